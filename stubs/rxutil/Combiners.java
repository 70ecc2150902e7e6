/*
 * Stand-in for RxKotlin's combineLatest helper under its shrunk name: the latest of two sources combined by a two-argument function.
 */
package rxutil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import kotlin.jvm.functions.Function2;

public final class Combiners {
    public static Observable latest(ObservableSource first, ObservableSource second, Function2 combiner) {
        return Observable.combineLatest(first, second, (a, b) -> combiner.invoke(a, b));
    }
}
