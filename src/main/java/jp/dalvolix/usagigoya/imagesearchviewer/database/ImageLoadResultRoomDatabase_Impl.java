/*
 * Room database implementation for the `image` and `image_cache` tables. It builds the open
 * helper, sets up an invalidation tracker over both tables and lazily creates one ImageCacheDao.
 * createOpenHelper wraps the configuration's SQLite factory with a RoomOpenHelper that takes a
 * d0_2 built from this instance. onOpen stores the opened connection and starts tracking on it.
 * clearAllTables empties both tables in a single transaction, off the main thread.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.database;

import d2.d0_2;

import app.history.ImageCacheDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageLoadResultRoomDatabase_Impl extends
      ImageLoadResultRoomDatabase {
   // Volatile, so a thread reading the field outside the lock in imageCacheDao sees the reference
   // written inside it.
   public volatile ImageCacheDao _imageCacheDao;

   @Override
   protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // スキーマのハッシュを渡してオープンヘルパーを作成
      final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new d0_2(this, 1, 2), "f7bd9768b04c180f1cef7cef0fe16649",
            "919452f8311a2af53bdcc74aaff87ecf");
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
         .name(configuration.name).callback(_openCallback).build();
      return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   protected final InvalidationTracker createInvalidationTracker() {
      // With empty shadow-table and view maps, only the two named tables are watched for changes.
      return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
            "image_cache", "image");
   }

   @Override
   protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // ImageCacheDao needs no type converters, so it maps to an empty list.
      _typeConvertersMap.put(ImageCacheDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      // Nothing uses auto-migration, so both this set and the list from getAutoMigrations stay
      // empty.
      final HashSet _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   @Override
   public final List getAutoMigrations(
         final Map autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final ImageCacheDao imageCacheDao() {
      // Double-checked locking: the fast path skips the lock once the DAO exists. The repeated
      // check inside the lock makes sure only one ImageCacheDao is ever assigned.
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

   @Override
   public final void clearAllTables() {
      assertNotMainThread();
      final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
      try {
         // Both deletes share one transaction, so a failure in the second rolls back the first and
         // neither table is left half-cleared.
         beginTransaction();
         _db.execSQL("DELETE FROM `image`");
         _db.execSQL("DELETE FROM `image_cache`");
         setTransactionSuccessful();
      } finally {
         endTransaction();
      }
   }

   /**
    * Takes the opened database, as the open helper's delegate reports it.
    */
   public final void onOpen(SupportSQLiteDatabase db) {
      // Keeps the connection for the base class, then starts invalidation tracking on that same
      // connection.
      mDatabase = db;
      internalInitInvalidationTracker(db);
   }
}
