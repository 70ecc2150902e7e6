package jp.dalvolix.usagigoya.imagesearchviewer.database;

import app.history.HistoryDao;

import androidx.room.RoomDatabase;

/**
 * データベース
 */
public abstract class HistoryRoomDatabase extends RoomDatabase {
    /**
     * 履歴DAO取得
     *
     * @return 履歴DAO
     */
    public abstract HistoryDao historyDao();
}
