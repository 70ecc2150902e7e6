/*
 * Coroutine body that puts the content fragment for a Destination into a DownloadFragment's
 * R.id.content container. If the child manager has already saved its state, no transaction is
 * made. Instead, the destination is stored as pendingContentType on the view model's state, so the
 * choice is recorded rather than lost. Otherwise the current content is replaced with
 * ContentFragments.create(destination) and committed. ViewEventHandler creates it for a
 * ReplaceContent event, and the result is always Unit.
 */
package app.viewer;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import app.flow2.DetailViewModel;
import content.ContentFragments;
import app.imagesearch.main.SearchViewModel3;
import app.destination.Destination;
import app.ui2.MultiAdapter;
import app.ui2.Registry;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class SetContentTypeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadFragment fragment;
    public final Destination contentType;

    public SetContentTypeContinuation(DownloadFragment fragment, Destination destination, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.contentType = destination;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetContentTypeContinuation(this.fragment, this.contentType, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetContentTypeContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        DownloadFragment fragment = this.fragment;
        // The save check uses the manager's state when the body runs, not when the event arrived.
        boolean stateSaved = fragment.getChildFragmentManager().isStateSaved();
        Unit unit = Unit.INSTANCE;
        Destination destination = this.contentType;
        if (stateSaved) {
            DetailViewModel viewModel = fragment.getViewModel();
            kb1.h("contentType", destination);
            MultiAdapter registry = Registry.instance;
            destination.toString();
            Object[] args = new Object[0];
            registry.getClass();
            Registry.dispatchArgs(args);
            SearchViewModel3 state = viewModel.state;
            state.getClass();
            // Each deferred call overwrites the field, so only the most recent destination stays
            // pending.
            state.pendingContentType = destination;
            return unit;
        }
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        childFragmentManager.getClass();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // replace removes whatever fragment currently occupies R.id.content before adding the new
        // one.
        transaction.replace(R.id.content, ContentFragments.create(destination));
        transaction.commit();
        return unit;
    }
}
