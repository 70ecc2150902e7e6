/*
 * Stand-in for WorkManager's work spec under the shrunk name the merged DAO inserts.
 */
package app.work;

public final class WorkSpecRecord {
    public final String id;

    public WorkSpecRecord(String id) {
        this.id = id;
    }
}
