/*
 * Runs submitted blocks on a cached thread pool, wrapping each in a RunnableTask stamped with its
 * submit time in nanoseconds and its TaskContext. Idle threads are reused. Each new thread's name
 * ends in a count taken from createdWorkers, which the updater raises atomically, so the first
 * thread is worker-1.
 */
package scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import work.TaskContext;

public final class TaskScheduler {
    /**
     * newUpdater requires createdWorkers to be a volatile long, or it fails when the class loads.
     */
    public static final AtomicLongFieldUpdater<TaskScheduler> stateUpdater = AtomicLongFieldUpdater.newUpdater(TaskScheduler.class, "createdWorkers");
    // Number of worker threads created so far
    @SuppressWarnings("unused")
    private volatile long createdWorkers;
    private final ExecutorService executor;

    public TaskScheduler() {
        this.executor = Executors.newCachedThreadPool(task -> {
            Thread worker = new Thread(task, "DefaultDispatcher-worker-" + stateUpdater.incrementAndGet(this));
            // Workers must not keep the JVM alive
            worker.setDaemon(true);
            return worker;
        });
    }

    public final void submit(Runnable block, TaskContext taskContext) {
        executor.execute(new RunnableTask(block, System.nanoTime(), taskContext));
    }
}
