/*
 * Coroutine body that switches the main screen's content to a given SearchBase destination. It
 * builds a fragment for the destination with FragmentFactory and swaps it into the R.id.content
 * container with a fade. Then it stores the destination in the activity's HomeViewModel, through
 * its ViewerState, as the current content type. Last, it launches a ClearCacheContinuation on the
 * Dependencies scope and the IO dispatcher. The fragment swap is committed before the view model
 * is touched, so both happen in one run, unless the state-saved check skips the whole body.
 */
package app.activity.task;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;

import navigation.FragmentFactory;

import kotlinx.coroutines.CoroutineScope;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity;

import app.imagesearch.SearchBase;

import app.flow2.HomeViewModel;

import app.imagesearch.main.ViewerState;

import app.settings.Dependencies;
import app.history.ClearCacheContinuation;

import app.ui2.MultiAdapter;
import app.ui2.Registry;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainShowFragment extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Used both to build the new fragment and as the value stored in currentContentType, so the
     * screen and the view model always get the same destination.
     */
    public final SearchBase destination;

    public final MainActivity mainActivity;

    public MainShowFragment(
            final MainActivity mainActivity, final SearchBase destination, final Continuation completion) {
        super(2, completion);
        this.mainActivity = mainActivity;
        this.destination = destination;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new MainShowFragment(
                this.mainActivity, this.destination, completion);
    }

    @Override
    public final Object invoke(
            final Object p1, final Object p2) {
        return ((MainShowFragment) create(
                (CoroutineScope) p1, (Continuation) p2)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kb1.p(obj);
        // When state is already saved the body returns before any step, so neither the fragment
        // nor the view model nor the cache is changed.
        if (this.mainActivity.getSupportFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        final Fragment fragment = FragmentFactory.create(this.destination);
        final FragmentManager fragmentManager = this.mainActivity.getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Enter and exit use fade animations; the pop animations are 0, meaning no animation is
        // played when this transaction is reversed.
        transaction.setCustomAnimations(R.anim.content_fade_enter, R.anim.content_fade_exit, 0, 0);
        // replace removes every fragment currently in the content container and adds the new one;
        // the transaction is not added to the back stack, so Back will not bring back the previous
        // content.
        transaction.replace(R.id.content, fragment);
        // commit only schedules the transaction, so the lines below run before the new fragment is
        // actually attached.
        transaction.commit();

        final HomeViewModel homeViewModel = this.mainActivity.getViewModel();
        MultiAdapter multiAdapter = Registry.instance;
        this.destination.toString();
        final Object[] args = new Object[0];
        multiAdapter.getClass();
        MultiAdapter.dispatchArgs(args);

        final ViewerState service = homeViewModel.service;
        service.getClass();

        // Published after the transaction has been scheduled; observers receive the same
        // destination object that was given to the constructor.
        service.currentContentType.setValue(this.destination);

        final Dependencies dependencies = service.dependencies;
        dependencies.getClass();
        // The block reads the store from the same Dependencies whose scope runs it, and it gets a
        // null completion because it is started as a new coroutine.
        final ClearCacheContinuation block = new ClearCacheContinuation(
                dependencies.store, null);
        // Starts clearing the cached image results as a separate coroutine in the model's scope,
        // off the main thread; this task does not wait for it.
        kb1.n(dependencies.scope, kotlinx.coroutines.Dispatchers.getIO(), 0, block, 2);
        return Unit.INSTANCE;
    }

}
