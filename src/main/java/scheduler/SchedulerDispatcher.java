package scheduler;

import context.ExecutionContext;
import coroutine.ExecutorDispatcher;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class SchedulerDispatcher extends ExecutorDispatcher {
    public TaskScheduler scheduler;

    @Override
    public final void dispatch(ExecutionContext context, final Runnable block) {
        TaskScheduler scheduler = this.scheduler;
        AtomicLongFieldUpdater stateUpdater = TaskScheduler.stateUpdater;
        scheduler.submit(block, TaskContexts.nonBlocking);
    }
}
