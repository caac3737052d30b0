/*
 * Immutable tag that carries a task's mode, fixed at construction.
 */
package work;

public final class TaskContext {
    // 0 = non-blocking, 1 = blocking
    public final int mode;

    public TaskContext(int mode) {
        this.mode = mode;
    }
}
