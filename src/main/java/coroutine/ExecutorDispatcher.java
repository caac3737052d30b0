/*
 * Abstract BaseDispatcher subtype that adds no members; subclasses still implement dispatch.
 */
package coroutine;

public abstract class ExecutorDispatcher extends BaseDispatcher {
}
