/*
 * Stand-in for a dialog owner of a library under its shrunk name.
 */
package injection;

public final class DialogOwner {
    public Object target;
}
