package jp.dalvolix.usagigoya.imagesearchviewer.database;

import n1.b0_2;

/**
 * データベース
 */
public abstract class SavedImageRoomDatabase extends b0_2 {
}
