/*
 * Base class that keeps a context, a size, a title, a click listener and a list of child views,
 * and gives subclasses helpers. startPulseAnimation makes a view grow and shrink without end by a
 * remotely configured factor. createBadgeView builds a padded image placed in the top-end corner
 * of a FrameLayout. computeDelay returns one of two remotely configured ratios, chosen by whether
 * less time than a random window has passed since the start time.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.compositionQueue.logging.ResourceIds;
import galveRel.compositionQueue.device.envcheck.DeviceInfo;
import galveRel.compositionQueue.device.envcheck.DisplayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NativeAdViewBase {

    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -63);

    public static final float DEFAULT_SIZE = 25.0F;
    View primaryView;
    View secondaryView;
    Context context;
    List<View> childViews;
    protected View.OnClickListener clickListener;
    /**
     * Static, so every instance shares one value: setStartTimeMillis on any instance changes what
     * computeDelay measures for all of them. Until it is set the value is 0, so the elapsed time
     * is huge and the fallback ratio is never chosen.
     */
    private static long startTimeMillis;
    protected String title;
    protected int size;

    public NativeAdViewBase(Context context, int size) {
        this.childViews = new ArrayList<>();
        this.context = context;
        this.size = size;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public List<View> getChildViews() {
        return this.childViews;
    }

    protected void startPulseAnimation(View view) {
        float scale = RemoteConfig.getAnimationScale();
        // A pivot of 0.5 relative to itself on both axes scales the view about its centre.
        ScaleAnimation animation = new ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        // Reverse mode with infinite repeats makes the view grow and then shrink back, 500 ms each
        // way, until its animation is cleared.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }

    protected ImageView createBadgeView(Context context, int badgeSizePx) {
        ImageView badgeImageView = new ImageView(context);
        badgeImageView.setImageResource(ResourceIds.dialogMessageId);
        // 2 dp of padding on each side, converted to pixels for the screen density.
        int badgePaddingPx = DisplayUtils.dpToPx(context, 2f);
        badgeImageView.setPadding(badgePaddingPx, badgePaddingPx, badgePaddingPx, badgePaddingPx);
        FrameLayout.LayoutParams badgeLayoutParams = new FrameLayout.LayoutParams(badgeSizePx, badgeSizePx);
        // The gravity takes effect only inside a FrameLayout, since these are FrameLayout params.
        badgeLayoutParams.gravity = Gravity.TOP | Gravity.END;
        badgeImageView.setLayoutParams(badgeLayoutParams);
        return badgeImageView;
    }

    /**
     * Does nothing here, so subclasses can override it.
     */
    public void reset() {
    }

    protected boolean isConnected() {
        return DeviceInfo.isIntegrityVerifiedCached(context);
    }

    public void setStartTimeMillis(long millis) {
        AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -63, new byte[]{}, new byte[]{}) + millis);
        startTimeMillis = millis;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public double computeDelay() {
        // The default ratio is returned when retry is off or when enough time has passed.
        double resultRatio = RemoteConfig.getDefaultRatio();

        if (RemoteConfig.isRetryEnabled()) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsedTime = currentTimeMillis - startTimeMillis;
            AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -63, new byte[]{}, new byte[]{}) + currentTimeMillis + StringDecoder.decode(new byte[]{}, (byte) -63, new byte[]{}) + startTimeMillis);

            // Bounds are in float seconds. The span is cut to an int and the sum to a long, so
            // fractions are lost: min 2.7 with a random 0 gives 2000 ms.
            float minSeconds = RemoteConfig.getMinSeconds();
            float maxSeconds = RemoteConfig.getMaxSeconds();
            // Keeps nextInt's bound at 1 or more. For example, min 3 and max 3.5 become max 4, so
            // nextInt(1) always gives 0 and the window is exactly min.
            if (maxSeconds - minSeconds < 1f) {
                AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -63, new byte[]{}, new byte[]{}) + maxSeconds + StringDecoder.decode(new byte[]{}, (byte) -63, new byte[]{}) + minSeconds + StringDecoder.decode(new byte[]{}, (byte) -63, new byte[]{}) + (minSeconds + 1f));
                maxSeconds = minSeconds + 1f;
            }
            // Random window in whole seconds between the configured bounds
            long randomDelayMillis = ((long) (minSeconds + new Random().nextInt((int) (maxSeconds - minSeconds)))) * 1000;
            AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -63) + elapsedTime + StringDecoder.decode(new byte[]{}, (byte) -63, new byte[]{}) + randomDelayMillis);

            // Example: min 5 and max 10 give nextInt(5) in 0..4, so the window is 5 to 9 s. If
            // only 3000 ms have passed, the fallback ratio is returned.
            if (elapsedTime < randomDelayMillis) {
                AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -63));
                resultRatio = RemoteConfig.getFallbackRatio();
            }
        }

        return resultRatio;
    }

    public String getTitle2() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
