/*
 * Parcelable.Creator for CropResult: createFromParcel delegates to the Parcel constructor, and
 * newArray allocates a typed CropResult array.
 */
package app.imagesearch.main;

import android.os.Parcel;
import android.os.Parcelable;

public final class CropResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new CropResult(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new CropResult[size];
   }
}
