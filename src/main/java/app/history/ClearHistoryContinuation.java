/*
 * Coroutine body that deletes every history row through the DAO's deleteAllStatement inside one
 * transaction and finishes with Unit. It has no suspension points, so invoke runs the whole delete
 * on the calling thread, which the database checks is not the main thread.
 */
package app.history;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineScope;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

public final class ClearHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryRepository repository;

    public ClearHistoryContinuation(HistoryRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        // Each invocation gets a fresh instance bound to the same repository.
        return new ClearHistoryContinuation(repository, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearHistoryContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        HistoryDao historyDao = repository.getHistoryDao();
        RoomDatabase database = historyDao.database;
        // Throws when called on the main thread, so this lambda must be launched on a background
        // dispatcher.
        database.assertNotMainThread();
        SharedSQLiteStatement deleteAll = historyDao.deleteAllStatement;
        // The shared statement is borrowed here and returned in the outer finally, even if the
        // transaction throws.
        SupportSQLiteStatement statement = deleteAll.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAll.release(statement);
        }
        return Unit.INSTANCE;
    }
}
