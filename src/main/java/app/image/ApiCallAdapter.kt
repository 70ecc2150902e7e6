package app.image

import java.lang.reflect.Type

/**
 * Call adapter that maps the delegate's Single: kind 0 serves the current API, any other kind the obsolete API.
 */
class ApiCallAdapter(delegate: na.h_2, val kind: Int) : ma.j_2 {

    val delegate: ma.j_2 = delegate

    override fun a(): Type {
        when (kind) {
            0 ->
                return delegate.a()
            1 ->
                return delegate.a()
            else ->
                return delegate.a()
        }
    }

    override fun b(call: ma.f0_2): Any {
        when (kind) {
            // Every kind returns the adapted Single; only the mapping inside adaptSingle differs.
            0 ->
                return this.adaptSingle(call)
            1 ->
                return this.adaptSingle(call)
            else ->
                return this.adaptSingle(call)
        }
    }

    fun adaptSingle(call: ma.f0_2): t6.h_2 {
        when (kind) {
            0 -> {
                val single = delegate.b(call) as k6.l_2
                // Kind 0 wraps the single item and handles errors with MultiHandler.
                return t6.h_2(t6.e_2(single, ResultMapper.WRAP_ITEM, 1), MultiHandler(0, this))
            }
            1 -> {
                val single = delegate.b(call) as k6.l_2
                // Other kinds wrap a list and map errors with ErrorMapper, which keeps the
                // originating call.
                return t6.h_2(t6.e_2(single, ResultMapper.WRAP_LIST, 1), ErrorMapper(call, this))
            }
            else -> {
                val single = delegate.b(call) as k6.l_2
                return t6.h_2(t6.e_2(single, ResultMapper.WRAP_LIST, 1), ErrorMapper(call, this))
            }
        }
    }
}
