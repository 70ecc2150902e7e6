/*
 * Opens the save-image dialog for one url. It returns early when the child fragment manager has
 * saved its state. It shows the dialog only if nothing is already tagged "fragment_tag_dialog",
 * and it runs the show transaction at once.
 */
package app.viewer;

import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.SaveImageDialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that shows, from the image viewer, the dialog saving the image at url. Each run
 * gets a fresh instance through create, carrying the same fragment and url.
 */
public final class ShowUrlDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewerFragment fragment;
    public final String url;

    public ShowUrlDialogAction(ImageViewerFragment imageViewerFragment, String url, Continuation continuation) {
        super(2, continuation);
        this.fragment = imageViewerFragment;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored.
        return new ShowUrlDialogAction(this.fragment, this.url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not a CoroutineScope fails the cast before any work starts.
        return ((ShowUrlDialogAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        // After state is saved, a dialog transaction throws IllegalStateException, so the run ends
        // without showing anything.
        if (fragment.getChildFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        int defaultValue = SaveImageDialog.DEFAULT_VALUE;
        FragmentManager supportFragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", supportFragmentManager);
        String url = this.url;
        kb1.h("url", url);
        // Any fragment under this tag, not only a SaveImageDialog, blocks a new dialog.
        if (supportFragmentManager.findFragmentByTag("fragment_tag_dialog") == null) {
            SaveImageDialog dialog = new SaveImageDialog();
            Bundle bundle = new Bundle();
            // The url is the dialog's only argument, kept in the bundle so it survives recreation.
            bundle.putString("arg_url", url);
            dialog.setArguments(bundle);
            dialog.show(supportFragmentManager, "fragment_tag_dialog");
            // show only schedules the transaction; executing it now lets an immediate second run
            // find the tag.
            supportFragmentManager.executePendingTransactions();
        }
        return Unit.INSTANCE;
    }
}
