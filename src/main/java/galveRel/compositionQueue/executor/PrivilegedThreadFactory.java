/*
 * Records the creating thread's access control context and context class loader, and wraps every
 * runnable so its new thread runs the task under both.
 */
package galveRel.compositionQueue.executor;

import java.security.AccessControlContext;
import java.security.AccessController;

class PrivilegedThreadFactory extends DefaultThreadFactory {

	final AccessControlContext accessControlContext = AccessController.getContext();
	final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

	@Override
	public Thread newThread(Runnable runnable) {
		return super.newThread(new PrivilegedTaskRunnable(this, runnable));
	}
}
