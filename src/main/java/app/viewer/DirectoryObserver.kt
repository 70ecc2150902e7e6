/*
 * Forwards events to a DirectoryFragment, with each instance handling a single event kind chosen
 * by the type code given at construction. Code 0 replaces the adapter's items, 1 smooth-scrolls to
 * the event's index, and 2 launches a refresh coroutine; any other code launches the error
 * coroutine with the event's value. If an event does not match its type, the cast throws
 * ClassCastException.
 */
package app.viewer

import app.action.FolderListLoaded
import app.action.ImageListErrorEvent
import app.action.ReloadEvent
import app.action.ResetEvent
import app.functional.Listener
import listitems.DirectoryItem as DirectoryListItem
import kotlinx.coroutines.launch

internal class DirectoryObserver(
    private val fragment: DirectoryFragment,
    private val type: Int,
) : Listener {

    override fun accept(data: Any) {
        when (type) {
            0 -> {
                data as FolderListLoaded
                // The list cast is unchecked, so a wrong element type only fails later, when the
                // adapter uses an item.
                fragment.adapter.setItems(data.value as List<DirectoryListItem>)
            }

            1 -> {
                data as ImageListErrorEvent
                fragment.binding.recyclerView.smoothScrollToPosition(data.value)
            }

            2 -> {
                data as ReloadEvent
                fragment.launch {
                    RefreshDirectoryCoroutine(fragment).invoke()
                }
            }

            else -> {
                data as ResetEvent
                fragment.launch { ShowDirectoryErrorCoroutine(fragment, data.value).invoke() }
            }
        }
    }
}
