/*
 * Holds several unrelated roles in four public untyped fields, whose meaning depends on the
 * constructor or on code that assigns them. With opt_id 3 the fields support a depth-first
 * topological sort over a KeyedMap of dependency lists. With opt_id 6 they collect animations,
 * with a Dispatcher as their listener. Other methods read and insert SystemIdInfo rows through a
 * database and DAO, build a ViewerViewModel2 from three Providers, or end a view's removal
 * transition. Each method casts the fields to its own types, so it works only on an instance
 * filled for that role.
 */
package app.work;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import anim.CompanionHelper;

import com.google.android.gms.internal.ads.kb1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import db.RecordDao;
import db.SqlDatabase;
import db.SqlQuery;

import collection.KeyedMap;
import linear.LinearTable;
import app.search.ServiceLocator;
import consent.ActionChannel;
import app.gallery.ViewerViewModel2;
import app.settings.HistoryRepository;
import app.di2.SavedBundle;
import javax.inject.Provider;
import queries.QueryRunner;
import signals.CancelListener;
import injection.Dispatcher;

public final class NavigationSource implements CancelListener, Provider {
    public Object database;
    public Object graph;
    public Object cache;
    public Object listener;

    /**
     * 3 sets up the sort state. 5 sets only listener, to an empty list. 6 sets an animation list
     * and a Dispatcher wrapping this. Any other value leaves every field null.
     */
    public NavigationSource(int opt_id) {
        if (opt_id != 3) {

            if (opt_id != 5) {
                if (opt_id != 6) {
                } else {
                    this.database = new ArrayList();
                    this.graph = null;
                    this.cache = null;
                    this.listener = new Dispatcher(7, this);
                }
            } else {
                this.listener = Collections.emptyList();
            }
        } else {
            this.database = new LinearTable(10, 1);
            this.graph = new KeyedMap();
            this.cache = new ArrayList();
            this.listener = new HashSet();
            return;
        }
    }


    /**
     * Needs the opt_id 6 setup. The cast requires listener to be an Animator.AnimatorListener, and
     * database gets one CompanionHelper per call.
     */
    public final void addAnimation(int[] values, ValueAnimator animator) {

        CompanionHelper helper_ = new CompanionHelper(values, animator);

        animator.addListener((Animator.AnimatorListener) this.listener);
        ((ArrayList) this.database).add(helper_);

    }

    // Depth-first visit that adds every dependency to ref2 before the node itself.
    public final void visitTopologically(Object ref, ArrayList ref2, HashSet ref3) {

        // Nodes already emitted are skipped, so a shared dependency appears in ref2 only once.
        if (ref2.contains(ref) != true) {

            // ref3 holds the nodes on the current recursion path, so meeting one again means a
            // cycle.
            if (ref3.contains(ref) != false) {

                throw new RuntimeException("This graph contains cyclic dependencies");

            }

                ref3.add(ref);
                // A node with no entry in the graph has no dependencies and is emitted at once.
                ArrayList arrayList_listDepencies = (ArrayList) ((KeyedMap) this.graph).getOrDefault(ref, null);

                if (arrayList_listDepencies != null) {
                    for (int index = 0, size = arrayList_listDepencies.size(); index < size; index++) {
                        this.visitTopologically(arrayList_listDepencies.get(index), ref2, ref3);
                    }
                }

                // The node leaves the path before it is emitted, so reaching it again through
                // another branch finds it in ref2 instead of reporting a cycle. Example: A→[B,C],
                // B→[C] gives ref2 = C, B, A.
                ref3.remove(ref);
                ref2.add(ref);

            return;
        }

    }

    /**
     * Returns the row for the id's spec and generation, or null when none exists.
     */
    public final SystemIdInfo getSystemIdInfo(WorkGenerationalId workGenerationalId) {
        String str;
        kb1.h("id", workGenerationalId);
        int select = 0;
        SqlQuery acquire = SqlQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2);
        // A null id binds SQL NULL; in SQL, = never matches NULL, so such a lookup returns null.
        if (workGenerationalId.workSpecId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(workGenerationalId.workSpecId, 1);
        }
        acquire.bindLong(2, workGenerationalId.generation);
        SqlDatabase select2 = (SqlDatabase) this.database;
        select2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(select2, acquire);
        try {
            SystemIdInfo systemIdInfo;
            select = com.bumptech.glide.d_2.f(cursor, "work_spec_id");
            int i = com.bumptech.glide.d_2.f(cursor, "generation");
            int i2 = com.bumptech.glide.d_2.f(cursor, "system_id");
            // Only the first row is read; a null work_spec_id column becomes a null string.
            if (cursor.moveToFirst()) {
                if (cursor.isNull(select)) {
                    str = null;
                } else {
                    str = cursor.getString(select);
                }
                // The constructor takes generation and systemId before the id, unlike the column
                // order.
                systemIdInfo = new SystemIdInfo(cursor.getInt(i), cursor.getInt(i2), str);
            } else {
                systemIdInfo = null;
            }
            return systemIdInfo;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * graph must be the RecordDao here. The transaction is marked successful only after insert
     * returns, and endTransaction always runs.
     */
    public final void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        ((SqlDatabase) this.database).assertNotMainThread();
        ((SqlDatabase) this.database).beginTransaction();
        try {
            ((RecordDao) this.graph).insert(systemIdInfo);
            ((SqlDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((SqlDatabase) this.database).endTransaction();
        }
    }

    /**
     * Builds a new ViewerViewModel2 on each call from the providers in graph, cache and listener
     * and the state in the SavedBundle in database. Only the search service is taken from the
     * ServiceLocator.
     */
    @Override
    public final Object get() {
        SavedBundle savedBundle = (SavedBundle) this.database;
        HistoryRepository historyDataModel = (HistoryRepository) ((Provider) this.graph).get();
        ServiceLocator dataStoreManager = (ServiceLocator) ((Provider) this.cache).get();
        ActionChannel drawerStateModel = (ActionChannel) ((Provider) this.listener).get();
        savedBundle.getClass();
        kb1.h("historyDataModel", historyDataModel);
        kb1.h("dataStoreManager", dataStoreManager);
        kb1.h("drawerStateModel", drawerStateModel);
        return new ViewerViewModel2(historyDataModel, dataStoreManager.getSearchService(), drawerStateModel, savedBundle.state);
    }

    /**
     * database holds the View, graph its parent ViewGroup and cache an f_2. The view's animation
     * is cleared before the parent ends its transition, and b() on cache runs last.
     */
    @Override
    public final void clearViewTransition() {
        ((View) this.database).clearAnimation();

        ((ViewGroup) this.graph).endViewTransition((View) this.database);
        ((androidx.fragment.app.f_2) this.cache).b();
    }

    /**
     * All fields start null; since they are public, they can be assigned after construction.
     */
    public NavigationSource() {}
}
