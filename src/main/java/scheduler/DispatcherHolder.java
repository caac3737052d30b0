/*
 * Keeps one eagerly created instance in a static field; the class has no other members.
 */
package scheduler;

public final class DispatcherHolder {
    public static final DispatcherHolder instance;

    // Static initializer
    static {
        instance = new DispatcherHolder();
    }
}
