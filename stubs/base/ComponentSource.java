/*
 * Stand-in for a library component source under its shrunk name.
 */
package base;

public interface ComponentSource {
}
