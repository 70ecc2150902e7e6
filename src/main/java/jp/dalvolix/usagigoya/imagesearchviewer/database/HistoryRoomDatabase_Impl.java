/*
 * Room database implementation for a single `history` table. It builds the open helper, sets up
 * the invalidation tracker and lazily creates one HistoryDao. createOpenHelper wraps the
 * configuration's SQLite factory with a RoomOpenHelper that takes a d0_2 built from this instance.
 * onOpen then stores the opened connection and starts invalidation tracking on it. clearAllTables
 * empties `history` in one transaction and must not run on the main thread.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.database;

import d2.d0_2;

import app.history.HistoryDao;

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
public final class HistoryRoomDatabase_Impl extends HistoryRoomDatabase {
    // Volatile, so a thread reading the field outside the lock in historyDao sees the reference
    // written inside it.
    public volatile HistoryDao _historyDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // スキーマのハッシュを渡してオープンヘルパーを作成
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new d0_2(this, 1, 1), "dc8f0d1363a8fc1e71ae665f745ca0c0",
                "fc34d0b08269f5fda9418e2869911989");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are tracked, only the `history` table
        // itself.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
                "history");
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // HistoryDao is listed with an empty list because it needs no type converters.
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations are declared, so this and getAutoMigrations
        // return empty collections.
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(
         Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final HistoryDao historyDao() {
        // Double-checked locking: once the DAO exists, the lock is skipped. The second null check
        // inside the lock stops two threads that both saw null from each building a DAO.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new HistoryDao(this);
                }
                return _historyDao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // If execSQL throws, the finally block still ends the transaction. Because
        // setTransactionSuccessful was never reached, the delete is rolled back.
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `history`");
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
