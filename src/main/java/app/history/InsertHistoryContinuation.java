/*
 * Coroutine body that passes the histories list to a TransactionTask with code 12 and runs it in
 * one Room transaction on the history database. If it fails part-way, none of the list is kept. It
 * never suspends and finishes with Unit.
 */
package app.history;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.database.HistoryRoomDatabase;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import task.TransactionTask;

public final class InsertHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryRepository repository;
    /**
     * create passes this same list reference to every copy it makes.
     */
    public final List histories;

    public InsertHistoryContinuation(HistoryRepository repository, List queries, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.histories = queries;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new InsertHistoryContinuation(repository, histories, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InsertHistoryContinuation continuation =
                (InsertHistoryContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        // invokeSuspend always returns Unit, so the value returned here is identical.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        HistoryRepository historyRepository = this.repository;
        ((HistoryRoomDatabase) historyRepository.database.getValue()).runInTransaction(new TransactionTask(
                histories, 12, historyRepository));
        return Unit.INSTANCE;
    }
}
