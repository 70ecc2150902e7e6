/*
 * Stand-in for a supplier under the shrunk build's name.
 */
package functional;

public interface Task {
    Object get();
}
