/*
 * Stand-in for the consent SDK's request loader under its shrunk name (the consent service is not
 * rebuilt here): the executor consent requests run on.
 */
package dependencies;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ActivityDependencies {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
