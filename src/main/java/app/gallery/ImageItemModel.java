/*
 * Holds the streams behind one image item: a fixed text stream, a loading flag starting false, an
 * event relay and a combined loadingShown flag. loadingShown joins the loading store with the
 * loader source's flagFlow through LoadingShownCombiner. It is therefore true only while loading
 * is true and that flag is false. eventStream is built from the same EventValue kept in events.
 */
package app.gallery;

import app.imagesearch2.SimilarQuery;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import consent.FlagHolder2;
import consent.PendingEvents;
import app.flow4.SimpleFlowWrapper;
import app.flow4.FlowWrapper;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observable;
import app.relay.EventValue;
import app.relay.HistorySetStore;

public final class ImageItemModel {
    public final PendingEvents imageLoader;
    public final SimilarQuery imageLoaderData;
    public final int index;
    public final HistorySetStore loading;
    public final EventValue events;
    public final FlowWrapper text;
    /** text under the name the related screen's model reads. */
    public final FlowWrapper relatedSource;
    public final FlowWrapper loadingShown;
    public final SimpleFlowWrapper eventStream;

    public ImageItemModel(FlagHolder2 loaderSource, PendingEvents imageLoader, String str, SimilarQuery similarQuery, int i) {
        kb1.h("imageLoaderData", similarQuery);
        this.imageLoader = imageLoader;
        this.imageLoaderData = similarQuery;
        this.index = i;
        this.loading = HistorySetStore.create(Boolean.FALSE);
        EventValue eventValue = new EventValue();
        this.events = eventValue;
        // A null string becomes an empty string because Observable.just rejects null items.
        Observable textSource = Observable.just(str == null ? "" : str);
        kb1.g("just(...)", textSource);
        this.text = sr0.h0(textSource);
        // Same wrapped stream object as text, so both names see identical emissions.
        this.relatedSource = this.text;
        LoadingShownCombiner instance = LoadingShownCombiner.INSTANCE;
        FlowWrapper viewerShown = loaderSource.flagFlow;
        kb1.h("o2", viewerShown);
        this.loadingShown = sr0.h0(Observable.combineLatest(this.loading, viewerShown, instance::invoke));
        this.eventStream = sr0.j0(eventValue);
    }
}
