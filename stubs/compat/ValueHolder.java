/*
 * Stand-in for a library value holder under its shrunk name.
 */
package compat;

public final class ValueHolder {
    public Object value;
}
