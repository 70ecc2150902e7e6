package app.destination;

import android.os.Parcelable;

/**
 * Type of navigation destinations with parameters.
 */
public abstract class Destination implements Parcelable {
    /**
     * Subclasses must supply their own Parcelable CREATOR and writeToParcel.
     */
    public Destination() {
        super();
    }
}
