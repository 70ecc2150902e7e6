/*
 * Stand-in for RxJava's composite disposable under the shrunk build's name (the int argument is
 * the shrunk constructor's marker and is ignored): n tells whether it is disposed, o holds what it
 * tracks, and g(set) disposes a detached set.
 */
package io.reactivex.rxjava3.disposables;

import rxinternal.DisposableSet;

public final class a_2 implements Disposable {
    public volatile boolean n;
    public DisposableSet o;

    public a_2(int marker) {
    }

    public boolean add(Disposable disposable) {
        if (!n) {
            synchronized (this) {
                if (!n) {
                    if (o == null) {
                        o = new DisposableSet();
                    }
                    o.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    public void clear() {
        if (n) {
            return;
        }
        DisposableSet set;
        synchronized (this) {
            if (n) {
                return;
            }
            set = o;
            o = null;
        }
        g(set);
    }

    /** The shrunk name of add. */
    public boolean a(Disposable disposable) {
        return add(disposable);
    }

    /** The shrunk name of clear: disposes what it holds and stays usable. */
    public void c() {
        clear();
    }

    @Override
    public void dispose() {
        if (n) {
            return;
        }
        DisposableSet set;
        synchronized (this) {
            if (n) {
                return;
            }
            n = true;
            set = o;
            o = null;
        }
        g(set);
    }

    @Override
    public boolean isDisposed() {
        return n;
    }

    public static void g(DisposableSet set) {
        if (set == null) {
            return;
        }
        for (Disposable disposable : set.toArray(new Disposable[0])) {
            // A disposable that throws here stops the loop and leaves the rest undisposed, while
            // RxJava's CompositeDisposable disposes them all and then rethrows what they threw.
            disposable.dispose();
        }
    }
}
