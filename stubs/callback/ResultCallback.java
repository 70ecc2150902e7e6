/*
 * Stand-in for the ads SDK's result callback under its shrunk name.
 */
package callback;

public interface ResultCallback {
    void onResult(Object result);
}
