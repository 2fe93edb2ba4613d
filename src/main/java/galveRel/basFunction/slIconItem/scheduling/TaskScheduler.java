package galveRel.basFunction.slIconItem.scheduling;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The ordered task queue of the start: tasks wait here until the start overlay is up ({@link #start()}),
 * then run one by one on the main looper, lowest order first (ties in posting order).
 * Startup tasks (posted from onCreate) run even while the queue is paused; the lifecycle tasks
 * posted meanwhile wait for {@link #resume()}.
 */
public class TaskScheduler {

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    private final List<Entry> queue = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running = false;
    private boolean paused = false;
    private boolean drainPosted = false;

    private static final class Entry {
        final Runnable task;
        final int order;
        final boolean startup;

        Entry(Runnable task, int order, boolean startup) {
            this.task = task;
            this.order = order;
            this.startup = startup;
        }
    }

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    /** Queues a task; with {@code replace} an earlier queued task of the same class gives way to it. */
    public static void post(Runnable task, int order, boolean startup, boolean replace) {
        INSTANCE.add(task, order, startup, replace);
    }

    public static void postWithFlag(Runnable task, int order, boolean startup) {
        INSTANCE.add(task, order, startup, false);
    }

    public static void postWithPriority(Runnable task, int order) {
        INSTANCE.add(task, order, true, false);
    }

    public static boolean isQueueEmpty() {
        synchronized (INSTANCE) {
            return INSTANCE.queue.isEmpty();
        }
    }

    private synchronized void add(Runnable task, int order, boolean startup, boolean replace) {
        if (replace) {
            for (int i = queue.size() - 1; i >= 0; i--) {
                if (queue.get(i).task.getClass() == task.getClass()) {
                    queue.remove(i);
                }
            }
        }
        int at = queue.size();
        while (at > 0 && queue.get(at - 1).order > order) {
            at--;
        }
        queue.add(at, new Entry(task, order, startup));
        schedule();
    }

    public synchronized void start() {
        running = true;
        schedule();
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        schedule();
    }

    public synchronized void reset() {
        queue.clear();
        running = false;
        paused = false;
    }

    private void schedule() {
        if (running && !drainPosted && !queue.isEmpty()) {
            drainPosted = true;
            handler.post(this::runNext);
        }
    }

    private void runNext() {
        Entry next = null;
        synchronized (this) {
            drainPosted = false;
            if (!running) {
                return;
            }
            for (int i = 0; i < queue.size(); i++) {
                if (!paused || queue.get(i).startup) {
                    next = queue.remove(i);
                    break;
                }
            }
        }
        if (next != null) {
            next.task.run();
        }
        synchronized (this) {
            if (next != null) {
                schedule();
            }
        }
    }
}
