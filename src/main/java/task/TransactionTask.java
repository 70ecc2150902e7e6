/*
 * run switches on kind, and the operands swap places between kinds: for 11, first is the
 * repository and second the query, while 12 and every other kind take the collection first and the
 * repository second.
 */
package task;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;

import app.history.HistoryDao;
import app.history.HistoryEntity;
import app.history.HistoryRepository;

/**
 * The history edits that run inside one transaction: kind 11 deletes one search, kind 12 records
 * searches as now and keeps the newest, kind 13 deletes the given searches.
 */
public final class TransactionTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public TransactionTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
                delete(((HistoryRepository) first).getHistoryDao(), (String) second);
                return;
            case 12: {
                HistoryDao dao = ((HistoryRepository) second).getHistoryDao();
                for (Object query : (Collection) first) {
                    // Each insert reads the clock again, so one batch can get slightly different
                    // times, in collection order.
                    dao.insertHistory(new HistoryEntity(System.currentTimeMillis(), (String) query));
                }
                dao.trimHistory();
                return;
            }
            // Any kind other than 11 and 12 lands here and deletes every query in the collection.
            default: {
                HistoryDao dao = ((HistoryRepository) second).getHistoryDao();
                for (Object query : (Collection) first) {
                    delete(dao, (String) query);
                }
            }
        }
    }

    private static void delete(HistoryDao dao, String history) {
        SharedSQLiteStatement delete = dao.deleteStatement;
        // The shared statement is borrowed and must be handed back, so the finally returns it even
        // when the update throws; SQLite placeholders count from 1.
        SupportSQLiteStatement statement = delete.acquire();
        statement.bindString(1, history);
        try {
            statement.executeUpdateDelete();
        } finally {
            delete.release(statement);
        }
    }
}
