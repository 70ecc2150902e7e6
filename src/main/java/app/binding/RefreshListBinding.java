/*
 * Holds a list screen's emptyText TextView, RecyclerView and two SwipeRefreshLayouts, plus a
 * SetupViewModel slot named mViewModel; the constructor passes 4 and the root to super and stores
 * the four views as given, with primaryRefreshLayout and secondaryRefreshLayout kept as separate
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.o_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flow2.SetupViewModel;

public abstract class RefreshListBinding extends o_2 {
    public final TextView emptyText;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout primaryRefreshLayout;

    public final SwipeRefreshLayout secondaryRefreshLayout;

    public SetupViewModel mViewModel;

    public RefreshListBinding(View _root, TextView emptyText, RecyclerView recyclerView, SwipeRefreshLayout primaryRefreshLayout, SwipeRefreshLayout secondaryRefreshLayout) {
        super(4, _root, null);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.primaryRefreshLayout = primaryRefreshLayout;
        this.secondaryRefreshLayout = secondaryRefreshLayout;
    }
}
