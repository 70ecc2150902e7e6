package app.history;

import android.database.Cursor;

import collections.Iterables;

import com.google.android.gms.internal.ads.kb1;

import continuation.Continuation;

import coroutine.SuspendLambda;

import dbutil.DbQueries;

import function.Callback2;

import java.util.ArrayList;

import lang.Unit;

import room.Database;
import room.SqlQuery;

import scope.CoroutineOwner;

/**
 * Coroutine body that looks up history texts by prefix.
 */
public final class QueryHistoryContinuation extends SuspendLambda implements Callback2 {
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
        return ((QueryHistoryContinuation) create((CoroutineOwner) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the stored history texts that start with the keyword, newest first.
    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        HistoryDao historyDao = repository.getHistoryDao();
        // The keyword is bound as a parameter, then '%' is appended in SQL, so "cat" matches "cat"
        // and "cats". Characters like % or _ in the keyword still act as LIKE wildcards.
        SqlQuery query = SqlQuery.acquire(
                "\n        SELECT * FROM history WHERE history LIKE ? || '%' ORDER BY update_time_millis DESC\n        ",
                1);
        query.bindString(keyword, 1);
        Database database = historyDao.database;
        database.assertNotMainThread();
        // Must run off the main thread; the cursor and the pooled query are released in finally
        // even when reading fails.
        Cursor cursor = DbQueries.query(database, query);
        ArrayList<HistoryEntity> historyEntities;
        try {
            int historyIndex = com.bumptech.glide.d_2.f(cursor, "history");
            int updateTimeIndex = com.bumptech.glide.d_2.f(cursor, "update_time_millis");
            // The list is sized from the row count, so an empty result gives an empty list.
            historyEntities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String history = cursor.getString(historyIndex);
                long updateTimeMillis = cursor.getLong(updateTimeIndex);
                historyEntities.add(new HistoryEntity(updateTimeMillis, history));
            }
        } finally {
            cursor.close();
            query.release();
        }
        ArrayList<String> list = new ArrayList<>(Iterables.sizeOrDefault(historyEntities));
        for (HistoryEntity entity : historyEntities) {
            list.add(entity.history);
        }

        return list;
    }
}
