/*
 * Room open-helper delegate for one of two databases, chosen by kind: 1 selects history, and any
 * other value selects the image cache. Room calls createAllTables on a new file, dropAllTables on
 * a destructive migration, and onOpen after each open. onOpen forwards to the matching database
 * implementation. database must be that kind's implementation class, or the cast in onOpen throws
 * ClassCastException.
 */
package d2;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import jp.dalvolix.usagigoya.imagesearchviewer.database.HistoryRoomDatabase_Impl;
import jp.dalvolix.usagigoya.imagesearchviewer.database.ImageLoadResultRoomDatabase_Impl;

/**
 * Creates and opens the tables of the app's Room databases; kind 1 is the search history, kind 2
 * the image result cache.
 */
public final class d0_2 extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    public d0_2(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        if (kind == 1) {
            // history is the primary key, so each query text appears at most once.
            db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`history` TEXT NOT NULL, `update_time_millis` INTEGER NOT NULL, PRIMARY KEY(`history`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `image_cache` (`cache_id` TEXT NOT NULL, `next_page_key` TEXT, PRIMARY KEY(`cache_id`))");
            // Images are keyed by cache_id and order, so one cache holds at most one image per
            // order value. Width, height, title and page_url may be null.
            db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`cache_id` TEXT NOT NULL, `order` INTEGER NOT NULL, "
                    + "`image_object_type` TEXT NOT NULL, `image_object_value` TEXT NOT NULL, `width` INTEGER, `height` INTEGER, "
                    + "`thumbnail_image_object_type` TEXT NOT NULL, `thumbnail_image_object_value` TEXT NOT NULL, "
                    + "`thumbnail_width` INTEGER, `thumbnail_height` INTEGER, `related_object_type` TEXT NOT NULL, "
                    + "`related_object_value` TEXT NOT NULL, `title` TEXT, `page_url` TEXT, PRIMARY KEY(`cache_id`, `order`), "
                    + "FOREIGN KEY(`cache_id`) REFERENCES `image_cache`(`cache_id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        if (kind == 1) {
            db.execSQL("DROP TABLE IF EXISTS `history`");
        } else {
            // image is dropped before image_cache because its foreign key references the parent
            // table.
            db.execSQL("DROP TABLE IF EXISTS `image`");
            db.execSQL("DROP TABLE IF EXISTS `image_cache`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        if (kind != 1) {
            // Deleting a cache deletes its images.
            db.execSQL("PRAGMA foreign_keys = ON");
        }
        if (kind == 1) {
            ((HistoryRoomDatabase_Impl) database).onOpen(db);
        } else {
            ((ImageLoadResultRoomDatabase_Impl) database).onOpen(db);
        }
    }
}
