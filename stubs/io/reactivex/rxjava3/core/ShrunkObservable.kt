/*
 * Stand-in for RxJava's subscribe under its shrunk name, as the activities call it.
 */
package io.reactivex.rxjava3.core

fun <T : Any> Observable<T>.c(observer: Observer<in T>) = subscribe(observer)
