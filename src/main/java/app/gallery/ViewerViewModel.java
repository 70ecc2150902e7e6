/*
 * Drives the image viewer screen. The search state flow is combined with the selected page to
 * produce the current page state, from which the title, size text and both menus are derived. The
 * search state alone yields the item list and the pager and progress visibility. User actions
 * arrive through onActionSelected and showInfo, which read the current page state and post to the
 * matching EventValue relay, each exposed as an event flow. The selected page and info visibility
 * are restored from a saved Bundle when one is given, and one subscription, kept in disposables,
 * reacts to info visibility and page selection.
 */
package app.gallery;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import app.functional2.ErrorActions;
import app.signal.ObservableHandler;
import app.functional2.ErrorConsumer;
import io.reactivex.rxjava3.core.Observable;
import app.imagesearch.FileResult;
import app.imagesearch.FileSource;
import app.imagesearch.Image;
import app.imagesearch.ImageFit;
import app.imagesearch.ImageIdResult;
import app.imagesearch.ImageSource;
import app.imagesearch.LoaderRequest;
import app.imagesearch.ResultBase;
import app.imagesearch.UriResult;
import app.imagesearch.UriSource;
import app.imagesearch.UrlResult;
import app.imagesearch.UrlSource;
import app.imagesearch.main.DispatchFunction;
import app.imagesearch2.SimilarByImageId;
import app.imagesearch2.SimilarByPath;
import app.imagesearch2.SimilarByUri;
import app.imagesearch2.SimilarByUrl;
import app.imagesearch2.SimilarQuery;
import app.imagesearch3.SearchViewModel;
import app.observer.CallbackObserver;
import app.rx.MappedObservable;
import app.flow4.SimpleFlowWrapper;
import app.flow4.FlowWrapper;
import app.relay.EventValue;
import app.relay.HistorySetStore;
import consent.FlagHolder2;
import consent.RatePromptController;
import app.search.StoragePermissionChecker;
import app.settings.SettingsPrefs;
import kotlin.Unit;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ViewerViewModel {
    public final RatePromptController contentRepository;
    public final io.reactivex.rxjava3.disposables.a_2 disposables;
    /**
     * Restored from the bundle or true by default; the constructor keeps it separate from the
     * infoVisibility store, which starts at FALSE.
     */
    public boolean currentInfoVisible;
    public final HistorySetStore infoVisibility;
    public final SearchViewModel imageRepository;
    public final FlagHolder2 viewerRepository;
    public final SimpleFlowWrapper pageChangeEvents;
    public final EventValue pageChangeRequests;
    public final SimpleFlowWrapper pageSwipeEvents;
    public final EventValue pageSwipeRequests;
    public final SimpleFlowWrapper infoEvents;
    public final EventValue infoRequests;
    public final SimpleFlowWrapper relatedEvents;
    public final EventValue relatedRequests;
    public final SimpleFlowWrapper downloadEvents;
    public final EventValue downloadRequests;
    public final SimpleFlowWrapper saveEvents;
    public final EventValue saveRequests;
    /**
     * Only its context is used here, for the storage permission check in onActionSelected.
     */
    public final StoragePermissionChecker storageHelper;
    public final SimpleFlowWrapper shareEvents;
    public final EventValue shareRequests;
    public final SimpleFlowWrapper shareImageEvents;
    public final EventValue shareImageRequests;
    public final SimpleFlowWrapper shareLinkEvents;
    public final EventValue shareLinkRequests;
    public final SimpleFlowWrapper attachImageEvents;
    public final EventValue attachImageRequests;
    public final SimpleFlowWrapper openPageEvents;
    public final EventValue openPageRequests;
    public final FlowWrapper viewerState;
    public final FlowWrapper viewerItems;
    public final FlowWrapper pagerVisibleState;
    public final FlowWrapper progressVisibleState;
    public final FlowWrapper title;
    public final FlowWrapper imageSizeText;
    public final FlowWrapper toolbarMenu;
    public final FlowWrapper bottomBarMenu;
    /**
     * Page position still to be applied to the item list; ViewerStateMapper kind 1 hands it to the
     * first ExistState and then clears it.
     */
    public Integer selectedPage;
    /**
     * Starts at PlaceholderPage; showInfo reads it, and it feeds both viewerState and the
     * load-next pairing.
     */
    public final HistorySetStore selectedPageState;
    public final SettingsPrefs settings;

    public ViewerViewModel(Context context, SettingsPrefs settingsPrefs, StoragePermissionChecker storagePermissionChecker, RatePromptController contentRepository, FlagHolder2 viewerRepository, SearchViewModel searchViewModel, Bundle bundle, int i) {
        Integer num;
        kb1.h("settingDataModel", settingsPrefs);
        this.settings = settingsPrefs;
        this.storageHelper = storagePermissionChecker;
        this.contentRepository = contentRepository;
        this.viewerRepository = viewerRepository;
        this.imageRepository = searchViewModel;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        PlaceholderPage placeholderPage = PlaceholderPage.INSTANCE;
        // Without a saved bundle, the caller's position i is used. Otherwise the saved page
        // decides: an ExistPage restores its position, PlaceholderPage restores none, and any
        // other value throws.
        if (bundle == null) {
            num = Integer.valueOf(i);
        } else {
            PageItem pageItem = (PageItem) bundle.getParcelable("state_selected_page");
            if (pageItem instanceof ExistPage) {
                num = Integer.valueOf(((ExistPage) pageItem).pagePosition);
            } else {
                if (!kb1.b(pageItem, placeholderPage)) {
                    throw new androidx.fragment.app.o_2(11, null);
                }
                num = null;
            }
        }
        this.selectedPage = num;
        // With a bundle, a missing key reads as false, since Bundle.getBoolean defaults to false.
        this.currentInfoVisible = bundle == null ? true : bundle.getBoolean("state_current_info_visible");
        this.infoVisibility = HistorySetStore.withValue(Boolean.FALSE);
        HistorySetStore p = HistorySetStore.withValue(placeholderPage);
        this.selectedPageState = p;
        this.pageChangeRequests = new EventValue();
        this.pageSwipeRequests = new EventValue();
        this.infoRequests = new EventValue();
        this.relatedRequests = new EventValue();
        this.downloadRequests = new EventValue();
        this.saveRequests = new EventValue();
        this.shareRequests = new EventValue();
        this.shareImageRequests = new EventValue();
        this.shareLinkRequests = new EventValue();
        this.attachImageRequests = new EventValue();
        this.openPageRequests = new EventValue();
        // viewerState, viewerItems and the visibility flows all start from this search state flow.
        FlowWrapper stateFlow = searchViewModel.stateFlow;
        HistorySetStore historySetStore = this.infoVisibility;
        HistorySetStore historySetStore2 = p;
        EventValue eventValue = this.attachImageRequests;
        // visibilityState maps each search state to ViewerState.EXIST or LOADING;
        // pagerVisibleState and progressVisibleState read its hasContent and isLoading flags.
        FlowWrapper visibilityState = sr0.h0(new MappedObservable(stateFlow, ViewerFunctions.TO_VISIBILITY_STATE, 1));
        // Pairs the latest search state with the selected page through DispatchFunction; the
        // result is the PageState that the title, size text, menus and action handlers read.
        this.viewerState = sr0.h0(Observable.combineLatest(stateFlow, p, new DispatchFunction(1, this)::invoke));
        ViewerStateMapper viewerStateMapper = new ViewerStateMapper(this, 1);
        // Kind 1 builds ViewerItems and consumes selectedPage, so the restored position reaches
        // only the first non-empty item list.
        this.viewerItems = sr0.h0(new MappedObservable(stateFlow, viewerStateMapper, 1));
        MappedFunction mappedFunction = new MappedFunction(1, PagerVisibleProperty.PAGER_VISIBLE);
        this.pagerVisibleState = sr0.h0(new MappedObservable(visibilityState, mappedFunction, 1));
        MappedFunction mappedFunction2 = new MappedFunction(1, ProgressVisibleProperty.PROGRESS_VISIBLE);
        this.progressVisibleState = sr0.h0(new MappedObservable(visibilityState, mappedFunction2, 1));
        ViewerStateMapper viewerStateMapper2 = new ViewerStateMapper(this, 2);
        this.title = sr0.h0(new MappedObservable(this.viewerState, viewerStateMapper2, 1));
        ImageSizeTextMapper imageSizeTextMapper = new ImageSizeTextMapper(this, context);
        this.imageSizeText = sr0.h0(new MappedObservable(this.viewerState, imageSizeTextMapper, 1));
        ViewerStateMapper viewerStateMapper3 = new ViewerStateMapper(this, 3);
        // Kind 3 gives the toolbar menu and kind 0 the bottom bar menu; both yield 0 on the
        // placeholder page.
        this.toolbarMenu = sr0.h0(new MappedObservable(this.viewerState, viewerStateMapper3, 1));
        ViewerStateMapper viewerStateMapper4 = new ViewerStateMapper(this, 0);
        this.bottomBarMenu = sr0.h0(new MappedObservable(this.viewerState, viewerStateMapper4, 1));
        this.pageChangeEvents = sr0.j0(this.pageChangeRequests);
        this.pageSwipeEvents = sr0.j0(this.pageSwipeRequests);
        this.infoEvents = sr0.j0(this.infoRequests);
        this.relatedEvents = sr0.j0(this.relatedRequests);
        this.saveEvents = sr0.j0(this.saveRequests);
        this.downloadEvents = sr0.j0(this.downloadRequests);
        this.shareEvents = sr0.j0(this.shareRequests);
        this.shareImageEvents = sr0.j0(this.shareImageRequests);
        this.shareLinkEvents = sr0.j0(this.shareLinkRequests);
        // eventValue is attachImageRequests, captured in a local above.
        this.attachImageEvents = sr0.j0(eventValue);
        this.openPageEvents = sr0.j0(this.openPageRequests);
        // Combines info visibility with the selected page through a CanSelectPageFunction bound to
        // this view model, re-evaluated whenever either one changes once both have emitted.
        Observable loadNextSource = Observable.combineLatest(historySetStore, historySetStore2, new CanSelectPageFunction(2, this, ViewerViewModel.class, "shouldLoadNext", "shouldLoadNext(ZLjp/dalvolix/usagigoya/imagesearchviewer/model/content/ViewerModel$SelectedPage;)Z")::invoke);
        NotEmptyPredicate notEmptyPredicate = NotEmptyPredicate.TRUTH_VALUE;
        // The combined Boolean is passed with TRUTH_VALUE, whose test returns that Boolean
        // unchanged.
        Observable mappedObservable = new MappedObservable(loadNextSource, notEmptyPredicate, 0);
        ObservableHandler circularObserver = new ObservableHandler(7, this);
        ErrorConsumer errorHandler = ErrorActions.ERROR_CONSUMER;
        CallbackObserver callbackObserver = new CallbackObserver(circularObserver, errorHandler);
        mappedObservable.subscribe(callbackObserver);
        // The observer is handed to sr0.U with disposables, like the subscription in
        // RelatedContentViewModel.
        sr0.U(this.disposables, callbackObserver);
    }

    /**
     * Handles a menu item id against the current page state. On the placeholder page nothing
     * happens. For an image, each known id posts one request to its relay, and an unknown id
     * throws an IllegalStateException naming the id. A page state of any other kind throws.
     */
    public final void onActionSelected(int i) {
        UrlSource urlSource;
        SimilarQuery similarByUrl;
        PageState pageState = (PageState) this.viewerState.currentValue();
        if (pageState instanceof ExistImageItem) {
            Image image = ((ExistImageItem) pageState).image;
            if (i == R.id.action_search_related) {
                String str = image.title;
                // The related search query follows the kind of result the image came from: URL
                // with query, image id with related id and query, file path, or URI string; any
                // other kind throws.
                ResultBase resultBase = image.relatedObject;
                if (resultBase instanceof UrlResult) {
                    UrlResult urlResult = (UrlResult) resultBase;
                    similarByUrl = new SimilarByUrl(urlResult.url, urlResult.query);
                } else if (resultBase instanceof ImageIdResult) {
                    ImageIdResult imageIdResult = (ImageIdResult) resultBase;
                    similarByUrl = new SimilarByImageId(imageIdResult.imageId, imageIdResult.relatedId, imageIdResult.query);
                } else if (resultBase instanceof FileResult) {
                    String path = ((FileResult) resultBase).file.getPath();
                    kb1.g("getPath(...)", path);
                    similarByUrl = new SimilarByPath(path);
                } else if (resultBase instanceof UriResult) {
                    String uri = ((UriResult) resultBase).uri.toString();
                    kb1.g("toString(...)", uri);
                    similarByUrl = new SimilarByUri(uri);
                } else {
                    throw new androidx.fragment.app.o_2(11, null);
                }
                // The request carries the image title with the query, and uses the same
                // LoaderRequest type that the related-content drawer receives as its data.
                this.relatedRequests.post(new LoaderRequest(str, similarByUrl));
            } else if (i == R.id.action_save) {
                // Below API 30 without WRITE_EXTERNAL_STORAGE granted, checkSelfPermission returns
                // a non-zero value, and a URL image goes to downloadRequests instead of
                // saveRequests.
                if (Build.VERSION.SDK_INT < 30) {
                    if (ContextCompat.checkSelfPermission(this.storageHelper.context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        ImageSource imageSource = image.imageObject;
                        if (imageSource instanceof UrlSource) {
                            this.downloadRequests.post(((UrlSource) imageSource).url);
                            return;
                        } else if (!(imageSource instanceof UriSource) && !(imageSource instanceof FileSource)) {
                            throw new androidx.fragment.app.o_2(11, null);
                        } else {
                            throw new IllegalStateException((i + " is invalid.").toString());
                        }
                    }
                }
                // Reached on API 30 and above or when the permission is granted; here too only a
                // URL source is posted, and URI or file sources throw an IllegalStateException.
                ImageSource imageSource2 = image.imageObject;
                if (imageSource2 instanceof UrlSource) {
                    urlSource = (UrlSource) imageSource2;
                } else if (!(imageSource2 instanceof UriSource) && !(imageSource2 instanceof FileSource)) {
                    throw new androidx.fragment.app.o_2(11, null);
                } else {
                    throw new IllegalStateException((i + " is invalid.").toString());
                }
                this.saveRequests.post(urlSource.url);
            } else if (i == R.id.action_share) {
                // Share posts only Unit; share image and attach image post the whole ImageSource,
                // while share link needs a URL source.
                this.shareRequests.post(Unit.INSTANCE);
            } else if (i == R.id.action_share_image) {
                this.shareImageRequests.post(image.imageObject);
            } else if (i == R.id.action_share_link) {
                ImageSource imageSource3 = image.imageObject;
                if (imageSource3 instanceof UrlSource) {
                    this.shareLinkRequests.post(((UrlSource) imageSource3).url);
                } else if (!(imageSource3 instanceof UriSource) && !(imageSource3 instanceof FileSource)) {
                    throw new androidx.fragment.app.o_2(11, null);
                } else {
                    throw new IllegalStateException((i + " is invalid.").toString());
                }
            } else if (i == R.id.action_attach_image) {
                this.attachImageRequests.post(image.imageObject);
            } else if (i == R.id.action_open_page) {
                String str2 = image.pageUrl;
                // An image without a page URL ignores the action silently.
                if (str2 != null) {
                    this.openPageRequests.post(str2);
                }
            } else {
                throw new IllegalStateException((i + " is invalid.").toString());
            }
        } else if (!kb1.b(pageState, PlaceholderItem.INSTANCE)) {
            throw new androidx.fragment.app.o_2(11, null);
        }
    }

    /**
     * Posts a TargetItemInfo only when the selected page is an ExistPage and the current page
     * state shows an image. It carries the page position, the thumbnail fit setting at call time,
     * and the thumbnail path. Placeholder pages return quietly, and any other kind throws.
     */
    public final void showInfo() {
        PageItem pageItem = (PageItem) sr0.E(this.selectedPageState);
        if (pageItem instanceof ExistPage) {
            ExistPage existPage = (ExistPage) pageItem;
            PageState pageState = (PageState) this.viewerState.currentValue();
            if (pageState instanceof ExistImageItem) {
                ExistImageItem existImageItem = (ExistImageItem) pageState;
                // The thumbnail type is read once per call, so the posted request holds the
                // setting's value at that moment.
                this.infoRequests.post(new TargetItemInfo(existPage.pagePosition, (ImageFit) sr0.i0(this.settings.thumbnailType).currentValue(), existImageItem.image.thumbnail.imageObject.path));
                return;
            } else if (!kb1.b(pageState, PlaceholderItem.INSTANCE)) {
                throw new androidx.fragment.app.o_2(11, null);
            } else {
                return;
            }
        }
        if (!kb1.b(pageItem, PlaceholderPage.INSTANCE)) {
            throw new androidx.fragment.app.o_2(11, null);
        }
    }
}
