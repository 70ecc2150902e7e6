/*
 * Stand-in for a coroutine context key under the shrunk build's name.
 */
package r8;

public interface i_2 {
}
