/*
 * Stand-in for a pooled object of a library pool under its shrunk name.
 */
package cache;

public final class Reusable {
    public Object value;
}
