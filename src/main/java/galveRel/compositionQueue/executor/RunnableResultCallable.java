/*
 * Adapts a Runnable to Callable: call runs the task, then returns the fixed result given at
 * construction.
 */
package galveRel.compositionQueue.executor;

import java.util.concurrent.Callable;

final class RunnableResultCallable<T> implements Callable<T> {

	final Runnable task;
	final T result;

	RunnableResultCallable(Runnable task, T result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public T call() {
		task.run();
		return result;
	}

}
