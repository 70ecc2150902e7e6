/*
 * Room insert adapter for the image load result database, with two modes chosen by kind. Kind 0
 * writes ImageCacheEntity rows into image_cache; any other kind writes ImageRoomEntity rows into
 * image. createQuery supplies the SQL and bind fills its placeholders in column order, so the two
 * methods must change together whenever a column is added, removed or reordered.
 */
package app.history;

import jp.dalvolix.usagigoya.imagesearchviewer.database.ImageLoadResultRoomDatabase;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertionAdapter extends EntityInsertionAdapter {
    public final int kind;

    /**
     * Kind selects the table for both the query and bind.
     */
    public InsertionAdapter(ImageLoadResultRoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    // Kind 0 binds an image cache row, any other kind an image row.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                {
                    ImageCacheEntity cacheEntity = (ImageCacheEntity) entity;
                    // cacheId is always bound as a string. next_page_key is checked and written as
                    // SQL NULL when absent.
                    statement.bindString(1, cacheEntity.cacheId);
                    String nextPageKey = cacheEntity.nextPageKey;
                    if (nextPageKey == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, nextPageKey);
                    }
                    return;
                }
            default:
                {
                    ImageRoomEntity imageEntity = (ImageRoomEntity) entity;
                    statement.bindString(1, imageEntity.cacheId);
                    // order is bound as a long at index 2, matching the second column, `order`.
                    statement.bindLong(2, imageEntity.order);
                    statement.bindString(3, imageEntity.imageObjectType);
                    statement.bindString(4, imageEntity.imageObjectValue);
                    // A null dimension becomes SQL NULL; a boxed width of 320 is bound as the long
                    // value 320.
                    Integer width = imageEntity.width;
                    if (width == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindLong(5, width.intValue());
                    }
                    Integer height = imageEntity.height;
                    if (height == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindLong(6, height.intValue());
                    }
                    // Indexes 7 and 8 carry the thumbnail object type and value, matching the
                    // seventh and eighth columns of the insert.
                    statement.bindString(7, imageEntity.thumbnailImageObjectType);
                    statement.bindString(8, imageEntity.thumbnailImageObjectValue);
                    Integer thumbnailWidth = imageEntity.thumbnailWidth;
                    if (thumbnailWidth == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindLong(9, thumbnailWidth.intValue());
                    }
                    Integer thumbnailHeight = imageEntity.thumbnailHeight;
                    if (thumbnailHeight == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindLong(10, thumbnailHeight.intValue());
                    }
                    // The related object type and value fill indexes 11 and 12. Title and page
                    // URL, at 13 and 14, may be null.
                    statement.bindString(11, imageEntity.relatedObjectType);
                    statement.bindString(12, imageEntity.relatedObjectValue);
                    String title = imageEntity.title;
                    if (title == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, title);
                    }
                    String pageUrl = imageEntity.pageUrl;
                    if (pageUrl == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, pageUrl);
                    }
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an exception rather than
        // replace a row. The image insert has 14 placeholders and the image_cache insert has 2,
        // each in the same order as the bind indexes above.
        return (this.kind != 0) ? "INSERT OR ABORT INTO `image` (`cache_id`,`order`,`image_object_type`,`image_object_value`,`width`,`height`,`thumbnail_image_object_type`,`thumbnail_image_object_value`,`thumbnail_width`,`thumbnail_height`,`related_object_type`,`related_object_value`,`title`,`page_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)" : "INSERT OR ABORT INTO `image_cache` (`cache_id`,`next_page_key`) VALUES (?,?)";
    }
}
