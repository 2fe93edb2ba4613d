/*
 * Formats a thread as "Thread: " followed by its name, so a thread named main gives "Thread:
 * main".
 */
package app.threads;

public class ThreadNameConverter implements ThreadConverter {

	@Override
	public String convert(Thread thread) {

		// A null thread throws NullPointerException when getName is called.
		return "Thread: " + thread.getName();
	}
}
