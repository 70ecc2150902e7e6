/*
 * Sends the current text of an EditText to the search controller whenever the keyboard reports an
 * editor action, reaching SearchViewModel2 through the SearchClickHandler.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.ads.kb1;

import app.binding.SearchClickHandler;

import app.flow2.SearchViewModel2;

import app.ui2.MultiAdapter;
import app.ui2.Registry;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final SearchClickHandler listener;

    public SearchEditorActionListener(EditText editText, SearchClickHandler searchClickHandler) {
        this.listener = searchClickHandler;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        SearchClickHandler searchClickHandler = this.listener;
        kb1.h("$listener", searchClickHandler);
        kb1.h("$this_setOnEditorActionListener", this.editText);
        // The text is read at the moment the action fires. Neither the action id nor the key event
        // is checked, so any editor action submits.
        String obj = this.editText.getText().toString();
        SearchViewModel2 searchViewModel2 = searchClickHandler.viewModel;
        searchViewModel2.getClass();
        kb1.h("text", obj);
        Registry registry = MultiAdapter.instance;
        "onInputEditorAction text=".concat(obj);
        Object[] objArr = new Object[0];
        registry.getClass();
        Registry.dispatchArgs(objArr);
        searchViewModel2.controller.submit(obj);
        // Returning true marks the action as handled, so the TextView skips its default handling
        // for it.
        return true;
    }
}
