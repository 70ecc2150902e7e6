/*
 * Stand-in for Kotlin's one-argument function under the shrunk build's name, as the drawer's item
 * clicks call it with an item id.
 */
package y8;

public interface l_2 {
    void j(int itemId);
}
