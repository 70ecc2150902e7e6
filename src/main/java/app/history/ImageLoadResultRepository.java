/*
 * Owns the Room database and the image cache DAO for the image history store, plus static helpers
 * that translate between domain images and database rows. Sources are stored as a type tag plus a
 * string value: sourceTypeOf and sourceValueOf encode them and createImageSource decodes the same
 * tags. toRoomEntities encodes whole images, including the related object, for
 * ImageLoadResultWriter, and ImageLoadResultFetcher decodes rows with createImageSource and
 * createSize. The fetcher, writer and saver reach the database and DAO through the two lazy
 * fields.
 */
package app.history;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ur0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import app.imagesearch.Dimensions;
import app.imagesearch.FileResult;
import app.imagesearch.FileSource;
import app.imagesearch.Image;
import app.imagesearch.ImageIdResult;
import app.imagesearch.ImageSource;
import app.imagesearch.ResultBase;
import app.imagesearch.Thumbnail;
import app.imagesearch.UriResult;
import app.imagesearch.UriSource;
import app.imagesearch.UrlResult;
import app.imagesearch.UrlSource;

import jp.dalvolix.usagigoya.imagesearchviewer.database.ImageLoadResultRoomDatabase;

public final class ImageLoadResultRepository {
    /**
     * Read through getValue by the fetcher and saver, which call runInTransaction on it.
     */
    public final Lazy database;

    public final Lazy imageCacheDao;

    public ImageLoadResultRepository(Context context) {
      kb1.h("context", context);
      this.database = ur0.D(new DatabaseProvider(context, 1));
      // The DAO is taken from the database's value, so reading it also resolves database.
      this.imageCacheDao = ur0.D(() -> ((ImageLoadResultRoomDatabase) database.getValue()).imageCacheDao());
    }

    /**
     * Decodes a stored tag and value: uri values are parsed with Uri.parse, url values kept as
     * strings and file values wrapped in a File. Any other tag returns null, which the fetcher
     * uses to drop the row.
     */
    public static ImageSource createImageSource(String type, String value) {
      Uri uri;
      File file;
      // Cases match on the tag's hash and then confirm with equals, so a different string with a
      // colliding hash still falls through to null.
      switch (type.hashCode()) {
        case 116076:
          if (type.equals("uri")) {
            uri = Uri.parse(value);
            kb1.g("parse(...)", uri);
            return new UriSource(uri);
          } 
          break;
        case 116079:
          if (type.equals("url"))
            return new UrlSource(value); 
          break;
        case 3143036:
          if (type.equals("file")) {
            file = new File(value);
            return new FileSource(file);
          } 
          break;
      } 
      return null;
    }

    /**
     * Both values must be present and above zero: (0, 100) or (null, 100) gives null, while (640,
     * 480) gives Dimensions of 640 by 480.
     */
    public static Dimensions createSize(Integer $this$createSize, Integer height) {
      if ($this$createSize != null && $this$createSize.intValue() > 0 && 
        height != null && height.intValue() > 0)
        return new Dimensions(((Number)$this$createSize).intValue(), ((Number)height).intValue()); 
      return null;
    }

    /**
     * Inverse of createImageSource for the three source kinds; any other ImageSource subtype
     * throws instead of producing a tag the reader could not decode.
     */
    public static String sourceTypeOf(ImageSource $this$sourceTypeOf) {
      if ($this$sourceTypeOf instanceof UrlSource) {
        return "url";
      }
      if ($this$sourceTypeOf instanceof UriSource) {
        return "uri";
      }
      if ($this$sourceTypeOf instanceof FileSource) {
        return "file";
      }
      throw new androidx.fragment.app.o_2(11, (Object) null);
    }

    /**
     * Produces the string createImageSource turns back into the same kind of source: the url as
     * is, or the toString form of the Uri or File.
     */
    public static String sourceValueOf(ImageSource $this$sourceValueOf) {
      if ($this$sourceValueOf instanceof UrlSource) {
        return ((UrlSource)$this$sourceValueOf).url;
      }
      if ($this$sourceValueOf instanceof UriSource) {
        String str = ((UriSource)$this$sourceValueOf).uri.toString();
        kb1.g("toString(...)", str);
        return str;
      }
      if ($this$sourceValueOf instanceof FileSource) {
        String str = ((FileSource)$this$sourceValueOf).file.toString();
        kb1.g("toString(...)", str);
        return str;
      }
      throw new androidx.fragment.app.o_2(11, (Object) null);
    }

