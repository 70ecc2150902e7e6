/*
 * Turns stream values into actions set on a HomeViewModel's events. Each instance serves one
 * stream, and its kind, fixed at construction, chooses the branch. accept casts the payload for
 * its kind and then does one of two things: for kinds 1, 2 and 7 it publishes inline, and for the
 * rest it hands off to onMainContent (0, 6) or onNavigation (3–5 and every other kind). Those
 * helpers switch on kind again, so the branch they take follows from the kind that routed the call
 * there. Each call sets exactly one value on events.
 */
package app.flow2;

import app.functional.Listener;
import app.imagesearch.SearchBase;
import app.imagesearch.SettingsPage;
import app.imagesearch.main.IdleState;
import app.imagesearch.main.MenuItemListener;
import app.imagesearch.main.ShowEvent;
import kotlin.Unit;
import com.google.android.gms.internal.ads.kb1;

/**
 * Kinds 0 and 6 take a SearchBase, 1 a MenuItemListener, 2 a Boolean, 3–5 and 8 and up a Unit,
 * and 7 a SettingsPage. A different payload type fails the cast.
 */
public final class ContentActionObserver implements Listener {

    public final int kind;

    public final HomeViewModel viewModel;

    /**
     * Any int is accepted. A kind outside 0–7 reaches the default of accept, is treated as a Unit
     * stream and publishes folderState.
     */
    public ContentActionObserver(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    /**
     * Kind 0 publishes SetupMainContent; every other kind that reaches here (6) publishes
     * ReplaceMainContent, which replaces the main screen's content.
     */
    public final void onMainContent(SearchBase it) {
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                kb1.h("it", it);
                homeViewModel.events.setValue(new SetupMainContent(it));
                return;
            default:
                kb1.h("it", it);
                homeViewModel.events.setValue(new ReplaceMainContent(it));
                return;
        }
    }

    /**
     * Kinds 3, 4 and 5 publish loadingState, shareState and imageState. Every other kind that
     * reaches here, such as 8, publishes folderState.
     */
    public final void onNavigation(Unit it) {
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.kind) {
            case 3:
                kb1.h("it", it);
                homeViewModel.events.setValue(ViewState.loadingState);
                return;
            case 4:
                kb1.h("it", it);
                homeViewModel.events.setValue(ViewState.shareState);
                return;
            case 5:
                kb1.h("it", it);
                homeViewModel.events.setValue(ViewState.imageState);
                return;
            default:
                kb1.h("it", it);
                homeViewModel.events.setValue(ViewState.folderState);
                return;
        }
    }

    @Override
    public final void accept(Object p0) {
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                onMainContent((SearchBase) p0);
                return;
            case 1: {
                MenuItemListener it = (MenuItemListener) p0;
                kb1.h("it", it);
                FlowAction state;
                // Only ShowEvent and IdleState are handled; any other MenuItemListener throws, so a new
                // subtype needs its own branch here.
                if (it instanceof ShowEvent) {
                    ShowEvent showEvent = (ShowEvent) it;
                    // The ShowEvent's ad unit id and personalized flag are copied into a
                    // ShowAdAction.
                    state = new ShowAdAction(showEvent.adUnitId, showEvent.personalized);
                } else {
                    if (!kb1.b(it, IdleState.INSTANCE)) {
                        throw new androidx.fragment.app.o_2(11, (Object) null);
                    }
                    // The idle state is published as emptyState.
                    state = ViewState.emptyState;
                }
                homeViewModel.events.setValue(state);
                return;
            }
            case 2: {
                // True publishes idleState and false publishes errorState; a null payload fails
                // the unboxing before anything is published.
                ViewState state = ((Boolean) p0).booleanValue() ? ViewState.idleState : ViewState.errorState;
                homeViewModel.events.setValue(state);
                return;
            }
            case 3:
                onNavigation((Unit) p0);
                return;
            case 4:
                onNavigation((Unit) p0);
                return;
            case 5:
                onNavigation((Unit) p0);
                return;
            case 6:
                onMainContent((SearchBase) p0);
                return;
            case 7: {
                SettingsPage it = (SettingsPage) p0;
                kb1.h("it", it);
                // The settings page is wrapped unchanged in a StartSimpleActivityAction.
                homeViewModel.events.setValue(new StartSimpleActivityAction(it));
                return;
            }
            // Negative kinds and kinds 8 and up land here.
            default:
                onNavigation((Unit) p0);
                return;
        }
    }
}
