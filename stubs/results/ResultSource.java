/*
 * Stand-in for a Play services result source under its shrunk name.
 */
package results;

public interface ResultSource {
}
