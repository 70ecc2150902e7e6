/*
 * Stand-in for a parcelable request of a Play services call under its shrunk name.
 */
package api;

import android.os.Parcelable;

public interface ParcelablePayload extends Parcelable {
}
