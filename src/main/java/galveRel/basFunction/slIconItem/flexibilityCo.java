/*
 * Builds and tears down a startup overlay inside a caller-supplied FrameLayout, and bridges a host
 * Activity to native code and to small UI-thread helpers. All state is static: setHostActivity or
 * onCreate must store the Activity first, because nearly every method returns early or does
 * nothing while it is null. showOverlay records the dismiss callback and layout, then picks one of
 * three modes from configuration values: a text panel, a single image, or a rotating or
 * frame-animated image. setOverlayActive, onFadeTick and updateVisibility later fade that view out
 * or remove it. The postNativeCall overloads wrap their arguments in tasks handed to an injected
 * TaskExecutor.
 */
package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ads.banner.LoadCallback2;

import galveRel.basFunction.slIconItem.heapIf.busLinkerDesign;
import galveRel.basFunction.slIconItem.resources.ColorIds;
import galveRel.basFunction.slIconItem.lkurvep.ActivityHooks;
import galveRel.basFunction.slIconItem.monitor.MemoryLogger;
import galveRel.basFunction.slIconItem.quaSignal.gaImmutableIntegrate;
import galveRel.basFunction.slIconItem.refImmutableDele.ScreenOrientationManager;
import galveRel.compositionQueue.device.envcheck.StringUtils;
import galveRel.compositionQueue.device.envcheck.DisplayUtils;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so the class holds one overlay and one host Activity per process; two
 * overlays shown at once would overwrite each other's views and callback.
 */
