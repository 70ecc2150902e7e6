package app.ui;

import app.callback.Callback;

/**
 * Holds a close listener and a refresh listener together so both travel as one callback.
 */
public final class ListenerPair implements Callback {
    public final OnCloseListener firstListener;
    public final OnRefreshListener secondListener;

    public ListenerPair(OnCloseListener onCloseListener, OnRefreshListener onRefreshListener) {
        this.firstListener = onCloseListener;
        this.secondListener = onRefreshListener;
    }
}
