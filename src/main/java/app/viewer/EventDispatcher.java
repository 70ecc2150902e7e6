/*
 * Routes ContentFragment events by the kind fixed at construction: 0 (DefaultState) turns
 * scrolling on, 1 (OpenDrawer) turns it off, and any other kind treats the event as ReplaceContent
 * and starts a ShowContentCoroutine with its content type.
 */
package app.viewer;

import com.google.android.gms.internal.ads.kb1;

import app.action.DefaultState;
import app.action.OpenDrawer;
import app.action.ReplaceContent;
import app.functional.Listener;

public final class EventDispatcher implements Listener {
    public final int kind;
    public final ContentFragment owner;

    public EventDispatcher(ContentFragment contentFragment, int i) {
        this.kind = i;
        this.owner = contentFragment;
    }

    @Override
    public final void accept(Object event) {
        switch (this.kind) {
            case 0:
                kb1.h("it", (DefaultState) event);
                ContentFragment.setScrollEnabled(this.owner, true);
                break;
            case 1:
                kb1.h("it", (OpenDrawer) event);
                ContentFragment.setScrollEnabled(this.owner, false);
                break;
            default:
                // The event type must match the kind chosen at construction; a mismatched event
                // fails at the cast.
                ReplaceContent replaceContent = (ReplaceContent) event;
                kb1.h("it", replaceContent);
                int i = ContentFragment.DEFAULT_STATE;
                ContentFragment contentFragment = this.owner;
                contentFragment.getClass();
                kb1.n(contentFragment, null, 0, new ShowContentCoroutine(contentFragment, replaceContent.contentType, null), 3);
                break;
        }
    }
}
