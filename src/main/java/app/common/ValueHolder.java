/*
 * Keeps one final reference, so every holder handed this object sees the same value, not a copy.
 */
package app.common;

/**
 * Holds one value for the objects it is handed on to, as a viewer page holds the viewer's model.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
