/*
 * Base type for dispatchers that run a block under an ExecutionContext.
 */
package coroutine;

import context.ExecutionContext;

public abstract class BaseDispatcher {
    public abstract void dispatch(ExecutionContext context, Runnable block);
}
