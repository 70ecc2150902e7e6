/*
 * Stand-in for a compiled SQLite statement under its shrunk name (string binding takes the value
 * first, as the merged DAOs call it).
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class Statement {
    public final SupportSQLiteStatement statement;

    public Statement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    public void execute() {
        statement.execute();
    }
}
