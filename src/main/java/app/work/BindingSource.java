/*
 * Holds one of several field sets chosen by constructor, and runs WorkProgress table operations
 * through them. The int constructor fills the slots with solver pools and a variable array, with a
 * lock object and a main-looper Handler (kind 6), or with maps (kind 4). The Typeface constructor
 * indexes the first codepoint of each entry in a flatbuffer metadata list. The delete, reset and
 * insert methods cast database to Database, deleteQuery and resetQuery to SharedStatement and
 * inserter to InsertionAdapter, so they work only when those slots hold those types.
 */
package app.work;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.emoji2.text.y_2;

import app.solver.linear.ObjectPool;
import app.solver.linear.SolverVariable;

import collection.HashArrayMap;
import collection.LongArrayMap;
import app.history.InsertionAdapter;
import flatbuffer.FlatTable;
import flatbuffer.MetadataList;
import handler.MessageCallback;
import com.google.android.gms.internal.ads.Checks;
import query.SharedStatement;
import sqlite.Statement;

import java.nio.ByteBuffer;

import database.Database;

public final class BindingSource {
    public static BindingSource instance;
    public Object database;
    public Object deleteQuery;
    public Object inserter;
    public Object resetQuery;
    // A history row's binding source: the row (also as value and item, the names its click
    // handlers read) and the states its binding shows.
    public Object value;
    public Object item;
    public Object subtitle;
    public Object selectedState;
    public Object overlayState;

    public BindingSource(int kind) {
        // Any kind other than 4 or 6 takes this branch: three ObjectPool instances built with
        // (256, 0) and a SolverVariable array of 32 slots.
        if (kind != 4) {
            if (kind != 6) {
                this.database = new ObjectPool(256, 0);
                this.inserter = new ObjectPool(256, 0);
                this.deleteQuery = new ObjectPool(256, 0);
                this.resetQuery = new SolverVariable[32];
                return;
            }
            // Kind 6: database is a bare Object that release() locks on, and messages sent to the
            // main-thread Handler go to a MessageCallback built with 2 and this source.
            this.database = new Object();
            this.inserter = new Handler(Looper.getMainLooper(), new MessageCallback(2, this));
            return;
        }
        this.database = new HashArrayMap();
        this.inserter = new SparseArray();
        this.deleteQuery = new LongArrayMap();
        this.resetQuery = new HashArrayMap();
    }

    /**
     * Asserts it runs off the main thread, borrows the shared delete statement, binds the id to
     * parameter 1 (SQL NULL when the id is null) and executes it inside a transaction.
     */
    public final void deleteByWorkSpecId(String workSpecId) {
        ((Database) this.database).assertNotMainThread();
        Statement statement = ((SharedStatement) this.deleteQuery).acquire();
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            // bindString takes the value first and the parameter index second.
            statement.bindString(workSpecId, 1);
        }
        ((Database) this.database).beginTransaction();
        try {
            // If execute throws, setTransactionSuccessful is skipped, and the finally block still
            // ends the transaction and releases the statement back to deleteQuery so the next
            // caller can acquire it.
            statement.execute();
            ((Database) this.database).setTransactionSuccessful();
        } finally {
            ((Database) this.database).endTransaction();
            ((SharedStatement) this.deleteQuery).release(statement);
        }
    }

    /**
     * Same transaction and release pattern as deleteByWorkSpecId, using resetQuery and binding no
     * parameters.
     */
    public final void deleteAll() {
        ((Database) this.database).assertNotMainThread();
        Statement statement = ((SharedStatement) this.resetQuery).acquire();
        ((Database) this.database).beginTransaction();
        try {
            statement.execute();
            ((Database) this.database).setTransactionSuccessful();
        } finally {
            ((Database) this.database).endTransaction();
            ((SharedStatement) this.resetQuery).release(statement);
        }
    }

    /**
     * Inserts through the adapter inside a transaction; there is no statement to release, so only
     * the transaction end sits in the finally block.
     */
    public final void insertProgress(WorkProgress workProgress) {
        ((Database) this.database).assertNotMainThread();
        ((Database) this.database).beginTransaction();
        try {
            ((InsertionAdapter) this.inserter).insert(workProgress);
            ((Database) this.database).setTransactionSuccessful();
        } finally {
            ((Database) this.database).endTransaction();
        }
    }

    public final void release() {
        // Holds the lock on database while passing deleteQuery on; for kind 6 that lock is the
        // plain Object made in the constructor.
        synchronized (this.database) {
            androidx.activity.b_2.y(this.deleteQuery);
        }
    }

    /**
     * Reads vector field slot 6 of the metadata table twice, once to size the codepoint array and
     * once to bound the loop. An absent field gives zero entries and an empty array.
     */
    public BindingSource(Typeface typeface, MetadataList metadataList) {
        this.resetQuery = typeface;
        this.database = metadataList;
        this.deleteQuery = new y_2(1024);
        FlatTable list = (MetadataList) this.database;
        int listOffset = list.offset(6);
        int length;
        if (listOffset != 0) {
            // Example: field offset 8 in a table at position 100 gives vectorPosition 108; if the
            // int stored there is 20, the vector starts at 128, and the int at 128 is the element
            // count.
            int vectorPosition = listOffset + list.position;
            int vectorStart = ((ByteBuffer) list.buffer).getInt(vectorPosition) + vectorPosition;
            length = ((ByteBuffer) list.buffer).getInt(vectorStart);
        } else {
            length = 0;
        }
        // Two chars per entry let a supplementary codepoint fit as a surrogate pair; a BMP
        // codepoint fills only the first char and leaves the second as '\0'.
        this.inserter = new char[length * 2];
        FlatTable sameList = (MetadataList) this.database;
        int sameListOffset = sameList.offset(6);
        int count;
        if (sameListOffset != 0) {
            int vectorPosition = sameListOffset + sameList.position;
            int vectorStart = ((ByteBuffer) sameList.buffer).getInt(vectorPosition) + vectorPosition;
            count = ((ByteBuffer) sameList.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        // Each entry stores its first codepoint as two chars and is added to the lookup tree.
        for (int index = 0; index < count; index++) {
            androidx.emoji2.text.q_2 metadata = new androidx.emoji2.text.q_2(this, index);
            FlatTable item = metadata.c();
            int codepointOffset = item.offset(4);
            // Entry 3 writes at chars 6 and 7, and an entry with no codepoint field writes
            // codepoint 0.
            Character.toChars(codepointOffset != 0 ? ((ByteBuffer) item.buffer).getInt(codepointOffset + item.position) : 0, (char[]) this.inserter, index * 2);
            // Each entry must report b() > 0 before it is added to deleteQuery with the range 0 to
            // b() - 1.
            Checks.checkArgument("invalid metadata codepoint length", metadata.b() > 0);
            ((y_2) this.deleteQuery).a(metadata, 0, metadata.b() - 1);
        }
    }

    /**
     * Leaves every field null.
     */
    public BindingSource() {}
}
