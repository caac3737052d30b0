/*
 * A single process-wide scheduler, created in the static initializer; the private constructor
 * blocks any other instance.
 */
package scheduler;

public final class SharedScheduler extends SchedulerDispatcher {
    public static final SharedScheduler dispatcher;

    // Static initializer
    static {
        dispatcher = new SharedScheduler();
    }

    private SharedScheduler() {
        this.scheduler = new TaskScheduler();
    }
}
