/*
 * Dispatcher with one shared instance that sends every block to the shared scheduler marked with
 * the blocking task context, ignoring the execution context it is given.
 */
package scheduler;

import context.ExecutionContext;
import coroutine.BaseDispatcher;

public final class DefaultDispatcher extends BaseDispatcher {
    public static final DefaultDispatcher instance;

    // Static initializer
    static {
        instance = new DefaultDispatcher();
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        // Always the blocking context, unlike SchedulerDispatcher, which submits with nonBlocking.
        SharedScheduler.dispatcher.scheduler.submit(block, TaskContexts.blocking);
    }
}
