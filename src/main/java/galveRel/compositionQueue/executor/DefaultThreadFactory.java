/*
 * Names each thread from a prefix that carries this factory's pool number, followed by a
 * per-factory counter starting at 1; threads go into the security manager's group when one is
 * installed.
 */
package galveRel.compositionQueue.executor;

import ByteStrings.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Creates non-daemon threads with normal priority in the current thread group
class DefaultThreadFactory implements ThreadFactory {
	/**
	 * Shared by all factories, so each new factory takes the next pool number: the first gets 1,
	 * the second 2.
	 */
	private static final AtomicInteger poolNumber = new AtomicInteger(1);
	private final ThreadGroup group;
	private final AtomicInteger threadNumber = new AtomicInteger(1);
	private final String namePrefix;

	DefaultThreadFactory() {
		SecurityManager s = System.getSecurityManager();
		group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
		namePrefix = StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}) + poolNumber.getAndIncrement() + StringDecoder.decodeAlt(new byte[]{}, new byte[]{}, (byte)115);
	}

	@Override
	public Thread newThread(Runnable r) {
		// Stack size 0 leaves it to the platform; daemon status and priority are reset afterwards
		// because a new thread inherits them from the creating thread.
		Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
		if (t.isDaemon())
			t.setDaemon(false);
		if (t.getPriority() != Thread.NORM_PRIORITY)
			t.setPriority(Thread.NORM_PRIORITY);
		return t;
	}
}
