/*
 * Builds one flow for each source whose matches(spec) is true and combines them. It collects the
 * result through a kind-0 CollectorWrapper, which passes each state to the sink along with spec.
 */
package app.flow

import app.controller.ProducerBlock
import app.spec.SearchSpec
import com.google.android.gms.internal.ads.sr0

class SpecFlowBuilder(
    private val builder: FlowSourceList,
    private val spec: SearchSpec,
    private val sink: Emitter,
) {
    suspend operator fun invoke() {
        val active = builder.sources.filter { it.matches(spec) }
        // One callback-backed flow per matching source
        val flows = active.map { j9.c_2(ProducerBlock(it, null), r8.k_2.m, -2, i9.a_2.SUSPEND) }
        sr0.n(CombinedFlow(flows.toTypedArray(), 0)).a(CollectorWrapper(sink, 0, spec))
    }
}
