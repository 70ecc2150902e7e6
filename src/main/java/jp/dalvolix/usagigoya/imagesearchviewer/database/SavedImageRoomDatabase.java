package jp.dalvolix.usagigoya.imagesearchviewer.database;

import androidx.room.RoomDatabase;

/**
 * データベース
 */
public abstract class SavedImageRoomDatabase extends RoomDatabase {
}
