/*
 * Re-applies the banner's cutout adjustment only when the display rotation differs from the
 * banner's recorded lastRotation. It reads the banner and layout from the ViewReadyCallback that
 * posted it, requires a host activity and a non-empty config, then compares rotations before
 * calling adjustForCutout. Any Throwable is caught and logged, so no failure escapes run to the UI
 * thread.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;


/**
 * 屏幕方向变化检测任务
 * 在 UI 线程中检测方向是否变化，避免重复执行 adjustForCutout
 */
class OrientationCheckTask implements Runnable {

    final ViewReadyCallback callback;

    OrientationCheckTask(ViewReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            NativeAdBanner banner = callback.banner;
            // Both guards return early with an error log and leave the layout untouched.
            if (banner.hostActivity == null) {
                AppLogger.logError(StringDecoder.decodeSecond((byte)28, new byte[]{}, new byte[]{}), StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte)28));
                return;
            }
            if (TextUtils.isEmpty(banner.config)) {
                AppLogger.logError(StringDecoder.decodeSecond((byte)28, new byte[]{}, new byte[]{}), StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte)28));
                return;
            }

            // A hostActivity that is not an Activity throws here, and the catch below logs it
            // instead.
            Activity ctx = (Activity) banner.hostActivity;
            // getRotation yields a Surface rotation constant, e.g. 0 for the natural orientation
            // or 1 for a 90 degree turn.
            int currentRotation = ctx.getWindowManager().getDefaultDisplay().getRotation();

            // 对比 lastRotation，只在方向变化时才执行
            if (banner.lastRotation == currentRotation) {
                AppLogger.logInfo(StringDecoder.decodeSecond((byte)28, new byte[]{}, new byte[]{}), StringDecoder.decodeSecond((byte)28, new byte[]{}, new byte[]{}));
                return;
            }

            banner.adjustForCutout(ctx, callback.layout);
        } catch (Throwable e) {
            AppLogger.logError(StringDecoder.decodeSecond((byte)28, new byte[]{}, new byte[]{}), StringDecoder.decodeSecond((byte)28, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }
}
