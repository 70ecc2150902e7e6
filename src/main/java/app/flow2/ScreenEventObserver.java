/*
 * Turns ContentViewModel stream values into screen actions sent on its events. accept casts the
 * payload for its kind and passes it to onDestination or onNavigation, which switch on kind again
 * to pick the action. ContentViewModel.subscribe builds kind 1 on languageState and kind 2 on
 * cacheState. So those streams' destinations arrive as slides from the left and from the right.
 */
package app.flow2;

import app.action.ClearBackStack;
import app.action.NavigateBack;
import app.action.NavigateHome;
import app.action.ReplaceContent;
import app.action.SlideContentFromLeft;
import app.action.SlideContentFromRight;
import app.destination.Destination;
import app.functional.Listener;
import kotlin.Unit;
import com.google.android.gms.internal.ads.kb1;

/**
 * Kinds 0–2 expect a Destination and kinds 3 and up a Unit; the kind passed at
 * construction must match the stream subscribed to.
 */
public final class ScreenEventObserver implements Listener {

    /**
     * Fixed at construction; each instance serves one stream.
     */
    public final int kind;

    public final ContentViewModel viewModel;

    public ScreenEventObserver(ContentViewModel contentViewModel, int kind) {
        this.kind = kind;
        this.viewModel = contentViewModel;
    }

    /**
     * Kind 0 sends ReplaceContent and kind 1 sends SlideContentFromLeft. Any other kind, including
     * 2, sends SlideContentFromRight.
     */
    public final void onDestination(Destination it) {
        ContentViewModel contentViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                kb1.h("it", it);
                contentViewModel.events.sendMessage(new ReplaceContent(it));
                return;
            case 1:
                kb1.h("it", it);
                contentViewModel.events.sendMessage(new SlideContentFromLeft(it));
                return;
            default:
                kb1.h("it", it);
                contentViewModel.events.sendMessage(new SlideContentFromRight(it));
                return;
        }
    }

    /**
     * Kind 3 sends NavigateBack and kind 4 sends ClearBackStack. Any other kind, such as 5, sends
     * NavigateHome.
     */
    public final void onNavigation(Unit it) {
        ContentViewModel contentViewModel = this.viewModel;
        switch (this.kind) {
            case 3:
                kb1.h("it", it);
                contentViewModel.events.sendMessage(NavigateBack.INSTANCE);
                return;
            case 4:
                kb1.h("it", it);
                contentViewModel.events.sendMessage(ClearBackStack.INSTANCE);
                return;
            default:
                kb1.h("it", it);
                contentViewModel.events.sendMessage(NavigateHome.INSTANCE);
                return;
        }
    }

    @Override
    public final void accept(Object p0) {
        // If kinds 0–2 receive a Unit, or kinds 3 and up a Destination, the cast
        // throws.
        switch (this.kind) {
            case 0:
                onDestination((Destination) p0);
                return;
            case 1:
                onDestination((Destination) p0);
                return;
            case 2:
                onDestination((Destination) p0);
                return;
            case 3:
                onNavigation((Unit) p0);
                return;
            case 4:
                onNavigation((Unit) p0);
                return;
            // Negative kinds also land here and are treated as Unit streams.
            default:
                onNavigation((Unit) p0);
                return;
        }
    }
}
