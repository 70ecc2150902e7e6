/*
 * Value object for one image_cache row: a required cache id and an optional next-page key, with
 * equality and hashing over both fields.
 */
package app.history;

import com.google.android.gms.internal.ads.kb1;

import text.StringFormat;

public final class ImageCacheEntity
{
 public final String cacheId;
 public final String nextPageKey;

 public ImageCacheEntity(String cacheId, String nextPageKey){
 kb1.h("cacheId", cacheId);
		this.cacheId = cacheId;
		this.nextPageKey = nextPageKey;
	}

  @Override
  public final String toString() {
    return StringFormat.appendClosing(new StringBuilder("ImageLoadResultRoomEntity(cacheId=").append(cacheId).append(", nextPageKey="), nextPageKey, ')');
  }

  @Override
  public final int hashCode() {
    // Combines cacheId's hash times 31 with the key's hash, using 0 for a null key; for cacheId
    // "a" and no key this gives 97 * 31 = 3007.
    int result = cacheId.hashCode();
    result = result * 31 + (nextPageKey == null ? 0 : nextPageKey.hashCode());
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ImageCacheEntity)) {
      return false;
    } else {
      ImageCacheEntity otherEntity = (ImageCacheEntity)other;
      if (!kb1.b(cacheId, otherEntity.cacheId)) {
        return false;
      } else {
        return kb1.b(nextPageKey, otherEntity.nextPageKey);
      }
    }
  }
}
