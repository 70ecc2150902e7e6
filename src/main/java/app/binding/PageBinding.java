/*
 * Base for list page bindings, holding the RecyclerView and the ListViewModel that subclasses read
 * in f.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.flow2.ListViewModel;

public abstract class PageBinding extends androidx.databinding.o_2 {

    public final RecyclerView recyclerView;

    public ListViewModel pageModel;

    public PageBinding(View view, RecyclerView recyclerView) {
        // 7 matches the seven observable indexes, 0 to 6, that PageRefreshBinding.l handles.
        super(7, view, null);
        this.recyclerView = recyclerView;
    }
}
