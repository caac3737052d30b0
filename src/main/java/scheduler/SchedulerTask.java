/*
 * Base class for scheduler work that carries a submit time and a task context; WorkQueue reads the
 * context's mode and treats mode 1 as blocking.
 */
package scheduler;

import work.TaskContext;

public abstract class SchedulerTask implements Runnable {
    public long submitTime;
    public TaskContext taskContext;

    public SchedulerTask(long submitTime, TaskContext taskContext) {
        this.submitTime = submitTime;
        this.taskContext = taskContext;
    }
}
