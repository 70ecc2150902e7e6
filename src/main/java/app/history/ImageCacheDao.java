/*
 * Data access for the image_cache and image tables on a Room database. It builds its insert,
 * update and delete statements once in the constructor and reuses them on every call. Each write
 * method asserts it is not inside a suspending transaction, runs between beginTransaction and
 * endTransaction, and marks success only after the statement finishes, so a throw rolls that write
 * back. Other classes in the package read __db and the prepared statements directly to run their
 * own queries.
 */
package app.history;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;

import jp.dalvolix.usagigoya.imagesearchviewer.database.ImageLoadResultRoomDatabase;

import adapter.UpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class ImageCacheDao {
  public final RoomDatabase __db;

  public final InsertionAdapter __insertionAdapterOfImageCacheEntity;

  public final InsertionAdapter __insertionAdapterOfImageRoomEntity;

  public final UpdateAdapter __upsertionAdapterOfImageCacheEntity;

  public final DeleteAdapter __preparedStmtOfDeleteCache;

  public final DeleteAdapter __preparedStmtOfClearImages;

  public ImageCacheDao(ImageLoadResultRoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageCacheEntity = new InsertionAdapter(__db, 0);
    this.__insertionAdapterOfImageRoomEntity = new InsertionAdapter(__db, 1);
    this.__upsertionAdapterOfImageCacheEntity = new UpdateAdapter(this, __db, 1);
    this.__preparedStmtOfDeleteCache = new DeleteAdapter(__db, 0);
    this.__preparedStmtOfClearImages = new DeleteAdapter(__db, 1);
  }

  /**
   * The shared statement is acquired, bound with cacheId as its first parameter and run as an
   * update/delete, then released in the finally so the next caller can acquire it.
   */
  public final void deleteCache(final String cacheId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCache.acquire();
    _stmt.bindString(1, cacheId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCache.release(_stmt);
    }
  }

  /**
   * Returns the image_cache row whose cache_id matches, or null when the query returns no rows;
   * only the first row is read.
   */
  public final ImageCacheEntity findCache(final String cacheId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM image_cache WHERE cache_id = ?", 1);
    _statement.bindString(1, cacheId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_id");
      final int _columnIndexOfNextPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "next_page_key");
      final ImageCacheEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCacheId;
        _tmpCacheId = _cursor.getString(_columnIndexOfCacheId);
        final String _tmpNextPageKey;
        // A NULL next_page_key stays a null key instead of being read as a string.
        if (_cursor.isNull(_columnIndexOfNextPageKey)) {
          _tmpNextPageKey = null;
        } else {
          _tmpNextPageKey = _cursor.getString(_columnIndexOfNextPageKey);
        }
        _result = new ImageCacheEntity(_tmpCacheId,_tmpNextPageKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  public final void insertCache(final ImageCacheEntity cache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageCacheEntity.insert(cache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every element with one acquired statement, rebinding it for each element, all inside
   * one transaction. An empty list inserts nothing and still commits; an insert that throws skips
   * setTransactionSuccessful, so the batch is rolled back.
   */
  public final void insertImages(final ArrayList images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final InsertionAdapter adapter = __insertionAdapterOfImageRoomEntity;
      final SupportSQLiteStatement _stmt = adapter.acquire();
      try {
        for (Object image : images) {
          adapter.bind(_stmt, image);
          _stmt.executeInsert();
        }
      } finally {
        adapter.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
