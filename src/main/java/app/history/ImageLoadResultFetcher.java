/*
 * Reads a cached image-load result back from Room and rebuilds it as domain objects. One Callable
 * type serves two roles picked by mode: mode 0 runs a new mode 1 instance inside runInTransaction
 * and wraps the outcome in CropFlags, while any other mode does the read itself. The read looks up
 * the image_cache row, loads that cache's image rows in ascending order, maps each to an
 * ImageRoomEntity, then converts those to Image values with the repository's static decoders. Its
 * type tags are the same ones ImageLoadResultRepository.toRoomEntities writes.
 */
package app.history;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.net.Uri;

import app.imagesearch.Dimensions;
import app.imagesearch.FileResult;
import app.imagesearch.Image;
import app.imagesearch.ImageIdResult;
import app.imagesearch.ImageLoadResult;
import app.imagesearch.ImageSource;
import app.imagesearch.ResultBase;
import app.imagesearch.Thumbnail;
import app.imagesearch.UriResult;
import app.imagesearch.UrlResult;

import com.google.android.gms.internal.ads.kb1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.dalvolix.usagigoya.imagesearchviewer.database.ImageLoadResultRoomDatabase;

import app.options.CropFlags;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.text.StringsKt;
import androidx.room.util.DBUtil;

public final class ImageLoadResultFetcher implements Callable {
    /**
     * 0 selects the transactional wrapper; every other value performs the read directly.
     */
    public final int mode;

    public final ImageLoadResultRepository this$0;

    public final String $cacheId;

    public ImageLoadResultFetcher(ImageLoadResultRepository this$0, String $cacheId, int mode) {
      this.mode = mode;
      this.this$0 = this$0;
      this.$cacheId = $cacheId;
    }

