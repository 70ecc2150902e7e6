/*
 * Value-type MenuItemListener event carrying an ad unit id and a personalized flag. equals,
 * hashCode and toString all use exactly those two fields, and adUnitId refers to the same string
 * as unitId.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;

public final class ShowEvent extends MenuItemListener {
   public final String unitId;
   /** unitId under the name the main screen's observer reads. */
   public final String adUnitId;
   public final boolean personalized;
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowEvent)) {
         return false;
      } else {
         String thisUnitId = this.unitId;
         String otherUnitId = ((ShowEvent)other).unitId;
         if (!kb1.b(thisUnitId, otherUnitId)) {
            return false;
         } else {
            boolean thisPersonalized = this.personalized;
            boolean otherPersonalized = ((ShowEvent)other).personalized;
            return thisPersonalized == otherPersonalized;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is unitId.hashCode() times 31, plus 1 when personalized and 0 otherwise, so two
      // events that are equal by equals always hash alike.
      int unitIdHash = this.unitId.hashCode() * 31;
      int personalizedValue = this.personalized ? 1 : 0;
      int personalizedHash = personalizedValue;
      if (personalizedValue != 0) {
         personalizedHash = 1;
      }

      return unitIdHash + personalizedHash;
   }

   @Override
   public final String toString() {
      return "Show(unitId=" + this.unitId + ", personalized=" + this.personalized + ")";
   }

   public ShowEvent(String unitId, boolean personalized) {
      super();
      kb1.h("unitId", unitId);
      this.unitId = unitId;
      this.adUnitId = unitId;
      this.personalized = personalized;
   }
}
