package modules;

/**
 * The module an activity component is built from; it carries no state.
 */
public final class ActivityModule {
}
