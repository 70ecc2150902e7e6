/*
 * Small helpers for RxJava and coroutines, fragment arguments and the content screen's
 * construction data. value and argument cast without a check, so a wrong T fails only where the
 * result is used, and a missing Parcelable argument comes back as null.
 */
package app.util

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.imagesearch.RelatedItemBase
import app.relay.HistorySetStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** The small RxJava and coroutine steps the content screen takes. */
object Rx {
    /**
     * Each call makes a new Job with no parent, so cancelling it touches no other job.
     */
    fun job(): CompletableJob = Job()

    fun add(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }

    fun add(disposables: io.reactivex.rxjava3.disposables.a_2, disposable: Disposable) {
        disposables.add(disposable)
    }

    /** The store's current value. */
    @Suppress("UNCHECKED_CAST")
    fun <T> value(store: HistorySetStore<*>): T = store.getValue() as T

    /** The Parcelable argument under key. */
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(arguments: Bundle, key: String): T = arguments.getParcelable<Parcelable>(key) as T
}

/** A fragment's arguments, which it must have. */
object FragmentArgs {
    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments bundle.
     */
    fun of(fragment: Fragment): Bundle = fragment.requireArguments()
}

/** What the content screen's component is built from. */
class ContentArgs(
    val savedState: Bundle?,
    val initialData: RelatedItemBase,
    val contentTopMargin: Int,
    val inputAreaHeight: Int,
)
