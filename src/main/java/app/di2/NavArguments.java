package app.di2;

import android.os.Bundle;

/**
 * Pairs a Bundle with an index; used as the scope object for ComponentFactory id 5.
 */
public final class NavArguments {
    public final Bundle bundle;
    public final int index;
    /** The bundle and the index under the names the viewer's model provider reads. */
    public final Bundle primaryArgument;
    public final int secondaryArgument;

    public NavArguments(int i, Bundle bundle) {
        this.bundle = bundle;
        this.index = i;
        this.primaryArgument = bundle;
        this.secondaryArgument = i;
    }
}
