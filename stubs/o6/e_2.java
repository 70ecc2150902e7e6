/*
 * Stand-in for RxJava's functions holder under the shrunk build's name: e hands an error no one
 * handles to RxJava's error hook.
 */
package o6;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class e_2 {
    public static final b_2 e = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
}
