/*
 * Hands log writes to a single background thread so callers do not block on file output. Callers
 * enqueue WriteTask objects, and the thread launched by start4 takes them from an unbounded queue
 * in arrival order. It passes each task's file name, tag, message and level to LogManager.log. The
 * running flag, guarded by this object's monitor, stops start4 from launching a second consumer,
 * and only the consumer clears it, when interrupted.
 */
package galveRel.compositionQueue.device.envcheck;

import ByteStrings.StringDecoder;

import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 异步日志队列写入
 */
class AsyncLogWriter implements Runnable {

    private BlockingQueue<WriteTask> queue;
	final LogManager manager;
    private volatile boolean running;

    AsyncLogWriter(LogManager manager) {
        this.manager = manager;
        queue = new LinkedBlockingQueue<WriteTask>();
    }

    /**
     * The queue is unbounded, so put never waits for space; if the caller is interrupted, the task
     * is dropped after the error is logged.
     */
    void enqueue(WriteTask task) {
        try {
        	queue.put(task);
        } catch (InterruptedException e) {
        	Log.e(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -84), e.getMessage());
        }
    }

    boolean isRunning() {
        synchronized (this) {
        	return running;
        }
    }

    void start4() {
        synchronized (this) {
            if (!running) {
                new Thread(this).start();
                /*
                 * The new thread sets running = false when it is
                 * interrupted & exits.
                 */
                running = true;
            }
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
            	// take blocks until a task arrives, so the consumer idles instead of spinning.
            	WriteTask task = queue.take();
            	if (task == null) {
            		return;
            	} else {
            		manager.log(task.fileName, task.tag, 
            				task.message, task.level);
            	}
            }
        } catch (InterruptedException e) {
        	Log.e(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -84), e.getMessage());
            synchronized (this) {
                running = false;
            }
        }
    }
}
