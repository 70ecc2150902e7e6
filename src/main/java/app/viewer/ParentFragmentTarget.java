/*
 * ResultTarget that names the parent fragment as the receiver of an activity result, keyed by a
 * request code. Only the request code is parcelled, compared and hashed. IntentResultFragment
 * reads it from its arguments and requires that its parent fragment implement
 * ActivityResultCallback.
 */
package app.viewer;

import android.os.Parcel;
import android.os.Parcelable;

import app.imagesearch.ParcelCreator;

import com.google.android.gms.internal.ads.kb1;

public final class ParentFragmentTarget
  extends ResultTarget
{
  public final int requestCode;
  
  /**
   * The selector 5 distinguishes this creator within the shared ParcelCreator.
   */
  public static final Parcelable.Creator<ParentFragmentTarget> CREATOR = new ParcelCreator(5);
  
  public ParentFragmentTarget(int paramInt) {
    this.requestCode = paramInt;
  }
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof ParentFragmentTarget))
      return false; 
    // Two targets are equal exactly when their request codes match.
    return (this.requestCode != ((ParentFragmentTarget)paramObject).requestCode) ? false : true;
  }
  
  @Override
  public final int hashCode() {
    // Returning the code as the hash keeps it consistent with equals.
    return this.requestCode;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("ParentFragment(requestCode=");
    stringBuilder.append(this.requestCode);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    kb1.h("out", paramParcel);
    paramParcel.writeInt(this.requestCode);
  }
}
