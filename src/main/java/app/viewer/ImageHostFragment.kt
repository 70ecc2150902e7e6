/*
 * Two host contracts for the viewer's animations; ImageViewerFragment implements both, and
 * ViewerHost declares no members, so it only marks a type.
 */
package app.viewer

import android.graphics.Rect

/**
 * The viewer as its enter animation sees it: the bounds of the list item at a position, and the
 * start and the end (or skip) of the animation.
 */
interface ImageHostFragment {
    fun getViewerItemBounds(position: Int): Rect?

    fun onEnterAnimationStart(position: Int)

    fun onDone()
}

/** The viewer as its exit animation sees it. */
interface ViewerHost
