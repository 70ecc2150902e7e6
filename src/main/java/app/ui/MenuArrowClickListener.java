/*
 * Handles taps on a MenuArrowView by reading the shape it shows at that moment and sending the tap
 * to one of two handlers, each of which reaches a SearchViewModel2 through its viewModel field. In
 * the menu shape the tap pushes a Unit signal into the controller's action relay. In the arrow
 * shape it collapses the controller and then emits ClearHistoryEvent. The shape is read again on
 * every click, so one listener keeps up with the view as its shape changes.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.internal.ads.kb1;

import app.action.ClearHistoryEvent;
import app.binding.BackClickHandler;
import app.binding.SearchClickHandler;
import kotlin.Unit;
import app.flow2.SearchViewModel2;
import app.ui2.MultiAdapter;
import app.ui2.Registry;

import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.MenuArrowView;

public final class MenuArrowClickListener implements View.OnClickListener {
    public final BackClickHandler menuClickListener;
    public final MenuArrowView arrowView;
    public final SearchClickHandler arrowClickListener;

    public MenuArrowClickListener(MenuArrowView menuArrowView, BackClickHandler backClickHandler, SearchClickHandler searchClickHandler) {
        this.arrowView = menuArrowView;
        this.menuClickListener = backClickHandler;
        this.arrowClickListener = searchClickHandler;
    }

    @Override
    public final void onClick(View view) {
        MenuArrowView menuArrowView = this.arrowView;
        kb1.h("$this_setOnClickListener", menuArrowView);
        BackClickHandler backClickHandler = this.menuClickListener;
        kb1.h("$onMenuClickListener", backClickHandler);
        SearchClickHandler searchClickHandler = this.arrowClickListener;
        kb1.h("$onArrowClickListener", searchClickHandler);
        // Shape ordinal 0 goes to the menu listener, ordinal 1 to the arrow listener.
        int ordinal = menuArrowView.getShape().ordinal();
        // Any ordinal other than 0 or 1 ends the click without doing anything.
        if (ordinal != 0) {
            if (ordinal == 1) {
                SearchViewModel2 searchViewModel2 = searchClickHandler.viewModel;
                searchViewModel2.getClass();
                Registry registry = MultiAdapter.instance;
                Object[] objArr = new Object[0];
                registry.getClass();
                Registry.dispatchArgs(objArr);
                searchViewModel2.controller.collapse();
                searchViewModel2.events.emit(ClearHistoryEvent.INSTANCE);
                return;
            }
            return;
        }
        SearchViewModel2 searchViewModel22 = backClickHandler.viewModel;
        searchViewModel22.getClass();
        Registry registry2 = MultiAdapter.instance;
        Object[] objArr2 = new Object[0];
        registry2.getClass();
        Registry.dispatchArgs(objArr2);
        // The Unit value carries no data; it only signals that the menu button was tapped.
        searchViewModel22.controller.actionChannel.relay.onNext(Unit.INSTANCE);
    }
}
