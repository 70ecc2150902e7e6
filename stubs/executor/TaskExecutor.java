/*
 * Stand-in for Glide's executor under its shrunk name (the served Glide keeps its own).
 */
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
