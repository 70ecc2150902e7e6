package app.main;

import app.state.NavigationState;

/**
 * The drawer's close handler of a screen: closing the drawer signals its owner's navigation.
 */
public final class NavigationHandler {
    public static final class Owner {
        public final NavigationState navigation = new NavigationState();
    }

    public final Owner owner;

    public NavigationHandler(Owner owner) {
        this.owner = owner;
    }
}
