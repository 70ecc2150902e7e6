/*
 * Stand-in for a Play services result callback under its shrunk name.
 */
package results;

public interface ResultCallback {
    Object getResult();
}