    // When startOrder is given, orders continue after it instead of starting at 0
    public static ArrayList toRoomEntities(List images, String cacheId, Integer startOrder) {
      ArrayList entities = new ArrayList<>();
      int index = 0;
      for (Object item : images) {
        int nextIndex = index + 1;
        // index only becomes negative if the counter overflows, and that case throws.
        if (index < 0) {
          sr0.f0();
          throw null;
        }
        Image image = (Image) item;
        if (startOrder != null) {
          // index is overwritten only for this element's row; the loop advances from nextIndex,
          // computed before. With startOrder 9, three images get orders 10, 11 and 12; without it
          // they get 0, 1 and 2.
          index = startOrder.intValue() + index + 1;
        }
        String imageObjectType = sourceTypeOf(image.imageObject);
        String imageObjectValue = sourceValueOf(image.imageObject);
        Dimensions size = image.size;
        Integer width = size != null ? Integer.valueOf(size.width) : null;
        Integer height = size != null ? Integer.valueOf(size.height) : null;
        Thumbnail thumbnail = image.thumbnail;
        String thumbnailImageObjectType = sourceTypeOf(thumbnail.imageObject);
        String thumbnailImageObjectValue = sourceValueOf(thumbnail.imageObject);
        Dimensions thumbnailSize = thumbnail.size;
        Integer thumbnailWidth = thumbnailSize != null ? Integer.valueOf(thumbnailSize.width) : null;
        Integer thumbnailHeight = thumbnailSize != null ? Integer.valueOf(thumbnailSize.height) : null;
        ResultBase related = image.relatedObject;
        // The related object's tag and value follow its runtime type; the four tags match the
        // cases the fetcher decodes, and any other ResultBase subtype throws.
        boolean isUrl = related instanceof UrlResult;
        String relatedObjectType;
        if (isUrl) {
          relatedObjectType = "url";
        } else if (related instanceof ImageIdResult) {
          relatedObjectType = "image_id";
        } else if (related instanceof FileResult) {
          relatedObjectType = "file";
        } else {
          if (!(related instanceof UriResult)) {
            throw new androidx.fragment.app.o_2(11, (Object) null);
          }
          relatedObjectType = "uri";
        }
        // Multi-part values are joined with the unit separator character
        String relatedObjectValue;
        if (isUrl) {
          UrlResult urlResult = (UrlResult) related;
          // A null query is stored as an empty last part, so a url with no query ends with the
          // separator.
          StringBuilder builder = new StringBuilder().append(urlResult.url).append('\u001f');
          String extra = urlResult.query;
          if (extra == null) {
            extra = "";
          }
          relatedObjectValue = builder.append(extra).toString();
        } else if (related instanceof ImageIdResult) {
          ImageIdResult idResult = (ImageIdResult) related;
          // Stored as imageId, relatedId and query joined by the separator, giving three parts
          // when the ids hold no separator themselves.
          StringBuilder builder = new StringBuilder().append(idResult.imageId).append('\u001f').append(idResult.relatedId).append('\u001f');
          String extra = idResult.query;
          if (extra == null) {
            extra = "";
          }
          relatedObjectValue = builder.append(extra).toString();
        } else if (related instanceof FileResult) {
          // The path is stored as getPath returns it, and the fetcher passes it straight to new
          // File.
          relatedObjectValue = ((FileResult) related).file.getPath();
          kb1.g("getPath(...)", relatedObjectValue);
        } else {
          if (!(related instanceof UriResult)) {
            throw new androidx.fragment.app.o_2(11, (Object) null);
          }
          relatedObjectValue = ((UriResult) related).uri.toString();
          kb1.g("toString(...)", relatedObjectValue);
        }
        String title = image.title;
        String pageUrl = image.pageUrl;
        entities.add(new ImageRoomEntity(cacheId, index, imageObjectType, imageObjectValue, width, height,
            thumbnailImageObjectType, thumbnailImageObjectValue, thumbnailWidth, thumbnailHeight,
            relatedObjectType, relatedObjectValue, title, pageUrl));
        index = nextIndex;
      }
      return entities;
    }

    /**
     * Each call reads the lazy DAO; callers in this package call getDao again at each step instead
     * of keeping the reference.
     */
    public final ImageCacheDao getDao() {
      return (ImageCacheDao) imageCacheDao.getValue();
    }
  }
