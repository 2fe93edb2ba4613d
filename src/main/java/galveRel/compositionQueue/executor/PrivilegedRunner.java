/*
 * Gives the current thread the factory's captured context class loader, then runs the wrapped task
 * and returns null.
 */
package galveRel.compositionQueue.executor;

import java.security.PrivilegedAction;

class PrivilegedRunner implements PrivilegedAction<Void> {

	final PrivilegedTaskRunnable wrapper;

	PrivilegedRunner(PrivilegedTaskRunnable wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public Void run() {
		Thread.currentThread().setContextClassLoader(wrapper.owner.contextClassLoader);
		wrapper.task.run();
		return null;
	}
}
