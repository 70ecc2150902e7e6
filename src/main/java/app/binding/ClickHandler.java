/*
 * Bundles small callbacks behind one class whose kind field picks the branch. get() builds a
 * TextState for kind 2 and a FlagHolder2 otherwise, and onDone() emits a SearchQuery for kind 0
 * and a navigation Unit otherwise. source holds the object each branch casts to, so kind and
 * source must match or the cast throws. The no-argument and TimeUnit constructors wrap a
 * ConnectionPoolImpl on TaskExecutor.shared and set kind 4.
 */
package app.binding;

import app.di2.ComponentFactory;
import app.di2.SavedBundle;
import app.imagesearch.Queried;
import app.imagesearch.SearchQuery;
import app.imagesearch.main.ImageListState;
import app.ui.OnDoneListener;
import app.ui2.MultiAdapter;
import app.ui2.Registry;
import app.work.ActionSource;
import app.work.BindingSource;

import concurrent.TaskExecutor;

import connection.ConnectionPoolImpl;

import consent.EventFlowHolder2;
import consent.FlagHolder2;
import consent.TextState;

import app.rx.ObservableHolder;

import injection.SearchComponent;

import kotlin.Unit;

import javax.inject.Provider;

import java.util.concurrent.TimeUnit;

public final class ClickHandler implements OnDoneListener, Provider {

    public int kind;
    public Object source;

    public ClickHandler(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2:
                ((SavedBundle) source).getClass();
                return new TextState();
            default:
                ((ActionSource) source).getClass();
                return new FlagHolder2();
        }
    }

    @Override
    public final void onDone() {
        switch (kind) {
            case 0: {
                final BindingSource bindingSource = (BindingSource) source;
                bindingSource.getClass();
                final MultiAdapter adapter = Registry.instance;
                final Object[] args = new Object[0];
                adapter.getClass();
                MultiAdapter.dispatchArgs(args);
                // The query text comes from the SearchComponent stored in bindingSource.database
                // and is wrapped first in Queried, then in SearchQuery.
                final SearchComponent component = (SearchComponent) bindingSource.database;
                final EventFlowHolder2 holder = (EventFlowHolder2) component.eventHolder;
                final SearchQuery query = new SearchQuery(new Queried((String) component.query));
                holder.getClass();
                holder.events.emit(query);
                return;
            }
            // Every kind other than 0 lands here and needs a ComponentFactory in source.
            default: {
                final ComponentFactory factory = (ComponentFactory) source;
                factory.getClass();
                final MultiAdapter adapter = Registry.instance;
                final Object[] args = new Object[0];
                adapter.getClass();
                MultiAdapter.dispatchArgs(args);
                // factory.source must be a ObservableHolder whose value is an ImageListState.
                final ImageListState state = (ImageListState) ((ObservableHolder) factory.source).value;
                state.navigationEvents.emit(Unit.INSTANCE);
                return;
            }
        }
    }

    public ClickHandler(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    public ClickHandler(final TimeUnit timeUnit) {
        this(new ConnectionPoolImpl(TaskExecutor.shared, timeUnit));
    }

    public ClickHandler(final ConnectionPoolImpl pool) {
        kind = 4;
        source = pool;
    }

    public ClickHandler() {
        // Defaults the pool's time unit to minutes.
        this(TimeUnit.MINUTES);
    }
}
