/*
 * Builds view models on demand and holds other state objects, with id recording which layout an
 * instance uses. The four-argument constructor and forNavArguments put an argument object in scope
 * and two providers in component and provider, which get() reads on each call to build a new view
 * model. The other constructors reuse those fields: id 6 for a directory model and its file name,
 * id 7 for a preference-change flow that loadCached and its two wrappers turn into StateFlows, id
 * 8 for a Moshi list adapter, id 9 for two IntStates and id 2 for an activity, Bundle and
 * SearchBase.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;
import app.util.ContentArgs;
import com.google.android.gms.internal.ads.sr0;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.util.DemoImageLoader;

import app.imagesearch.Dimensions;
import app.imagesearch.SearchBase;
import app.imagesearch.Thumbnail;
import app.imagesearch.Image;
import app.imagesearch.UrlSource;
import app.imagesearch.UrlResult;

import app.flow2.ImageViewModel;
import app.flow2.ContentErrorViewModel;
import app.flow2.SearchScreenViewModel;
import app.flow2.ViewMapper;
import app.flow2.MainViewModel2;

import app.suggest.cache.SuggestionsViewModel;

import app.search.ServiceProviders;
import app.search.ValueLoader;

import app.history.HistoryRepository;

import app.analytics.AnalyticsTracker;

import app.gallery.ViewerViewModel;
import app.gallery.ViewerViewModel2;

import app.imagesearch.main.SearchViewModel;
import app.imagesearch.main.DownloadViewModel;
import app.imagesearch.main.SearchViewModel2;

import modules.ActivityModule;

import args.SearchByImageArgs;

import app.prefs.BooleanPrefReader;
import app.prefs.PreferenceFlow;

import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;

import app.rx.ObservableHolder;

import app.rx.MappedObservable;

import app.state.IntState;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.prefs.PreferenceChangeCollector;

import com.google.android.gms.internal.ads.CollectionUtils;



import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public final class ComponentFactory implements Provider {
    /**
     * First provider for get(); under other ids it holds the path, SharedPreferences, list Type,
     * Bundle or value IntState.
     */
    public final Object component;
    // selects what get() builds and how the other fields are used
    public final int id;
    /**
     * Second provider for get(); under other ids it holds the file-name Observable, change flow,
     * JsonAdapter, SearchBase or state IntState.
     */
    public final Object provider;
    /**
     * Argument object that get() casts per id; under other ids it holds the directory model,
     * coroutine scope, Context, activity or holder.
     */
    public final Object scope;
    /** The progress row's holder under the names its view holder and click handler read. */
    public Object value;
    public Object source;
    /** Id 6: the directory model and the path, as the row click reads them. */
    public Object viewModel;
    public Object path;

    @Override
    public final Object get() {
        int i = this.id;
        Object obj = this.scope;
        Object obj2 = this.component;
        Object obj3 = this.provider;
        // Only ids 0, 1, 3 and 4 have their own case; any other id lands in default, which casts
        // scope to NavArguments, so it works only when scope holds one, as forNavArguments (id 5)
        // arranges.
        switch (i) {
            case 0: {
                // Id 0: scope must be an ActivityModule, the first provider must give
                // ServiceProviders and the second the HistoryRepository, or these casts throw
                // ClassCastException.
                ActivityModule searchHost = (ActivityModule) obj;
                ServiceProviders serviceProviders = (ServiceProviders) ((Provider) obj2).get();
                HistoryRepository historyRepository = (HistoryRepository) ((Provider) obj3).get();
                // getClass() only dereferences scope, so a null scope throws NullPointerException
                // before the view model is built; the other cases do the same.
                searchHost.getClass();
                kb1.h("apiManager", serviceProviders);
                kb1.h("historyDatabase", historyRepository);
                // The Bundle arguments of the ActivityModule are passed through as given, including
                // when they are null.
                return new SuggestionsViewModel(serviceProviders, historyRepository, (Bundle) searchHost.arguments);
            }
            case 1: {
                // Id 1: scope must be a SavedBundle, with a ViewerViewModel2 and an
                // AnalyticsTracker from the two providers.
                SavedBundle savedBundle = (SavedBundle) obj;
                ViewerViewModel2 viewerViewModel2 = (ViewerViewModel2) ((Provider) obj2).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((Provider) obj3).get();
                savedBundle.getClass();
                kb1.h("model", viewerViewModel2);
                kb1.h("eventTracker", analyticsTracker);
                return new ImageViewModel(viewerViewModel2, analyticsTracker);
            }
            case 3: {
                SearchByImageArgs searchByImageArgs = (SearchByImageArgs) obj;
                SearchViewModel2 searchViewModel2 = (SearchViewModel2) ((Provider) obj2).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((Provider) obj3).get();
                searchByImageArgs.getClass();
                kb1.h("model", searchViewModel2);
                kb1.h("eventTracker", analyticsTracker);
                return new ContentErrorViewModel(searchViewModel2, analyticsTracker);
            }
            case 4: {
                ContentArgs searchArgs = (ContentArgs) obj;
                DownloadViewModel downloadViewModel = (DownloadViewModel) ((Provider) obj2).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((Provider) obj3).get();
                searchArgs.getClass();
                kb1.h("model", downloadViewModel);
                kb1.h("eventTracker", analyticsTracker);
                return new SearchScreenViewModel(downloadViewModel, analyticsTracker);
            }
            default: {
                NavArguments navArguments = (NavArguments) obj;
                ViewerViewModel viewerViewModel = (ViewerViewModel) ((Provider) obj2).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((Provider) obj3).get();
                navArguments.getClass();
                kb1.h("model", viewerViewModel);
                kb1.h("eventTracker", analyticsTracker);
                return new MainViewModel2(viewerViewModel, analyticsTracker);
            }
        }
    }

    /**
     * Id 5 layout: get() falls to default and builds a MainViewModel2 from the ViewerViewModel and
     * AnalyticsTracker the providers give.
     */
    public static ComponentFactory forNavArguments(NavArguments navArguments, Provider viewModelProvider, Provider viewModelProvider2) {
        return new ComponentFactory(navArguments, viewModelProvider, viewModelProvider2, 5);
    }

    /**
     * The id is stored as given and not matched against this constructor; obj goes to scope, the
     * first provider to component and the second to provider.
     */
    public ComponentFactory(Object obj, Provider viewModelProvider, Provider viewModelProvider2, int i) {
        this.id = i;
        this.scope = obj;
        this.component = viewModelProvider;
        this.provider = viewModelProvider2;
    }

    /**
     * Needs the id 7 layout: a BooleanPrefReader over this factory, key str and flag z serves as
     * loadCached's mapper and initial-value callback.
     */
    public final StateFlow loadDirectory(String str, boolean z) {
        return loadCached(str, new BooleanPrefReader(this, str, z));
    }

    /**
     * Static helper: each DemoImage becomes an Image whose full and thumbnail sources come from
     * its URLs; the raw list must hold only DemoImage elements or the loop throws
     * ClassCastException.
     */
    public static ArrayList toImageItems(List list) {
        List<DemoImageLoader.DemoImage> list2 = list;
        ArrayList<Image> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list2));
        for (DemoImageLoader.DemoImage image : list2) {
            Integer num = image.width;
            Integer height;
            // Dimensions exist only when width and height are both non-null and above zero; for
            // example width 640 with height 480 gives Dimensions(640, 480), while 640 with a null
            // or 0 height gives null.
            Dimensions dimensions = (num == null || num.intValue() <= 0 || (height = image.height) == null || height.intValue() <= 0) ? null : new Dimensions(image.width, height);
            // The same Dimensions object, or null, goes to the image and its thumbnail, and the
            // full image URL feeds both the UrlSource and the UrlResult.
            arrayList.add(new Image(new UrlSource(image.imageUrl), dimensions, new Thumbnail(new UrlSource(image.thumbnailUrl), dimensions), new UrlResult(image.imageUrl, null), image.title, image.referrerUrl));
        }
        return arrayList;
    }

    /**
     * Id 6 layout: the model sits in both scope and viewModel and the path in both component and
     * path, so either name reaches the same objects.
     */
    public ComponentFactory(SearchViewModel directoryListModel, String str) {
        this.id = 6;
        kb1.h("directoryListModel", directoryListModel);
        kb1.h("path", str);
        this.scope = directoryListModel;
        this.component = str;
        this.viewModel = directoryListModel;
        this.path = str;
        // provider emits just the last path segment, computed once here: a path of
        // /storage/Pictures/cats yields "cats".
        Observable observableJust = Observable.just(new File(str).getName());
        kb1.g("just(...)", observableJust);
        this.provider = observableJust;
    }

    /**
     * Id 8 layout: keeps the Context in scope, the List<DemoImage> Type in component and a Moshi
     * adapter for that type, built with no added adapters, in provider.
     */
    public ComponentFactory(Context context) {
        this.id = 8;
        kb1.h("context", context);
        this.scope = context;
        Class<List> listClass = List.class;
        Type[] types = {DemoImageLoader.DemoImage.class};
        this.component = Types.newParameterizedType(listClass, types);
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        JsonAdapter jsonAdapter = moshiBuilder.build().adapter((Type) this.component, Util.NO_ANNOTATIONS);
        kb1.g("adapter(...)", jsonAdapter);
        this.provider = jsonAdapter;
    }

    /**
     * Id 7 holds a callback flow of preference-change events. Passing this lets the collector read
     * the SharedPreferences kept in component. Its default buffer makes a full buffer suspend the
     * sender instead of dropping events.
     */
    public ComponentFactory(CoroutineScope coroutineOwner, SharedPreferences sharedPreferences) {
        this.id = 7;
        kb1.h("coroutineScope", coroutineOwner);
        this.scope = coroutineOwner;
        this.component = sharedPreferences;
        this.provider = new PreferenceChangeCollector(this).changes();
    }

    /**
     * Works only for the id 7 layout: provider must be a Flow and scope a CoroutineScope. The flow
     * is narrowed to changes of the key str and mapped through callback. callback.invoke()
     * supplies the initial value.
     */
    public final StateFlow loadCached(String str, Function0 callback) {
        // callback.invoke() runs eagerly on every loadCached call, so each returned StateFlow
        // starts from a value read at that moment, while later values come through the wrapped
        // change flow.
        return sr0.e0(new PreferenceFlow(new PreferenceFlow((Flow) this.provider, 0, str), 1, callback), (CoroutineScope) this.scope, callback.invoke());
    }

    /**
     * Needs the id 7 layout: wraps itemClickListener, this factory and key str in a ValueLoader
     * that loadCached uses as mapper and initial-value source.
     */
    public final StateFlow loadList(String str, Function1 itemClickListener) {
        return loadCached(str, new ValueLoader(1, itemClickListener, this, str));
    }

    /**
     * Id 2 layout: the activity goes in scope, the Bundle in component and the SearchBase in
     * provider.
     */
    public ComponentFactory(AppCompatActivity activityHost, Bundle outState, SearchBase searchBase) {
        this.id = 2;
        kb1.h("activity", activityHost);
        this.scope = activityHost;
        this.component = outState;
        this.provider = searchBase;
    }

    /**
     * Id 9 layout: value, source and scope all hold the holder, while component and provider map
     * its one observable through VALUE_MAPPER and STATE_MAPPER into two IntStates.
     */
    public ComponentFactory(ObservableHolder observableHolderState) {
        this.id = 9;
        this.scope = observableHolderState;
        this.value = this.source = observableHolderState;
        Observable value = (Observable) observableHolderState.observable;
        ViewMapper valueMapper = ViewMapper.VALUE_MAPPER;
        // getClass() dereferences the observable, so a null one throws NullPointerException before
        // either IntState exists.
        value.getClass();
        this.component = new IntState(new MappedObservable(value, valueMapper, 1));
        Observable state = (Observable) observableHolderState.observable;
        ViewMapper stateMapper = ViewMapper.STATE_MAPPER;
        state.getClass();
        this.provider = new IntState(new MappedObservable(state, stateMapper, 1));
    }
}
