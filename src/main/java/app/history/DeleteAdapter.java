/*
 * Shared delete statement on the image_cache table. Kind 0 removes the row whose cache_id is bound
 * at index 1; any other kind clears the whole table and takes no arguments.
 */
package app.history;

import jp.dalvolix.usagigoya.imagesearchviewer.database.ImageLoadResultRoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteAdapter extends SharedSQLiteStatement {
    public final int kind;

    public DeleteAdapter(ImageLoadResultRoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String query = (this.kind != 0) ? "DELETE FROM image_cache" : "DELETE FROM image_cache WHERE cache_id = ?";
        return query;
    }
}
