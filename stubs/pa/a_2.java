/*
 * Stand-in for the logging facade of the app's shrunk build. Its calls reach here with their
 * messages removed, so each writes the arguments it is given to the Android log.
 */
package pa;

import android.util.Log;

import java.util.Arrays;

public class a_2 {
    public static void w(Object... args) {
        Log.w("App", Arrays.toString(args));
    }

    public static void v(Object... args) {
        Log.v("App", Arrays.toString(args));
    }
}
