package app.binding;

import app.action.TitleChangedEvent;
import logging.LogForest;
import app.ui.OnDoneListener;
import app.flow2.SearchViewModel2;

/** Sends an empty search text update to the search view model. */
public final class SearchClickHandler implements OnDoneListener {

  public SearchViewModel2 viewModel;

  @Override
  public void onDone() {
    SearchViewModel2 vm = viewModel;
    LogForest.w(new Object[0]);
    TitleChangedEvent input = new TitleChangedEvent("");
    vm.events.send(input);
  }
}
