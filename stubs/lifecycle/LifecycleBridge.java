/*
 * Stand-in for a library provider interface under its shrunk name.
 */
package lifecycle;

public interface LifecycleBridge {
    Object get();
}
