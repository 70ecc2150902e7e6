/*
 * Forwards a DetailViewModel's stream values by kind. A Destination is sent on events as
 * ReplaceContent and a Unit as ClearBackStack, while every other kind only records a view of the
 * download screen.
 */
package app.flow2;

import app.action.ClearBackStack;
import app.action.ReplaceContent;
import app.analytics.AnalyticsTracker;
import app.analytics.HistoryScreen;
import app.destination.Destination;
import app.functional.Listener;
import kotlin.Unit;
import com.google.android.gms.internal.ads.kb1;

/**
 * Kind 0 expects a Destination, kind 1 a Unit, and all other kinds a Boolean.
 */
public final class DownloadObserver implements Listener {

    public final int kind;

    public final DetailViewModel viewModel;

    public DownloadObserver(DetailViewModel detailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = detailViewModel;
    }

    @Override
    public final void accept(Object p0) {
        DetailViewModel detailViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                Destination it = (Destination) p0;
                kb1.h("it", it);
                detailViewModel.events.sendMessage(new ReplaceContent(it));
                return;
            }
            case 1:
                kb1.h("it", (Unit) p0);
                detailViewModel.events.sendMessage(ClearBackStack.INSTANCE);
                return;
            // Negative kinds and kinds 2 and up all land here.
            default:
                ((Boolean) p0).booleanValue();
                // The view is tracked for true and false alike; a null payload fails the unboxing
                // first.
                AnalyticsTracker.trackScreen(HistoryScreen.DOWNLOAD);
                return;
        }
    }
}
