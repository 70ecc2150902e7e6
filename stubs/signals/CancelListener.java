/*
 * Stand-in for the fragment library's animation cancel callback under its shrunk name.
 */
package signals;

public interface CancelListener {
    void clearViewTransition();
}
