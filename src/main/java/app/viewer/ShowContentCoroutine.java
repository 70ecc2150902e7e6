package app.viewer;

import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.destination.Destination;
import app.flow2.SearchScreenViewModel;
import app.history.BaseLayoutWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.search.SearchState;
import app.store.Store;
import app.store.StoreRefreshCoroutine;
import app.ui2.Registry;

/**
 * Switches the content area to the given destination and refreshes the store.
 */
public final class ShowContentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ContentFragment fragment;
	public final Destination contentType;

	public ShowContentCoroutine(ContentFragment fragment, Destination contentType,
			Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
		this.contentType = contentType;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ShowContentCoroutine(fragment, contentType, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ShowContentCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kb1.p(obj);
		// After state is saved a fragment transaction would throw, so only the requested type is
		// recorded and no transaction or refresh happens.
		if (fragment.getChildFragmentManager().isStateSaved()) {
			SearchScreenViewModel viewModel = fragment.getViewModel();
			kb1.h("contentType", contentType);
			contentType.toString();
			Registry.log(new Object[0]);
			SearchState searchState = viewModel.state;
			searchState.contentType = contentType;
			return Unit.INSTANCE;
		}
		FragmentManager fm = fragment.q();
		fm.getClass();
		a_2 transaction = new a_2(fm);
		transaction.l(R.id.content, BaseLayoutWrapper.newInstance(contentType));
		// Order matters: the fragment is replaced before the flow is updated and the store refresh
		// is launched in the store's own scope.
		transaction.f();
		SearchScreenViewModel viewModel = fragment.getViewModel();
		contentType.toString();
		Registry.log(new Object[0]);
		SearchState searchState = viewModel.state;
		searchState.contentTypeFlow.update(contentType);
		Store store = searchState.store;
		StoreRefreshCoroutine refresh = new StoreRefreshCoroutine(store, null);
		kb1.n(store.scope, null, 0, refresh, 3);
		return Unit.INSTANCE;
	}
}
