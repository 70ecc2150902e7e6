package app.history;

import android.database.Cursor;

import java.util.ArrayList;

import jp.dalvolix.usagigoya.imagesearchviewer.database.ImageLoadResultRoomDatabase;

import adapter.UpdateAdapter;
import sqlite.Statement;
import storage.Database;
import storage.Query;
import util.DbUtil;

public final class ImageCacheDao {
  public final Database __db;

  public final InsertAdapter __insertionAdapterOfImageCacheEntity;

  public final InsertAdapter __insertionAdapterOfImageRoomEntity;

  public final UpdateAdapter __upsertionAdapterOfImageCacheEntity;

  public final DeleteStatement __preparedStmtOfDeleteCache;

  public final DeleteStatement __preparedStmtOfClearImages;

  public ImageCacheDao(ImageLoadResultRoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageCacheEntity = new InsertAdapter(__db, 0);
    this.__insertionAdapterOfImageRoomEntity = new InsertAdapter(__db, 1);
    this.__upsertionAdapterOfImageCacheEntity = new UpdateAdapter(this, __db, 1);
    this.__preparedStmtOfDeleteCache = new DeleteStatement(__db, 0);
    this.__preparedStmtOfClearImages = new DeleteStatement(__db, 1);
  }

  public final void deleteCache(final String cacheId) {
    __db.assertNotSuspendingTransaction();
    final Statement _stmt = __preparedStmtOfDeleteCache.acquire();
    _stmt.bindString(cacheId, 1);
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

  public final ImageCacheEntity findCache(final String cacheId) {
    final Query _statement = Query.acquire("SELECT * FROM image_cache WHERE cache_id = ?", 1);
    _statement.bindString(cacheId, 1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement);
    try {
      final int _columnIndexOfCacheId = com.bumptech.glide.d_2.f(_cursor, "cache_id");
      final int _columnIndexOfNextPageKey = com.bumptech.glide.d_2.f(_cursor, "next_page_key");
      final ImageCacheEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCacheId;
        _tmpCacheId = _cursor.getString(_columnIndexOfCacheId);
        final String _tmpNextPageKey;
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

  public final void insertImages(final ArrayList images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final InsertAdapter adapter = __insertionAdapterOfImageRoomEntity;
      final Statement _stmt = adapter.acquire();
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
