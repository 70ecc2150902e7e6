/*
 * Asks the user to confirm deleting a saved search query by opening an alert dialog in the search
 * fragment's child manager. The dialog carries the delete message, a delete button and a cancel
 * button. The query text travels in its arguments bundle under the "option_suggestion" key. create
 * passes the fragment and the query into each new instance.
 */
package app.viewer;

import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dialog.AlertMessageDialog;
import app.dialog.ParentFragmentRequest;
import kotlin.jvm.functions.Function2;
import dynamite.DialogLauncher;
import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class DeleteQueryDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The query to delete. It is copied into the dialog's bundle, not read anywhere else here.
     */
    public final String query;
    public final SearchFragment fragment;

    public DeleteQueryDialogAction(SearchFragment searchFragment, String str, Continuation resumable) {
        super(2, resumable);
        this.fragment = searchFragment;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteQueryDialogAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new DeleteQueryDialogAction(this.fragment, this.query, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        SearchFragment searchFragment = this.fragment;
        // Once state is saved the request is dropped, not queued. No dialog appears for that
        // query.
        if (searchFragment.getChildFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        int instance = AlertMessageDialog.DEFAULT_VALUE;
        FragmentManager childFragmentManager = searchFragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", childFragmentManager);
        ParentFragmentRequest parentFragmentRequest = new ParentFragmentRequest(1);
        Integer num = new Integer(R.string.dialog_message_delete_this_query);
        Integer num2 = new Integer(R.string.button_delete);
        Integer num3 = new Integer(R.string.button_cancel);
        Bundle bundle = new Bundle();
        // A null query is stored as is, since Bundle accepts null strings.
        bundle.putString("option_suggestion", this.query);
        DialogLauncher.e(childFragmentManager, parentFragmentRequest, null, num, num2, num3, bundle, 8);
        return Unit.INSTANCE;
    }
}
