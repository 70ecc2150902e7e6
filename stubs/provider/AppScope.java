/*
 * Stand-in for a library scope over the application under its shrunk name.
 */
package provider;

import android.app.Application;

public final class AppScope {
    public final Application application;

    public AppScope(Application application) {
        this.application = application;
    }
}
