/*
 * Makes any editor action in the text input dialog submit the input by passing a new
 * SubmitInputJob to kb1.n.
 */
package app.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.gms.internal.ads.kb1;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputDialog owner;

    public EditorActionListener(TextInputDialog textInputDialog) {
        this.owner = textInputDialog;
    }

    /**
     * actionId and keyEvent are ignored, so Done, Next or a hardware Enter all submit; returning
     * true marks the action consumed, so TextView skips its default handling of it.
     */
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        TextInputDialog textInputDialog = this.owner;
        int i2 = TextInputDialog.DEFAULT_VALUE;
        kb1.h("this$0", textInputDialog);
        kb1.n(textInputDialog, null, 0, new SubmitInputJob(textInputDialog, null), 3);
        return true;
    }
}
