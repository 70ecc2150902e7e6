/*
 * Suspend lambda laid out as a state machine that records one query in the history. It switches to
 * the IO dispatcher and runs an InsertHistoryContinuation over the repository's source with a
 * one-element list. label tracks progress: it is 0 on the first call and 1 once withContext has
 * been called, so a resumed call goes straight to returning Unit.
 */
package history;

import com.google.android.gms.internal.ads.kb1;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.history.InsertHistoryContinuation;
import app.settings.HistoryRepository;

/** Coroutine body that records a search in the history, with the database work on the IO pool. */
public final class SearchHistoryBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryRepository repository;
    public final String query;
    private int label;

    public SearchHistoryBlock(HistoryRepository repository, String query, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchHistoryBlock(repository, query, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation gets a fresh instance through create, so label starts at 0 for every
        // run.
        return ((SearchHistoryBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        if (label == 0) {
            label = 1;
            Object outcome = BuildersKt.withContext(Dispatchers.getIO(),
                    new InsertHistoryContinuation(repository.source, Collections.singletonList(query), null), this);
            // When withContext suspends, the marker goes back to the caller. The coroutine
            // machinery later calls invokeSuspend again with label already 1.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
