package app.ui;

import app.binding.ViewerModelHolder;

import app.item.ItemListener;

/**
 * Exposes a viewer model holder as an item listener.
 */
public final class ListenerWrapper implements ItemListener {
    public final ViewerModelHolder source;

    public ListenerWrapper(ViewerModelHolder viewerModelHolder) {
        this.source = viewerModelHolder;
    }
}
