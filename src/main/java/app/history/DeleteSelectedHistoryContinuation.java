/*
 * Coroutine body that hands the selected set to a TransactionTask with code 13 and runs it in one
 * Room transaction on the history database, so the changes commit together or not at all. The body
 * never suspends and always completes with Unit.
 */
package app.history;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Set;

import jp.dalvolix.usagigoya.imagesearchviewer.database.HistoryRoomDatabase;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import task.TransactionTask;

public final class DeleteSelectedHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryRepository repository;
    /**
     * create passes this same set reference to every copy it makes.
     */
    public final Set historyToDelete;

    public DeleteSelectedHistoryContinuation(HistoryRepository repository, Set queries, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.historyToDelete = queries;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new DeleteSelectedHistoryContinuation(repository, historyToDelete, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DeleteSelectedHistoryContinuation continuation =
                (DeleteSelectedHistoryContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit, so returning Unit here matches its result.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        HistoryRepository historyRepository = this.repository;
        ((HistoryRoomDatabase) historyRepository.database.getValue()).runInTransaction(
                new TransactionTask(historyToDelete, 13, historyRepository));
        return Unit.INSTANCE;
    }
}
