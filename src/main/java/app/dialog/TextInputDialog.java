/*
 * A DialogFragment whose coroutine scope is its lifecycle scope, so a SubmitInputJob it launches
 * is cancelled when the fragment is destroyed. onCreateDialog reads the title, hint and both
 * button labels as resource ids from the required arguments. It inflates the input binding,
 * attaches the editor listener, and builds an AlertDialog around the binding's root view.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.SearchBarBinding;
import com.google.android.gms.internal.ads.kb1;
import jp.dalvolix.usagigoya.imagesearchviewer.R;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Asks for a text, such as the name of a new folder. The parent fragment gets the text under
 * "name" with the request code of the arguments when the positive button or the keyboard's done
 * key is pressed.
 */
public final class TextInputDialog extends DialogFragment implements CoroutineScope {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until onCreateDialog runs; SubmitInputJob reads the typed text from it.
     */
    public SearchBarBinding input;

    @Override
    public CoroutineContext getCoroutineContext() {
        return LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        input = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_alert_edit_text, null, false);
        input.inputField.setHint(arguments.getInt("arg_hint_res_id"));
        input.inputField.setOnEditorActionListener(new EditorActionListener(this));
        // The negative button has no listener, so pressing it only closes the dialog and the
        // parent gets nothing.
        return new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getInt("arg_title_res_id"))
                .setView(input.getRoot())
                .setPositiveButton(arguments.getInt("arg_positive_button_res_id"), (dialog, which) -> kb1.n(this, null, 0, new SubmitInputJob(this, null), 3))
                .setNegativeButton(arguments.getInt("arg_negative_button_res_id"), null)
                .create();
    }
}
