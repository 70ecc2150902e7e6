/*
 * Stand-in for RxJava's fromAction completable under its shrunk name, handing on to Completable.fromAction.
 */
package completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

public final class ActionCompletable extends Completable {
    private final Action action;

    public ActionCompletable(int kind, Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action).subscribe(observer);
    }
}
