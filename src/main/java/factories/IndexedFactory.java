/*
 * Forwarding provider: get() returns whatever the wrapped provider returns, with no caching.
 * module and index are stored for callers but never read here.
 */
package factories;

import javax.inject.Provider;

/**
 * A component's provider of one indexed binding: it hands on what its provider gives, for the
 * module and index it was made for.
 */
public final class IndexedFactory implements Provider {
    public final Object module;
    public final int index;
    public final Provider provider;

    public IndexedFactory(Object module, int index, Provider provider) {
        this.module = module;
        this.index = index;
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
