package app.binding;

import app.action.NavigateBack;
import logging.LogForest;
import app.ui.OnDoneListener;
import app.flow2.SearchViewModel2;

/** Sends a navigate-back event to the search view model. */
public final class BackClickHandler implements OnDoneListener {

  public SearchViewModel2 viewModel;

  @Override
  public final void onDone() {
    SearchViewModel2 vm = viewModel;
    LogForest.w(new Object[0]);
    NavigateBack nav = NavigateBack.INSTANCE;
    vm.events.send(nav);
  }
}
