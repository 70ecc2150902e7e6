/*
 * Stand-in for Room's database under the shrunk name the merged WorkManager DAOs use.
 */
package db;

import androidx.room.RoomDatabase;

public abstract class SqlDatabase extends RoomDatabase {
}
