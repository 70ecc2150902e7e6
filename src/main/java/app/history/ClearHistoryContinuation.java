package app.history;

import com.google.android.gms.internal.ads.kb1;

import continuation.Continuation;

import coroutine.SuspendLambda;

import function.Callback2;

import lang.Unit;

import room.Database;

import scope.CoroutineOwner;

import sqlite.SqlStatement;

import statement.SharedStatement;

/**
 * Coroutine body that deletes every history row.
 */
public final class ClearHistoryContinuation extends SuspendLambda implements Callback2 {
    public final HistoryRepository repository;

    public ClearHistoryContinuation(HistoryRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new ClearHistoryContinuation(repository, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh instance per call, so captured state is never shared between runs.
        return ((ClearHistoryContinuation) create((CoroutineOwner) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        HistoryDao historyDao = repository.getHistoryDao();
        Database database = historyDao.database;
        database.assertNotMainThread();
        SharedStatement deleteAll = historyDao.deleteAllStatement;
        SqlStatement statement = deleteAll.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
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
