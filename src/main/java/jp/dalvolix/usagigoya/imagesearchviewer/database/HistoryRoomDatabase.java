package jp.dalvolix.usagigoya.imagesearchviewer.database;

import app.history.HistoryDao;

import n1.b0_2;

/**
 * データベース
 */
public abstract class HistoryRoomDatabase extends b0_2 {
    /**
     * 履歴DAO取得
     *
     * @return 履歴DAO
     */
    public abstract HistoryDao historyDao();
}
