/*
 * Wraps a loaded native ad view in a touch-intercepting frame. build stacks the ad view at full
 * size, a bottom-centred button that forwards clicks to the ad view, and a badge sized from
 * DEFAULT_SIZE in dp. It then starts the pulse, stamps the start time and hands the frame to
 * ScreenOrientationManager through ViewReadyCallback. When the frame is attached inside a
 * RelativeLayout, an overlap check is queued for each ImageView in that container. adjustForCutout
 * pads the frame by the cutout's safe insets.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import galveRel.basFunction.slIconItem.refImmutableDele.ScreenOrientationManager;
import galveRel.compositionQueue.device.envcheck.DisplayUtils;
import galveRel.compositionQueue.prPrRefactoring.layout.TouchInterceptLayout;

/** A native ad in a frame: the ad view, a pulsing button that a tap on the frame presses, the corner badge. */
public class NativeAdBanner extends NativeAdViewBase {
    Context hostActivity;
    String config;
    /**
     * Stays -1 until adjustForCutout first records the display rotation.
     */
    int lastRotation = -1;

    /**
     * MaxAdController passes size 1 and the ad's unit id as config.
     */
    public NativeAdBanner(Context context, int size, String config) {
        super(context, size);
        this.hostActivity = context;
        this.config = config;
    }

    public FrameLayout build(final View adView) {
        final TouchInterceptLayout frame = new TouchInterceptLayout(context);
        // -1 is MATCH_PARENT, so the ad fills the frame; the button below uses -2, WRAP_CONTENT.
        frame.addView(adView, new FrameLayout.LayoutParams(-1, -1));
        Button button = new Button(context);
        // Falls back to the label "Ad" when no title is set.
        button.setText(title != null ? title : "Ad");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwarding to the ad view lets the ad's own click handling run when the button
                // is pressed.
                adView.performClick();
            }
        });
        frame.addView(button, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        frame.addView(createBadgeView(context, DisplayUtils.dpToPx(context, DEFAULT_SIZE)));
        frame.setOnClickListener(new ButtonClickListener(this, button));
        startPulseAnimation(button);
        // Only the ad view and the button go into childViews; the badge does not.
        childViews.add(adView);
        childViews.add(button);
        setStartTimeMillis(System.currentTimeMillis());
        ScreenOrientationManager.setReleaseCallback(new ViewReadyCallback(this, frame));
        frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // When the parent is any other kind of layout, no overlap check is made.
                if (frame.getParent() instanceof RelativeLayout) {
                    checkOverlap((RelativeLayout) frame.getParent(), frame);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return frame;
    }

    // Keeps the frame clear of the display cutout for the current rotation
    public void adjustForCutout(Activity activity, FrameLayout frame) {
        lastRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // getRootWindowInsets returns null when the decor view is not attached, and then any
        // earlier padding is cleared.
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        if (cutout == null) {
            frame.setPadding(0, 0, 0, 0);
        } else {
            frame.setPadding(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
        }
    }

    // Drops the frame from its container where it covers one of the container's images
    public void checkOverlap(RelativeLayout container, FrameLayout frame) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof ImageView) {
                // Each check is posted to run after layout, when positions are known; one task is
                // queued per ImageView child.
                frame.post(new OverlapCheckTask(this, (ImageView) child, frame, container));
            }
        }
    }
}
