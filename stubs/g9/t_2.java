/*
 * Stand-in for kotlinx's job key holder under the shrunk build's name.
 */
package g9;

import r8.i_2;

public final class t_2 {
    public static final i_2 n = new i_2() {
    };
}
