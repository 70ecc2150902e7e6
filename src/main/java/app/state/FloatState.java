/*
 * Float binding value fed by an RxJava source through SourceSubscription, which subscribes only
 * while callbacks are registered.
 */
package app.state;

import androidx.databinding.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * Value of a layout binding that follows an RxJava source: n holds the latest item, and the
 * source is subscribed only while a binding watches this state.
 */
public final class FloatState extends androidx.databinding.BaseObservable {
    /**
     * 0 until the first item, and it keeps the last item after the last watcher leaves.
     */
    public float n;

    private final SourceSubscription subscription;

    public FloatState(ObservableSource source) {
        this.subscription = new SourceSubscription(source, value -> {
            // Any Number is accepted, so an Integer 3 becomes 3.0f; notifyChange then tells every
            // registered callback.
            n = ((Number) value).floatValue();
            notifyChange();
        });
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
