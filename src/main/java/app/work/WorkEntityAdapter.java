/*
 * Supplies the SQL and the per-row bindings for writing WorkProgress rows through the RecordDao
 * base, which is built on the given Room database.
 */
package app.work;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;

import db.RecordDao;

/**
 * Inserts work progress rows for the holder that owns it (kind 3 of the work DAOs).
 */
public final class WorkEntityAdapter extends RecordDao {
    public final Object owner;
    public final int kind;

    public WorkEntityAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite it instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        WorkProgress progress = (WorkProgress) entity;
        statement.bindString(1, progress.workSpecId);
        // The progress Data is stored as its serialized bytes in the blob column.
        statement.bindBlob(2, Data.toByteArrayInternal(progress.progress));
    }
}
