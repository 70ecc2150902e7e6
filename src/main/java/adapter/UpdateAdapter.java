/*
 * Room update adapter for image cache rows. bind fills three placeholders: the new cache id, the
 * next page key, then the cache id again for the WHERE clause.
 */
package adapter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.ImageCacheDao;
import app.history.ImageCacheEntity;

/**
 * Updates an image cache row of ImageCacheDao (kind 1), found by its cache id.
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<ImageCacheEntity> {
    public final ImageCacheDao dao;
    public final int kind;

    public UpdateAdapter(ImageCacheDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `image_cache` SET `cache_id` = ?,`next_page_key` = ? WHERE `cache_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ImageCacheEntity entity) {
        statement.bindString(1, entity.cacheId);
        // A null next page key is stored as SQL NULL, because bindString rejects null.
        if (entity.nextPageKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.nextPageKey);
        }
        // The same id fills the WHERE clause, so the row keeps its key and only next_page_key
        // changes.
        statement.bindString(3, entity.cacheId);
    }
}
