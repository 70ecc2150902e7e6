/*
 * Keeps crop screen state in a set of stores and turns a finished CropResult into a search request
 * on the host. The constructor fills the aspect and rotation stores, then either sets defaults for
 * the angle and crop rect or restores them, along with any saved result, from a Bundle. Several
 * fields alias the same stores under other names. applyResult reads the stored result: code 0
 * builds a similar-by-uri ImageList request, code 1 forwards the error to the host, code 2 does
 * nothing, and any other code throws.
 */
package app.imagesearch.main;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import app.geometry.EmptyCrop;
import app.imagesearch2.SimilarByUri;
import app.destination.ImageList;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

public final class CropViewModel {
   public final SearchViewModel2 host;
   public final b7.b_2 aspectRatio;
   public final b7.b_2 rotation;
   public final b7.b_2 cropAngle;
   public final b7.b_2 cropRectState;
   public final b7.b_2 lockAspect;
   public final Uri sourceUri;
   public final b7.b_2 cropResult;
   public final b7.b_2 isCropping;
   public final k6.e_2 resultSink;
   public final b7.b_2 resultState;
   public final b7.b_2 cropping;
   /** The result and the loading flag under the names the image load listener reads. */
   public final b7.b_2 historySetStore;
   public final b7.b_2 loadingState;

   public final void applyResult() {
      b7.b_2 cropResult = this.cropResult;
      // The value read from the cropResult store is dereferenced at once, so a result must already
      // be stored before applyResult runs.
      CropResult result = (CropResult) cropResult.q();
      int resultCode = result.resultCode;
      SearchViewModel2 host = this.host;
      if (resultCode != 0) {
         if (resultCode != 1) {
            if (resultCode != 2) {
               // The message puts the offending code in front of the text, so code 7 reads "7is
               // invalid code".
               String message = f.j_2.j(new StringBuilder(), ((CropResult) cropResult.q()).resultCode, "is invalid code");
               throw new IllegalStateException(message);
            }
         } else {
            Throwable error = result.error;
            kb1.h("throwable", error);
            host.errors.f(error);
         }
      } else {
         int angle = result.angle;
         Uri uri = this.sourceUri;
         kb1.h("uri", uri);
         Rect cropRect = result.cropRect;
         kb1.h("cropRect", cropRect);
         String uriString = uri.toString();
         kb1.g("toString(...)", uriString);
         // The query carries the source uri as a string, the angle, and the four rect edges in
         // left, top, right, bottom order; a rect of (10, 20, 110, 220) passes 10, 20, 110 and
         // 220.
         SimilarByUri query = new SimilarByUri(uriString, angle, cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
         ImageList request = new ImageList(query, host.searchOption, 0, 0);
         // Only push the request when it differs from the current one
         if (!kb1.b(request, sr0.E(host.currentRequest))) {
            host.requests.f(request);
         }
      }

   }

   public CropViewModel(SearchViewModel2 host, Bundle bundle, Uri uri, int initialAspect, int initialRotation) {
      this.host = host;
      this.sourceUri = uri;
      b7.b_2 aspectStore = b7.b_2.o();
      this.aspectRatio = aspectStore;
      b7.b_2 rotationStore = b7.b_2.o();
      this.rotation = rotationStore;
      b7.b_2 angleStore = b7.b_2.o();
      this.cropAngle = angleStore;
      b7.b_2 cropRectState = b7.b_2.o();
      this.cropRectState = cropRectState;
      b7.b_2 lockAspectStore = b7.b_2.p(Boolean.TRUE);
      this.lockAspect = lockAspectStore;
      b7.b_2 cropResultStore = b7.b_2.o();
      this.cropResult = cropResultStore;
      b7.b_2 croppingStore = b7.b_2.p(Boolean.FALSE);
      this.isCropping = croppingStore;
      this.resultSink = lockAspectStore.e();
      // resultState and historySetStore both point to the cropResult store, and cropping and
      // loadingState point to isCropping, so a write through one name is visible under the others.
      this.resultState = cropResultStore;
      this.cropping = croppingStore;
      this.historySetStore = cropResultStore;
      this.loadingState = croppingStore;
      aspectStore.f(initialAspect);
      rotationStore.f(initialRotation);
      // On a fresh start the angle is -1 and the crop rect is EmptyCrop. On restore the keys
      // state_angle, state_crop_rect and state_result are read, and a missing result leaves the
      // result store empty.
      if (bundle == null) {
         angleStore.f(-1);
         cropRectState.f(EmptyCrop.INSTANCE);
      } else {
         angleStore.f(bundle.getInt("state_angle"));
         cropRectState.f((Rect) bundle.getParcelable("state_crop_rect"));
         CropResult result = (CropResult) bundle.getParcelable("state_result");
         if (result != null) {
            this.resultState.f(result);
         }
      }

   }
}
