/*
 * Checks the scheduler pieces. Both dispatchers run a block on a separate daemon thread, and a
 * RunnableTask's toString names its block. A WorkQueue keeps its count of blocking tasks in step
 * as tasks leave it. The queue tests fill buffer slots, the producer index and the blocking count
 * directly through the field updaters, skipping any add step.
 */
package scheduler;

import static org.junit.Assert.*;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import coroutine.BaseDispatcher;

import org.junit.Test;

public class SchedulerTest {
    static class Noop implements Runnable {
        public void run() {
        }
    }

    @Test
    public void dispatchersRunBlocksOnDaemonWorkers() throws Exception {
        for (BaseDispatcher dispatcher : new BaseDispatcher[] {DefaultDispatcher.instance, SharedScheduler.dispatcher}) {
            CompletableFuture<Thread> ran = new CompletableFuture<>();
            dispatcher.dispatch(null, () -> ran.complete(Thread.currentThread()));
            // Waiting at most five seconds keeps a dispatcher that never runs the block from
            // hanging the test.
            Thread worker = ran.get(5, TimeUnit.SECONDS);
            assertNotSame(Thread.currentThread(), worker);
            assertTrue(worker.isDaemon());
        }
    }

    @Test
    public void runnableTaskNamesItsBlock() {
        Runnable block = new Noop();
        String name = new RunnableTask(block, 42, TaskContexts.blocking).toString();
        // Noop is a named class, so its simple name, followed by its identity hash in hex, appears
        // in the text.
        assertTrue(name.startsWith("Task[Noop@" + Integer.toHexString(System.identityHashCode(block)) + ", 42, "));
    }

    @Test
    public void pollCountsOnlyBlockingTasks() {
        WorkQueue queue = new WorkQueue();
        RunnableTask plain = new RunnableTask(new Noop(), 0, TaskContexts.nonBlocking);
        RunnableTask blocking = new RunnableTask(new Noop(), 0, TaskContexts.blocking);
        queue.buffer.set(0, plain);
        queue.buffer.set(1, blocking);
        // A producer index of 2 marks slots 0 and 1 as filled, and the count of 1 matches the one
        // blocking task.
        WorkQueue.producerIndexUpdater.set(queue, 2);
        WorkQueue.blockingTasksUpdater.set(queue, 1);
        assertSame(plain, queue.pollTask());
        assertEquals(1, WorkQueue.blockingTasksUpdater.get(queue));
        assertSame(blocking, queue.pollTask());
        assertEquals(0, WorkQueue.blockingTasksUpdater.get(queue));
        assertNull(queue.pollTask());
    }

    @Test
    public void stealTakesOnlyTheAskedMode() {
        WorkQueue queue = new WorkQueue();
        RunnableTask blocking = new RunnableTask(new Noop(), 0, TaskContexts.blocking);
        queue.buffer.set(5, blocking);
        WorkQueue.blockingTasksUpdater.set(queue, 1);
        // Asking for the non-blocking mode leaves the blocking task at index 5 in place, and the
        // second call takes it.
        assertNull(queue.stealTask(5, false));
        assertSame(blocking, queue.stealTask(5, true));
        assertEquals(0, WorkQueue.blockingTasksUpdater.get(queue));
    }
}
