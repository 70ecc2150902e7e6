/*
 * Looks up Throwable's public addSuppressed(Throwable) method once by reflection, when the class
 * is first initialized. It stores the match in addSuppressedMethod, or null when no method
 * matches.
 */
package app.reflect;

import com.google.android.gms.internal.ads.kb1;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;

    static {
        Method element;
        Method[] allMethods = Throwable.class.getMethods();
        kb1.e(allMethods);
        int count = allMethods.length;
        Method value = null;
        for (int i = 0; i < count; i++) {
            element = allMethods[i];
            // A matching name alone is not enough. Only the overload taking exactly one parameter
            // of type Throwable is accepted, and the loop stops at the first such match.
            if (kb1.b(element.getName(), "addSuppressed")) {
                Class[] allParameterTypes = element.getParameterTypes();
                kb1.g("getParameterTypes(...)", allParameterTypes);
                if (allParameterTypes.length == 1
                    && kb1.b(allParameterTypes[0], Throwable.class)) {
                    value = element;
                    break;
                }
            }
        }
        // Assigned exactly once here, as a static final field needs, so it stays null when the
        // loop found nothing.
        addSuppressedMethod = value;
        int len = allMethods.length;
        // Scans for getSuppressed; the result is not kept.
        for (int i = 0; i < len && !kb1.b(allMethods[i].getName(), "getSuppressed"); i++) {
        }
    }

}
