/*
 * Supplies, on each get call, a newly built view model chosen by kind, with its two dependencies
 * taken from the two wrapped providers. Kind 0 builds an ImageItemModel from a FlagHolder2, a
 * PendingEvents and three values read from args. Any other kind builds a RelatedViewModel from an
 * ImageItemModel and an AnalyticsTracker. The providers must deliver the types that the chosen
 * branch casts to.
 */
package app.di2;

import com.google.android.gms.internal.ads.kb1;

import app.analytics.AnalyticsTracker;
import consent.FlagHolder2;
import consent.PendingEvents;
import app.flow2.RelatedViewModel;
import app.gallery.ImageItemModel;
import app.imagesearch2.SimilarQuery;
import app.nav.NavArgs;
import javax.inject.Provider;

public final class ModelProvider implements Provider {
    public final NavArgs args;
    public final Provider firstProvider, secondProvider;
    public final int kind;

    public ModelProvider(NavArgs viewHolder, Provider viewerProvider, Provider filterProvider, int i) {
        this.kind = i;
        this.args = viewHolder;
        this.firstProvider = viewerProvider;
        this.secondProvider = filterProvider;
    }

    @Override
    public final Object get() {
        int i = kind;
        NavArgs viewHolder = args;
        Provider imageItemModelProvider = secondProvider;
        Provider viewerProvider2 = firstProvider;
        switch (i) {
            case 0:
                FlagHolder2 viewerModel = (FlagHolder2) viewerProvider2.get();
                PendingEvents filterModel = (PendingEvents) imageItemModelProvider.get();
                kb1.h("viewerStateModel", viewerModel);
                kb1.h("filterStateModel", filterModel);
                // args supplies its next field as a String, its data field as a SimilarQuery and
                // its count; a value of any other type fails the cast with ClassCastException.
                return new ImageItemModel(viewerModel, filterModel, (String) viewHolder.next, (SimilarQuery) viewHolder.data, viewHolder.count);
            default:
                ImageItemModel imageItemModel = (ImageItemModel) viewerProvider2.get();
                AnalyticsTracker eventTracker = (AnalyticsTracker) imageItemModelProvider.get();
                kb1.h("model", imageItemModel);
                kb1.h("eventTracker", eventTracker);
                return new RelatedViewModel(imageItemModel, eventTracker);
        }
    }
}
