/*
 * Wraps another Retrofit call adapter so each adapted call becomes the delegate's Single, with its
 * item mapped and any error turned into an emitted value; kind chooses the mapper pair, and every
 * kind reports the delegate's response type.
 */
package app.image

import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Call adapter that maps the delegate's Single: kind 0 serves the current API, any other kind the obsolete API.
 */
class ApiCallAdapter(delegate: CallAdapter<Any?, Any>, val kind: Int) : CallAdapter<Any?, Any> {

    val delegate: CallAdapter<Any?, Any> = delegate

    override fun responseType(): Type {
        when (kind) {
            0 ->
                return delegate.responseType()
            1 ->
                return delegate.responseType()
            else ->
                return delegate.responseType()
        }
    }

    override fun adapt(call: Call<Any?>): Any {
        when (kind) {
            0 ->
                return this.adaptSingle(call)
            1 ->
                return this.adaptSingle(call)
            else ->
                return this.adaptSingle(call)
        }
    }

    fun adaptSingle(call: Call<Any?>): Single<Any> {
        when (kind) {
            0 -> {
                // The cast needs the delegate to produce a Single; any other return type fails
                // here with a ClassCastException.
                val single = delegate.adapt(call) as Single<Any>
                // Because of onErrorReturn, upstream errors reach subscribers as success values
                // built by MultiHandler, not as error signals.
                return single.map(ResultMapper.WRAP_ITEM).onErrorReturn { MultiHandler(0, this).apply(it) }
            }
            1 -> {
                val single = delegate.adapt(call) as Single<Any>
                return single.map(ResultMapper.WRAP_LIST).onErrorReturn { ErrorMapper(call, this).apply(it) }
            }
            else -> {
                val single = delegate.adapt(call) as Single<Any>
                return single.map(ResultMapper.WRAP_LIST).onErrorReturn { ErrorMapper(call, this).apply(it) }
            }
        }
    }
}
