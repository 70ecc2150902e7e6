/*
 * Holds three untyped providers, set once in the constructor and read directly through the public
 * final fields by whatever builds the screen components.
 */
package loader;

/**
 * The loader component's three providers, handed on to the screen components built under it.
 */
public final class LoaderComponent {
    public final Object primaryProvider;
    public final Object secondaryProvider;
    public final Object tertiaryProvider;

    public LoaderComponent(Object primaryProvider, Object secondaryProvider, Object tertiaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }
}
