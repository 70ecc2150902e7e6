/*
 * Stand-in for a dialog target of a library under its shrunk name.
 */
package dialogs;

public final class DialogTarget {
}
