/*
 * Stand-in for a library holder of the application under its shrunk name.
 */
package support;

import android.app.Application;

public interface ApplicationProvider {
    Application getApplication();
}
