/*
 * Stand-in for a kotlinx job under the shrunk build's name.
 */
package g9;

import r8.h_2;

public interface u0_2 extends h_2 {
}
