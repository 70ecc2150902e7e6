package app.di2;

import android.os.Bundle;

/**
 * Pairs a Bundle with an index; used as the scope object for ComponentFactory id 5.
 */
public final class NavArguments {
    public final Bundle bundle;
    public final int index;

    public NavArguments(int i, Bundle bundle) {
        this.bundle = bundle;
        this.index = i;
    }
}
