package app.flow2;

import app.action.ImageListComponentHolder;
import app.functional.Listener;
import app.ui.dispatch.ActionDispatcher;
import com.google.android.gms.internal.ads.kb1;

/**
 * Every kind forwards the ImageListComponentHolder unchanged to the dispatcher, so kind has no effect on
 * behaviour here.
 */
public final class EventForwarder implements Listener {

    public final int kind;

    public final ActionDispatcher dispatcher;

    public EventForwarder(ActionDispatcher actionDispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = actionDispatcher;
    }

    @Override
    public final void accept(Object p0) {
        ActionDispatcher actionDispatcher = this.dispatcher;
        int kind = this.kind;
        // All branches run the same checks and sends; a payload that is not a ImageListComponentHolder fails the
        // cast before anything is sent.
        switch (kind) {
            case 0: {
                ImageListComponentHolder action = (ImageListComponentHolder) p0;
                switch (kind) {
                    case 0:
                        kb1.h("p0", action);
                        actionDispatcher.sendMessage(action);
                        break;
                    default:
                        kb1.h("p0", action);
                        actionDispatcher.sendMessage(action);
                        break;
                }
                return;
            }
            default: {
                ImageListComponentHolder action = (ImageListComponentHolder) p0;
                switch (kind) {
                    case 0:
                        kb1.h("p0", action);
                        actionDispatcher.sendMessage(action);
                        break;
                    default:
                        kb1.h("p0", action);
                        actionDispatcher.sendMessage(action);
                        break;
                }
                return;
            }
        }
    }
}
