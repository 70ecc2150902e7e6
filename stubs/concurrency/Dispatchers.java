/*
 * Stand-in for kotlinx's dispatcher holder under the shrunk build's name, handing on to the served
 * Dispatchers.
 */
package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
}
