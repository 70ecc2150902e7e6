/*
 * Reacts to pairs of CropFlags and a Boolean, the shape PairFactory builds, by either showing a
 * consent form or signalling a subject. Branch 0 treats payload as a ViewerState and every other
 * branch treats it as a RelatedContentViewModel. accept sends every value to handleState, which
 * picks its branch from branchIndex.
 */
package app.imagesearch.main;

import app.gallery.RelatedContentViewModel;
import app.options.CropFlags;
import consent.CropMode;
import consent.ResultCallback;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

public final class StateConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
   public final int branchIndex;
   public final ResultCallback target;
   public final Object payload;

   // Branch 0 works on a ViewerState payload, every other branch on a RelatedContentViewModel.
   public final void handleState(n8.c_2 pair) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      CropMode unspecified = CropMode.UNSPECIFIED;
      int branchIndex = this.branchIndex;
      ResultCallback target = this.target;
      Object payload = this.payload;
      switch (branchIndex) {
         case 0: {
            kb1.h("<name for destructuring parameter 0>", pair);
            CropFlags flags = (CropFlags) pair.m;
            Boolean enabled = (Boolean) pair.n;
            kb1.e(flags);
            CropMode mode = (CropMode) sr0.S(flags);
            kb1.e(enabled);
            // A false flag does nothing whatever the mode. When the flag is true, a null mode
            // shows the consent form for the payload's activity, UNSPECIFIED pushes Unit to the
            // payload's subject, and any other mode is ignored.
            if (enabled && mode == null) {
               target.showConsentForm(((ViewerState) payload).activity);
            } else if (enabled && mode == unspecified) {
               ((ViewerState) payload).resultsSubject.onNext(unit);
            }
            return;
         }

         default: {
            kb1.h("<name for destructuring parameter 0>", pair);
            CropFlags flags = (CropFlags) pair.m;
            Boolean enabled = (Boolean) pair.n;
            kb1.e(flags);
            CropMode mode = (CropMode) sr0.S(flags);
            kb1.e(enabled);
            if (enabled && mode == null) {
               target.showConsentForm(((RelatedContentViewModel) payload).activity);
            } else if (enabled && mode == unspecified) {
               ((RelatedContentViewModel) payload).clickRequests.onNext(unit);
            }
            return;
         }
      }
   }

   /**
    * The payload type must match branchIndex. A mismatch throws ClassCastException, but only when
    * an enabled pair reaches the payload cast.
    */
   public StateConsumer(ResultCallback target, Object payload, int branchIndex) {
      this.branchIndex = branchIndex;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void accept(Object value) {
      switch (this.branchIndex) {
         case 0:
            this.handleState((n8.c_2) value);
            return;

         default:
            this.handleState((n8.c_2) value);
            return;
      }
   }
}
