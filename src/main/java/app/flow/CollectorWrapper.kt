/*
 * Routes each value reaching l by kind, and casts value and flow differently for each kind. Kind 0
 * hands a CollectState and a SearchSpec to an Emitter, kind 1 forwards strings equal to flow, and
 * kind 2 forwards what flow produces instead of the input.
 */
package app.flow

import app.spec.SearchSpec
import j9.d0_2
import j9.h_2
import y8.a_2
import z8.o_2

class CollectorWrapper(
    private val value: Any,
    private val kind: Int,
    private val flow: Any,
) : h_2<Any?> {
    override suspend fun l(value: Any?) {
        when (kind) {
            0 -> (this.value as Emitter).emitTo(flow as SearchSpec, value as CollectState)
            1 -> if (value as String == flow as String) {
                (this.value as h_2<Any?>).l(value)
            }

            2 -> {
                val produced = (flow as a_2<Any?>).b()
                (this.value as h_2<Any?>).l(produced)
            }

            else -> collectStart((value as Number).toInt())
        }
    }

    private suspend fun collectStart(index: Int) {
        var needStart = false
        // An index of 0 or less never sends START. A positive index sends it once, because state.m
        // is set before sending and later calls skip it.
        if (index > 0) {
            val state = value as o_2
            if (!state.m) {
                state.m = true
                needStart = true
            }
        }
        if (needStart) {
            (flow as h_2<Any?>).l(d0_2.START)
        }
    }
}
