package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Holds a close listener and a refresh listener together so both travel as one callback.
 */
public final class ListenerPair implements Function0 {
    public final OnCloseListener firstListener;
    public final OnRefreshListener secondListener;

    public ListenerPair(OnCloseListener onCloseListener, OnRefreshListener onRefreshListener) {
        this.firstListener = onCloseListener;
        this.secondListener = onRefreshListener;
    }
}
