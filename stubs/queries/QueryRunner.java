/*
 * Stand-in for Room's query helper under its shrunk name, handing on to DBUtil.
 */
package queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import db.SqlQuery;

public final class QueryRunner {
    public static Cursor query(RoomDatabase database, SqlQuery query) {
        return DBUtil.query(database, query.query, false, null);
    }
}
