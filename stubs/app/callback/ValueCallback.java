/*
 * Stand-in for a marker interface of the shrunk build.
 */
package app.callback;

public interface ValueCallback {
}
