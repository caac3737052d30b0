/*
 * Base dispatcher that hands every block to its scheduler with the nonBlocking context; the
 * scheduler field must be set before the first dispatch, or the call throws NullPointerException.
 */
package scheduler;

import context.ExecutionContext;
import coroutine.ExecutorDispatcher;

public abstract class SchedulerDispatcher extends ExecutorDispatcher {
    public TaskScheduler scheduler;

    @Override
    public final void dispatch(ExecutionContext context, final Runnable block) {
        scheduler.submit(block, TaskContexts.nonBlocking);
    }
}
