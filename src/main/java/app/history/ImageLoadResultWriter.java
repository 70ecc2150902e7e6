/*
 * Performs the write of an ImageLoadResult for one cache id, run by ImageLoadResultSaver inside a
 * transaction. Mode 0 deletes the cache entry, inserts a fresh cache row with the result's
 * next-page key and inserts the images numbered from 0. Any other mode updates or inserts the
 * cache row so it carries the new key, reads the highest stored order for the id and inserts the
 * new images numbered after it.
 */
package app.history;

import android.database.Cursor;

import com.google.android.gms.internal.ads.kb1;

import java.util.ArrayList;

import adapter.UpdateAdapter;
import app.imagesearch.ImageLoadResult;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class ImageLoadResultWriter implements Runnable {
    public final int mode;

    public final ImageLoadResultRepository this$0;

    public final String $cacheId;

    public final ImageLoadResult $imageLoadResult;

    public ImageLoadResultWriter(ImageLoadResultRepository this$0, String $cacheId, ImageLoadResult $imageLoadResult, int mode) {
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
        case 0: {
          kb1.h("", this$0);
          kb1.h("$cacheId", $cacheId);
          kb1.h("$imageLoadResult", $imageLoadResult);
          // Deleting first clears the previous entry for the id before the new cache row and
          // images are written.
          this$0.getDao().deleteCache($cacheId);
          ImageCacheEntity imageCacheEntity = new ImageCacheEntity($cacheId, $imageLoadResult.nextPageKey);
          this$0.getDao().insertCache(imageCacheEntity);
          // A null startOrder numbers these images 0, 1, 2 and so on.
          ArrayList list = ImageLoadResultRepository.toRoomEntities($imageLoadResult.images, $cacheId, null);
          this$0.getDao().insertImages(list);
          return;
        }
        default: {
          kb1.h("", this$0);
          kb1.h("$cacheId", $cacheId);
          kb1.h("$imageLoadResult", $imageLoadResult);
          // The existing row only decides between update and insert; its old next-page key is
          // replaced by the result's key either way.
          ImageCacheEntity existing = this$0.getDao().findCache($cacheId);
          ImageCacheEntity imageCacheEntity = new ImageCacheEntity($cacheId, $imageLoadResult.nextPageKey);
          if (existing != null) {
            ImageCacheDao dao = this$0.getDao();
            RoomDatabase __db = dao.__db;
            __db.assertNotSuspendingTransaction();
            __db.beginTransaction();
            try {
              UpdateAdapter adapter = dao.__upsertionAdapterOfImageCacheEntity;
              SupportSQLiteStatement _stmt = adapter.acquire();
              try {
                // The new entity is bound to the DAO's update statement and run with
                // executeUpdateDelete in its own nested transaction.
                adapter.bind(_stmt, imageCacheEntity);
                _stmt.executeUpdateDelete();
              } finally {
                adapter.release(_stmt);
              }
              __db.setTransactionSuccessful();
            } finally {
              __db.endTransaction();
            }
          } else {
            this$0.getDao().insertCache(imageCacheEntity);
          }
          // New images are numbered after the highest stored order
          ImageCacheDao dao = this$0.getDao();
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(`order`) FROM image WHERE cache_id = ?", 1);
          _statement.bindString(1, $cacheId);
          RoomDatabase __db = dao.__db;
          __db.assertNotSuspendingTransaction();
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          Integer maxOrder;
          try {
            // MAX over no rows yields one row holding NULL, so an id with no images gives null and
            // numbering starts at 0; a stored maximum of 4 numbers two new images 5 and 6.
            maxOrder = _cursor.moveToFirst() && !_cursor.isNull(0) ? Integer.valueOf(_cursor.getInt(0)) : null;
          } finally {
            _cursor.close();
            _statement.release();
          }
          ArrayList list = ImageLoadResultRepository.toRoomEntities($imageLoadResult.images, $cacheId, maxOrder);
          this$0.getDao().insertImages(list);
          return;
        }
      }
    }
}
