package jp.dalvolix.usagigoya.imagesearchviewer.database;

import d2.d0_2;

import app.history.ImageCacheDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n1.e0_2;
import n1.g_2;

import r1.c_2;
import r1.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageLoadResultRoomDatabase_Impl extends
      ImageLoadResultRoomDatabase {
   public volatile ImageCacheDao _imageCacheDao;

   @Override
   public final e_2 e(g_2 configuration) {
      // スキーマのハッシュを渡してオープンヘルパーを作成
      final e0_2 _openCallback = new e0_2(configuration, new d0_2(this, 1, 2), "f7bd9768b04c180f1cef7cef0fe16649",
            "919452f8311a2af53bdcc74aaff87ecf");
      final c_2 _sqliteConfigBuilder = w5.e_2.b(configuration.a);
      _sqliteConfigBuilder.b = configuration.b;
      _sqliteConfigBuilder.c = _openCallback;
      final c_2 _sqliteConfig = _sqliteConfigBuilder.a();
      return configuration.c.d(_sqliteConfig);
   }

   @Override
   public final n1.q_2 d() {
      // Both "image_cache" and "image" are registered so that changes to either table reach
      // observers.
      return new n1.q_2(this, new HashMap<>(0), new HashMap<>(0),
            "image_cache", "image");
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> i() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // No type converters are registered for the DAO.
      _typeConvertersMap.put(ImageCacheDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public final Set h() {
      final HashSet _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   @Override
   public final List f(
         final LinkedHashMap autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final ImageCacheDao imageCacheDao() {
      // This is double-checked locking on a volatile field, so at most one DAO is built and it is
      // never seen half-initialised.
      if (_imageCacheDao != null) {
         return _imageCacheDao;
      } else {
         synchronized(this) {
            if(_imageCacheDao == null) {
               _imageCacheDao = new ImageCacheDao(this);
            }
            return _imageCacheDao;
         }
      }
   }
}
