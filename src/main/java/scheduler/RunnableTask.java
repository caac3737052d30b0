/*
 * Scheduler task that runs a plain Runnable, keeping the submit time and task context inherited
 * from SchedulerTask.
 */
package scheduler;

import coroutine.DebugStrings;

import work.TaskContext;

public final class RunnableTask extends SchedulerTask {
    public final Runnable block;

    public RunnableTask(Runnable block, long submitTime, TaskContext taskContext) {
        super(submitTime, taskContext);
        this.block = block;
    }

    @Override
    public final void run() {
        try {
            block.run();
        }
        finally {
            // Fails fast if the task context is missing
            taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        // Gives text such as Task[Name@hex, submitTime, context] for debugging.
        return "Task[" + block.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(block) + ", " + submitTime + ", " + taskContext + ']';
    }
}
