package jp.dalvolix.usagigoya.imagesearchviewer.database;

import d2.d0_2;

import app.history.HistoryDao;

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
import n1.q_2;

import r1.c_2;
import r1.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryRoomDatabase_Impl extends HistoryRoomDatabase {
    public volatile HistoryDao _historyDao;

    @Override
    public final e_2 e(g_2 configuration) {
        // スキーマのハッシュを渡してオープンヘルパーを作成
        final e0_2 _openCallback = new e0_2(configuration, new d0_2(this, 1, 1), "dc8f0d1363a8fc1e71ae665f745ca0c0",
                "fc34d0b08269f5fda9418e2869911989");
        final c_2 _sqliteConfigBuilder = w5.e_2.b(configuration.a);
        _sqliteConfigBuilder.b = configuration.b;
        _sqliteConfigBuilder.c = _openCallback;
        final c_2 _sqliteConfig = _sqliteConfigBuilder.a();
        return configuration.c.d(_sqliteConfig);
    }

    @Override
    public final q_2 d() {
        // Only the "history" table is tracked, with no shadow tables or views, so invalidation
        // observers see only that table.
        return new q_2(this, new HashMap<>(0), new HashMap<>(0),
                "history");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so its list stays empty.
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set h() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List f(
            LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final HistoryDao historyDao() {
        // This is double-checked locking. The field is volatile so a thread taking this fast path
        // never sees a half-built DAO. Only the first caller constructs it under the lock.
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
}
