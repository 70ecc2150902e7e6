/*
 * Swaps the search-by-image screen's content area to the fragment for one destination. If the
 * child fragment manager has already saved its state, no transaction is made. The destination is
 * then stored as pendingType on the view model's service. Otherwise the R.id.content container is
 * replaced, the destination is recorded as the service's current content type, and a badge load is
 * handed to the badge model's scope. create carries both the fragment and the destination into
 * each new instance.
 */
package app.viewer;

import app.settings.FeatureFlags;
import badge.BadgeLoadAction;
import content.ContentFragments;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.destination.Destination;
import kotlin.jvm.functions.Function2;
import app.ui2.MultiAdapter;
import app.ui2.Registry;
import kotlinx.coroutines.CoroutineScope;
import app.imagesearch.main.SearchViewModel2;
import app.flow2.ContentErrorViewModel;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ContentDisplayAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchByImageFragment fragment;
    /**
     * The destination to show. It is both the fragment that gets created and the value recorded on
     * the service.
     */
    public final Destination contentType;

    public ContentDisplayAction(SearchByImageFragment searchByImageFragment, Destination destination, Continuation resumable) {
        super(2, resumable);
        this.fragment = searchByImageFragment;
        this.contentType = destination;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentDisplayAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ContentDisplayAction(this.fragment, this.contentType, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        SearchByImageFragment searchByImageFragment = this.fragment;
        // A commit after state is saved would throw, so the request is parked on the service
        // rather than dropped.
        if (searchByImageFragment.getChildFragmentManager().isStateSaved()) {
            ContentErrorViewModel viewModel = searchByImageFragment.getViewModel();
            Destination destination = this.contentType;
            kb1.h("contentType", destination);
            MultiAdapter multiAdapter = Registry.instance;
            destination.toString();
            Object[] objArr = new Object[0];
            multiAdapter.getClass();
            MultiAdapter.dispatchArgs(objArr);
            SearchViewModel2 searchViewModel2 = viewModel.service;
            searchViewModel2.getClass();
            // Only one parked destination is kept. A second call made before it is used overwrites
            // the first.
            searchViewModel2.pendingType = destination;
            return Unit.INSTANCE;
        }
        FragmentManager childFragmentManager = searchByImageFragment.getChildFragmentManager();
        Destination destination2 = this.contentType;
        childFragmentManager.getClass();
        FragmentTransaction backStackRecord = childFragmentManager.beginTransaction();
        // replace drops whatever fragment sits in the content container, so one destination's
        // fragment is shown at a time.
        backStackRecord.replace(R.id.content, ContentFragments.create(destination2));
        backStackRecord.commit();
        ContentErrorViewModel viewModel2 = searchByImageFragment.getViewModel();
        Destination destination3 = this.contentType;
        MultiAdapter multiAdapter2 = Registry.instance;
        destination3.toString();
        Object[] objArr2 = new Object[0];
        multiAdapter2.getClass();
        MultiAdapter.dispatchArgs(objArr2);
        SearchViewModel2 searchViewModel22 = viewModel2.service;
        searchViewModel22.getClass();
        // The current type is set right after the commit is queued. Because commit is
        // asynchronous, observers of this value may see it before the new fragment is attached.
        searchViewModel22.currentContentType.set(destination3);
        FeatureFlags badgeDataModel = searchViewModel22.badgeDataModel;
        badgeDataModel.getClass();
        // A fresh badge load is built on every content switch and handed to the badge model's own
        // scope.
        BadgeLoadAction badgeLoadAction = new BadgeLoadAction(badgeDataModel, null);
        kb1.n(badgeDataModel.scope, null, 0, badgeLoadAction, 3);
        return Unit.INSTANCE;
    }
}
