/*
 * Holds the outcome of a crop (a result code, a rotation angle, a crop rectangle and an error) and
 * carries it across Android Parcel boundaries. writeToParcel and the Parcel constructor must keep
 * the same field order: int, int, parcelable Rect, serializable error. CREATOR rebuilds instances
 * through that constructor.
 */
package app.imagesearch.main;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import app.network.error.CropException;

public final class CropResult implements Parcelable {
   public final int resultCode;
   public final int angle;
   public final Rect cropRect;
   public final Throwable error;
   public static final Parcelable.Creator<CropResult> CREATOR = new CropResultCreator();

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(resultCode);
      parcel.writeInt(angle);
      parcel.writeParcelable(cropRect, flags);
      parcel.writeSerializable(error);
   }

   public CropResult(int resultCode, int angle, Rect cropRect, CropException error) {
      this.resultCode = resultCode;
      this.angle = angle;
      this.cropRect = cropRect;
      this.error = error;
   }

   public CropResult(Parcel parcel) {
      this.resultCode = parcel.readInt();
      this.angle = parcel.readInt();
      // The Rect is read with Rect's own class loader, to match the writeParcelable call in
      // writeToParcel.
      Parcelable parcelable = parcel.readParcelable(Rect.class.getClassLoader());
      this.cropRect = (Rect)parcelable;
      this.error = (Throwable)parcel.readSerializable();
   }
}
