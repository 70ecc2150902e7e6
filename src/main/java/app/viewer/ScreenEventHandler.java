/*
 * Routes events from a DownloadLocationFragment to one of several actions. The type code fixed at
 * construction decides which event class each instance expects. Most codes start a coroutine body
 * through kb1.n with the owner: the gallery popup, the storage permission request, replacing
 * content, sliding content from the left or right, and discarding changes. Codes 1 and 2 show or
 * hide the binding's floating action button, and code 7 finishes the host activity. Each branch
 * casts the event to its expected class, so an event of the wrong class throws ClassCastException.
 */
package app.viewer;

import android.app.Activity;

import app.action.ClearBackStack;
import app.action.DiscardChanges;
import app.action.ErrorState;
import app.action.FinishActivity;
import app.action.ReplaceContent;
import app.action.ResetEvent;
import app.action.ShowState;
import app.action.SlideContentFromLeft;
import app.action.SlideContentFromRight;
import app.binding.FabBaseBinding;
import app.functional.Listener;

import com.google.android.gms.internal.ads.kb1;

public final class ScreenEventHandler implements Listener {
    public final int eventType;
    public final DownloadLocationFragment owner;

    public ScreenEventHandler(DownloadLocationFragment owner, int eventType) {
        this.eventType = eventType;
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        int eventType = this.eventType;
        DownloadLocationFragment owner = this.owner;
        switch (eventType) {
            // Code 0 passes the ResetEvent's request into the gallery popup body.
            case 0: {
                ResetEvent resetEvent = (ResetEvent) event;
                kb1.h("it", resetEvent);
                DownloadLocationFragment.Companion companion = DownloadLocationFragment.Companion;
                owner.getClass();
                kb1.n(owner, null, 0, new LaunchGalleryContinuation(owner, resetEvent.request, null), 3);
                return;
            }
            case 1: {
                kb1.h("it", (ShowState) event);
                // The binding must already be set. A fab event that arrives before the binding
                // exists ends in a throw instead of a return.
                FabBaseBinding fabBaseBinding = owner.binding;
                if (fabBaseBinding == null) {
                    kb1.q("binding");
                    throw null;
                }
                // The fab is shown for the shown state and hidden for the error state.
                fabBaseBinding.mFab.show();
                return;
            }
            case 2: {
                kb1.h("it", (ErrorState) event);
                FabBaseBinding fabBaseBinding2 = owner.binding;
                if (fabBaseBinding2 == null) {
                    kb1.q("binding");
                    throw null;
                }
                fabBaseBinding2.mFab.hide();
                return;
            }
            case 3: {
                // Code 3 takes no data from the ClearBackStack event; it only starts the storage
                // permission request.
                kb1.h("it", (ClearBackStack) event);
                DownloadLocationFragment.Companion companion = DownloadLocationFragment.Companion;
                owner.getClass();
                kb1.n(owner, null, 0, new RequestStoragePermissionLambda(owner, null), 3);
                return;
            }
            case 4: {
                ReplaceContent replaceContent = (ReplaceContent) event;
                kb1.h("it", replaceContent);
                DownloadLocationFragment.Companion companion = DownloadLocationFragment.Companion;
                owner.getClass();
                // Code 4 forwards only the event's content type to the replace body.
                kb1.n(owner, null, 0, new ReplaceContentLambda(owner, replaceContent.contentType, null), 3);
                return;
            }
            case 5: {
                SlideContentFromLeft slideFromLeft = (SlideContentFromLeft) event;
                kb1.h("it", slideFromLeft);
                DownloadLocationFragment.Companion companion = DownloadLocationFragment.Companion;
                owner.getClass();
                // Codes 5 and 6 differ only in the slide direction of the body they start; both
                // pass the event's content type.
                kb1.n(owner, null, 0, new ShowViewerSlideLeftLambda(owner, slideFromLeft.contentType, null), 3);
                return;
            }
            case 6: {
                SlideContentFromRight slideFromRight = (SlideContentFromRight) event;
                kb1.h("it", slideFromRight);
                DownloadLocationFragment.Companion companion = DownloadLocationFragment.Companion;
                owner.getClass();
                kb1.n(owner, null, 0, new ShowViewerSlideRightLambda(owner, slideFromRight.contentType, null), 3);
                return;
            }
            case 7: {
                kb1.h("it", (FinishActivity) event);
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                Activity activity = owner.requireActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            default: {
                // Every code outside 0 to 7, for example 8, lands here and expects a
                // DiscardChanges event.
                kb1.h("it", (DiscardChanges) event);
                DownloadLocationFragment.Companion companion = DownloadLocationFragment.Companion;
                owner.getClass();
                kb1.n(owner, null, 0, new DiscardChangesLambda(owner, null), 3);
                return;
            }
        }
    }
}
