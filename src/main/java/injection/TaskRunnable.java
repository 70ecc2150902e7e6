/*
 * Binds a one-argument function to the argument it will get, so the pair can be posted as a
 * Runnable and run later; run calls task with target and discards the result.
 */
package injection;

import kotlin.jvm.functions.Function1;

/** Runs a task on its target when posted, as the crop screen's load once its root is laid out. */
public final class TaskRunnable implements Runnable {
    public final Function1 task;
    public final Object target;
    public final int kind;

    public TaskRunnable(Function1 task, Object target, int kind) {
        this.task = task;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.invoke(target);
    }
}
