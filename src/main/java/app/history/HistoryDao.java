/*
 * Data access for the history table. It holds a typed insert adapter and three shared statements
 * of kinds 0, 1 and 2; ClearHistoryContinuation uses deleteAllStatement and trimHistory uses
 * trimStatement. Each write here checks that it is off the main thread and runs in its own
 * transaction.
 */
package app.history;

import adapter.TypedInsertAdapter;

import com.google.android.gms.internal.ads.y41;

import jp.dalvolix.usagigoya.imagesearchviewer.database.HistoryRoomDatabase;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

public final class HistoryDao {
    public final RoomDatabase database;
    public final TypedInsertAdapter insertionAdapter;
    public final y41 deleteStatement;
    public final y41 deleteAllStatement;
    public final y41 trimStatement;

    public HistoryDao(HistoryRoomDatabase database) {
        this.database = database;
        insertionAdapter = new TypedInsertAdapter(this, database, 7);
        deleteStatement = new y41(database, 0);
        deleteAllStatement = new y41(database, 1);
        trimStatement = new y41(database, 2);
    }

    // Runs the trim statement with 1000 bound as its only argument.
    public final void trimHistory() {
        database.assertNotMainThread();
        SharedSQLiteStatement trim = trimStatement;
        SupportSQLiteStatement statement = trim.acquire();
        // Parameter 1 is bound before the transaction starts. The value 1000 is fixed, so callers
        // cannot change it.
        statement.bindLong(1, 1000);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Returns the statement to the shared slot even when the update or the transaction
            // fails.
            trim.release(statement);
        }
    }

    public final void insertHistory(HistoryEntity entity) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Each call inserts atomically. An exception skips setTransactionSuccessful, so
            // endTransaction rolls the row back.
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
