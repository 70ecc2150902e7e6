/*
 * Forwards a RelatedViewModel's stream values. Kind 0 wraps ImageListContentData in
 * SetupImageListContent and sets it on events, and every other kind records a view of the related
 * screen.
 */
package app.flow2;

import app.analytics.AnalyticsTracker;
import app.analytics.HistoryScreen;
import app.functional.Listener;
import app.imagesearch.ImageListContentData;
import com.google.android.gms.internal.ads.kb1;

public final class RelatedConsumer implements Listener {

    public final int kind;

    public final RelatedViewModel viewModel;

    public RelatedConsumer(RelatedViewModel relatedViewModel, int kind) {
        this.kind = kind;
        this.viewModel = relatedViewModel;
    }

    @Override
    public final void accept(Object p0) {
        RelatedViewModel relatedViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                ImageListContentData it = (ImageListContentData) p0;
                kb1.h("it", it);
                relatedViewModel.events.setValue(new SetupImageListContent(it));
                return;
            }
            default:
                ((Boolean) p0).booleanValue();
                // The view is tracked for true and false alike; a null payload fails the unboxing
                // before this runs.
                AnalyticsTracker.trackScreen(HistoryScreen.RELATED);
                return;
        }
    }
}
