/*
 * Carries three values handed to the search-by-image component together; each field is final and
 * set once in the constructor.
 */
package args;

import android.os.Bundle;

/**
 * The search-by-image screen's arguments for its component: its saved state, the container its
 * viewer opens in and the top inset of its content.
 */
public final class SearchByImageArgs {
    public final Bundle savedState;
    public final int containerId;
    public final int insetTop;

    public SearchByImageArgs(Bundle savedState, int containerId, int insetTop) {
        this.savedState = savedState;
        this.containerId = containerId;
        this.insetTop = insetTop;
    }
}
