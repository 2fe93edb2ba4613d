/*
 * Adapts a PrivilegedExceptionAction to Callable, so call runs the action and returns its result
 * or throws.
 */
package galveRel.compositionQueue.executor;

import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;

class PrivilegedCallable implements Callable<Object> {
	final PrivilegedExceptionAction action;

	PrivilegedCallable(PrivilegedExceptionAction action) {
		this.action = action;
	}

	@Override
	public Object call() throws Exception {
		return action.run();
	}

}
