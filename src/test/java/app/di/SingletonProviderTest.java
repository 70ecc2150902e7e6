/*
 * Checks SingletonProvider.of. The wrapped factory runs once and every get returns that instance.
 * Wrapping an existing SingletonProvider returns it unchanged. A factory that re-enters the
 * provider and then yields a different object than the one stored makes get throw
 * IllegalStateException.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

/** A scoped dependency is built once and then shared. */
public class SingletonProviderTest {

    @Test
    public void buildsOnceAndSharesTheInstance() {
        AtomicInteger calls = new AtomicInteger();
        Provider<Object> provider = SingletonProvider.of(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        // Two gets and one factory call: the counter at 1 shows the second get read the stored
        // instance.
        assertSame(provider.get(), provider.get());
        assertEquals(1, calls.get());
        assertSame(provider, SingletonProvider.of(provider));
    }

    @Test(expected = IllegalStateException.class)
    public void aCircularDependencyGivingAnotherInstanceFails() {
        // A one-slot array lets the lambda reach the provider it is being assigned to.
        Provider<?>[] self = new Provider<?>[1];
        AtomicInteger depth = new AtomicInteger();
        self[0] = SingletonProvider.of(() -> {
            // The inner call stores one instance; the outer call then returns another.
            if (depth.getAndIncrement() == 0) {
                self[0].get();
            }
            return new Object();
        });
        // depth limits the recursion to one inner call, so only the outer call's differing result
        // meets the stored one.
        self[0].get();
    }
}
