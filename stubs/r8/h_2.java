/*
 * Stand-in for a coroutine context element under the shrunk build's name (the merged flow
 * collector's context check names it).
 */
package r8;

public interface h_2 {
    i_2 getKey();
}
