/*
 * Binding value of any type fed by an RxJava source through SourceSubscription; each item replaces
 * value and notifies every callback.
 */
package app.state;

import androidx.databinding.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * Value of a layout binding that follows an RxJava source: n holds the latest item, and the
 * source is subscribed only while a binding watches this state.
 */
public final class ObservableString extends androidx.databinding.BaseObservable {
    /**
     * null until the first item when built from a source.
     */
    public Object value;

    private final SourceSubscription subscription;

    public ObservableString(ObservableSource source) {
        this.subscription = new SourceSubscription(source, value -> {
            // this is needed because the lambda parameter is also named value.
            this.value = value;
            notifyChange();
        });
    }

    /** A fixed text, as a row's label. */
    public ObservableString(String text) {
        // value is set at once so a read before any binding gets the text; the first watcher then
        // subscribes to just(text), which sets the same text again and notifies.
        this(io.reactivex.rxjava3.core.Observable.just(text));
        this.value = text;
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        super.addOnPropertyChangedCallback(callback);
        subscription.watcherAdded();
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
        subscription.watcherRemoved();
    }
}
