package app.binding;

import action.UpdateSearchText;
import logging.Logger;
import app.ui.OnDoneListener;
import app.flow2.SearchViewModel2;

/** Sends an empty search text update to the search view model. */
public final class SearchClickHandler implements OnDoneListener {

  public SearchViewModel2 viewModel;

  @Override
  public void onDone() {
    SearchViewModel2 vm = viewModel;
    Logger.w(new Object[0]);
    UpdateSearchText input = new UpdateSearchText("");
    vm.events.send(input);
  }
}
