/*
 * Source that runs a coroutine for each subscriber and feeds the outcome to that subscriber.
 * subscribe joins the fixed dispatcher with the given context, wraps the observer in a mode-1
 * CallbackObserver so results are emitted, hands the observer a FlowHolder for that run, then
 * starts the action.
 */
package app.rx;

import kotlin.jvm.functions.Function2;
import app.context.CoroutineScope;
import app.coroutine.ObserverBase;
import io.reactivex.rxjava3.core.Scheduler;
import app.emitter.Observer;
import app.stream.Source;

import com.google.android.gms.internal.ads.sr0;

public final class SubscribeSource implements Source {
    public final CoroutineScope dispatcher;
    public final CoroutineScope context;
    public final Function2 action;

    public SubscribeSource(CoroutineScope coroutineScope, Function2 callback2) {
        this.dispatcher = Scheduler.instance;
        this.context = coroutineScope;
        this.action = callback2;
    }

    @Override
    public final void subscribe(Observer observer) {
        // Each subscribe call builds a fresh scope and CallbackObserver, so two subscribers run
        // the action separately.
        CoroutineScope coroutineScope = sr0.O(this.dispatcher, this.context);
        ObserverBase observerBase = new CallbackObserver(coroutineScope, observer, 1);
        // Set before start, so the observer already holds the handle when the action begins.
        observer.setCancellation(new FlowHolder(observerBase));
        observerBase.start(1, observerBase, this.action);
    }
}
