/*
 * Fixed ring buffer of 128 task slots, with producer and consumer counters that only grow and are
 * mapped to slots by masking. pollTask takes tasks in order from the consumer side by claiming the
 * counter with a compare-and-set, while stealTask removes the task in one given slot if its
 * blocking kind matches. Both lower the blocking count whenever a mode-1 task leaves, and a slot
 * emptied by a steal is skipped by the next poll.
 */
package scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    /**
     * Each updater names its field by string, so renaming a field makes newUpdater throw when the
     * class loads.
     */
    public static final AtomicReferenceFieldUpdater<WorkQueue, Object> lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater<WorkQueue> producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater<WorkQueue> consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater<WorkQueue> blockingTasksUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
    private volatile Object lastScheduledTask;
    /**
     * Positions map to slots with & 127, so position 130 lands in slot 2.
     */
    public final AtomicReferenceArray<SchedulerTask> buffer;
    private volatile int producerIndex;
    private volatile int consumerIndex;
    // Number of buffered tasks whose context is in mode 1 (blocking)
    @SuppressWarnings("unused")
    private volatile int blockingTasksInBuffer;

    public WorkQueue() {
        this.buffer = new AtomicReferenceArray(128);
    }

    public final SchedulerTask pollTask() {
        for (;;) {
            int consumerIndex = consumerIndexUpdater.get(this);
            // The queue is empty when the counters are equal; taking the difference keeps this
            // right after int overflow wraps them.
            if (consumerIndex - producerIndexUpdater.get(this) == 0) {
                return null;
            }

            int index = consumerIndex & 127;
            // Only the thread whose CAS succeeds takes this slot; on failure the loop reloads the
            // counter and tries again.
            if (consumerIndexUpdater.compareAndSet(this, consumerIndex, consumerIndex + 1)) {
                SchedulerTask element = this.buffer.getAndSet(index, null);
                // A claimed slot that is already empty was cleared by stealTask, so the loop goes
                // on to the next position.
                if (element == null) {
                    continue;
                }

                // Keeps the blocking count in step with the buffer whenever a mode-1 task leaves.
                if (element.taskContext.mode == 1) {
                    blockingTasksUpdater.decrementAndGet(this);
                }

                return element;
            }
        }
    }

    public final SchedulerTask stealTask(int position, boolean blocking) {
        int index = position & 127;
        AtomicReferenceArray<SchedulerTask> buffer = this.buffer;
        SchedulerTask element = buffer.get(index);
        // Refuses empty slots and tasks of the other kind, e.g. a mode-1 task when blocking is
        // false.
        if (element == null || (element.taskContext.mode == 1) != blocking) {
            return null;
        }

        // Retries only while the slot still holds the same task; once another thread has taken or
        // replaced it, the method gives up with null.
        do {
            if (buffer.compareAndSet(index, element, null)) {
                // The task's kind equals the requested one here, so blocking true means a mode-1
                // task was removed.
                if (blocking) {
                    blockingTasksUpdater.decrementAndGet(this);
                }

                return element;
            }
        } while (buffer.get(index) == element);

        return null;
    }
}
