/*
 * Stand-in for kotlinx's main dispatcher loader under the shrunk build's name: the main dispatcher.
 */
package coroutinesinternal;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DefaultDispatcher {
    public static final MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
}
