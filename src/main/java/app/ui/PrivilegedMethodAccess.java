/*
 * When run, makes the held reflected Method accessible, as a PrivilegedAction suitable for
 * AccessController.doPrivileged, and always returns Unit.
 */
package app.ui;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

import kotlin.Unit;

public final class PrivilegedMethodAccess implements PrivilegedAction {
    public final Method method;

    public PrivilegedMethodAccess(Method method) {
        this.method = method;
    }

    @Override
    public final Object run() {
        this.method.setAccessible(true);
        return Unit.INSTANCE;
    }
}
