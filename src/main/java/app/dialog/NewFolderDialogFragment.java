package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.binding.SearchBarBinding;
import jp.dalvolix.usagigoya.imagesearchviewer.R;

/**
 * Asks for the name of a new folder. The parent fragment gets the name under "name" with the
 * request code of the arguments when the positive button is pressed.
 */
public final class NewFolderDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        SearchBarBinding input = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_alert_edit_text, null, false);
        input.inputField.setHint(arguments.getInt("arg_hint_res_id"));
        return new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getInt("arg_title_res_id"))
                .setView(input.getRoot())
                .setPositiveButton(arguments.getInt("arg_positive_button_res_id"), (dialog, which) -> {
                    Bundle result = new Bundle();
                    result.putString("name", input.inputField.getText().toString());
                    ((ResultListener) requireParentFragment()).onResult(arguments.getInt("arg_request_code"), result);
                })
                .setNegativeButton(arguments.getInt("arg_negative_button_res_id"), null)
                .create();
    }
}
