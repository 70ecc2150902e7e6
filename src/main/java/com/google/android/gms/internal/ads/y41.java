/*
 * Room shared statement whose SQL Room takes from createQuery, chosen by kind. Callers bind the
 * single placeholder: a history text for kind 0, and a row count for every kind other than 0 and
 * 1.
 */
package com.google.android.gms.internal.ads;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The history DAO's statements, which the shrunk build placed in this package: kind 0 deletes one
 * search, kind 1 deletes all, kind 2 keeps only the newest searches (the count is bound).
 */
public final class y41 extends SharedSQLiteStatement {
    public final int kind;

    public y41(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM history WHERE history = ?";
            case 1:
                return "DELETE FROM history";
            default:
                // Ordering by update_time_millis descending with LIMIT ? keeps the newest N rows;
                // binding 3 leaves three rows.
                return "DELETE FROM history WHERE history NOT IN "
                        + "(SELECT history FROM history ORDER BY update_time_millis DESC LIMIT ?)";
        }
    }
}
