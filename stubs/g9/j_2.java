/*
 * Stand-in for a kotlinx child handle under the shrunk build's name: the job it hangs from.
 */
package g9;

public interface j_2 {
    u0_2 getParent();
}
