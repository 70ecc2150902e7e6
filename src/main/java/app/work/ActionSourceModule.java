package app.work;

/**
 * The module the main screen model's provider is bound in; it carries no state.
 */
public final class ActionSourceModule {
}
