/*
 * Coroutine body that swaps the content area of a DownloadLocationFragment to the fragment made
 * for a Destination. If the child manager has already saved its state, it records the destination
 * as pendingContentType instead. That field lives on the SettingsViewModel held by the fragment's
 * ContentViewModel, and whoever reads it later performs the swap.
 */
package app.viewer;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.destination.Destination;
import app.flow2.ContentViewModel;
import content.ContentFragments;
import app.ui2.MultiAdapter;
import app.ui2.Registry;

import com.google.android.gms.internal.ads.kb1;

import app.imagesearch.main.SettingsViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ReplaceContentLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadLocationFragment fragment;
    public final Destination destination;

    public ReplaceContentLambda(DownloadLocationFragment fragment, Destination destination, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.destination = destination;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReplaceContentLambda(fragment, destination, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReplaceContentLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        DownloadLocationFragment fragment = this.fragment;
        // The check uses the child manager because that is where the transaction would run.
        boolean stateSaved = fragment.getChildFragmentManager().isStateSaved();
        Unit unit = Unit.INSTANCE;
        Destination destination = this.destination;
        if (stateSaved) {
            // The transaction can't run now, so the content type is kept for later.
            ContentViewModel viewModel = fragment.getViewModel();
            kb1.h("contentType", destination);
            MultiAdapter logger = Registry.adapter;
            destination.toString();
            Object[] args = new Object[0];
            logger.getClass();
            MultiAdapter.dispatchArgs(args);
            SettingsViewModel service = viewModel.service;
            service.getClass();
            service.pendingContentType = destination;
            return unit;
        }
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace drops whatever fragment sits in R.id.content. With no addToBackStack, back does
        // not restore it, unlike in the slide lambdas.
        transaction.replace(R.id.content, ContentFragments.create(destination));
        // This is a plain commit, so the new fragment is attached asynchronously rather than
        // before invokeSuspend returns.
        transaction.commit();
        return unit;
    }
}
