/*
 * Memoizes a javax.inject Provider. of() wraps a delegate, and get() calls that delegate at most
 * once under the wrapper's lock, publishes the result through a volatile field, and then drops the
 * delegate. A reentrant call on the same thread that yields a different object is rejected.
 */
package app.di;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {

    /**
     * Sentinel meaning "not computed yet". Because it is a distinct object, a null result from the
     * delegate is cached like any other value.
     */
    public static final Object uninitialized = new Object();

    public volatile Provider provider;
    public volatile Object instance;

    // Wraps a provider so that it is called once and its result is reused.
    public static Provider of(Provider delegate) {
        // A provider that already memoizes is returned unchanged, so wrapping twice never nests.
        if (delegate instanceof SingletonProvider) {
            return (Provider) delegate;
        } else {
            Provider singleton = new SingletonProvider();
            ((SingletonProvider) singleton).instance = uninitialized;
            ((SingletonProvider) singleton).provider = delegate;
            return singleton;
        }
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        // Once the value is set, this path skips locking. The volatile read sees a fully published
        // result.
        if (result == uninitialized) {
            synchronized (this) {
                // The field is read again under the lock, because another thread may have finished
                // while this one waited.
                result = this.instance;
                if (result == uninitialized) {
                    result = provider.get();
                    // If the delegate called get() on this same provider recursively (the lock is
                    // reentrant), the inner call has already stored a value. The same object is
                    // accepted; a different one throws.
                    Object currentResult = this.instance;
                    if (currentResult != uninitialized && currentResult != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentResult + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;
                    // Frees the delegate. It is never called again because instance no longer
                    // holds the sentinel.
                    provider = null;
                }
            }
        }

        return result;
    }
}
