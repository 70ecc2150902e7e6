package app.extension

import android.os.Bundle
import android.view.View
import java.io.Serializable

/** The String argument under key, which the screen must have been given. */
fun Bundle.requireString(key: String): String =
    getString(key) ?: throw IllegalStateException("Argument $key is missing.")

/** The Serializable argument under key, which the screen must have been given. */
fun Bundle.requireSerializable(key: String): Serializable =
    getSerializable(key) ?: throw IllegalStateException("Argument $key is missing.")

/** Shows the view and fades it in over duration milliseconds. */
fun View.fadeIn(duration: Long) {
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).setListener(null).start()
}

/** Fades the view out over duration milliseconds, then runs onEnd. */
fun View.fadeOut(duration: Long, onEnd: () -> Unit) {
    animate().alpha(0f).setDuration(duration).withEndAction(onEnd).start()
}
