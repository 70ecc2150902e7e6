package app.binding;

import app.flow2.ContentViewModel;

/** Holds the view model for the toolbar's close action. */
public final class ItemHolder {

  public ContentViewModel item;
}
