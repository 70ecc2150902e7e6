/*
 * Coroutine body that removes one history entry: it runs a TransactionTask with code 11 for the
 * given text inside one Room transaction on the history database. It has no suspension points, and
 * invoke returns Unit once the transaction completes.
 */
package app.history;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.dalvolix.usagigoya.imagesearchviewer.database.HistoryRoomDatabase;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import task.TransactionTask;

public final class RemoveHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryRepository repository;
    public final String history;

    public RemoveHistoryContinuation(HistoryRepository repository, String query, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        // The text to remove. create passes the same value to every copy it makes.
        this.history = query;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new RemoveHistoryContinuation(repository, history, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RemoveHistoryContinuation continuation =
                (RemoveHistoryContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        HistoryRepository historyRepository = this.repository;
        ((HistoryRoomDatabase) historyRepository.database.getValue()).runInTransaction(
                new TransactionTask(historyRepository, 11, history));
        return Unit.INSTANCE;
    }
}
