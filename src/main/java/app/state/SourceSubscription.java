/*
 * Counting subscription helper used by the binding states; it has no lock of its own and relies on
 * their synchronized callback methods to change the count.
 */
package app.state;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Follows a source only while a layout binding watches the state that owns it: the first
 * watcher subscribes, and the last one to leave disposes the subscription.
 */
final class SourceSubscription {
    private final ObservableSource source;
    private final Consumer onValue;
    private Disposable subscription;
    private int watchers;

    SourceSubscription(ObservableSource source, Consumer onValue) {
        this.source = source;
        this.onValue = onValue;
    }

    void watcherAdded() {
        // Post-increment: the count going 0 to 1 subscribes, 1 to 2 does nothing; each step from 0
        // to 1 subscribes again, so a cold source starts over.
        if (watchers++ == 0) {
            subscription = Observable.wrap(source).subscribe(onValue);
        }
    }

    void watcherRemoved() {
        // Only the step from 1 to 0 disposes and clears the field.
        if (--watchers == 0) {
            subscription.dispose();
            subscription = null;
        }
    }
}
