/*
 * View saved state that writes a checked flag into the parcel right after the parent's saved
 * state.
 */
package app.view;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.IndexedCreator;
import savedstate.BaseSavedState;

public final class CheckableSavedState extends BaseSavedState {

    public static final Parcelable.Creator<CheckableSavedState> CREATOR =
            new IndexedCreator(8);

    public boolean checked;

    public CheckableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        if (loader == null) {
            loader = getClass().getClassLoader();
        }
        // Reads the int that follows the parent's state in the parcel. 1 means checked; any other
        // value means unchecked.
        checked = source.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        // Written after superState to match the read order in the parcel constructor. Swapping the
        // two writes would misread both values.
        dest.writeInt(checked ? 1 : 0);
    }

    public CheckableSavedState(Parcelable superState) {
        super(superState);
    }
}
