/*
 * Each call runs the stored statement against the DAO's database, maps every row to a
 * HistoryEntity by column name and returns the list; the same statement object is reused across
 * calls.
 */
package queries;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.history.HistoryDao;
import app.history.HistoryEntity;

/**
 * Runs a history query of HistoryDao (kind 4) and reads its rows; Room runs it again whenever the
 * table changes.
 */
public final class HistoryQueryCallable implements Callable<List<HistoryEntity>> {
    public final HistoryDao dao;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public HistoryQueryCallable(HistoryDao dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public List<HistoryEntity> call() {
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Indexes are looked up by name once, before the loop, and a missing column throws
            // rather than reading the wrong one.
            int historyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "history");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_time_millis");
            List<HistoryEntity> entities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes the time first and the text second, the reverse of the
                // lookups above.
                entities.add(new HistoryEntity(cursor.getLong(updateTimeIndex), cursor.getString(historyIndex)));
            }
            return entities;
        } finally {
            // Closed in finally, so the cursor is freed even when a column lookup or a read
            // throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        statement.release();
    }
}
