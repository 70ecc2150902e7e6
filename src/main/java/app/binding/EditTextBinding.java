/*
 * Abstract binding base that keeps its layout's single EditText in inputField for subclasses and
 * callers.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.o_2;

public abstract class EditTextBinding extends o_2 {
    public final EditText inputField;

    public EditTextBinding(View view, EditText editText) {
        super(0, view, null);
        this.inputField = editText;
    }

}
