package app.history;

import android.content.Context;

import androidx.lifecycle.x0_2;

import com.google.android.gms.internal.ads.kb1;

import dispatch.DispatcherProviders;

import function.Callback;

import lang.LazyValue;

public final class HistoryRepository {
    public final Callback dispatcher;
    public final LazyValue database;
    public final LazyValue dao;

    /**
     * Both the database and the DAO are created lazily on first use, so constructing the
     * repository does no disk work.
     */
    public HistoryRepository(Context context) {
        DispatcherProviders defaultDispatcher = DispatcherProviders.DEFAULT;
        kb1.h("context", context);
        dispatcher = defaultDispatcher;
        DatabaseProvider databaseProvider = new DatabaseProvider(context, 0);
        database = new LazyValue(databaseProvider);
        x0_2 daoFactory = new x0_2(3, this);
        dao = new LazyValue(daoFactory);
    }

    public final HistoryDao getHistoryDao() {
        return (HistoryDao) dao.getValue();
    }
}
