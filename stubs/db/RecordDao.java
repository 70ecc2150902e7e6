/*
 * Stand-in for Room's insertion adapter under the shrunk name the merged WorkManager DAOs use.
 */
package db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public abstract class RecordDao extends EntityInsertionAdapter<Object> {
    protected RecordDao(RoomDatabase database) {
        super(database);
    }
}
