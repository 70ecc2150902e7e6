/*
 * Parcelable base type for a result receiver, extended by ActivityTarget and ParentFragmentTarget.
 */
package app.viewer;

import android.os.Parcelable;

public abstract class ResultTarget implements Parcelable {
}
