/*
 * get switches on kind, which is fixed at construction: kind 1, set by forEntryPoint, builds a new
 * ListViewModel on every call from whatever the provider returns.
 */
package screen;

import javax.inject.Provider;

import app.flow2.ListViewModel;
import app.imagesearch.main.ImageListState;

/**
 * Factory of a list screen's model: for an entry point it wraps the image list state its viewer
 * factory builds in a ListViewModel; any other kind hands on what its provider gives.
 */
public final class ClickSource implements Provider {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public ClickSource(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    public static ClickSource forEntryPoint(Object key, Provider viewerFactory) {
        return new ClickSource(key, viewerFactory, 1);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                // Throws NullPointerException when module is null, so a missing key fails here
                // rather than later.
                module.getClass();
                return new ListViewModel((ImageListState) provider.get());
            default:
                return provider.get();
        }
    }
}
