/*
 * Holds one set of image search filter choices as an immutable value that Java serialization can
 * write and read.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.entity

import java.io.Serializable

data class Filters(
    val size: String,
    val aspect: String,
    val color: String,
    val type: String,
    val file: String,
    val time: String,
    val safeSearch: Boolean
) : Serializable {
    companion object {
        /**
         * Fixed so that a change to this class does not make Java serialization reject Filters
         * written before it.
         */
        private const val serialVersionUID = -8444910640138771003L
    }
}
