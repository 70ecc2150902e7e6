/*
 * An RxJava Action that stores an ImageLoadResult under a cache id by running an
 * ImageLoadResultWriter inside one Room transaction. Its mode 0 maps to the writer's mode 1, and
 * every other value maps to the writer's mode 0.
 */
package app.history;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.database.ImageLoadResultRoomDatabase;

import io.reactivex.rxjava3.functions.Action;
import app.imagesearch.ImageLoadResult;

public final class ImageLoadResultSaver implements Action {
    public final int mode;

    public final ImageLoadResultRepository this$0;

    public final String $cacheId;

    public final ImageLoadResult $imageLoadResult;

    public ImageLoadResultSaver(ImageLoadResultRepository this$0, String $cacheId, ImageLoadResult $imageLoadResult, int mode) {
      this.mode = mode;
      this.this$0 = this$0;
      this.$cacheId = $cacheId;
      this.$imageLoadResult = $imageLoadResult;
    }

    @Override
    public final void run() {
      int mode = this.mode;
      ImageLoadResult $imageLoadResult = this.$imageLoadResult;
      String $cacheId = this.$cacheId;
      ImageLoadResultRepository this$0 = this.this$0;
      switch (mode) {
        case 0:
          kb1.h("", this$0);
          kb1.h("$cacheId", $cacheId);
          kb1.h("$imageLoadResult", $imageLoadResult);
          // Mode 0 appends to the cached result
          ((ImageLoadResultRoomDatabase) this$0.database.getValue())
              .runInTransaction(new ImageLoadResultWriter(this$0, $cacheId, $imageLoadResult, 1));
          return;
        default:
          kb1.h("", this$0);
          kb1.h("$cacheId", $cacheId);
          kb1.h("$imageLoadResult", $imageLoadResult);
          // Other modes replace the cached result
          ((ImageLoadResultRoomDatabase) this$0.database.getValue())
              .runInTransaction(new ImageLoadResultWriter(this$0, $cacheId, $imageLoadResult, 0));
          return;
      }
    }
}
