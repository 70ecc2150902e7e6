/*
 * Common Parcelable supertype of EmptyResult and ParentFragmentRequest; it adds no members.
 */
package app.dialog;

import android.os.Parcelable;

public abstract class ResultBase implements Parcelable {
}
