/*
 * Coroutine body that replaces the content area of a DownloadLocationFragment with the fragment
 * for a Destination, animated and pushed onto the back stack. Nothing happens once the child
 * manager has saved its state. It mirrors ShowViewerSlideLeftLambda, with the enter and exit
 * animations swapped.
 */
package app.viewer;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.destination.Destination;
import content.ContentFragments;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ShowViewerSlideRightLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadLocationFragment fragment;
    public final Destination destination;

    public ShowViewerSlideRightLambda(DownloadLocationFragment fragment, Destination destination, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.destination = destination;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowViewerSlideRightLambda(fragment, destination, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowViewerSlideRightLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        boolean stateSaved = fragment.getChildFragmentManager().isStateSaved();
        Unit unit = Unit.INSTANCE;
        if (stateSaved) {
            return unit;
        }
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The new fragment enters with slide_in_right while the old one leaves with
        // slide_out_left. When back pops this entry, the pair reverses with slide_in_left and
        // slide_out_right.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.content, ContentFragments.create(destination));
        transaction.addToBackStack(null);
        transaction.commit();
        // executePendingTransactions runs the committed replace right away instead of on a later
        // main-thread pass, and it must be called on the main thread.
        fragment.getChildFragmentManager().executePendingTransactions();
        return unit;
    }
}
