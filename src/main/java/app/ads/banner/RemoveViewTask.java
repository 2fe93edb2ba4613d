/*
 * Middle step in removing an expanded holder. It drops the holder from the pool chosen by its
 * count, hides its view, and resets the adapter if pending. It then reports index, count, url,
 * description and label to finishLoad and schedules RemoveViewDelayedTask on the UI thread. The
 * view is detached only in that later task.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import android.view.View;

import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.compositionQueue.prPrRefactoring.endPriority;

/**
 * First delayed continuation for clearing a listener and removing its view.
 */
class RemoveViewTask implements Runnable {
    final ClearPendingTask clearTask;
    final ViewHolder holder;

    RemoveViewTask(ClearPendingTask clearTask, ViewHolder holder) {
        this.clearTask = clearTask;
        this.holder = holder;
    }

    @Override
    public void run() {
        BaseAdController controller = clearTask.controller;

        AppLogger.logVerbose(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0xB8), StringDecoder.decodeC((byte) 0xB8, new byte[]{}, new byte[]{}));
        // getPool may return null for a count; then the list removal is skipped, but hiding and
        // finishLoad still run.
        AdQueues pool = controller.getPool(holder.getCount());
        if (pool != null) {
            AppLogger.logVerbose(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0xB8), StringDecoder.decodeC((byte) 0xB8, new byte[]{}, new byte[]{}) + String.valueOf(holder));
            pool.loadedAds.remove(holder);
        }

        // INVISIBLE keeps the view's layout space until detachView runs after the delay.
        holder.getView().setVisibility(View.INVISIBLE);
        holder.getAdapter().resetIfPending();
        AppLogger.logVerbose(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0xB8), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0xB8));

        controller.finishLoad(holder.getIndex(), holder.getCount(), holder.getUrl(), holder.getDescription(), holder.getLabel());

        AppLogger.logVerbose(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0xB8), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0xB8));
        AppLogger.logVerbose(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0xB8), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0xB8) + holder.toString());
        AppLogger.logVerbose(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0xB8), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 0xB8));

        // The remote value is in seconds, scaled to milliseconds and truncated: 1.5 gives 1500 ms,
        // while 0.0004 gives 0.
        long delayMs = (long) (RemoteConfig.getDelaySeconds() * 1000f);
        endPriority.runOnUiDelayed(new RemoveViewDelayedTask(this), delayMs);
    }
}
