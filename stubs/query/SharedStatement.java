/*
 * Stand-in for Room's shared statement under its shrunk name, handing on to SharedSQLiteStatement.
 */
package query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import sqlite.Statement;

public abstract class SharedStatement {
    private final SharedSQLiteStatement shared;

    protected SharedStatement(RoomDatabase database) {
        shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return SharedStatement.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public Statement acquire() {
        return new Statement(shared.acquire());
    }

    public void release(Statement statement) {
        shared.release(statement.statement);
    }
}
