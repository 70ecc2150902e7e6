/*
 * Forwards an item click by passing the path in model.b to root.m.a.b, where root is model.a; it
 * keeps no state of its own.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.viewmodel;

import d.a.a.a.a.d_2;
import d.a.a.a.a.e.c;

import s.a.a;

public final class DirectoryListParentViewModel {

    public final c model;

    public DirectoryListParentViewModel(c model) {
        this.model = model;
    }

    public final void onItemClick() {
        a.a("onItemClick");
        d_2 root = model.a;
        String path = model.b;
        root.m.a.b(path);
    }
}
