/*
 * Stand-in for kotlinx's scope coroutine under the shrunk build's name.
 */
package l9;

import g9.d1_2;

public class t_2 extends d1_2 {
}
