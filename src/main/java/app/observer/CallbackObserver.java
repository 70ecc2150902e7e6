/*
 * Holds the upstream Disposable in itself as an AtomicReference, where the DISPOSED marker means
 * ended. After an error or completion, later items are dropped and a later error goes to
 * RxJavaPlugins.onError, not the consumer. Completion has no callback and only marks the observer
 * done.
 */
package app.observer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposable observer that passes each item to onNext and an error to onError; an exception from
 * onNext disposes the subscription and goes to onError.
 */
public final class CallbackObserver extends AtomicReference<Disposable> implements Observer<Object>, Disposable {
    public final Consumer onNext;
    public final Consumer onError;

    public CallbackObserver(Consumer onNext, Consumer onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first upstream; a second onSubscribe is refused.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            // Fatal errors are rethrown. Otherwise the upstream is disposed but the slot still
            // holds it, so isDisposed stays false and onError still delivers e.
            Exceptions.throwIfFatal(e);
            get().dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isDisposed()) {
            RxJavaPlugins.onError(e);
            return;
        }
        // Marked done before the consumer runs, so a reentrant call finds the observer disposed.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            RxJavaPlugins.onError(new CompositeException(e, inner));
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
