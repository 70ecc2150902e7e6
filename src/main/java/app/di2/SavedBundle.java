package app.di2;

import android.os.Bundle;

/**
 * Wraps a saved Bundle so it can be passed as the scope object of a ComponentFactory.
 */
public final class SavedBundle {
    public final Bundle bundle;
    /** The same bundle under the name the history service's factory reads. */
    public final Bundle state;

    public SavedBundle(Bundle bundle) {
        this.bundle = bundle;
        this.state = bundle;
    }
}
