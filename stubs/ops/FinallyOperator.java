/*
 * Stand-in for RxJava's single doFinally operator under its shrunk name, handing on to Single.doFinally.
 */
package ops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;

public final class FinallyOperator extends Single<Object> {
    private final SingleSource<Object> source;
    private final Action onFinally;

    public FinallyOperator(SingleSource source, int kind, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap(source).doFinally(onFinally).subscribe(observer);
    }
}
