/*
 * Routes events to a search fragment: caseId, fixed at construction, picks one reaction in accept.
 * Each case casts the event to its expected type, so a mismatched event throws ClassCastException.
 * Dialogs, voice search and delete confirmation run as coroutines launched on the fragment.
 */
package app.viewer

import android.view.inputmethod.InputMethodManager
import app.action.ClearHistoryEvent
import app.action.CursorMoveEvent
import app.action.FolderListLoaded
import app.action.IntEvent
import app.action.ItemSelectedEvent
import app.action.KeyboardHideEvent
import app.action.NavigateBack
import app.action.ResetEvent
import app.action.TitleChangedEvent
import app.functional.Listener
import listitems.FloatingInputItem
import kotlinx.coroutines.launch

// Reacts to one kind of fragment event, chosen by caseId.
class StateEventHandler constructor(
        fragment: SearchFragment, caseId: Int
) : Listener {
    /**
     * Selects the branch in accept: 0 to 7 have their own cases, and any other value falls to the
     * item-selected case.
     */
    private val caseId: Int

    private val fragment: SearchFragment

    override fun accept(o: Any) {
        when (caseId) {
            0 -> {
                val event = o as ResetEvent
                fragment.launch { fragment.showDialog(event.a) }
            }
            1 ->
                fragment.adapter.setItems((o as FolderListLoaded).a as List<FloatingInputItem>)
            2 ->
                fragment.setSuggestionsHeight((o as IntEvent).a, true)
            3 ->
                fragment.binding.edit.setText((o as TitleChangedEvent).a)
            4 -> {
                (o as ClearHistoryEvent)
                fragment.binding.edit.clearFocus()
            }
            5 -> {
                (o as CursorMoveEvent)
                val search_input = fragment.binding.edit
                // Places the cursor after the last character; for text of length 5 the selection
                // index is 5.
                search_input.setSelection(search_input.getText().length)
            }
            6 -> {
                (o as NavigateBack)
                // Read before launching, so requireContext throws here, not inside the coroutine,
                // if the fragment is detached.
                val context = fragment.requireContext()
                fragment.launch { fragment.startVoiceSearch(context) }
            }
            7 -> {
                (o as KeyboardHideEvent)
                val view = fragment.binding.edit
                // Hides the soft keyboard attached to the edit field's window.
                val systemService = view.getContext().getSystemService("input_method")
                (systemService as InputMethodManager)
                        .hideSoftInputFromWindow(view.getWindowToken(), 0)
            }
            else -> {
                val event = o as ItemSelectedEvent
                fragment.launch { fragment.confirmDelete(event.a) }
            }
        }
    }

    init {
        this.fragment = fragment
        this.caseId = caseId
    }
}
