/*
 * Entry point for history storage. It lazily builds the history Room database from the given
 * context and lazily derives the DAO from that database, so the first getHistoryDao call also
 * opens the database.
 */
package app.history;

import android.content.Context;

import com.google.android.gms.internal.ads.kb1;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import jp.dalvolix.usagigoya.imagesearchviewer.database.HistoryRoomDatabase;

import kotlinx.coroutines.Dispatchers;

public final class HistoryRepository {
    public final Function0 dispatcher;
    public final Lazy database;
    public final Lazy dao;

    public HistoryRepository(Context context) {
        // Factory that yields Dispatchers.IO each time it is invoked.
        Function0 defaultDispatcher = Dispatchers::getIO;
        kb1.h("context", context);
        dispatcher = defaultDispatcher;
        DatabaseProvider databaseProvider = new DatabaseProvider(context, 0);
        // Kotlin's lazy uses synchronized initialization by default, so concurrent first calls
        // still build only one database.
        database = LazyKt.lazy(databaseProvider);
        Function0 daoFactory = () -> ((HistoryRoomDatabase) database.getValue()).historyDao();
        dao = LazyKt.lazy(daoFactory);
    }

    public final HistoryDao getHistoryDao() {
        return (HistoryDao) dao.getValue();
    }
}
