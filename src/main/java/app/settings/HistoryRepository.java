/*
 * Exposes the stored search history as a StateFlow and forwards inserts and deletes to
 * app.history.HistoryRepository on the IO dispatcher. The flow comes from a Room query over the
 * history table ordered by update_time_millis descending, so the most recently updated entry comes
 * first. Room re-runs the query whenever the listed history table changes. The result is wrapped
 * in IndexedFlowAdapter before it becomes a StateFlow in the given scope.
 */
package app.settings;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.history.HistoryDao;
import app.history.IndexedFlowAdapter;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import queries.HistoryQueryCallable;

public final class HistoryRepository {
    public final CoroutineScope scope;
    /**
     * Written fully qualified because this class shares the simple name HistoryRepository with the
     * type it wraps.
     */
    public final app.history.HistoryRepository source;
    
    public final StateFlow history;
    
    public HistoryRepository(final CoroutineScope coroutineScope, final app.history.HistoryRepository source) {

        kb1.h("coroutineScope", coroutineScope);
        
        this.scope = coroutineScope;
        this.source = source;

        HistoryDao historyDao = source.getHistoryDao();

        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY update_time_millis DESC", 0);
        RoomDatabase database = historyDao.database;
        String[] tables = {"history"};
        HistoryQueryCallable callable = new HistoryQueryCallable(historyDao, statement, 4);

        Flow queryFlow = CoroutinesRoom.createFlow(database, false, tables, callable);
        
        history = sr0.e0(new IndexedFlowAdapter(queryFlow, 0), coroutineScope, null);
    }

    /** Adds the given searches to the history in the background. */
    public final void invoke(java.util.List histories) {
        kb1.n(scope, kotlinx.coroutines.Dispatchers.getIO(), 0, new app.history.InsertHistoryContinuation(source, histories, null), 2);
    }

    /** Deletes the given searches from the history in the background. */
    public final void delete(java.util.Set histories) {
        kb1.n(scope, kotlinx.coroutines.Dispatchers.getIO(), 0, new app.history.DeleteSelectedHistoryContinuation(source, histories, null), 2);
    }
}
