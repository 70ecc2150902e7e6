/*
 * Dialog fragment whose AlertDialog has only a title, read from the int argument arg_title_res_id.
 * requireArguments throws if no arguments were set.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog that shows only a title, given as a string resource in its arguments.
 */
public final class TitleDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(requireArguments().getInt("arg_title_res_id")).create();
    }
}
