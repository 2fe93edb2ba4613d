/*
 * Runs the wrapped task through AccessController.doPrivileged with a PrivilegedRunner, under the
 * access control context its factory captured.
 */
package galveRel.compositionQueue.executor;

import java.security.AccessController;

class PrivilegedTaskRunnable implements Runnable {

	final PrivilegedThreadFactory owner;
	final Runnable task;

	PrivilegedTaskRunnable(PrivilegedThreadFactory owner, Runnable runnable) {
		this.owner = owner;
		this.task = runnable;
	}

	@Override
	public void run() {
		AccessController.doPrivileged(new PrivilegedRunner(this), owner.accessControlContext);
	}

}
