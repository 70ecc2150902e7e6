/*
 * Stand-in for the holder of the logging facade's shared instance in the app's shrunk build.
 */
package pa;

public final class b_2 {
    public static final a_2 a = new a_2();

    private b_2() {
    }
}
