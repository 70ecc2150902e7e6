/*
 * Room insertion adapter for history rows. Room calls createQuery to prepare the statement, then
 * calls bind for each entity to fill the two placeholders in column order.
 */
package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.HistoryDao;
import app.history.HistoryEntity;

/**
 * Inserts history rows for HistoryDao (kind 7). A search that is already recorded is replaced,
 * so it takes the new time.
 */
public final class TypedInsertAdapter extends EntityInsertionAdapter<HistoryEntity> {
    public final HistoryDao dao;
    public final int kind;

    public TypedInsertAdapter(HistoryDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `history` (`history`,`update_time_millis`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, HistoryEntity entity) {
        // Placeholders are 1-based: index 1 is the history column and 2 is the update time,
        // matching the column list in createQuery.
        statement.bindString(1, entity.history);
        statement.bindLong(2, entity.updateTimeMillis);
    }
}
