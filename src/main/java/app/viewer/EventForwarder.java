/*
 * Turns values from several sources into view model actions; the kind fixed at construction
 * chooses the handling. accept routes kinds 5 and 7 to forwardUri, and kinds 0, 1 and any unlisted
 * kind to forwardError. It handles the rest itself: kind 6 posts a clear event, kind 4 wraps a
 * destination in a replace-content event, kind 3 posts the incoming action unchanged, and kind 2
 * records a search-by-image screen view. forwardError and forwardUri switch on the same kind
 * again. The kind therefore decides both the expected input type and the event posted.
 */
package app.viewer;

import android.net.Uri;

import app.action.ClearEvent;
import app.action.ImageUriLoadedEvent;
import app.action.ReplaceContent;
import app.action.ResetEvent;
import app.action.TakePhoto;
import app.action.ImageListComponentHolder;
import app.alert.ErrorState;
import kotlin.Unit;
import app.destination.Destination;
import app.functional.Listener;
import app.analytics.HistoryScreen;
import app.analytics.AnalyticsTracker;
import app.flow2.ContentErrorViewModel;

import com.google.android.gms.internal.ads.kb1;

public final class EventForwarder implements Listener {
    public final int kind;
    public final ContentErrorViewModel viewModel;

    public EventForwarder(ContentErrorViewModel contentErrorViewModel, int i) {
        this.kind = i;
        this.viewModel = contentErrorViewModel;
    }

    public final void forwardError(Throwable error) {
        ContentErrorViewModel contentErrorViewModel = this.viewModel;
        // Kind 0 passes the error to the view model's own handling. Kind 1 and every other kind
        // wrap it in a reset event whose error state is built with 2 for kind 1 and 11 otherwise.
        switch (this.kind) {
            case 0:
                kb1.h("p0", error);
                contentErrorViewModel.handleError(error);
                return;
            case 1:
                kb1.h("it", error);
                contentErrorViewModel.events.post(new ResetEvent(new ErrorState(2, error)));
                return;
            default:
                kb1.h("it", error);
                contentErrorViewModel.events.post(new ResetEvent(new ErrorState(11, error)));
                return;
        }
    }

    public final void forwardUri(Uri uri) {
        ContentErrorViewModel contentErrorViewModel = this.viewModel;
        // Kind 5 becomes a take-photo event. Kind 7, the only other kind accept sends here,
        // becomes a loaded-image event.
        switch (this.kind) {
            case 5:
                kb1.h("it", uri);
                contentErrorViewModel.events.post(new TakePhoto(uri));
                return;
            default:
                kb1.h("it", uri);
                contentErrorViewModel.events.post(new ImageUriLoadedEvent(uri));
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ContentErrorViewModel contentErrorViewModel = this.viewModel;
        switch (i) {
            case 5:
                forwardUri((Uri) obj);
                return;
            case 6:
                kb1.h("it", (Unit) obj);
                contentErrorViewModel.events.post(ClearEvent.INSTANCE);
                return;
            case 2:
                ((Boolean) obj).booleanValue();
                AnalyticsTracker repository = contentErrorViewModel.repository;
                repository.getClass();
                // A kind 2 delivery posts no event; it only records the screen.
                AnalyticsTracker.track(HistoryScreen.SEARCH_BY_IMAGE);
                return;
            case 1:
                forwardError((Throwable) obj);
                return;
            case 0:
                forwardError((Throwable) obj);
                return;
            case 7:
                forwardUri((Uri) obj);
                return;
            case 4:
                Destination destination = (Destination) obj;
                kb1.h("it", destination);
                contentErrorViewModel.events.post(new ReplaceContent(destination));
                return;
            case 3:
                ImageListComponentHolder viewAction = (ImageListComponentHolder) obj;
                kb1.h("it", viewAction);
                // The action is posted as received, with no wrapping.
                contentErrorViewModel.events.post(viewAction);
                return;
            default:
                // Unlisted kinds are treated as errors, so the value must be a Throwable or the
                // cast throws.
                forwardError((Throwable) obj);
                return;
        }
    }
}