public class flexibilityCo {
    /**
     * Raised at the start of showRotatingImage and cleared once the rotating image has passed its
     * checks.
     */
    protected static boolean pendingShow = false;
    /**
     * Plain colour layer under the overlay, shared by all three modes; removeOverlay detaches it
     * and clears the reference.
     */
    protected static ImageView backgroundView = null;
    /**
     * Target of the image mode; updateVisibility hands it to fadeOutView.
     */
    protected static ImageView frameView = null;
    /**
     * Target of the rotating mode; removeOverlay does nothing while this is null, so it also marks
     * that mode as live.
     */
    protected static ImageView animatedImage = null;
    /**
     * Target of the text mode; showOverlay creates it before calling showOverlayText, which styles
     * it and adds it to textContainer.
     */
    protected static TextView messageText = null;
    /**
     * Set by showOverlay; the show methods call onFinished on it on each bail-out and exception,
     * so showOverlay must run before any of them.
     */
    static LoadCallback2 overlayCallback;
    /**
     * Layout saved by showOverlay so that updateVisibility can later fade or remove the overlay
     * without being passed it.
     */
    static FrameLayout overlayLayout = null;
    private static final String logTag = StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{});
    /**
     * Vibration lengths chosen by eventOnl: an argument of 0 gives 15 ms, any other value 200 ms.
     */
    private static final int VIBRATE_SHORT_MS = 15;
    private static final int VIBRATE_LONG_MS = 200;
    /**
     * Set by showOverlay and consumed once by showOverlayText or showImageOverlay; if it is
     * already false those methods finish the overlay instead of building it.
     */
    protected static boolean pendingFadeIn = false;
    /**
     * Starts empty, becomes the internal files directory in initStoragePaths, and is replaced by
     * the chosen storage path only when that directory exists or can be created; pollForm returns
     * it.
     */
    private static String cacheDirPath = "";
    private static boolean fullscreenFlag = false;
    private static boolean enabled = true;
    private static boolean startedFlag = false;
    /**
     * Read by setOverlayActive and updateVisibility to decide whether a fade-out should start now.
     */
    static boolean fadeScheduled = false;
    /**
     * Passed through resolveDuration, so a configured value can override it for the fade-in
     * animations.
     */
    private static int fadeInDurationMs = 3000; // fade in animation duration
    /**
     * Used directly by fadeOutView; onFadeTick overwrites it with the time left, so a value from
     * setDurations lasts only until the next tick.
     */
    private static int fadeOutDurationMs = 500; // fade out animation duration
    private static int delayMs = 1500;
    /**
     * Delay in milliseconds before the fade-out; setOverlayActive replaces it, onFadeTick shrinks
     * it, and resolveDelay may swap it for a configured value.
     */
    private static int remainingMs = 500;  // 0.5s
    /**
     * Stamped by onFadeTick with the current wall-clock time.
     */
    private static long lastTimeMillis = 0;
    public static volatile boolean paused = false;
    private static boolean skipAnimation = false;
    /**
     * Host Activity used as Context for every view and intent; cleared only by
     * setHostActivity(null).
     */
    private static Activity hostActivity = null;
    /**
     * View whose animation onResume restarts and onPause cancels; points to messageText, frameView
     * or animatedImage depending on the mode.
     */
    public static View currentView = null;
    @SuppressLint("NamingConventionWarning")
    public static String storageSuffix = "";
    public static final String INPUT_STATE_FOUR = StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{});
    /**
     * Set by setOverlayActive; onFadeTick only starts a fade while it is true.
     */
    private static boolean overlayActive = false;
    /**
     * Dropped to null by resolutionIde.
     */
    static ArrayList<Long> cachedList;
    /**
     * -1 means idle and 0 means started; flashPackageQueue and pointerCaIteration set it from
     * their boolean argument.
     */
    static int flashState = -1;
    /**
     * Reference point for the interval grid that flashPackageQueue aligns its delay to.
     */
    static long lastFlashMillis = 0;
    /**
     * Grid step for flashPackageQueue; at 0 or below no alignment is computed, which also keeps
     * the division there from dividing by zero.
     */
    static long flashIntervalMs = 0;
    /**
     * Shortest form: forwards with an animation type of 0 to the two-argument overload.
     */
    public static void postNativeCall(String currentActivityClassName) {
        postNativeCall(currentActivityClassName, 0);
    }
    /**
     * Queues an InitializeTask; like every postNativeCall form, it is dropped silently when no
     * dispatcher has been set.
     */
    public static void postNativeCall(String currentActivityClassName, int animType) {
        flexibilityCo.dispatch(new InitializeTask(currentActivityClassName, animType));
    }
    /**
     * Two Strings select this overload, so reportEvent(event, detail) and postEventWithValue land
     * here as a RobustnessTask.
     */
    public static void postNativeCall(String url, String sourceSdk) {
        flexibilityCo.dispatch(new RobustnessTask(url, sourceSdk));
    }
    /**
     * Two Strings and an int select this overload, which queues a NativeArrowTask; reportEvent
     * with three arguments lands here.
     */
    public static void postNativeCall(String selector, String entryUrlPath, int nativeArrowMode) {
        flexibilityCo.dispatch(new NativeArrowTask(selector, entryUrlPath, nativeArrowMode));
    }

    /**
     * Returns true once startActivity accepts the intent; a missing Activity gives false, and any
     * exception, such as no app handling the intent, is logged and also gives false.
     */
    public static boolean openUri(String url) {
        Activity a = getActivity();
        if (a == null) return false;
        try {
            Intent i = new Intent(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
            i.setData(Uri.parse(url));
            a.startActivity(i);
            return true;
        } catch (Exception e) {
            AppLogger.logError(logTag, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + e.getMessage());
            return false;
        }
    }

    /**
     * Works out how much of the fade delay is left and fades with exactly that duration. With a
     * delay of 1500 ms and lastStartMillis 400 ms ago, remainingMs becomes 1100. If the delay has
     * already passed, remainingMs keeps its value; if the clock shows no time passed or went
     * backwards, it is 0.
     */
    static void onFadeTick(FrameLayout layout, View targetView) {
        AppLogger.logDebug(logTag, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}));
        lastTimeMillis = System.currentTimeMillis();
        if (overlayActive) {
            long timeInterval = lastTimeMillis - lastStartMillis;
            if (timeInterval > 0) {
                // resolveDelay is called twice here, so a configured delay overrides remainingMs
                // both for the comparison and for the subtraction.
                if (timeInterval < flexibilityCo.resolveDelay(remainingMs)) {
                    remainingMs = (int) (flexibilityCo.resolveDelay(remainingMs) - timeInterval);
                }
            } else {
                remainingMs = 0;
            }
            // The time left becomes the fade duration, so a late tick gives a shorter fade rather
            // than a later one.
            fadeOutDurationMs = remainingMs;
            flexibilityCo.fadeOutView(layout, targetView);
        }
    }

    /**
     * Rotating-image mode. A configuration value is read once and compared with a decoded
     * constant; on a match the image becomes a frame animation built from a configured list of
     * drawable names, otherwise ImageLoader supplies one drawable that spins. Any failure finishes
     * the overlay through the callback.
     */
    public static void showRotatingImage(FrameLayout layout) {
        if (hostActivity == null) {
            return;
        }
        final ImageView imageView = new ImageView(hostActivity);
        animatedImage = imageView;
        pendingShow = true;
        // Once set, later setOverlayActive calls schedule the fade-out right away instead of only
        // recording a start time.
        startedFlag = true;
        try {
            currentView = imageView;
            Resources resources = hostActivity.getResources();
            hostActivity.getPackageName();
            flexibilityCo.backgroundView = new ImageView(hostActivity);
            // This one value decides the branch at three points below, so it is read a single time
            // to keep them in agreement.
            String conStringValueForKey = deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
            int identi = 0;
            if (StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}).equalsIgnoreCase(conStringValueForKey)) {
                AppLogger.logDebug(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
                String imageNames = deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                AppLogger.logDebug(logTag, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + imageNames);
                // With no configured names identi stays 0, which leads to the bail-out below.
                if (imageNames != null && !"".equals(imageNames)) {
                    String[] imgNameList = imageNames.split(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                    if (imgNameList.length > 0) {
                        // Only the first name is resolved here; it merely proves that at least one
                        // drawable exists before any view work starts.
                        String imgName = imgNameList[0];
                        identi = resources.getIdentifier(imgName, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}), hostActivity.getPackageName());
                    }
                }
            } else {
                AppLogger.logDebug(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
                identi = ImageLoader.getRotatingImageId();
            }
            AppLogger.logInfo(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47) + identi
                    + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47) + pendingShow);
            // pendingShow was set true above, so on one thread this branch is taken when no
            // drawable id could be resolved.
            if (identi == 0 || !pendingShow) {
                AppLogger.logInfo(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                animatedImage = null;
                // Lets the caller carry on as if the overlay had already closed.
                flexibilityCo.overlayCallback.onFinished();
                return;
            }
            pendingShow = false;
            AppLogger.logInfo(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}) + identi);
            Animation animation;
            if (StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}).equalsIgnoreCase(conStringValueForKey)) {
                // From 0 to 0 degrees, so the view holds still in frame mode while still carrying
                // an animation that onResume, onPause and removeOverlay can act on.
                animation = new RotateAnimation(0f, 0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
            } else {
                // One full turn about the view's centre, with pivots at half the view's own width
                // and height.
                animation = new RotateAnimation(0f, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
            }
            Drawable drawable = ContextCompat.getDrawable(hostActivity, identi);
            if (drawable != null) {
                animatedImage.setImageDrawable(drawable);
            }
            flexibilityCo.backgroundView.setBackgroundColor(ContextCompat.getColor(hostActivity, ColorIds.primaryColorId));
            animation.setInterpolator(new LinearInterpolator());
            // With a linear interpolator, 1000 ms per turn gives a steady 360 degrees per second;
            // a repeat count of -1 is Animation.INFINITE.
            animation.setDuration(1000);
            animation.setRepeatCount(-1);
            animation.setAnimationListener(new AnimationStartListener());
            imageView.setAdjustViewBounds(true);
            imageView.setAnimation(animation);
            if (StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}).equalsIgnoreCase(conStringValueForKey)) {
                animatedImage.setScaleType(ImageView.ScaleType.FIT_XY);
                AnimationDrawable animationDrawable = new AnimationDrawable();
                int frame_duration = 0;
                // Per-frame duration in milliseconds; it stays 0 when the value is empty or not a
                // number, and the parse error is only logged.
                String duration = deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                if (duration != null && !"".equals(duration)) {
                    try {
                        frame_duration = Integer.parseInt(duration);
                    } catch (Exception e) {
                        AppLogger.logError(logTag, e.getMessage());
                    }
                }
                List<Integer> imageIdList = new ArrayList();
                String names = deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                if (names != null && !"".equals(names) ) {
                    String[] imgNameList = names.split(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                    for (String imgName : imgNameList) {
                        // Names not found resolve to 0 and are still added to the list.
                        int imgId = resources.getIdentifier(imgName, StringDecoder.decodeLeadingKey((byte) 47,  new byte[]{},  new byte[]{}), hostActivity.getPackageName());
                        imageIdList.add(imgId);
                    }
                }
                for (int i = 0; i < imageIdList.size(); i++) {
                    // Each id is looked up here; an id of 0 makes getDrawable throw, which falls
                    // to the outer catch and finishes the overlay.
                    Drawable d = hostActivity.getResources().getDrawable(imageIdList.get(i), null);
                    // The image view has not been laid out yet, so these bounds come from its
                    // current width and height, which are 0 at this point.
                    d.setBounds(0, 0, animatedImage.getWidth(), animatedImage.getHeight());
                    animationDrawable.addFrame(d, frame_duration);
                }
                AppLogger.logDebug(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47) + imageIdList.size());
                animatedImage.setImageDrawable(animationDrawable);
                // The frame animation is handed to a DrawableStartListener registered for the next
                // global layout of the image view.
                animatedImage.getViewTreeObserver().addOnGlobalLayoutListener(new DrawableStartListener(animationDrawable));
            } else {
                animatedImage.setScaleType(ImageView.ScaleType.CENTER);
                // The background is added only in spin mode, and before the image, so the
                // FrameLayout draws it underneath.
                layout.addView(flexibilityCo.backgroundView);
            }
            // Added last in both modes so that it is drawn above everything else in the layout.
            layout.addView(flexibilityCo.animatedImage);
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), e.getMessage());
            flexibilityCo.overlayCallback.onFinished();
        }
    }

    /**
     * Posts StartupLogTask on the main looper after resolveDelay(remainingMs); it throws if
     * hostActivity is null, which setOverlayActive checks first.
     */
    private static void scheduleFadeOut() {
        new Handler(hostActivity.getMainLooper()).postDelayed(new StartupLogTask(), flexibilityCo.resolveDelay(remainingMs));
    }

    @SuppressLint("StringFormatInvalid")
    public static void showOverlayText(FrameLayout layout) {
        if (hostActivity == null) {
            return;
        }
        try {
            AppLogger.logInfo(logTag, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}));
            if (pendingFadeIn) {
                pendingFadeIn = false;
                AppLogger.logInfo(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                // Fades from fully opaque to half; fillAfter keeps it at 0.5, the value the
                // TextView branch of fadeOutView starts from.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.5F);
                alphaAnimation.setDuration(flexibilityCo.resolveDuration(fadeInDurationMs));
                alphaAnimation.setFillAfter(true); // animation 结束停留在这一帧
                alphaAnimation.setAnimationListener(new FadeAnimationListener(layout));
                String color = deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                // Color.parseColor throws IllegalArgumentException on a malformed value; the outer
                // catch then finishes the overlay.
                if (!color.isEmpty()) {
                    int backgroundColor = Color.parseColor(color);
                    flexibilityCo.backgroundView.setBackgroundColor(backgroundColor);
                } else {
                    flexibilityCo.backgroundView.setBackgroundColor(ContextCompat.getColor(hostActivity, ColorIds.primaryColorId));
                }
                final String appName = deCursorPop.conOpeMos(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), hostActivity);
                final String appVersion = deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47), hostActivity);
                String copyright = deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47), hostActivity);
                if (!TextUtils.isEmpty(copyright)) {
                    copyright = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}) + copyright;
                }
                String logoUrl = deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                // The logo is created only for a non-blank URL; ImageLoader.loadImage fills it.
                if (!StringUtils.isBlank(logoUrl)) {
                    flexibilityCo.logoImage = new ImageView(hostActivity);
                    flexibilityCo.logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ImageLoader.loadImage(logoUrl, flexibilityCo.logoImage);
                }
                // 18 sp, -1 is Color.WHITE (0xFFFFFFFF), and gravity 17 is Gravity.CENTER.
                flexibilityCo.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                flexibilityCo.messageText.setTextColor(-1);
                flexibilityCo.messageText.setGravity(17);
                flexibilityCo.messageText.setAnimation(alphaAnimation);
                // -2 is WRAP_CONTENT for both sides; only the height is changed below, and only
                // when a logo exists.
                LinearLayout.LayoutParams text_params = new LinearLayout.LayoutParams(-2, -2);
                flexibilityCo.textContainer.setGravity(17);
                // 1 is LinearLayout.VERTICAL, so the logo sits above the text.
                flexibilityCo.textContainer.setOrientation(1);
                if (hostActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    String logText = String.format(deCursorPop.conOpeMos(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{})), appName,
                            appVersion, copyright);
                    flexibilityCo.messageText.setText(logText);
                    // 设置logo
                    if (flexibilityCo.logoImage != null) {
                        // Landscape keeps the logo at 60 dp tall, against 80 dp in portrait,
                        // converted to pixels by DisplayUtils.
                        text_params.height = DisplayUtils.dpToPx(hostActivity, 60F);
                    }
                } else {
                    String largeBootLog = String.format(deCursorPop.conOpeMos(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{})), appName,
                            appVersion, copyright);
                    flexibilityCo.messageText.setText(largeBootLog);
                    // 设置logo
                    if (flexibilityCo.logoImage != null) {
                        text_params.height = DisplayUtils.dpToPx(hostActivity, 80F);
                    }
                }
                // add children
                if (flexibilityCo.logoImage != null) {
                    // The logo goes in first so it appears above the text in the vertical
                    // container.
                    flexibilityCo.textContainer.addView(flexibilityCo.logoImage, text_params);
                }
                flexibilityCo.textContainer.addView(flexibilityCo.messageText);

                // Background before container, so the text panel draws on top, filling the layout
                // in both directions.
                layout.addView(flexibilityCo.backgroundView);
                layout.addView(flexibilityCo.textContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                AppLogger.logInfo(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                // Reached on a second call after pendingFadeIn has been consumed; the references
                // are cleared and the overlay is reported finished.
                flexibilityCo.messageText = null;
                flexibilityCo.backgroundView = null;
                flexibilityCo.overlayCallback.onFinished();

            }
        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
            flexibilityCo.overlayCallback.onFinished();
        }
    }

    /**
     * Returns the configured delay when one is set and parses as an integer, otherwise the
     * argument. A value of "2000" gives 2000 whatever is passed; an empty or non-numeric value
     * returns the argument, and the parse failure is logged.
     */
    public static int resolveDelay(int delayMs) {
        final String delay =  deCursorPop.conOpeMos(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
        try {
            if (!TextUtils.isEmpty(delay)) {
                delayMs = Integer.valueOf(delay);
            }
        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
        }
        AppLogger.logDebug(logTag, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + delayMs);
        return  delayMs;
    }

    /**
     * The context is cast to Activity for the screen size, so passing another kind of Context
     * throws ClassCastException. Returns true when the view's on-screen rectangle overlaps the
     * screen rectangle.
     */
    public static boolean isViewVisibleOnScreen(Context context, final View targetView) {
        if (targetView == null) {
            AppLogger.logDebug(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
            return false;
        }
        if (!targetView.isShown()) {
            AppLogger.logDebug(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
            return false;
        }
        Rect r = new Rect();
        targetView.getGlobalVisibleRect(r);
        Rect r1 = new Rect(0,0, DisplayUtils.getScreenWidth((Activity) context),
                DisplayUtils.getScreenHeight((Activity) context));
        // Rect.intersect returns false when there is no overlap, and it also shrinks r to the
        // shared area.
        return r.intersect(r1);
    }

    // 更新显示状态
    static void updateVisibility() {
        // Runs the same two configuration checks as showOverlay, in the same order, to pick the
        // view that mode built.
        if (flexibilityCo.isEnabled() && StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}).equals(deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47)))) {
            if (fadeScheduled) {
                AppLogger.logDebug(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
                // Text mode fades messageText; fadeOutView returns early if it is null.
                fadeOutView(overlayLayout, messageText);
            }
        } else if (flexibilityCo.isEnabled() && StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}).equals(deCursorPop.conOpeMos(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{})))) {
            if (fadeScheduled) {
                AppLogger.logDebug(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                // Image mode fades frameView instead.
                fadeOutView(overlayLayout, frameView);
            }
        } else {
            // Neither text nor image mode applies, including when the class is disabled, so the
            // rotating image is removed outright.
            flexibilityCo.removeOverlay(overlayLayout);
        }
    }

    /**
     * Tears down only the rotating-image mode: stops and clears its animation, detaches the image
     * from whatever parent holds it, removes the background and nulls both references. Returns
     * early on a null layout or image, so repeated calls are harmless, and any exception is
     * logged.
     */
    public static void removeOverlay(FrameLayout layout) {
        try {
            if (layout == null || flexibilityCo.animatedImage == null) {
                return;
            }
            AppLogger.logInfo(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
            if (animatedImage.getAnimation() != null) {
                // Cancelling first and then clearing stops the infinite rotation before the view
                // is removed.
                animatedImage.getAnimation().cancel();
            }
            animatedImage.clearAnimation();
            animatedImage.setAnimation(null);
            animatedImage.setImageDrawable(null);
            // The image may sit in a parent other than the layout argument, so its own parent is
            // asked to remove it.
            if (animatedImage.getParent() instanceof ViewGroup) {
                ((ViewGroup) animatedImage.getParent()).removeView(animatedImage);
            } else {
                layout.removeView(animatedImage);
            }
            if (flexibilityCo.backgroundView != null) {
                layout.removeView(flexibilityCo.backgroundView);
            }
            flexibilityCo.animatedImage = null;
            flexibilityCo.backgroundView = null;
            layout.invalidate();
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), e.getMessage());
        }
    }

    /**
     * Only stores the flag; isSkipAnimation reads it back.
     */
    public static void setSkipAnimation(boolean isVisbleEnable) {
        skipAnimation = isVisbleEnable;
    }

    /**
     * Same override rule as resolveDelay, with its own configuration key: a valid configured
     * integer wins, otherwise the argument is returned.
     */
    public static int resolveDuration(int duration) {
        final String animDuration =  deCursorPop.conOpeMos(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
        try {
            if (!TextUtils.isEmpty(animDuration)) {
                duration = Integer.valueOf(animDuration);
            }
        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
        }
        AppLogger.logDebug(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47) + duration);
        return duration;
    }

    public static boolean isOverlayActive() {
        return overlayActive;
    }

    /**
     * Declared native, so the body comes from a loaded native library; calling it before that
     * library is loaded throws UnsatisfiedLinkError.
     */
    public static native void subDot(String localUrl, String version, boolean isForce,
                                            String msg);

    static OverlayListener listener;

    /**
     * Stores the listener for getListener; nothing in this class calls it.
     */
    public static void setListener(OverlayListener currentListener) {
        flexibilityCo.listener = currentListener;
    }

    /**
     * Fade-in values still pass through resolveDuration when used, and fadeOutMs lasts only until
     * onFadeTick replaces it.
     */
    public static void setDurations(int fadeInMs, int fadeOutMs) {
        flexibilityCo.fadeInDurationMs = fadeInMs;
        flexibilityCo.fadeOutDurationMs = fadeOutMs;
    }

    /**
     * Checked by showOverlay and updateVisibility; when false, showOverlay falls through to the
     * rotating-image mode and updateVisibility removes the overlay.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * The dialog is built by AppInfoDialogTask on the UI thread, so this may be called from any
     * thread.
     */
    public static void showAlert(String title, String message) {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new AppInfoDialogTask(title, message));
    }

    static native void braceResolveInitialize(String mainClassDotName, int targetSdk);

    /**
     * True only means the ClipboardReader task was posted; the clipboard itself is read later on
     * the UI thread.
     */
    public static boolean callModelingFlu() {
        final Activity activity = getActivity();
        if (activity == null) return false;
        activity.runOnUiThread(new ClipboardReader(activity));
        return true;
    }


    public static native byte[] childQueMarshal(String key);

    /**
     * Linear scan of the installed-package list for an exact name match. From Android 11 the list
     * holds only packages visible to this app.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pckManager = context.getPackageManager();
        List<PackageInfo> packageInfo = pckManager.getInstalledPackages(0);
        if (packageInfo == null) {
            return false;
        }
        for (int i = 0; i < packageInfo.size(); i++) {
            if (packageInfo.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;

    }

    @SuppressLint("NamingConventionWarning")
    static native void debuSuspendCommon(String historyTaskJson);

    public static void noOp() {}

    private static TaskExecutor dispatcher;

    /**
     * Picks the vibration length from the argument and runs a one-shot vibration on the UI thread.
     */
    @SuppressLint("NamingConventionWarning")
    public static void eventOnl(int i) {
        final Activity activity = getActivity();
        if (activity == null) return;
        // 0 selects 15 ms; every other value, negatives included, selects 200 ms.
        final long duration = i == 0 ? VIBRATE_SHORT_MS : VIBRATE_LONG_MS;
        activity.runOnUiThread(new OneShotVibrateTask(activity, duration));
    }

    /**
     * Registers the orientation sensor, forwards the start hook, and restarts the current overlay
     * view's animation only when both configuration checks match, the same pair that onPause
     * tests.
     */
    public static void onResume(final Activity activity) {
        ScreenOrientationManager.registerSensor(activity);
        ActivityHooks.onStart(activity);
        if (StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}).equals(deCursorPop.conOpeMos(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}))) &&
                StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}).equals(deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47)))) {
            if (currentView != null && currentView.getAnimation() != null) {
                currentView.getAnimation().start();
            }
        }
    }

    /**
     * Logs when no Activity is stored but still returns null, so each caller does its own null
     * check.
     */
    public static Activity getActivity() {
        if (hostActivity == null) {
            AppLogger.logError(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
        }
        return flexibilityCo.hostActivity;
    }

    public static void setHostActivity(Activity activity) {
        hostActivity = activity;
    }

    /**
     * Entry point for the overlay. It stores the callback, layout and pending fade-in flag, then
     * picks a mode: text or image when the first configuration value differs from a decoded
     * constant and the matching check passes. Otherwise the rotating image is shown. Text and
     * image mode create their views here before the show method uses them.
     */
    public static void showOverlay(FrameLayout layout, LoadCallback2 dismissCallback) {
        if (hostActivity == null) {
            return;
        }
        overlayCallback = dismissCallback;
        pendingFadeIn = true;
        overlayLayout = layout;
        AppLogger.logDebug(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47) + deCursorPop.conOpeMos(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{})) +
                StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}) + deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47)));
        // A match with the constant skips both checks below and goes straight to the rotating
        // image.
        String configValue = deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
        if (!StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}).equalsIgnoreCase(configValue)) {
            if (flexibilityCo.isEnabled() && StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}).equals(deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47)))) {
                messageText = new TextView(hostActivity);
                backgroundView = new ImageView(hostActivity);
                textContainer = new LinearLayout(hostActivity);
                // Set before showOverlayText runs, whereas image mode sets currentView after
                // showImageOverlay returns.
                currentView = messageText;
                showOverlayText(layout);
                return;
            }
            if (flexibilityCo.isEnabled() && StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}).equals(deCursorPop.conOpeMos(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{})))) {
                frameView = new ImageView(hostActivity);
                backgroundView = new ImageView(hostActivity);
                showImageOverlay(layout);
                currentView = frameView;
                return;
            }
        }
        // Also reached when the class is disabled or neither check matches.
        flexibilityCo.showRotatingImage(layout);
    }

    protected static ImageView logoImage;

    static boolean unusedFlag;

    /**
     * Vertical container for the logo and text, created by showOverlay in text mode.
     */
    static LinearLayout textContainer;
    /**
     * Stores the fade delay and the active flag. It then schedules the fade-out now if the
     * rotating image has started or a fade is already scheduled; otherwise it only records the
     * start time that onFadeTick later measures from. Returns early while there is no Activity.
     */
    public static void setOverlayActive(boolean show, int delayMs) {
        if (hostActivity == null) {
            AppLogger.logDebug(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
            return;
        }
        remainingMs = delayMs;
        overlayActive = show;
        AppLogger.logDebug(logTag, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + startedFlag);
        if (startedFlag) {
            scheduleFadeOut();
        } else if (fadeScheduled) {
            scheduleFadeOut();
        } else {  // fadeScheduled 为 NO 的时候，重置 lastStartMillis
            lastStartMillis = System.currentTimeMillis();
            AppLogger.logDebug(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47) + fadeScheduled);
        }
    }
    static Handler mainHandler = null;
    @SuppressLint("NamingConventionWarning")
    public static void flashPackageQueue(boolean start) {
        long delay = 0;
        long nowMillis = System.currentTimeMillis();
        long timeInterval = (nowMillis - lastFlashMillis);
        if (flashIntervalMs > 0) {
            // The grid uses the first timestamp and the subtraction reads the clock again, so the
            // result can be a millisecond or so shorter.
            delay = (lastFlashMillis + ((timeInterval) / flashIntervalMs + 1) * flashIntervalMs) - System.currentTimeMillis();
        }
        if (flashState == -1 && timeInterval > flashIntervalMs) {
            delay = 0;
        }
        // The state changes even if there is no Activity and no task gets posted.
        flashState = start ? 0 : -1;
        final Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new DelayedFlushTask(activity, start, delay));
    }

    /**
     * Builds a share intent whose action, type and extra keys come from decoded strings, carrying
     * the file paths as a String array, the MIME type and the subject, and opens it through a
     * chooser.
     */
    public static void gameHard(String[] filePaths, String mimeType, String subject) {
        final Activity activity = getActivity();
        if (activity == null) return;
        Intent shareIntent = new Intent(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}));
        shareIntent.setType(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
        shareIntent.putExtra(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47), filePaths);
        shareIntent.putExtra(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), mimeType);
        shareIntent.putExtra(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}), subject);
        activity.startActivity(Intent.createChooser(shareIntent, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{})));
    }

    public static native String hashImage(String localUrl);

    /**
     * Read by showOverlay and updateVisibility to choose or skip the text and image modes.
     */
    public static void setEnabled(boolean enable) {
        enabled = enable;
    }


    private static RelativeLayout rootLayout;

    /**
     * Plain holder; getRootLayout returns whatever was stored, null until it is set.
     */
    public static void setRootLayout(RelativeLayout layout) {
        rootLayout = layout;
    }
    public static RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Picks the storage root. Up to Android 10 (API 29) it uses the external storage root when
     * AppLogger reports permission and the internal files directory otherwise; later versions use
     * the app-specific external files directory. Each path then gets a decoded separator and the
     * package name appended.
     */
    public static void initStoragePaths(Activity activity) {
        cacheDirPath = activity.getFilesDir().getAbsolutePath();
        AppLogger.logDebug(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}) + cacheDirPath);
        AppLogger.logDebug(logTag, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + cacheDirPath);
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String path = "";
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (AppLogger.hasStoragePermission()) {
                AppLogger.logDebug(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
                path = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + appInfo.packageName;
                AppLogger.logDebug(logTag, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + path);
            } else {
                AppLogger.logDebug(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                path = activity.getFilesDir().getPath() + StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + appInfo.packageName;
                AppLogger.logDebug(logTag, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + path);
            }
        } else {
            // getExternalFilesDir(null) can return null when shared storage is unavailable, and
            // that throws here because there is no catch.
            path = activity.getExternalFilesDir(null).getAbsolutePath() + StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + appInfo.packageName;
        }
        File fileRoot = new File(path);
        // If the directory neither exists nor can be created, cacheDirPath keeps the internal
        // files path set at the top.
        if ((!fileRoot.exists() && !fileRoot.mkdirs())) {
            return;
        }
        cacheDirPath = path;
        // Runs only once the directory is known to exist.
        gaImmutableIntegrate.createAndScanFile(activity, path);
    }

    public static OverlayListener getListener() {
        return listener;
    }

    static native void nativeCompatibleArrow(String selector, String templateJsonArray, int styleFilterBitmap);

    /**
     * Forwards the result unchanged; the host Activity must call this from its own
     * onActivityResult.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        gaImmutableIntegrate.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * True only means the task was queued on the UI thread.
     */
    public static boolean opScrollPol(String url) {
        Activity activity = getActivity();
        if (activity == null) return false;
        activity.runOnUiThread(new OpScrollPolTask(activity, url));
        return true;
    }

    /**
     * Digests each signing certificate with the decoded algorithm name and Base64-encodes it; with
     * several signatures only the last hash is returned. Base64.DEFAULT ends the text with a
     * newline. A missing package, an unknown algorithm or any other failure is logged and gives
     * null.
     */
    public static String computeSignatureHash(Activity context) {
        String signHash = null;
        try {
            String packageName = context.getApplicationContext().getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            AppLogger.logError(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}), context.getApplicationContext().getPackageName());
            for (Signature signature : packageInfo.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                messageDigest.update(signature.toByteArray());
                signHash = new String(Base64.encode(messageDigest.digest(), Base64.DEFAULT));
                AppLogger.logDebug(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), signHash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logDebug( StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47),e.toString());
        } catch (NoSuchAlgorithmException e) {
            AppLogger.logError(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), e.toString());
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), e.toString());
        }
        return signHash;
    }

    @SuppressLint("NamingConventionWarning")
    public static String perSpecification(String str) {
        String returnStr = "";
        if (TextUtils.isEmpty(str)) return returnStr;
        try {
            str = str.trim();
            // str is already trimmed, so the last character is not whitespace; a decoded trailing
            // character is removed before the checks below.
            String lastStr = str.trim().substring(str.length() - 1, str.length());
            if (StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}).equals(lastStr)) {
                str = str.substring(0, str.length() - 1);
            }
            if (str.contains(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47))) {
                AssetManager am = getActivity().getResources().getAssets();
                // The marker is stripped to get the asset folder; when what is left equals a
                // decoded constant, the asset root is listed instead.
                String assetsName = str.replaceAll(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47), "");
                if (StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47).equals(assetsName)) {
                    // AssetManager.list("") lists the top level of the assets folder.
                    String[] getList = am.list("");
                    for (int i = 0; i < getList.length; i++) {
                        assetsName = getList[i];
                        returnStr = returnStr + assetsName;
                        if (i != getList.length - 1) {
                            returnStr = returnStr + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47);
                        }
                    }
                    return returnStr;
                }
                String[] getList = am.list(assetsName);
                for (int i = 0; i < getList.length; i++) {
                    assetsName = getList[i];
                    returnStr = returnStr + assetsName;
                    if (i != getList.length - 1) {
                        returnStr = returnStr + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47);
                    }
                }
                return returnStr;
            }
            File file = new File(str);
            if (file.exists()) {
                // File.list returns null for a path that is not a directory; the exception that
                // follows is caught and the result stays empty.
                String[] fileList = file.list();
                for (int i = 0; i < fileList.length; i++) {
                    String strFile = fileList[i];
                    returnStr = returnStr + strFile;
                    if (i != fileList.length - 1) {
                        returnStr = returnStr + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
        }
        return returnStr;
    }

    @SuppressLint("NamingConventionWarning")
    public static void pointerCaIteration(boolean start) {
        flashState = start ? 0 : -1;
        final Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new PointerIterationTask(activity, start));
    }
    /**
     * Returns the path chosen by initStoragePaths, or an empty string before it runs.
     */
    public static String pollForm() {
        return cacheDirPath;
    }


    @SuppressLint("NamingConventionWarning")
    public static void programmerSlot() {
        final Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new VibratorCancelTask(activity));
    }

    /**
     * True only means the copy task was posted; the clipboard changes later on the UI thread.
     */
    public static boolean projFlu(String content) {
        final Activity activity = getActivity();
        if (activity == null) return false;
        activity.runOnUiThread(new ClipboardCopyTask(activity, content));
        return true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void resolutionIde() {
        cachedList = null;
        lastPauseMillis = 0;
        scheduled = false;
        programmerSlot();
    }

    static native void robustnessDyn(String warmupSelector, String warmupApp);

    /**
     * Reads a package name from configuration and posts an ActivityLaunchTask with it, then
     * returns whether the action is in a fixed set of decoded names. The result does not wait for
     * the launch, which happens later on the UI thread.
     */
    public static boolean statCon(String action) {
        final Activity activity = getActivity();
        if (activity == null) return false;
        String packageName = deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
        activity.runOnUiThread(new ActivityLaunchTask(action, packageName, activity));
        boolean isDefault = StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}).equals(packageName);
        AppLogger.logDebug(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47) + isDefault);
        // && binds tighter than ||, so isDefault applies only to the single comparison right
        // before it; every other listed action returns true on its own.
        return StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}).equals(action) || StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}).equals(action) ||
                StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}).equals(action) || StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47).equals(action) ||
                StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47).equals(action) || StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}).equals(action) && isDefault ||
                StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47).equals(action);
    }

    /**
     * Until this is called, dispatch and every postNativeCall form drop their tasks.
     */
    public static void setDispatcher(TaskExecutor executor) {
        flexibilityCo.dispatcher = executor;
    }

    /**
     * Runs nothing itself; with no dispatcher the task is lost and no error is raised.
     */
    public static void dispatch(Runnable r) {
        if (flexibilityCo.dispatcher != null) {
            flexibilityCo.dispatcher.dispatch(r);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void symbolStreamDi(int i, int len) {
        final Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new TimestampRecorder(i, len));
    }

    static Runnable pendingTask = null;
    static long lastPauseMillis = 0;
    static boolean scheduled = false;

    /**
     * Flag set by setFullscreenFlag and only read back here.
     */
    public static boolean isFullscreenFlag() {
        return fullscreenFlag;
    }

    public static boolean isSkipAnimation() {
        return skipAnimation;
    }
    /**
     * The Activity is stored first so that everything after it, and any later static call, can
     * reach it. The steps then build the storage suffix, start the logger with a configured value,
     * forward the create hooks, compute the signature hash, pass true to deCursorPop.paCurPoi, and
     * start MemoryLogger.
     */
    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        AppLogger.logInfo(logTag, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}));
        flexibilityCo.hostActivity = activity;
        storageSuffix = File.separator + deCursorPop.inStream();
        AppLogger.logInfo(logTag, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + flexibilityCo.hostActivity);
        AppLogger.initLogger(activity, deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47)));
        ActivityHooks.onCreate(activity, savedInstanceState);
        ScreenOrientationManager.onActivityCreated(activity, savedInstanceState);
        flexibilityCo.computeSignatureHash(activity);
        deCursorPop.paCurPoi(true);
        busLinkerDesign.onActivityCreated(activity, savedInstanceState);
        MemoryLogger.onCreate(activity, savedInstanceState);
    }

    /**
     * Undoes the two calls in onCreate that need a paired shutdown: MemoryLogger stops and
     * paCurPoi gets false. The stored Activity stays referenced.
     */
    public static void onDestroy(final Activity activity) {
        MemoryLogger.stopMonitoring();
        deCursorPop.paCurPoi(false);
    }

    /**
     * Set by setOverlayActive when no fade is pending; onFadeTick measures elapsed time from it.
     */
    private static long lastStartMillis = 0;
    public static void setFullscreenFlag(boolean enabled) {
        fullscreenFlag = enabled;
    }

    /**
     * Fades a view out and hands it to a listener that removes it when the fade ends. Text starts
     * at 0.5, where showOverlayText left it; any other view starts at 0.3, where showImageOverlay
     * left it. Duration is fadeOutDurationMs as set, not passed through resolveDuration. Returns
     * early on null arguments and logs any exception.
     */
    public static void fadeOutView(final FrameLayout overlayLayout, final View targetView) {
        AppLogger.logDebug(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
        if (overlayLayout == null || targetView == null) {
            return;
        }
        try {
            AppLogger.logInfo(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47), StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}));
            Animation fadeAnimation;
            if (targetView instanceof TextView) {
                AppLogger.logInfo(logTag, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}));
                fadeAnimation = new AlphaAnimation(0.5f, 0.1f);
                // fillAfter keeps the text at 0.1 until RemoveViewAnimListener acts, so it does
                // not flash back to full opacity.
                fadeAnimation.setFillAfter(true);
                fadeAnimation.setDuration(flexibilityCo.fadeOutDurationMs);
                fadeAnimation.setAnimationListener(new RemoveViewAnimListener(targetView));
            } else {
                AppLogger.logInfo(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
                fadeAnimation = new AlphaAnimation(0.3f, 0.0f);
                fadeAnimation.setDuration(flexibilityCo.fadeOutDurationMs);
                fadeAnimation.setFillAfter(true); // animation 结束停留在这一帧
                fadeAnimation.setAnimationListener(new RemoveOverlayAnimListener(targetView));
            }
            // startAnimation begins at once, unlike the setAnimation calls in the show methods.
            targetView.startAnimation(fadeAnimation);
            overlayLayout.invalidate();
        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
        }
    }

    /**
     * Mirrors onResume: forwards pause to the orientation manager and ActivityHooks, then cancels
     * the current overlay animation under the same two configuration checks.
     */
    public static void onPause(Activity activity) {
        ScreenOrientationManager.onActivityPaused(activity);
        ActivityHooks.onDestroy(activity);
        if (StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}).equals(deCursorPop.conOpeMos(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}))) && StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}).equals(deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47)))) {
            if (currentView != null && currentView.getAnimation() != null) {
                currentView.getAnimation().cancel();
            }
        }
    }

    /**
     * Image mode, using frameView and backgroundView created by showOverlay. It bails out and
     * finishes when ImageLoader returns no drawable id or the fade-in was already consumed.
     * Otherwise it shows the drawable centred over a configured or default background colour and
     * fades it from opaque to 0.3.
     */
    public static void showImageOverlay(FrameLayout layout) {
        if (hostActivity == null) {
            return;
        }
        try {
            AppLogger.logInfo(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
            Resources resources = hostActivity.getResources();
            hostActivity.getPackageName();
            int imgId = ImageLoader.getOverlayImageId(hostActivity);
            if (imgId == 0 || !pendingFadeIn) {
                AppLogger.logInfo(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                flexibilityCo.frameView = null;
                flexibilityCo.backgroundView = null;
                flexibilityCo.overlayCallback.onFinished();
                return;
            }
            // Cleared only after the checks pass, so a call that bails out leaves it for the
            // caller to reset.
            pendingFadeIn = false;
            AppLogger.logInfo(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}) + imgId);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.3f);
            alphaAnimation.setDuration(flexibilityCo.resolveDuration(fadeInDurationMs));
            alphaAnimation.setFillAfter(true); // animation 结束停留在这一帧
            alphaAnimation.setAnimationListener(new LayoutAnimationListener(layout));
            String color = deCursorPop.conOpeMos(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
            // Same colour rule as text mode; a malformed colour throws into the catch below and
            // finishes the overlay.
            if (!color.isEmpty()) {
                int backgroundColor = Color.parseColor(color);
                flexibilityCo.backgroundView.setBackgroundColor(backgroundColor);
            } else {
                flexibilityCo.backgroundView.setBackgroundColor(ContextCompat.getColor(hostActivity, ColorIds.primaryColorId));
            }
            Drawable drawable = ContextCompat.getDrawable(hostActivity, imgId);
            if (drawable != null) flexibilityCo.frameView.setImageDrawable(drawable);
            flexibilityCo.frameView.setAdjustViewBounds(true);
            flexibilityCo.frameView.setScaleType(ImageView.ScaleType.CENTER);
            flexibilityCo.frameView.setAnimation(alphaAnimation);
            // Background first so the image draws above it.
            layout.addView(flexibilityCo.backgroundView);
            layout.addView(flexibilityCo.frameView);
        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
            AppLogger.logError(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), e.getMessage());
            flexibilityCo.overlayCallback.onFinished();
        }
    }

    /**
     * Reaches the String, String, int overload, so this queues a NativeArrowTask.
     */
    public static void reportEvent(String event, String detail, int value) {
        postNativeCall(event, detail, value);
    }

    /** The bytes of a file, or null when it cannot be read (SplashView's images). */
    public static byte[] loadBytes(String path) {
        try {
            return java.nio.file.Files.readAllBytes(new File(path).toPath());
        } catch (Exception e) {
            return null;
        }
    }

    // Placement results for the game's side: the postNativeCall forms of the same arity (ads' counterpart takes an int too).
    public static void reportEvent(String event, String detail) {
        // Two Strings resolve to the RobustnessTask overload.
        postNativeCall(event, detail);
    }

    public static void postEvent(String event) {
        // Queues an InitializeTask with animation type 0.
        postNativeCall(event);
    }

    public static void postEventWithValue(String event, String value) {
        // Identical in effect to reportEvent(event, detail): both queue a RobustnessTask.
        postNativeCall(event, value);
    }
}
