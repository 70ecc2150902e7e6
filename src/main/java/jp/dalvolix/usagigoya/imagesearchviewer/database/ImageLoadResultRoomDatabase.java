package jp.dalvolix.usagigoya.imagesearchviewer.database;

import app.history.ImageCacheDao;

import androidx.room.RoomDatabase;

/**
 * データベース
 */
public abstract class ImageLoadResultRoomDatabase extends RoomDatabase {
  /**
   * 画像キャッシュDAO取得
   *
   * @return 画像キャッシュDAO
   */
  public abstract ImageCacheDao imageCacheDao();
}
