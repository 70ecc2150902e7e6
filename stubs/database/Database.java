/*
 * Stand-in for Room's database under the shrunk name the merged WorkManager queries use.
 */
package database;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
}
