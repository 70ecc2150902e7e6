/*
 * Single Listener type whose type field, fixed at construction, picks the event it handles: 0
 * ReplaceContent, 1 DefaultState, 2 OpenDrawer, 3 TakePhoto, 4 ClearEvent, 5 ImageUriLoadedEvent,
 * and any other value ResetEvent. The two toolbar events are handled at once. The rest launch a
 * coroutine on the SearchByImageFragment, carrying data taken from the event.
 */
package app.viewer;

import android.content.Context;

import app.action.ClearEvent;
import app.action.DefaultState;
import app.action.ImageUriLoadedEvent;
import app.action.OpenDrawer;
import app.action.ReplaceContent;
import app.action.ResetEvent;
import app.action.TakePhoto;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;

import app.functional.Listener;

public final class ViewerEventDispatcher implements Listener {
    /**
     * Must match the class of the events this listener receives; a mismatched event fails its cast
     * with ClassCastException.
     */
    public final int type;
    public final SearchByImageFragment fragment;

    public ViewerEventDispatcher(SearchByImageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object event) {
        int type = this.type;
        SearchByImageFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    ReplaceContent replaceContent = (ReplaceContent) event;
                    kb1.h("it", replaceContent);
                    int defaultInt = SearchByImageFragment.DEFAULT_INT;
                    fragment.getClass();
                    // Only contentType is taken from the event and passed on to
                    // ContentDisplayAction.
                    kb1.n(fragment, null, 0, new ContentDisplayAction(fragment, replaceContent.contentType, null), 3);
                    return;
                }
            case 1:
                kb1.h("it", (DefaultState) event);
                // DefaultState makes the toolbar scrollable and OpenDrawer below turns that off;
                // both cases run synchronously without a coroutine.
                SearchByImageFragment.setToolbarScrollable(fragment, true);
                return;
            case 2:
                kb1.h("it", (OpenDrawer) event);
                SearchByImageFragment.setToolbarScrollable(fragment, false);
                return;
            case 3:
                {
                    TakePhoto takePhoto = (TakePhoto) event;
                    kb1.h("it", takePhoto);
                    int defaultInt = SearchByImageFragment.DEFAULT_INT;
                    fragment.getClass();
                    // The photo uri goes to CameraCaptureJob, which is launched in the fragment's
                    // scope.
                    kb1.n(fragment, null, 0, new CameraCaptureJob(fragment, takePhoto.uri, null), 3);
                    return;
                }
            case 4:
                {
                    kb1.h("it", (ClearEvent) event);
                    int defaultInt = SearchByImageFragment.DEFAULT_INT;
                    fragment.getClass();
                    kb1.n(fragment, null, 0, new PickImageAction(fragment, null), 3);
                    return;
                }
            case 5:
                {
                    ImageUriLoadedEvent loaded = (ImageUriLoadedEvent) event;
                    kb1.h("it", loaded);
                    // ec1.d(fragment) is called now, before the launch, and its Context goes to
                    // CropImageLoader together with the uri.
                    Context context = ec1.d(fragment);
                    int defaultInt = SearchByImageFragment.DEFAULT_INT;
                    kb1.n(fragment, null, 0, new CropImageLoader(context, loaded.uri, fragment, null), 3);
                    return;
                }
            default:
                {
                    // Any type outside 0 to 5 lands here, so a listener built with, say, 6 or -1
                    // expects a ResetEvent. Its dialog becomes ShowDialogLambda's message.
                    ResetEvent reset = (ResetEvent) event;
                    kb1.h("it", reset);
                    int defaultInt = SearchByImageFragment.DEFAULT_INT;
                    fragment.getClass();
                    kb1.n(fragment, null, 0, new ShowDialogLambda(fragment, reset.dialog, null), 3);
                    return;
                }
        }
    }
}
