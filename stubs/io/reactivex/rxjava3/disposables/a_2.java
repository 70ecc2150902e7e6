/*
 * Stand-in for RxJava's composite disposable under the shrunk build's name (the int argument is
 * the shrunk constructor's marker and is ignored). It hands on to CompositeDisposable.
 */
package io.reactivex.rxjava3.disposables;

public final class a_2 implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public a_2(int marker) {
    }

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }

    /** The shrunk name of add. */
    public boolean a(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** The shrunk name of clear: disposes what it holds and stays usable. */
    public void c() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
