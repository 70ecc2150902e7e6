/*
 * Stores one past search query, with the time it was last updated, as a Realm object. newInstance
 * builds it, and every public getter and setter goes through the realmGet$ and realmSet$ accessors
 * instead of the fields.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.model;

import io.realm.RealmObject;
import io.realm.g;

public class History extends RealmObject implements g {

    private long       updateTimeMillis;

    private String     query;

    /**
     * Sets the fields through the realmSet$ accessors, like the setters do, rather than by direct
     * assignment.
     */
    public static History newInstance(String query, long updateTimeMillis) {
        History history = new History();
        history.realmSet$query(query);
        history.realmSet$updateTimeMillis(updateTimeMillis);
        return history;
    }

    public String getQuery() {
        return realmGet$query();
    }

    public void setQuery(String query) {
        realmSet$query(query);
    }

    public long getUpdateTimeMillis() {
        return realmGet$updateTimeMillis();
    }

    public void setUpdateTimeMillis(long updateTimeMillis) {
        realmSet$updateTimeMillis(updateTimeMillis);
    }

    @Override
    public String realmGet$query() {
        return query;
    }

    @Override
    public long realmGet$updateTimeMillis() {
        return updateTimeMillis;
    }

    @Override
    public void realmSet$query(String query) {
        this.query = query;
    }

    @Override
    public void realmSet$updateTimeMillis(long updateTimeMillis) {
        this.updateTimeMillis = updateTimeMillis;
    }

}
