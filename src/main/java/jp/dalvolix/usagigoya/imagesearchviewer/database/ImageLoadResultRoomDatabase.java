package jp.dalvolix.usagigoya.imagesearchviewer.database;

import app.history.ImageCacheDao;

import n1.b0_2;

/**
 * データベース
 */
public abstract class ImageLoadResultRoomDatabase extends b0_2 {
  /**
   * 画像キャッシュDAO取得
   *
   * @return 画像キャッシュDAO
   */
  public abstract ImageCacheDao imageCacheDao();
}
