/*
 * Coroutine body that asks for the name of a new folder from the download-location fragment. It
 * returns early if the child fragment manager has saved its state. Otherwise it shows a
 * TextInputDialog with title, hint, create and cancel buttons, unless a dialog already sits under
 * the shared tag.
 */
package app.viewer;

import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.TextInputDialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import jp.dalvolix.usagigoya.imagesearchviewer.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NewFolderDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadLocationFragment fragment;

    public NewFolderDialogAction(DownloadLocationFragment browseFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = browseFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is ignored; only the fragment is copied into the fresh instance.
        return new NewFolderDialogAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NewFolderDialogAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        // A transaction after state is saved throws IllegalStateException, so the dialog is
        // skipped instead.
        if (fragment.getChildFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        int defaultValue = TextInputDialog.DEFAULT_VALUE;
        FragmentManager supportFragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", supportFragmentManager);
        Integer titleResId = new Integer(R.string.action_new_folder);
        Integer hintResId = new Integer(R.string.hint_name_of_new_folder);
        Integer positiveButtonResId = new Integer(R.string.button_create);
        Integer negativeButtonResId = new Integer(R.string.button_cancel);
        // Checking the tag first keeps a second trigger from opening another dialog while one is
        // already present.
        if (supportFragmentManager.findFragmentByTag("fragment_tag_dialog") == null) {
            TextInputDialog dialog = new TextInputDialog();
            Bundle bundle = new Bundle();
            // Request code 0 is stored with the resource ids in the arguments, which a fragment
            // keeps across recreation.
            bundle.putInt("arg_request_code", 0);
            bundle.putInt("arg_title_res_id", titleResId.intValue());
            bundle.putInt("arg_hint_res_id", hintResId.intValue());
            bundle.putInt("arg_positive_button_res_id", positiveButtonResId.intValue());
            bundle.putInt("arg_negative_button_res_id", negativeButtonResId.intValue());
            dialog.setArguments(bundle);
            dialog.show(supportFragmentManager, "fragment_tag_dialog");
            // show only schedules its transaction; running it now makes the tag visible at once,
            // so an immediate repeat finds the dialog.
            supportFragmentManager.executePendingTransactions();
        }
        return Unit.INSTANCE;
    }
}
