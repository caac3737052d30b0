/*
 * Two shared TaskContext constants: mode 0 for non-blocking work and mode 1 for blocking work.
 */
package scheduler;

import work.TaskContext;

public final class TaskContexts {
    public static final TaskContext nonBlocking = new TaskContext(0);
    public static final TaskContext blocking = new TaskContext(1);
}
