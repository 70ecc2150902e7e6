/*
 * Every emission is Kotlin's single Unit value, so all events are the same object.
 */
package navigation;

import kotlin.Unit;

/**
 * The signal the click handlers emit: it carries nothing.
 */
public final class NavigationEvent {
    public static final Unit instance = Unit.INSTANCE;

    private NavigationEvent() {
    }
}
