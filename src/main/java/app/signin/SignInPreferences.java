/*
 * Process-wide holder of one private SharedPreferences file. getInstance creates the single
 * instance under a static lock from the application context. getString reads under the instance
 * lock and returns null when the key is absent.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import androidx.core.util.Preconditions;

public final class SignInPreferences {

    public static SignInPreferences instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInPreferences(Context context) {
        prefs = context.getSharedPreferences(
                "com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInPreferences getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // Only the first caller's context is used, reduced to the application context so
                // no shorter-lived context is retained. Later calls get the same instance whatever
                // context they pass.
                instance = new SignInPreferences(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public final String getString(String key) {
        String value;
        // The per-instance lock makes every read on this object run one at a time.
        lock.lock();
        try {
            value = prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
        return value;
    }
}
