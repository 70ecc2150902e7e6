/*
 * An ItemSelectHandler carrying a fixed type code and a mutable value.
 */
package app.binding;

import app.ui.ItemSelectHandler;

public final class ListenerBinding implements ItemSelectHandler {

    public Object value;

    public final int type;

    public ListenerBinding(int type) {
        this.type = type;
    }
}
