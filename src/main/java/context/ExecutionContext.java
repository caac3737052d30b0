/*
 * Marker interface with no members, passed as the context to BaseDispatcher.dispatch.
 */
package context;

public interface ExecutionContext {
}
