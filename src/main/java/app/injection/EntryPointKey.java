/*
 * Holds six values that the constructor sets once and that are never changed. The owners and the
 * loader data are typed Object, so whoever reads them must cast back to the type they were given
 * as. The two ints are stored exactly as passed, with no range check.
 */
package app.injection;

import android.os.Bundle;

/**
 * What an image list screen hands to its component: the owners of its view models and saved
 * state, its saved bundle, what it loads, and the list's top padding and refresh offset.
 */
public final class EntryPointKey {
    public final Object storeOwner;
    public final Object registryOwner;
    public final Bundle savedState;
    public final Object loaderData;
    public final int startArgument;
    public final int startOption;

    public EntryPointKey(Object storeOwner, Object registryOwner, Bundle savedState, Object loaderData, int startArgument, int startOption) {
        this.storeOwner = storeOwner;
        this.registryOwner = registryOwner;
        this.savedState = savedState;
        this.loaderData = loaderData;
        this.startArgument = startArgument;
        this.startOption = startOption;
    }
}