    @Override
    public final Object call() {
      int mode = this.mode;
      String $cacheId = this.$cacheId;
      ImageLoadResultRepository this$0 = this.this$0;
      switch (mode) {
        case 0: {
          kb1.h("", this$0);
          kb1.h("$cacheId", $cacheId);
          // Runs the actual read (mode 1) inside a database transaction
          ImageLoadResult imageLoadResult = (ImageLoadResult) ((ImageLoadResultRoomDatabase) this$0.database.getValue())
              .runInTransaction(new ImageLoadResultFetcher(this$0, $cacheId, 1));
          // A missing cache row reaches here as null and becomes CropFlags.EMPTY, so mode 0 never
          // returns null from call.
          return (imageLoadResult == null) ? CropFlags.EMPTY : new CropFlags(imageLoadResult);
        }
        default: {
          kb1.h("", this$0);
          kb1.h("$cacheId", $cacheId);
          // Without an image_cache row for the id the image table is not queried at all and null
          // is returned, even if image rows exist for that id.
          ImageCacheEntity cache = this$0.getDao().findCache($cacheId);
          ImageLoadResult imageLoadResult;
          if (cache == null) {
            imageLoadResult = null;
          } else {
            ImageCacheDao dao = this$0.getDao();
            // Sorting by the order column restores the sequence in which the writer numbered the
            // images, including rows appended later with higher orders.
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM image WHERE cache_id = ? ORDER BY `order` ASC", 1);
            _statement.bindString(1, $cacheId);
            RoomDatabase __db = dao.__db;
            __db.assertNotSuspendingTransaction();
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            ArrayList<ImageRoomEntity> roomEntities;
            try {
              // Column indices are resolved by name once, before the loop, and a missing column
              // throws instead of reading a wrong index.
              final int _columnIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_id");
              final int _columnIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
              final int _columnIndexOfImageObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_object_type");
              final int _columnIndexOfImageObjectValue = CursorUtil.getColumnIndexOrThrow(_cursor, "image_object_value");
              final int _columnIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
              final int _columnIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
              final int _columnIndexOfThumbnailImageObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_image_object_type");
              final int _columnIndexOfThumbnailImageObjectValue = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_image_object_value");
              final int _columnIndexOfThumbnailWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_width");
              final int _columnIndexOfThumbnailHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_height");
              final int _columnIndexOfRelatedObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "related_object_type");
              final int _columnIndexOfRelatedObjectValue = CursorUtil.getColumnIndexOrThrow(_cursor, "related_object_value");
              final int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
              final int _columnIndexOfPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "page_url");
              // getCount only presizes the list; rows are added as moveToNext advances from before
              // the first row, so an empty result gives an empty list.
              roomEntities = new ArrayList<>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final String _tmpCacheId = _cursor.getString(_columnIndexOfCacheId);
                final int _tmpOrder = _cursor.getInt(_columnIndexOfOrder);
                final String _tmpImageObjectType = _cursor.getString(_columnIndexOfImageObjectType);
                final String _tmpImageObjectValue = _cursor.getString(_columnIndexOfImageObjectValue);
                // Nullable integer columns stay null instead of reading as 0; createSize later
                // turns either into a null size.
                final Integer _tmpWidth = _cursor.isNull(_columnIndexOfWidth) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfWidth));
                final Integer _tmpHeight = _cursor.isNull(_columnIndexOfHeight) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfHeight));
                final String _tmpThumbnailImageObjectType = _cursor.getString(_columnIndexOfThumbnailImageObjectType);
                final String _tmpThumbnailImageObjectValue = _cursor.getString(_columnIndexOfThumbnailImageObjectValue);
                final Integer _tmpThumbnailWidth = _cursor.isNull(_columnIndexOfThumbnailWidth) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfThumbnailWidth));
                final Integer _tmpThumbnailHeight = _cursor.isNull(_columnIndexOfThumbnailHeight) ? null : Integer.valueOf(_cursor.getInt(_columnIndexOfThumbnailHeight));
                final String _tmpRelatedObjectType = _cursor.getString(_columnIndexOfRelatedObjectType);
                final String _tmpRelatedObjectValue = _cursor.getString(_columnIndexOfRelatedObjectValue);
                final String _tmpTitle;
                if (_cursor.isNull(_columnIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_columnIndexOfTitle);
                }
                final String _tmpPageUrl;
                if (_cursor.isNull(_columnIndexOfPageUrl)) {
                  _tmpPageUrl = null;
                } else {
                  _tmpPageUrl = _cursor.getString(_columnIndexOfPageUrl);
                }
                roomEntities.add(new ImageRoomEntity(_tmpCacheId, _tmpOrder, _tmpImageObjectType, _tmpImageObjectValue,
                    _tmpWidth, _tmpHeight, _tmpThumbnailImageObjectType, _tmpThumbnailImageObjectValue,
                    _tmpThumbnailWidth, _tmpThumbnailHeight, _tmpRelatedObjectType, _tmpRelatedObjectValue,
                    _tmpTitle, _tmpPageUrl));
              }
            } finally {
              _cursor.close();
              _statement.release();
            }
            // Rows whose stored types cannot be decoded are skipped
            ArrayList images = new ArrayList<>();
            for (ImageRoomEntity entity : roomEntities) {
              // Checks run in order: main source, thumbnail source, then related object, and the
              // first one that fails sets image to null.
              ImageSource imageObject = ImageLoadResultRepository.createImageSource(entity.imageObjectType, entity.imageObjectValue);
              Image image;
              if (imageObject != null) {
                ImageSource thumbnailImageObject = ImageLoadResultRepository.createImageSource(entity.thumbnailImageObjectType, entity.thumbnailImageObjectValue);
                if (thumbnailImageObject != null) {
                  String relatedObjectType = entity.relatedObjectType;
                  String relatedObjectValue = entity.relatedObjectValue;
                  ResultBase related;
                  // The related-object tag selects how the stored value string is split back
                  // apart; any tag other than the four handled leaves related null and drops the
                  // row.
                  switch (relatedObjectType) {
                    case "image_id": {
                      // split with limit 0 returns every part, so a value of s, separator, id,
                      // separator and nothing more gives s, id and an empty string. The value must
                      // hold at least three parts for these get calls, and an empty third part
                      // becomes a null extra.
                      List parts = StringsKt.split(relatedObjectValue, new char[]{'\u001f'}, false, 0);
                      String source = (String) parts.get(0);
                      String imageId = (String) parts.get(1);
                      Object extra = parts.get(2);
                      if (((String) extra).length() <= 0) {
                        extra = null;
                      }
                      related = new ImageIdResult(source, imageId, (String) extra);
                      break;
                    }
                    case "uri": {
                      // Uri.parse rebuilds the Uri from the toString form the writer stored.
                      Uri uri = Uri.parse(relatedObjectValue);
                      kb1.g("parse(...)", uri);
                      related = new UriResult(uri);
                      break;
                    }
                    case "url": {
                      // Stored as url, separator, query; a url with no query was written with an
                      // empty last part, which becomes a null extra here.
                      List parts = StringsKt.split(relatedObjectValue, new char[]{'\u001f'}, false, 0);
                      String url = (String) parts.get(0);
                      Object extra = parts.get(1);
                      if (((String) extra).length() <= 0) {
                        extra = null;
                      }
                      related = new UrlResult(url, (String) extra);
                      break;
                    }
                    case "file": {
                      // The value is the path written from File.getPath and is wrapped back into a
                      // File.
                      File file = new File(relatedObjectValue);
                      related = new FileResult(file);
                      break;
                    }
                    default:
                      related = null;
                      break;
                  }
                  if (related != null) {
                    // createSize returns null unless both stored values are positive, so missing
                    // or zero dimensions come back as a null size.
                    Dimensions size = ImageLoadResultRepository.createSize(entity.width, entity.height);
                    Dimensions thumbnailSize = ImageLoadResultRepository.createSize(entity.thumbnailWidth, entity.thumbnailHeight);
                    Thumbnail thumbnail = new Thumbnail(thumbnailImageObject, thumbnailSize);
                    image = new Image(imageObject, size, thumbnail, related, entity.title, entity.pageUrl);
                  } else {
                    image = null;
                  }
                } else {
                  image = null;
                }
              } else {
                image = null;
              }
              if (image != null) {
                images.add(image);
              }
            }
            // The next-page key comes from the cache row, and images keeps only the rows that
            // decoded fully, so it can be shorter than the number of stored rows.
            imageLoadResult = new ImageLoadResult(cache.nextPageKey, images);
          }
          return imageLoadResult;
        }
      }
    }
}
