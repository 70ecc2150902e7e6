package app.gallery;

import app.imagesearch2.SimilarQuery;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import combiners.ArrayCombiner;
import loader.ImageLoader;
import loader.LoaderSource;
import shared.PairCombiner;
import shared.SharedEvents;
import shared.SharedStream;
import streams.EventSource;
import streams.EventStream;
import streams.StreamDefaults;
import app.relay.EventValue;
import app.relay.HistorySetStore;

/**
 * Per-item model combining text, loading state and events for one image.
 */
public final class ImageItemModel {
    public final ImageLoader imageLoader;
    public final SimilarQuery imageLoaderData;
    public final int index;
    public final HistorySetStore loading;
    public final EventValue events;
    public final SharedStream text;
    public final SharedStream loadingShown;
    public final SharedEvents eventStream;

    public ImageItemModel(LoaderSource loaderSource, ImageLoader imageLoader, String str, SimilarQuery similarQuery, int i) {
        kb1.h("imageLoaderData", similarQuery);
        this.imageLoader = imageLoader;
        this.imageLoaderData = similarQuery;
        this.index = i;
        // Loading starts false, so no indicator shows until set.
        this.loading = HistorySetStore.create(Boolean.FALSE);
        EventValue eventValue = new EventValue();
        this.events = eventValue;
        // Null text becomes an empty string so the stream always emits one value.
        EventStream textSource = EventStream.just(str == null ? "" : str);
        kb1.g("just(...)", textSource);
        this.text = sr0.h0(textSource);
        LoadingShownCombiner instance = LoadingShownCombiner.INSTANCE;
        SharedStream viewerShown = loaderSource.viewerShown;
        kb1.h("o2", viewerShown);
        PairCombiner pairCombiner = new PairCombiner(instance, 1);
        // loadingShown re-emits whenever either loading or the shared viewerShown changes, using
        // the latest of both.
        this.loadingShown = sr0.h0(EventStream.combineLatest(new EventSource[]{this.loading, viewerShown}, new ArrayCombiner(0, pairCombiner), StreamDefaults.BUFFER_SIZE));
        this.eventStream = sr0.j0(eventValue);
    }
}
