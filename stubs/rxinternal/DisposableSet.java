/*
 * Stand-in for RxJava's set of disposables under its shrunk name.
 */
package rxinternal;

import java.util.LinkedHashSet;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposableSet extends LinkedHashSet<Disposable> {
}
