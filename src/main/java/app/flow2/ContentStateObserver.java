/*
 * Turns stream values into FlowEvents set on a MainScreenViewModel's events, with kind choosing
 * how accept casts the payload. An ad state becomes a ShowAdEvent or NoAdClick, and a
 * LoaderRequest becomes SetupRelatedContent. A Unit becomes an accept or decline click, a
 * SearchBase becomes StartMainActivity and a SettingsPage becomes StartSimpleActivityEvent. Each
 * call sets one value.
 */
package app.flow2;

import app.functional.Listener;
import app.gallery.AdShow;
import app.gallery.AdState;
import app.gallery.HiddenAd;
import app.imagesearch.LoaderRequest;
import app.imagesearch.SearchBase;
import app.imagesearch.SettingsPage;
import kotlin.Unit;
import com.google.android.gms.internal.ads.kb1;

/**
 * Kind 0 takes an AdState, 1 a LoaderRequest, 2–3 a Unit, 4 a SearchBase, and 5 and up
 * a SettingsPage.
 */
public final class ContentStateObserver implements Listener {

    public final int kind;

    public final MainScreenViewModel viewModel;

    public ContentStateObserver(MainScreenViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
    }

    @Override
    public final void accept(Object p0) {
        // Both click constants are read on every call, but only kinds 2 and 3 send one.
        ClickAction acceptClick = ClickAction.AcceptClick;
        ClickAction declineClick = ClickAction.DeclineClick;
        int kind = this.kind;
        MainScreenViewModel mainViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                AdState it = (AdState) p0;
                kb1.h("it", it);
                FlowEvent showAdEvent;
                if (it instanceof AdShow) {
                    AdShow adShow = (AdShow) it;
                    // An AdShow's unit id and personalized flag are copied into a ShowAdEvent.
                    showAdEvent = new ShowAdEvent(adShow.adUnitId, adShow.personalized);
                } else {
                    // Only AdShow and HiddenAd are handled; any other AdState reaches the throw,
                    // so a new subtype needs its own branch.
                    if (!kb1.b(it, HiddenAd.INSTANCE)) {
                        throw new androidx.fragment.app.o_2(11, (Object) null);
                    }
                    // HiddenAd is sent as NoAdClick, the object ClickAction also names HIDE_AD.
                    showAdEvent = ClickAction.NoAdClick;
                }
                mainViewModel.events.setValue(showAdEvent);
                return;
            }
            case 1: {
                LoaderRequest it = (LoaderRequest) p0;
                kb1.h("it", it);
                mainViewModel.events.setValue(new SetupRelatedContent(it));
                return;
            }
            case 2: {
                Unit it = (Unit) p0;
                // The inner switch tests the same kind, so kind 2 always sets AcceptClick here.
                switch (kind) {
                    case 2:
                        kb1.h("it", it);
                        mainViewModel.events.setValue(acceptClick);
                        break;
                    default:
                        kb1.h("it", it);
                        mainViewModel.events.setValue(declineClick);
                        break;
                }
                return;
            }
            case 3: {
                Unit it = (Unit) p0;
                // With kind 3 the inner switch falls to its default, so this branch always sets
                // DeclineClick.
                switch (kind) {
                    case 2:
                        kb1.h("it", it);
                        mainViewModel.events.setValue(acceptClick);
                        break;
                    default:
                        kb1.h("it", it);
                        mainViewModel.events.setValue(declineClick);
                        break;
                }
                return;
            }
            case 4: {
                SearchBase it = (SearchBase) p0;
                kb1.h("it", it);
                mainViewModel.events.setValue(new StartMainActivity(it));
                return;
            }
            // Kinds 5 and up and negative kinds land here and expect a SettingsPage.
            default: {
                SettingsPage it = (SettingsPage) p0;
                kb1.h("it", it);
                mainViewModel.events.setValue(new StartSimpleActivityEvent(it));
                return;
            }
        }
    }
}
