package app.settings;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import async.CoroutineOwner;

import reactive.FlowAdapter;
import reactive.PrefState;

import app.history.HistoryDao;
import history.HistoryDatabase;
import app.history.IndexedFlowAdapter;

import db.Database;
import db.RoomFlowBuilder;
import db.RoomStatement;

import queries.HistoryQueryCallable;

/**
 * Exposes the history table as a state that is refreshed whenever Room reports a change to it.
 */
public final class HistoryRepository {
    public final CoroutineOwner scope;
    public final HistoryDatabase source;
    
    public final PrefState history;
    
    public HistoryRepository(final CoroutineOwner coroutineScope, final HistoryDatabase source) {

        kb1.h("coroutineScope", coroutineScope);
        
        this.scope = coroutineScope;
        this.source = source;

        HistoryDao historyDao = source.getHistoryDao();

        // Newest entries come first, ordered by update time; the query takes no bind arguments.
        RoomStatement statement = RoomStatement.create("SELECT * FROM history ORDER BY update_time_millis DESC", 0);
        Database database = historyDao.database;
        // Only changes to this table re-run the query.
        String[] tables = {"history"};
        HistoryQueryCallable callable = new HistoryQueryCallable(historyDao, statement, 4);

        RoomFlowBuilder queryFlow = new RoomFlowBuilder(false, database, tables, callable, null);
        
        // Starts as null until the first query result arrives.
        history = sr0.e0(new IndexedFlowAdapter(new FlowAdapter(queryFlow), 0), coroutineScope, null);
    }
}
