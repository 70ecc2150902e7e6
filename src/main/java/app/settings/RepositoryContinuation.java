/*
 * Resumes a suspended HistoryQuery.load. When resumed, it records the value it was resumed with
 * and calls load again with itself, so load continues from the state kept in this object.
 */
package app.settings;

import history.HistoryQuery;

import kotlin.coroutines.Continuation;

import coroutinebase.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public int label;

    public final HistoryQuery owner;
    
    public Object result;
    
    public RepositoryContinuation(final HistoryQuery owner, final Continuation p1) {
        super(p1);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Flags the call as a resumption of the suspended load
        this.label |= Integer.MIN_VALUE;

        return this.owner.load(null, this);
    }
}
