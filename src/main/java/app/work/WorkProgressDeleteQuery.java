/*
 * Supplies the SQL for a shared WorkProgress delete statement. Mode 0 deletes one work spec's
 * rows, with the id bound at parameter 1; any other mode clears the whole table.
 */
package app.work;

import database.Database;

import query.SharedStatement;

public final class WorkProgressDeleteQuery extends SharedStatement {
    public final int mode;

    public WorkProgressDeleteQuery(Database db, int mode) {
        super(db);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
