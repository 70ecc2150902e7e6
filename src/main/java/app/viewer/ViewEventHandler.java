/*
 * Routes events from a DownloadFragment to coroutine bodies according to a type code fixed at
 * construction. Code 0 takes a ClearBackStack and requests the media permission. Code 1 takes a
 * ReplaceContent and changes the shown content to its type. Any other code takes a ResetEvent and
 * shows the popup for its request. Each branch casts first, so an event of the wrong class throws
 * ClassCastException, and each body starts through kb1.n with the owner fragment.
 */
package app.viewer;

import app.action.ClearBackStack;
import app.action.ReplaceContent;
import app.action.ResetEvent;
import app.functional.Listener;

import com.google.android.gms.internal.ads.kb1;

public final class ViewEventHandler implements Listener {
    public final int eventType;
    public final DownloadFragment owner;

    public ViewEventHandler(DownloadFragment owner, int eventType) {
        this.eventType = eventType;
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        int eventType = this.eventType;
        DownloadFragment owner = this.owner;
        switch (eventType) {
            case 0: {
                ClearBackStack clearBackStack = (ClearBackStack) event;
                kb1.h("it", clearBackStack);
                int companion = DownloadFragment.REQUEST_CODE_DOWNLOAD;
                owner.getClass();
                // The event carries nothing that is used here; the permission body chooses the
                // permission by API level on its own.
                kb1.n(owner, null, 0, new RequestMediaPermissionContinuation(owner, null), 3);
                return;
            }
            case 1: {
                ReplaceContent replaceContent = (ReplaceContent) event;
                kb1.h("it", replaceContent);
                int companion = DownloadFragment.REQUEST_CODE_DOWNLOAD;
                owner.getClass();
                // Only the event's content type is passed on; SetContentTypeContinuation decides
                // whether to replace the content now or defer it.
                kb1.n(owner, null, 0, new SetContentTypeContinuation(owner, replaceContent.contentType, null), 3);
                return;
            }
            default: {
                // Every code other than 0 and 1, for example 2, expects a ResetEvent here.
                ResetEvent resetEvent = (ResetEvent) event;
                kb1.h("it", resetEvent);
                int companion = DownloadFragment.REQUEST_CODE_DOWNLOAD;
                owner.getClass();
                kb1.n(owner, null, 0, new LaunchCameraContinuation(owner, resetEvent.request, null), 3);
                return;
            }
        }
    }
}
