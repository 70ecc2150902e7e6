/*
 * Forwards events to an ImageListFragment, with each instance handling a single event kind chosen
 * by its type code. Code 0 applies a diffed item list, 1 rebuilds the layout manager from column
 * settings and re-emits a saved scroll position, 2 jumps to an index, 3 scrolls only when an index
 * falls outside the completely visible range, and 4 launches the thumbnail viewer; any other code
 * launches a dialog coroutine. Every branch casts its event first, and a mismatched event throws
 * ClassCastException.
 */
package app.viewer

import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.action.FolderListLoaded
import app.action.FolderState
import app.action.ImageDetailState
import app.action.ImageListErrorEvent
import app.action.ImageListScrollEvent
import app.action.ShowViewer
import app.functional.Listener
import app.alert.AlertHolder
import com.google.android.gms.internal.ads.kb1
import app.imagesearch.ImageFit
import app.ui.crop.GridLayoutWrapper
import listitems.ImageListItem
import kotlinx.coroutines.launch
import recycler.ListDiffCallback
import ui.adapter.ItemDiffCallback

internal class ResultObserver(
    private val fragment: ImageListFragment,
    private val type: Int,
) : Listener {

    override fun accept(data: Any) {
        when (type) {
            0 -> {
                data as FolderListLoaded
                val adapter = fragment.adapter
                val items = data.value as List<ImageListItem>
                // The diff is computed against the old items before they are replaced.
                val diff = ListDiffCallback.calculate(ItemDiffCallback(adapter.items, items, 1))
                // The new list is assigned before the updates are dispatched, so the adapter
                // already holds it when each notification arrives.
                adapter.items = items
                diff.dispatchTo(adapter)
            }

            1 -> {
                data as ImageListScrollEvent
                with(fragment) {
                    // with is inline, so this return leaves accept entirely when the fragment has
                    // no context.
                    val context = context ?: return
                    // Only portrait uses the portrait count, and every other orientation value
                    // falls back to the landscape count.
                    val count = when (context.resources.configuration.orientation) {
                        Configuration.ORIENTATION_PORTRAIT -> data.portraitColumnCount
                        else -> data.landscapeColumnCount
                    }
                    // KEEP mode gets a wrapper built from the column count alone, while every
                    // other mode also passes the context and adapter.
                    layoutManagerHolder = when (data.mode) {
                        ImageFit.KEEP -> {
                            GridLayoutWrapper(count)
                        }

                        else -> {
                            val adapter = fragment.adapter
                            GridLayoutWrapper(context, adapter, count)
                        }
                    }
                    binding.recyclerView.layoutManager = layoutManagerHolder.layoutManager
                    val listViewModel = viewModel
                    // Trace log
                    pa.a_2.w()
                    val listModel = listViewModel.listModel
                    val savedPosition = listModel.scrollPosition
                    // -1 marks that no position was saved, so nothing is re-emitted in that case.
                    if (savedPosition != -1) {
                        listModel.scrollPositionRelay.f(savedPosition)
                    }
                }
            }

            2 -> {
                data as ImageListErrorEvent
                fragment.layoutManagerHolder.scrollToPositionWithOffset(data.value, 0)
            }

            3 -> {
                data as FolderState
                val range = with(fragment.layoutManagerHolder) {
                    val first = getFirstVisiblePosition()
                    // For a staggered grid, the last position is the highest completely visible
                    // position across the spans, ignoring -1. For example, spans reporting [4, -1,
                    // 6] give 6, and all -1 gives -1.
                    val last = when (val manager = layoutManager) {
                        is GridLayoutManager -> manager.findLastCompletelyVisibleItemPosition()

                        else ->
                            (manager as StaggeredGridLayoutManager)
                                .findLastCompletelyVisibleItemPositions(null)
                                .filter { it != -1 }
                                .maxOrNull() ?: -1
                    }
                    first..last
                }
                // Nothing happens when the index is inside the range. With range 2..6, index 1 is
                // scrolled to the top with offset 0, while index 9 on a 1000-pixel-high list is
                // placed 660 pixels down, which keeps some earlier items in view.
                when (val currentVisibleIndex = data.value) {
                    !in range -> {
                        if (currentVisibleIndex < range.first) {
                            fragment.layoutManagerHolder
                                .scrollToPositionWithOffset(currentVisibleIndex, 0)
                        } else if (currentVisibleIndex > range.last) {
                            val yOffset = with(fragment.binding.recyclerView) {
                                (height * 0.66f).toInt()
                            }
                            fragment.layoutManagerHolder
                                .scrollToPositionWithOffset(currentVisibleIndex, yOffset)
                        }
                    }
                }
            }

            4 -> {
                data as ShowViewer
                val position = data.position
                val extra = data.thumbnailType
                val fileNumber = data.thumbnailImageKey
                fragment.launch {
                    // The final two constructor and invoke arguments are passed as null.
                    ShowThumbnailFragmentAction(fragment, position, extra, fileNumber, null).invoke(this, null)
                }
            }

            else -> {
                data as ImageDetailState
                // The event's value is cast to AlertHolder, so a value of any other type throws
                // here.
                kb1.n(fragment, null, 0, ShowDialogCoroutine(fragment, data.value as AlertHolder, null), 3)
            }
        }
    }
}
