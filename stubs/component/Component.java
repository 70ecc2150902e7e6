/*
 * Stand-in for a library component under its shrunk name: its source and value.
 */
package component;

import base.ComponentSource;
import compat.ValueHolder;

public final class Component {
    public final ComponentSource source;
    public final ValueHolder holder;

    public Component(ComponentSource source, ValueHolder holder) {
        this.source = source;
        this.holder = holder;
    }
}
