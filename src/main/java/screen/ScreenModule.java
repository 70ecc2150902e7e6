package screen;

/**
 * The module a screen component is built from; it carries no state.
 */
public final class ScreenModule {
}
