/*
 * Shows the content fragment for a Destination inside a ContentFragment's R.id.content container.
 * When the child fragment manager has already saved its state, no transaction is committed; the
 * destination is stored as pendingContentType on the view model's service. Otherwise the
 * container's fragment is replaced with ContentFragments.create(contentType), and loadingSubject
 * is then set to the same destination. invoke builds a fresh instance through create and runs this
 * body once.
 */
package app.viewer;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.destination.Destination;
import app.flow2.SearchScreenViewModel;
import content.ContentFragments;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.imagesearch.main.DownloadViewModel;
import app.ui2.Registry;

public final class ShowContentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ContentFragment fragment;
	/**
	 * The destination to show, and also the value written to the view model in either branch.
	 */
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
		// Saved state: nothing is shown now, and pendingContentType holds the destination; nothing
		// in this class reads it back.
		if (fragment.getChildFragmentManager().isStateSaved()) {
			SearchScreenViewModel viewModel = fragment.getViewModel();
			kb1.h("contentType", contentType);
			contentType.toString();
			Registry.log(new Object[0]);
			DownloadViewModel searchState = viewModel.service;
			searchState.pendingContentType = contentType;
			return Unit.INSTANCE;
		}
		FragmentManager fm = fragment.getChildFragmentManager();
		fm.getClass();
		FragmentTransaction transaction = fm.beginTransaction();
		// replace removes whatever fragment occupied R.id.content, so only one content fragment
		// sits in the container.
		transaction.replace(R.id.content, ContentFragments.create(contentType));
		// Order matters: the fragment is replaced before the current content type is updated.
		transaction.commit();
		SearchScreenViewModel viewModel = fragment.getViewModel();
		contentType.toString();
		Registry.log(new Object[0]);
		DownloadViewModel searchState = viewModel.service;
		// Only reached after a commit, so loadingSubject never names a destination whose fragment
		// was not committed.
		searchState.loadingSubject.set(contentType);
		return Unit.INSTANCE;
	}
}
