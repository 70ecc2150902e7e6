/*
 * Stand-in for OkHttp's task runner under a shrunk name: the shared one (the served OkHttp keeps
 * its own).
 */
package concurrent;

public final class TaskExecutor {
    public static final TaskExecutor shared = new TaskExecutor();
}
