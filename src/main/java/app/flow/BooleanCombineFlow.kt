/*
 * Reduces an array of combined values to a single emission chosen by kind.
 */
package app.flow

import j9.h_2

class BooleanCombineFlow(
    private val kind: Int,
) {
    suspend operator fun invoke(
        collector: h_2<Any?>,
        values: Array<Any?>,
    ) {
        when (kind) {
            0 -> {
                val skip = EmptyValue.DEFAULT
                // Example: [DEFAULT, "a", "b"] sends "a", while an empty or all-DEFAULT array
                // sends DEFAULT.
                val firstNonEmpty = values.firstOrNull { it != skip } ?: skip
                collector.l(firstNonEmpty)
            }

            1 -> collector.l(values.any { it == true })
            else -> collector.l(values.any { it == true })
        }
    }
}
