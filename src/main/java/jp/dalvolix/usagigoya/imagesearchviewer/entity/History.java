/*
 * Stores one search history entry in Realm: the query text and its last update time in
 * milliseconds. newInstance builds an unmanaged object, which must be copied into a Realm to be
 * saved.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.entity;

import io.realm.RealmObject;

/**
 * 検索履歴
 */
public class History extends RealmObject {

    /**
     * 作成
     */
    public static History newInstance(String query, long updateTimeMillis) {
        // Realm needs a no-argument constructor, so the factory fills the fields after default
        // construction.
        History history = new History();
        history.query = query;
        history.updateTimeMillis = updateTimeMillis;
        return history;
    }

    private String query;

    private long updateTimeMillis;

    public String getQuery() {
        return query;
    }

}
