/*
 * FutureTask that, once finished, hands its outcome to the owning BackgroundTask through
 * postResult, unless that task's taskInvoked flag is already set.
 */
package galveRel.compositionQueue.executor;

import ByteStrings.StringDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Future that posts the result to its owning task when done, unless the task
 * has already been invoked.
 */
class CancelAwareFuture extends FutureTask {
    
    final BackgroundTask owner;

    CancelAwareFuture(BackgroundTask owner, Callable callable) {
        super(callable);
        this.owner = owner;
    }

    /**
     * Runs once the future completes in any way: a cancelled run posts null, a failed run rethrows
     * its cause wrapped in a RuntimeException, and an interrupted get is ignored.
     */
    @Override
    protected void done() {
        try {
            if (!owner.taskInvoked.get()) {
                owner.postResult(get());
            }
        } catch (InterruptedException e) {
            ;
        } catch (ExecutionException e) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, (byte)115, new byte[]{}), e.getCause());
        } catch (CancellationException e) {
            if (!owner.taskInvoked.get()) {
                owner.postResult(null);
            }
        }
    }
}
