/*
 * Coroutine body that reads the history rows whose text starts with the keyword, ordered by update
 * time from newest to oldest, and returns only their texts as a list of strings. It queries the
 * DAO's database directly with a pooled RoomSQLiteQuery and never suspends, so invoke returns the
 * list on the calling thread.
 */
package app.history;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.CoroutineScope;

public final class QueryHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryRepository repository;
    public final String keyword;

    public QueryHistoryContinuation(HistoryRepository repository, String keyword, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.keyword = keyword;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new QueryHistoryContinuation(repository, keyword, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((QueryHistoryContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the stored history texts that start with the keyword, newest first.
    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        HistoryDao historyDao = repository.getHistoryDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "\n        SELECT * FROM history WHERE history LIKE ? || '%' ORDER BY update_time_millis DESC\n        ",
                1);
        query.bindString(1, keyword);
        RoomDatabase database = historyDao.database;
        // Room rejects this call on the main thread, so the lambda must run on a background
        // dispatcher.
        database.assertNotMainThread();
        // false asks for the live cursor rather than an in-memory copy, and null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<HistoryEntity> historyEntities;
        try {
            // Columns are found by name; a missing column throws rather than reading wrong data.
            int historyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "history");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_time_millis");
            // The list is sized to the row count so it does not grow during the loop.
            historyEntities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String history = cursor.getString(historyIndex);
                long updateTimeMillis = cursor.getLong(updateTimeIndex);
                historyEntities.add(new HistoryEntity(updateTimeMillis, history));
            }
        } finally {
            // Closes the cursor and returns the pooled query even when reading fails.
            cursor.close();
            query.release();
        }
        // A second pass keeps only the text while preserving the SQL order, newest first.
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(historyEntities, 10));
        for (HistoryEntity entity : historyEntities) {
            list.add(entity.history);
        }

        return list;
    }
}
