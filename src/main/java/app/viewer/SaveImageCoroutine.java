package app.viewer;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import app.dialog.SaveImageDialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that shows the dialog saving the image at url into the download folder, unless
 * the viewer's state is saved or a dialog already shows.
 */
public final class SaveImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewerFragment fragment;
    public final String url;

    public SaveImageCoroutine(ImageViewerFragment fragment, String url, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveImageCoroutine(fragment, url, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveImageCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag("fragment_tag_dialog") != null) {
            return Unit.INSTANCE;
        }
        SaveImageDialog dialog = new SaveImageDialog();
        Bundle arguments = new Bundle();
        arguments.putString("arg_url", url);
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, "fragment_tag_dialog");
        return Unit.INSTANCE;
    }
}
