/*
 * Builds a loading screen for an Activity, attaches it to the root layout from flexibilityCo,
 * animates it, and removes it again. start reads settings through deCursorPop.resolveValue. In the
 * full-screen mode it scales each element from a reference size to the current screen with
 * parseItem and adds a background, a left image, a title with a typing animation, a progress bar
 * and a percentage label to contentLayout. In the other mode it shows a centred placeholder
 * animated with frames from an asset folder. setProgress, animateProgress and completeProgress
 * drive the bar, and hideSplash or release cancel the animators and empty the parent layout. The
 * static needRefresh flag is shared by all instances and decides whether start loads images.
 */
package galveRel.basFunction.slIconItem.loading;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.basFunction.slIconItem.util.CacheHelper;
import galveRel.basFunction.slIconItem.nesEnclHyp.StatusInfo;
import galveRel.basFunction.slIconItem.refImmutableDele.ScreenOrientationManager;
import galveRel.compositionQueue.util.prefs.RemoteConfig;
import galveRel.compositionQueue.device.envcheck.StringUtils;
import galveRel.compositionQueue.common.image.util.BitmapLoader;
import galveRel.compositionQueue.logging.image.BitmapCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

public class SplashView {
    private static final String LOG_TAG = StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77);
    /**
     * Static, so it is shared by every instance. Shown code only ever sets it to true, so once set
     * it stays set for the rest of the process. start sets it when the remote or resolved splash
     * value does not match, when there is no root layout, or after the first animated overlay has
     * been shown. When it is false, start skips every loadImage call.
     */
    private static boolean needRefresh = false;
    /**
     * start compares splashType with this value to choose the full-screen layout branch over the
     * placeholder branch.
     */
    private static  String  fullScreenType = StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{});
    private static final String[] itemKeys = {};
    String typingText;
    ImageView animImage;
    private boolean attachOnStart;
    ImageView backgroundImage;
    AnimationDrawable splashFrames;
    Handler handler;
    private AnimationDrawable assetFrames;
    private AlphaAnimation fadeInAnim;
    private AlphaAnimation fadeOutAnim;
    private Animation.AnimationListener fadeOutListener;
    JSONObject config;
    private RelativeLayout overlayLayout;
    Activity activity ;
    private String assetDir;
    private RelativeLayout contentLayout;
    private RelativeLayout parentLayout;
    ImageView progressImage;
    ImageView leftImage;
    TextView progressText;
    TextView subtitleView;
    private ImageView placeholderImage;
    private int screenWidth;
    private int screenHeight;
    private String splashType;
    private String titleText;
    private int typingDuration = 400;
    private ValueAnimator typingAnimator;
    ObjectAnimator progressAnimator;
    /**
     * progress is a percentage that drives the fill width and the label text. setProgress keeps
     * its random steps at or below 99, and only completeProgress writes 100. lastProgress keeps
     * the value that was in place just before completion.
     */
    int progress = 0, lastProgress = 0;
    /**
     * Milliseconds given to the progress ObjectAnimator when animateProgress first creates it.
     */
    int animDuration = 250;
    private ViewSizer progressTarget;
    /**
     * Upper bound, inclusive, of the random step that setProgress adds when the requested value is
     * not ahead of the current one.
     */
    private int maxProgressJitter = 5;
    /**
     * Set by each parseItem call to screen width divided by reference width, so the last item
     * parsed wins. scaleSize uses it to turn configured text sizes into pixels.
     */
    private double scale = 1.0d;
    /**
     * One parsed placement per slot, with one slot for each entry of itemKeys. start uses slot 0
     * for the left image, 1 for the title, 2 for the progress background, 3 for the progress fill
     * and 4 for the percentage label. A null slot means that element is not built.
     */
    StatusInfo[] items = new StatusInfo[itemKeys.length];
    /**
     * Set to true by start before its activity check and cleared only by release, so a start on a
     * finishing activity still reports running.
     */
    private boolean running;

    /**
     * Only stores its arguments. attachOnStart starts as true, and titleText gets a decoded
     * default that start may replace. No views are created until start.
     */
    public SplashView(Activity activity, String assetDir, String splashType) {
        this.attachOnStart = true;
        this.titleText = StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{});
        this.assetDir = assetDir;
        this.activity = activity;
        this.splashType = splashType;
    }

    /**
     * Encodes s as UTF-8, takes up to maxBytes bytes from byte offset start, decodes them again,
     * and strips every match of a decoded regular expression. If the cut falls inside a multi-byte
     * character, the String constructor replaces the broken tail with U+FFFD. For example, "hé"
     * with start 0 and maxBytes 2 keeps "h" plus one byte of "é". A start beyond the byte length
     * makes len negative, and the constructor then throws.
     */
    static String truncateUtf8(String s, int start, int maxBytes) {
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = s.getBytes(charset);
        int len = Math.min(maxBytes, bytes.length - start);
        return new String(bytes, start, len, charset).replaceAll(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77), "");
    }

    /**
     * Parses one element's placement JSON into items[index], scaled against a reference size that
     * is also resolved through deCursorPop. An empty json returns early and leaves the slot null,
     * so start skips that element. Any parse or lookup failure is only logged, and the slot may
     * then already hold a new, partly filled StatusInfo.
     */
    private void parseItem(String json, int index) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Reads the orientation-corrected size, so updateScreenSize must have run first; start
        // does this before any parseItem call.
        int h = this.screenHeight;
        int w = this.screenWidth;
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}) + h + StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}) + w);
        try {
            this.config = new JSONObject(json);
            JSONObject refSize = new JSONObject(deCursorPop.resolveValue(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}), this.activity));
            double refW = refSize.getDouble(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77));
            double refH = refSize.getDouble(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}));
            // Example: a 1080x1920 screen against a 720x1280 reference gives scaleX = scaleY =
            // 1.5. A reference of 0 gives Infinity, which the int casts below turn into
            // Integer.MAX_VALUE.
            double scaleX = w / refW ;
            double scaleY = h / refH ;
            // Every parsed item overwrites scale, so text sizes follow the horizontal factor of
            // the most recently parsed item.
            this.scale = scaleX ;
            AppLogger.logVerbose(LOG_TAG, index + StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}) + this.config + StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}) + this.scale);
            // start reads these fields as follows: offset is the view width, width is the view
            // height, height is the left margin and duration is the bottom margin. title holds a
            // colour string for the text items. Widths and left margins scale by scaleX, and
            // heights and bottom margins by scaleY.
            this.items[index] = new StatusInfo();
            this.items[index].offset = (int) (this.config.getDouble(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77)) * scaleX);
            this.items[index].width = (int) (this.config.getDouble(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{})) * scaleY);
            this.items[index].height = (int) (this.config.getDouble(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{})) * scaleX);
            this.items[index].duration = (int) (this.config.getDouble(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77)) * scaleY);
            this.items[index].title = this.config.optString(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77));
            AppLogger.logVerbose(LOG_TAG, String.format(Locale.CHINA, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77), Integer.valueOf(this.items[index].offset), Integer.valueOf(this.items[index].width), Integer.valueOf(this.items[index].height), Integer.valueOf(this.items[index].duration)));
        } catch (Exception e) {
            AppLogger.logWarn(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77) + index + e.getMessage());
        }
    }

    /**
     * Example: a configured size of 20 with scale 1.5 gives 30. Callers pass the result to
     * setTextSize with unit 0, which means pixels.
     */
    private float scaleSize(int size) {
        return (float) (this.scale * ((double) size));
    }

    /**
     * Animates the progress image from i to i2. The ObjectAnimator, its ViewSizer target and its
     * WidthUpdateListener are created together on the first call that finds progressImage set.
     * Later calls only change the range and restart the animator, so a new call cuts off one that
     * is still running. Until progressImage exists, the call does nothing.
     */
    final void animateProgress(int i, int i2) {
        try {
            if (this.progressAnimator == null && this.progressImage != null) {
                ViewSizer viewSizer = new ViewSizer();
                this.progressTarget = viewSizer;
                viewSizer.setView(this.progressImage);
                ObjectAnimator objectAnimator = new ObjectAnimator();
                this.progressAnimator = objectAnimator;
                objectAnimator.setTarget(this.progressTarget);
                this.progressAnimator.setPropertyName(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77));
                this.progressAnimator.setDuration((long) this.animDuration);
                this.progressAnimator.addUpdateListener(new WidthUpdateListener(this));
            }
            ObjectAnimator objectAnimator2 = this.progressAnimator;
            if (objectAnimator2 != null) {
                objectAnimator2.setIntValues(new int[]{i, i2});
                this.progressAnimator.start();
            }
        } catch (Exception e) {
            AppLogger.logWarn(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Tries three sources in order and delivers the first bitmap through bitmapCallback: the
     * shared BitmapCache, then bytes from flexibilityCo.loadBytes decoded and cached under the
     * same key, then the bundled asset. The asset is used only when the bytes exist but fail to
     * decode. If loadBytes returns null, only a log line is written and the callback is never
     * called.
     */
    private void loadImage(String str, int i, int i2, BitmapCallback bitmapCallback) {
        Bitmap bitmap = BitmapCache.getInstance(this.activity).get(str);
        if (bitmap == null) {
            byte[] loadBytes = flexibilityCo.loadBytes(str);
            if (loadBytes != null) {
                Bitmap decodeBytes = BitmapLoader.decodeByteArraySampled(loadBytes,0, loadBytes.length,0, 0);
                if (decodeBytes != null) {
                    BitmapCache.getInstance(this.activity).put(str, decodeBytes);
                    bitmapCallback.onBitmapLoaded(decodeBytes);
                    AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}) + decodeBytes.toString());
                } else {
                    // Fall back to the bundled asset of the same path
                    AssetManager assets = this.activity.getAssets();
                    try {
                        // replaceFirst treats the decoded prefix as a regular expression, and
                        // strips it so the path can be opened relative to the assets root.
                        InputStream open = assets.open(str.replaceFirst(StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}), ""));
                        if (open == null) {
                            AppLogger.logVerbose(LOG_TAG, str + StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77));
                            return;
                        }
                        Bitmap decodeStream = BitmapFactory.decodeStream(open);
                        if (decodeStream == null) {
                            AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}) + str);
                        }
                        // Still called when decodeStream returns null, so callbacks must accept a
                        // null bitmap. Bitmaps from this asset path are not put into the cache.
                        bitmapCallback.onBitmapLoaded(decodeStream);
                        return;
                    } catch (IOException e) {
                        AppLogger.logWarn(LOG_TAG, e.getMessage());
                        return;
                    }
                }
            } else {
                AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}));
            }
        } else {
            bitmapCallback.onBitmapLoaded(bitmap);
        }
    }

    /**
     * Clears attachOnStart and runs release. start sets the flag back to true, so a later start
     * still attaches.
     */
    final void hideSplash() {
        this.attachOnStart = false;
        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}));
        release();
    }

    /**
     * Jumps straight to i when it is ahead of the current value. Otherwise it creeps forward by a
     * random 0..maxProgressJitter, capped at 99. Example: at 40 with i = 30, progress becomes 40
     * to 45; at 97 a step to 102 is clamped to 99. A requested i above 100 is stored as given.
     */
    final void setProgress(int i) {
        int i2 = this.progress;
        if (i > i2) {
            this.progress = i;
            return;
        }
        int nextInt = new Random().nextInt(this.maxProgressJitter + 1) + i2;
        this.progress = nextInt;
        if (nextInt >= 100) {
            this.progress = 99;
        }
    }

    /**
     * Stores the screen size so that width and height agree with the device's default orientation,
     * since parseItem and the background load rely on them.
     */
    private void updateScreenSize() {
        int width = ScreenOrientationManager.getScreenWidth();
        int height = ScreenOrientationManager.getScreenHeight();
        this.screenWidth = width;
        this.screenHeight = height;

        // Swap the dimensions when they disagree with the default orientation
        if (((this.screenWidth >= this.screenHeight) != ScreenOrientationManager.isDefaultLandscape())) {
            this.screenWidth = ScreenOrientationManager.getScreenHeight();
            this.screenHeight = ScreenOrientationManager.getScreenWidth();
        }
    }

    /**
     * Prepares 20 ms linear fades and builds them only once. setFillAfter keeps the final alpha
     * after the fade ends instead of snapping back. The fade-out carries the AnimationEndListener,
     * created once and reused.
     */
    private void setupFadeAnimations() {
        if (this.fadeInAnim == null) {
            this.fadeInAnim = new AlphaAnimation(0.0f, 1.0f);
        }
        AlphaAnimation alphaAnimation = this.fadeInAnim;
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(20);
        alphaAnimation.setInterpolator(new LinearInterpolator());

        if (this.fadeOutAnim == null) {
            this.fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
        }
        AlphaAnimation alphaAnimation2 = this.fadeOutAnim;
        alphaAnimation2.setFillAfter(true);
        alphaAnimation2.setDuration(20);
        alphaAnimation2.setInterpolator(new LinearInterpolator());
        if (this.fadeOutListener == null) {
            this.fadeOutListener = new AnimationEndListener(this);
        }
        this.fadeOutAnim.setAnimationListener(this.fadeOutListener);
    }

    /**
     * Posted by postProgressUpdate, and removed from the handler by completeProgress and release
     * so it cannot fire after the splash ends.
     */
    Runnable progressRunnable = new ProgressUpdater(this);

    /**
     * Does nothing without a handler. start creates the handler and release clears it to null, so
     * calls made after release are ignored.
     */
    private void postProgressUpdate() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(this.progressRunnable);
        }
    }
    /**
     * Finishes the bar at 100 and then hides the splash. If the animator exists and progress was
     * not already 100, it stops the pending updates and animates the fill from its current share
     * to the full slot-3 width; hiding is then left to the listeners. Otherwise it sets the label
     * and fill width at once and hides immediately. Any exception also hides.
     */
    public void completeProgress() {
        try {
            this.lastProgress = this.progress;
            this.progress = 100;
            if (this.progressAnimator != null && this.lastProgress != 100) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacks(this.progressRunnable);
                }
                AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77) + this.lastProgress + StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}) + this.progress);
                // Slot 3 is the progress fill, and without it there is nothing to animate.
                StatusInfo statusInfo = this.items[3];
                if (statusInfo == null) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}));
                    hideSplash();
                } else {
                    // Example: a fill width of 600 and lastProgress 40 animate from 240 to 600.
                    // Each call adds one more ProgressAnimListener to the same animator.
                    this.progressAnimator.setIntValues(new int[]{(int) ((statusInfo.offset / 100.0d) * this.lastProgress), statusInfo.offset});
                    this.progressAnimator.addUpdateListener(new ProgressAnimListener(this));
                    this.progressAnimator.start();
                }
            } else {
                Handler handler2 = this.handler;
                if (handler2 != null) {
                    handler2.removeCallbacks(this.progressRunnable);
                }
                TextView textView = this.progressText;
                if (textView != null) {
                    textView.setText(this.progress + StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77));
                }
                if (this.items[3] != null) {
                    // Snaps the fill to its full configured width, because no animation runs on
                    // this path.
                    this.progressImage.getLayoutParams().width = this.items[3].offset;
                    this.progressImage.requestLayout();
                }
                AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}));
                hideSplash();
            }
        } catch (Exception e) {
            AppLogger.logWarn(LOG_TAG, e.getMessage());
            hideSplash();
        }
    }

    public RelativeLayout getParentLayout() {
        return this.parentLayout;
    }

    public RelativeLayout getContentLayout() {
        return this.contentLayout;
    }

    /**
     * Builds the splash and shows it. It first settles needRefresh, then resizes for orientation
     * and prepares the fades. It returns early with no views if the activity is missing or
     * finishing. Next it fills contentLayout for the chosen splashType, attaches it to the root
     * layout, fades it in, and starts either the typing and progress updates or the asset frame
     * animation.
     */
    public void start() {
        String remoteSplash = RemoteConfig.getString(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}), "");
        String splashVal=deCursorPop.resolveValue(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}));

        // A non-empty remote value that matches none of the four decoded choices, ignoring case,
        // turns on image loading.
        if(!TextUtils.isEmpty(remoteSplash))
        {

            if(!(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77).equalsIgnoreCase(remoteSplash)) &&
                    !StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}).equalsIgnoreCase(remoteSplash) &&
                    !StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77).equalsIgnoreCase(remoteSplash) &&
                    !StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}).equalsIgnoreCase(remoteSplash))
            {
                needRefresh = true ;
            }
        }
        // A resolved splash value that differs from the decoded constant also turns on image
        // loading.
        if(!StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}).equalsIgnoreCase(splashVal))
        {
            needRefresh = true ;
        }

        this.running = true;
        CacheHelper.put(StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77));
        updateScreenSize();
        this.attachOnStart = true;
        setupFadeAnimations();
        if (this.activity == null || (this.activity != null && this.activity.isFinishing())) {
            return;
        }
        // contentLayout is kept across starts and emptied, so views from a previous start are not
        // shown twice.
        if (this.contentLayout == null) {
            this.contentLayout = new RelativeLayout(this.activity);
        }
        this.contentLayout.removeAllViews();
        // new Handler() binds to the calling thread's Looper, so start must run on a thread that
        // has one.
        if (this.handler == null) {
            this.handler = new Handler();
        }

        if (fullScreenType.equals(this.splashType))
        {
            try {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                this.contentLayout.setLayoutParams(layoutParams);
                this.contentLayout.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                this.backgroundImage = new ImageView(this.activity);
                this.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // With no background path, a resolved colour is used instead, falling back to a
                // decoded default and then to dark grey. Color.parseColor throws on a malformed
                // colour, and the catch below then abandons the rest of this layout.
                String bgPath= deCursorPop.resolveValue(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}),this.activity);
                if (TextUtils.isEmpty(bgPath)) {
                    String bgColor=deCursorPop.resolveValue(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77),this.activity);
                    if(TextUtils.isEmpty(bgColor))
                        bgColor=StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{});
                    this.backgroundImage.setBackgroundColor(TextUtils.isEmpty(bgColor) ? Color.DKGRAY : Color.parseColor(bgColor));
                } else {
                    AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}) + bgPath);
                    // Without needRefresh, the background view is still added but no image is
                    // loaded into it.
                    if (needRefresh) {
                        loadImage(bgPath, this.screenWidth, this.screenHeight, new BitmapDrawableCallback(this));
                    }
                }
                this.contentLayout.addView(this.backgroundImage, bgParams);

                String leftPath = deCursorPop.resolveValue(StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}), this.activity);
                if (!TextUtils.isEmpty(leftPath))
                {
                    // The left image's placement is parsed only when an image path was resolved,
                    // so slot 0 stays null without one.
                    parseItem(deCursorPop.resolveValue(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}), this.activity), 0);
                }

                if (this.items[0] != null) {
                    this.leftImage = new ImageView(this.activity);
                    RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Width and height come from offset and width. The left margin comes from
                    // height and the bottom margin from duration, and the image is anchored to the
                    // bottom edge.
                    p.width=this.items[0].offset;
                    p.height=this.items[0].width;
                    p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    p.setMargins( this.items[0].height, 0, 0, this.items[0].duration);
                    if (needRefresh) {
                        loadImage(leftPath, p.width, p.height, new LeftImageCallback(this));
                    }
                    this.contentLayout.addView(this.leftImage, p);
                }

                this.titleText = deCursorPop.resolveValue(StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}), this.activity);
                this.typingText = deCursorPop.resolveValue(StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}), this.activity);
                String titleSettingsJson = deCursorPop.resolveValue(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}), this.activity);
                String durationVal=deCursorPop.resolveValue(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77), this.activity);
                String titleSize=deCursorPop.resolveValue(StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}), this.activity);

                // A non-numeric duration throws here and skips the rest of this branch through the
                // outer catch.
                if (!StringUtils.isBlank(durationVal)) {
                    this.typingDuration = Integer.parseInt(durationVal);
                }
                // A configured duration of 0 counts as unset and falls back to 400 ms.
                if (this.typingDuration == 0) {
                    this.typingDuration = 400;
                }
                if (titleSettingsJson != null) {
                    parseItem(titleSettingsJson, 1);
                }
                if (this.titleText == null) {
                    this.titleText = StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{});
                }
                if (this.items[1] != null) {
                    // Without an explicit size, the text takes half the scaled slot height, and
                    // scaleSize scales it again. Example: a height of 60 gives 30, which at scale
                    // 1.5 is 45 px.
                    int titleSize1 = StringUtils.isBlank(titleSize) ? this.items[1].width / 2 : Integer.parseInt(titleSize);
                    TextView titleTv = new TextView(this.activity);
                    // Style 1 is Typeface.BOLD, and fake bold is added on top of it.
                    titleTv.setTypeface(Typeface.defaultFromStyle(1));
                    titleTv.getPaint().setFakeBoldText(true);
                    titleTv.setTextSize(0, scaleSize(titleSize1));
                    titleTv.setText(this.titleText);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams2.setMargins( 0, 0, 0, this.items[1].duration);
                    TextView typingTv = new TextView(this.activity);
                    this.subtitleView = typingTv;
                    typingTv.setTypeface(Typeface.defaultFromStyle(1));
                    this.subtitleView.getPaint().setFakeBoldText(true);
                    this.subtitleView.setTextSize(0, scaleSize(titleSize1));
                    this.subtitleView.setText(this.typingText);
                    int color = Color.WHITE;
                    // The colour is white unless slot 1's title parses as a colour. A bad colour
                    // is only logged, and the title and typing text share the result.
                    if (!StringUtils.isBlank(this.items[1].title)) {
                        try {
                            color = Color.parseColor(this.items[1].title);
                        } catch (Exception e3) {
                            AppLogger.logWarn(LOG_TAG, e3.getMessage());
                        }
                    }
                    this.subtitleView.setTextColor(color);
                    titleTv.setTextColor(color);
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams3.addRule(RelativeLayout.RIGHT_OF, titleTv.getId());
                    layoutParams3.addRule(RelativeLayout.ALIGN_BASELINE, titleTv.getId());
                    // The animator counts from 0 to length+1 over typingDuration and repeats
                    // without end (-1 is INFINITE) until release cancels it. Example: a
                    // three-character text runs 0 to 4 every 400 ms. It is created only once, and
                    // only for non-empty text.
                    if (this.typingAnimator == null && !TextUtils.isEmpty(this.typingText)) {
                        ValueAnimator ofInt = ValueAnimator.ofInt(0, this.typingText.length() + 1);
                        this.typingAnimator = ofInt;
                        ofInt.setDuration((long) this.typingDuration);
                        this.typingAnimator.setRepeatCount(-1);
                        this.typingAnimator.addUpdateListener(new TypingUpdateListener(this));
                    }
                    this.contentLayout.addView(titleTv, layoutParams2);
                    this.contentLayout.addView(this.subtitleView, layoutParams3);
                }

                String progBgPath = deCursorPop.resolveValue(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77), this.activity);
                String progSettingsJson = deCursorPop.resolveValue(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}), this.activity);
                String progressTxt = deCursorPop.resolveValue(StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}), this.activity);
                if (!StringUtils.isBlank(progSettingsJson)) {
                    parseItem(progSettingsJson, 2);
                }
                // The starting percentage comes from configuration or a decoded default. If the
                // text does not parse, it is logged and progress keeps its previous value.
                if (StringUtils.isBlank(progressTxt)) {
                    progressTxt = StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77);
                }
                try {
                    this.progress = Integer.parseInt(progressTxt);
                } catch (Exception e4) {
                    AppLogger.logWarn(LOG_TAG, e4.getMessage());
                }
                String progMaskPath2 = deCursorPop.resolveValue(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}), this.activity);
                if (progMaskPath2 != null) {
                    // The fill's placement is parsed only when a fill image path resolves to
                    // non-null.
                    parseItem(deCursorPop.resolveValue(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}), this.activity), 3);
                }

                if (this.items[2] != null) {
                    ImageView imageView = new ImageView(this.activity);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // The bar background uses FIT_XY so the image stretches to the scaled slot
                    // size.
                    RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    p.width=this.items[2].offset;
                    p.height=this.items[2].width;
                    p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    p.setMargins(this.items[2].height, 0, 0, this.items[2].duration);
                    if (needRefresh) {
                        loadImage(progBgPath, p.width, p.height, new FallbackBitmapCallback(this, imageView));
                    }
                    this.contentLayout.addView(imageView, p);
                }
                if (this.items[3] != null) {
                    this.progressImage = new ImageView(this.activity);
                    this.progressImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams lp6 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The fill starts at its share of the full width. Example: a width of 600 at
                    // progress 10 gives 60.
                    lp6.width=(int)((this.items[3].offset / 100.0 * this.progress));
                    lp6.height=this.items[3].width;
                    lp6.setMargins(this.items[3].height, 0, 0, this.items[3].duration);
                    lp6.addRule( RelativeLayout.ALIGN_PARENT_BOTTOM);
                    if (needRefresh) {
                        loadImage(progMaskPath2, lp6.width, lp6.height, new LoggingBitmapCallback(this));
                    }
                    this.contentLayout.addView(this.progressImage, lp6);
                }
                String progTextSettings = deCursorPop.resolveValue(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}), this.activity);
                String textSize = deCursorPop.resolveValue(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77), this.activity);
                if (progTextSettings != null) {
                    parseItem(progTextSettings, 4);
                }
                if (this.items[4] != null) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.width=this.items[4].offset;
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.setMargins(this.items[4].height, 0, 0, this.items[4].duration);
                    this.progressText = new TextView(this.activity);
                    this.progressText.setText(this.progress + StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77));
                    // An explicit text size overrides the slot height. A non-numeric size throws
                    // and ends this branch through the outer catch.
                    this.progressText.setTextSize(0, scaleSize(StringUtils.isBlank(textSize) ? this.items[4].width : Integer.parseInt(textSize)));
                    // 17 is Gravity.CENTER, which combines vertical (16) and horizontal (1)
                    // centring.
                    this.progressText.setGravity(17);
                    int color = Color.WHITE;
                    if (!StringUtils.isBlank(this.items[4].title)) {
                        try {
                            color = Color.parseColor(this.items[4].title);
                        } catch (Exception e5) {
                            AppLogger.logWarn(LOG_TAG, e5.getMessage());
                        }
                    }
                    this.progressText.setTextColor(color);
                    this.contentLayout.addView(this.progressText, params);
                }

            } catch (Exception e6) {
                AppLogger.logWarn(LOG_TAG, e6.getMessage());
            }
        }
        else
        {
            if (this.placeholderImage == null) {
                AppLogger.logWarn(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}));
                this.placeholderImage = new ImageView(this.activity);
            }
            // Converts 80 or 160 dp to pixels, chosen by splashType, with + 0.5f rounding to the
            // nearest pixel. Example: at density 2.0, 80 dp gives 160.5, which becomes 160 px.
            int dimen = (int) ((StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}).equals(this.splashType)? 80: 160) * this.activity.getResources().getDisplayMetrics().density + 0.5f);
            RelativeLayout.LayoutParams logoLp = new RelativeLayout.LayoutParams(dimen, dimen);
            logoLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.placeholderImage.setLayoutParams(logoLp);
            this.contentLayout.addView(this.placeholderImage);
        }
        // If no root layout exists, nothing is attached and needRefresh is turned on for later
        // starts.
        this.parentLayout = flexibilityCo.getRootLayout();
        if (this.parentLayout != null) {
            if (this.attachOnStart) {
                AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77));
                this.parentLayout.addView(this.contentLayout);

                // Runs at most once per process, because it sets needRefresh, which is never
                // cleared. The content is hidden and a black overlay is stacked on top of it,
                // showing a frame animation built from drawable names.
                if (StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}).equalsIgnoreCase(splashVal) && !needRefresh)
                {
                    needRefresh = true;
                    this.contentLayout.setVisibility(View.INVISIBLE);
                    if (this.parentLayout != null)
                    {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        animImage = new ImageView(this.activity);
                        splashFrames = new AnimationDrawable();
                        int interval_time = 0;
                        // Each frame lasts this many milliseconds. An empty or non-numeric value
                        // leaves it at 0.
                        String interval=deCursorPop.resolveValue(StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}));

                        if(interval!=null)
                        {
                            try {
                                if (!("".equals(interval)))
                                    interval_time = Integer.parseInt(interval) ;
                            } catch (Exception e) {
                                AppLogger.logWarn(LOG_TAG, e.getMessage());
                            }
                        }
                        ArrayList<Integer> drawablesList = new ArrayList<Integer>();
                        String unit=deCursorPop.resolveValue(StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}));
                        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{})+unit);
                        if (unit != null && !("".equals(unit))) {
                            // Each name is looked up as a resource of a decoded type in the app
                            // package. getIdentifier returns 0 for a name it cannot find.
                            for (String u : unit.split(StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}))) {
                                drawablesList.add(this.activity.getResources().getIdentifier(u, StringDecoder.decodeLeading((byte) -77, new byte[]{}, new byte[]{}), this.activity.getPackageName()));
                            }
                        }
                        for (int j = 0; j < drawablesList.size(); j++) {
                            Drawable drawable = this.activity.getResources().getDrawable(drawablesList.get(j), null);
                            // animImage has not been laid out yet, so these bounds are 0 by 0 at
                            // this point.
                            drawable.setBounds(0, 0, this.animImage.getWidth(), this.animImage.getHeight());
                            this.splashFrames.addFrame(drawable, interval_time);
                        }
                        AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{})+drawablesList.size());
                        this.animImage.setImageDrawable(this.splashFrames);
                        // LayoutStartListener is called on every global layout of animImage, which
                        // happens only after the overlay is added to the parent below.
                        this.animImage.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutStartListener(this));
                        this.overlayLayout = new RelativeLayout(this.activity);
                        this.overlayLayout.setBackgroundColor(Color.BLACK);
                        this.animImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        this.overlayLayout.addView(animImage,layoutParams);
                        this.parentLayout.addView(this.overlayLayout,overlayParams);
                    }
                }
            } else {
                needRefresh = true ;
                AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}));
            }
        }

        // The fade-in runs even when contentLayout was not attached.
        this.contentLayout.startAnimation(this.fadeInAnim);

        // A splashType equal to this decoded value uses the typing text and progress updates. Any
        // other value uses the asset frame animation on placeholderImage.
        if (StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{})
                .equals(this.splashType))

        {
            try {
                if (this.typingAnimator != null) {
                    this.typingAnimator.start();
                }
                postProgressUpdate();
            } catch (Exception e2) {
                AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77) + e2.getMessage());
            }
        }
        else
        {
            try {
                // The frames are built once and reused by later starts. Each file in assetDir
                // becomes one 30 ms frame, in the order the asset list returns them, and the
                // animation loops.
                if (this.assetFrames == null) {
                    this.assetFrames = new AnimationDrawable();
                    String[] list = this.activity.getAssets().list(this.assetDir);
                    for (int i = 0; i < list.length; i++) {
                        Bitmap decodeStream = BitmapFactory.decodeStream(this.activity.getAssets().open(this.assetDir + File.separator + list[i]));
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(decodeStream);
                        this.assetFrames.addFrame(bitmapDrawable, 30);
                    }
                    this.assetFrames.setOneShot(false);
                    // placeholderImage is created only in the non-full-screen branch. Otherwise
                    // this throws and the catch below only logs it.
                    this.placeholderImage.setBackgroundDrawable(this.assetFrames);
                }
                AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) -77, new byte[]{}));
                this.assetFrames.start();
            } catch (Exception e3) {
                AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77) + e3.getMessage());
            }
        }
    }

    /**
     * Stops everything start set going and detaches the views. The animators and handler are
     * cleared to null, so the next start or animateProgress creates new ones, while assetFrames is
     * only stopped and reused. removeAllViews empties the whole parent layout, including any
     * children this class did not add.
     */
    public void release() {
        View view = this.contentLayout;
        if (view != null) {
            view.clearAnimation();
        }
        View view2 = this.placeholderImage;
        if (view2 != null) {
            view2.clearAnimation();
        }
        if (this.typingAnimator != null) {
            this.typingAnimator.cancel();
            this.typingAnimator = null;
        }
        if (this.assetFrames != null) {
            this.assetFrames.stop();
        }
        if (this.splashFrames != null) {
            this.splashFrames.stop();
        }
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator = null;
        }
        if (this.handler != null) {
            this.handler.removeCallbacks(this.progressRunnable);
            this.handler = null;
        }
        ViewGroup viewGroup = this.parentLayout;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        this.running = false;
    }
public boolean isRunning() {
        return this.running;
    }



}
