/*
 * Adapts model d_2 to a directory list screen: boolean streams become visibility and
 * string-resource values for binding, actions go to the repository in model.l_3, and model streams
 * become messages on messenger. onCreateDirectorySubmit creates the directory itself and publishes
 * a new path list with the new path's index, reporting each failure on repo.d_4 instead of
 * throwing. Subscriptions from onSubscribe stay in disposables until onDispose.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.viewmodel;

import android.os.Bundle;
import android.view.View;

import d.a.a.a.a.d_2;
import d.a.a.a.r.c;
import d.a.a.a.w.b;
import d.a.a.a.z.k_2;
import d.a.a.a.z.n_2;

import j.b.r.a;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import java.io.File;
import java.util.List;

import l.o.m_2;
import l.o.t;
import l.w.g_2;
import l.w.j_2;
import l.w.o_2;
import l.w.q_2;

public final class DirectoryListViewModel {

    public final d_2 model;
    public final a disposables = new a();
    public final b messenger = new b();

    public DirectoryListViewModel(d_2 model) {
        this.model = model;
        refreshing = new k_2(model.e);
        // Visibility fields map true to View.VISIBLE and false to View.GONE; emptyText maps true
        // to list_empty_folder and false to list_error_folder.
        n_2 rxIntField = new n_2(model.f.a((j.b.t.i_2<Boolean, Integer>) it -> it ? View.VISIBLE : View.GONE));
        swipeRecyclerVisibility = rxIntField;
        rxIntField = new n_2(model.g.a((j.b.t.i_2<Boolean, Integer>) it -> it ? View.VISIBLE : View.GONE));
        swipeEmptyVisibility = rxIntField;
        rxIntField = new n_2(model.h_4.a((j.b.t.i_2<Boolean, Integer>) it ->
                it ? R.string.list_empty_folder : R.string.list_error_folder));
        emptyText = rxIntField;
    }

    public final b getMessenger() {
        return messenger;
    }

    public final n_2 getEmptyText() {
        return emptyText;
    }

    public final k_2 getRefreshing() {
        return refreshing;
    }

    public final n_2 getSwipeEmptyVisibility() {
        return swipeEmptyVisibility;
    }

    public final n_2 getSwipeRecyclerVisibility() {
        return swipeRecyclerVisibility;
    }

    //
    // Binding Properties
    //
    public final k_2 refreshing;
    public final n_2 swipeRecyclerVisibility;
    public final n_2 swipeEmptyVisibility;
    public final n_2 emptyText;

    //
    // Actions
    //
    public final void onFabClick() {
        s.a.a.a("onFabClick");
        getMessenger().a(d.a.a.a.w.a.i0.a);
    }

    public final void onCreateDirectorySubmit(String directoryName) {
        s.a.a.a("onCreateDirectorySubmit path=" + directoryName);
        d.a.a.a.a.g.b repo = model.l_3;
        // When the list from e_2.a(repo.a_5).c is null, c() is emitted on repo.d_4 and nothing is
        // created.
        List<String> directories = h.g.b.a.d.r.e_2.a(repo.a_5).c;
        if (directories == null) {
            repo.d_4.b(new c());
            return;
        }

        // This check runs before any file access, so a false result emits e_2 without touching the
        // disk.
        boolean connected = repo.j.a();
        if (!connected) {
            repo.d_4.b(new d.a.a.a.r.e_2());
            return;
        }

        // The name is resolved under repo.k; an existing entry emits r.a and a failed mkdir emits
        // c(), so only a newly made directory reaches the list update.
        File created = new File(repo.k, directoryName);
        if (created.exists())
            repo.d_4.b(new d.a.a.a.r.a());
        else if (!created.mkdir())
            repo.d_4.b(new c());
        else {
            // merges the created directory into the known paths
            g_2 sequences = t.a(new g_2[]{m_2.a((Iterable) directories), t.a(new Object[]{created.getPath()})});
            // Known paths are chained first and the new path last; a q_2 source is built from its
            // a and b fields, any other with j_2.f. For known /d/a and /d/b and new /d/c, paths
            // becomes [/d/a, /d/b, /d/c] and the index is 2.
            l.w.i_2 iteratorOf = l.w.i_2.f;
            l.w.e_2 flattened;
            if (sequences instanceof q_2) {
                q_2 transforming = (q_2) sequences;
                flattened = new l.w.e_2<>(transforming.a, transforming.b, iteratorOf);
            } else {
                flattened = new l.w.e_2<>(sequences, j_2.f, iteratorOf);
            }
            List paths = t.b(new o_2(flattened));
            // The new value keeps field b of the previous e_2.a(repo.a_5) result.
            repo.a_5.b(
                    new d.a.a.a.a.g.b.a(
                            new d.a.a.a.a.g.b.a.a_2.a_3(paths.indexOf(created.getPath())),
                            h.g.b.a.d.r.e_2.a(repo.a_5).b,
                            paths
                    )
            );
        }
    }

    public final void onFirstCreateView() {
        s.a.a.a("onFirstCreateView");
        d.a.a.a.a.g.b directories = model.l_3;
        directories.a(true);
    }

    public final void onSaveInstanceState(Bundle outState) {
        s.a.a.a("onSaveInstanceState");
        model.a(outState);
    }

    /**
     * Passes its Bundle to the same model.a as onSaveInstanceState.
     */
    public final void onDestroyView(Bundle outState) {
        s.a.a.a("onDestroyView");
        model.a(outState);
    }

    public final void onRefresh() {
        s.a.a.a("onRefresh");
        d.a.a.a.a.g.b directories = model.l_3;
        // Unlike onFirstCreateView, which calls directories.a(true), this uses the static a with
        // false and 1.
        d.a.a.a.a.g.b.a(directories, false, 1);
    }

    public final void onDispose() {
        s.a.a.a("onDispose");
        disposables.g();
    }

    public final void onSubscribe() {
        s.a.a.a("onSubscribe");
        a compositeDisposable = disposables;
        // Each stream maps to one message type: d_4 lists to b0, i positions to a0, and j and k
        // errors to g_2, wrapped in p.c.e_2 and p.c.b so they stay distinct.
        j.b.r.b subscription = model.d_4.a(new j.b.t.e_2<List<? extends d.a.a.a.v.a>>() {


            public final void accept(List<? extends d.a.a.a.v.a> it) {
                b messenger = getMessenger();
                messenger.a(new d.a.a.a.w.a.b0(it));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable, subscription);
        compositeDisposable = disposables;
        subscription = model.i.a(new j.b.t.e_2<Integer>() {


            public final void accept(Integer position) {
                b messenger = getMessenger();
                messenger.a(new d.a.a.a.w.a.a0(position));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable, subscription);
        compositeDisposable = disposables;
        subscription = model.j.a(new j.b.t.e_2<Throwable>() {


            public final void accept(Throwable it) {
                b messenger = getMessenger();
                messenger.a(new d.a.a.a.w.a.g_2(new d.a.a.a.p.c.e_2(it)));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable, subscription);
        compositeDisposable = disposables;
        subscription = model.k.a(new j.b.t.e_2<Throwable>() {


            public final void accept(Throwable it) {
                b messenger = getMessenger();
                messenger.a(new d.a.a.a.w.a.g_2(new d.a.a.a.p.c.b(it)));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable, subscription);
    }

}
