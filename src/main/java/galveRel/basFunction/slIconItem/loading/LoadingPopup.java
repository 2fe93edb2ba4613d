/*
 * Shows a full-screen PopupWindow over an activity, with a centred ImageView that plays a loading
 * animation loaded from the app's assets. show() builds the view tree on its first call (a root
 * RelativeLayout, a frame layout and the image view) and reuses it on later calls. It then posts
 * the actual display of the popup to the activity's content view. The kind string picks both
 * layout and animation: str8 gives an 80dp image inside a 180dp frame with an asset background,
 * and any other kind gives a 160dp image in a full-size frame. str13 rotates a single image, while
 * any other kind plays every file in an asset folder as a looping frame animation. hide() stops
 * the animations and dismisses the popup.
 */
package galveRel.basFunction.slIconItem.loading;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;


import java.io.File;
import java.io.InputStream;

public class LoadingPopup {
    /**
     * Set true at the start of show() and false at the start of hide(), before any early return,
     * so it records the latest request even when nothing is shown or dismissed.
     */
    boolean visible = true;
    /**
     * Created once by show() and reused afterwards; it is null until then, which is why hide() and
     * isShowing() check it first.
     */
    PopupWindow popupWindow;
    private Activity activity;
    private AnimationDrawable frameAnimation;
    private ImageView imageView;
    private RelativeLayout frameLayout;
    private RelativeLayout rootLayout;
    private String kind;
    /**
     * For the str13 kind this is one image file; for other kinds it is a folder whose files are
     * listed and used as frames.
     */
    private String assetPath;


    /**
     * Only stores the arguments; no views or bitmaps are created until show().
     */
    public LoadingPopup(Activity activity, String path, String kind) {
        this.assetPath = path;
        this.activity = activity;
        this.kind = kind;
    }


    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    private Animation.AnimationListener fadeOutListener;

    /**
     * Each animation is created only on the first call, but its fill, 20 ms duration, interpolator
     * and listener are set again on every call, so repeated show() calls reuse the same objects.
     */
    private void initAnimations() {
        if (fadeInAnimation == null)
            fadeInAnimation = new AlphaAnimation(0.0f,1f);
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(20);
        fadeInAnimation.setInterpolator(new LinearInterpolator());

        if (fadeOutAnimation == null)
            fadeOutAnimation = new AlphaAnimation(1f,0.0f);
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(20);
        fadeOutAnimation.setInterpolator(new LinearInterpolator());
        if (fadeOutListener == null) fadeOutListener = new PopupDismissListener(this);
        fadeOutAnimation.setAnimationListener(fadeOutListener);
    }
    /**
     * Dismisses only when the popup exists, is showing and the activity is not finishing.
     * Animations are cleared before dismiss(), and any exception from these two steps is logged
     * with its message and swallowed.
     */
    public void hide(){

        visible = false;
        AppLogger.logDebug(str,
                str2);

        if (popupWindow != null && popupWindow.isShowing()) {
            AppLogger.logDebug(str,
                    str3);
            if (activity != null && !activity.isFinishing()) {
                AppLogger.logDebug(str,
                        str4);
                try {
                    clearAnimations();
                    popupWindow.dismiss();
                } catch (Exception e) {
                    AppLogger.logDebug(str,
                            str5+e.getMessage());
                }

            }
        }

    }

    /**
     * Either view may still be null if show() returned early or was never called.
     */
    public void clearAnimations() {
        if (frameLayout != null) {
            frameLayout.clearAnimation();
        }
        if (imageView != null)
        imageView.clearAnimation();
    }

    /**
     * Returns false before the first show(), because popupWindow is still null.
     */
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }


    /**
     * These strings serve as log tags and messages, except str8 and str13, which are matched
     * against kind, and str10, which names the frame's background asset.
     */
    private String str = StringDecoder.decodeTag(new byte[]{}, (byte) 117, new byte[]{});
    private String str2 = StringDecoder.decodeText((byte) 117, new byte[]{}, new byte[]{});
    private String str3 = StringDecoder.decodeText((byte) 117, new byte[]{}, new byte[]{});
    private String str4 = StringDecoder.decodeText((byte) 117, new byte[]{}, new byte[]{});
    private String str5 = StringDecoder.decodeText((byte) 117, new byte[]{}, new byte[]{});
    private String str6 = StringDecoder.decodeTag(new byte[]{}, (byte) 117, new byte[]{});
    private String str7 = StringDecoder.decodeName(new byte[]{}, new byte[]{}, (byte) 117);
    private String str8 = StringDecoder.decodeText((byte) 117, new byte[]{}, new byte[]{});
    private String str9 = StringDecoder.decodeName(new byte[]{}, new byte[]{}, (byte) 117);
    private String str10 = StringDecoder.decodeName(new byte[]{}, new byte[]{}, (byte) 117);
    private String str11 = StringDecoder.decodeText((byte) 117, new byte[]{}, new byte[]{});
    private String str12 = StringDecoder.decodeTag(new byte[]{}, (byte) 117, new byte[]{});
    private String str13 = StringDecoder.decodeText((byte) 117, new byte[]{}, new byte[]{});
    private String str14 = StringDecoder.decodeTag(new byte[]{}, (byte) 117, new byte[]{});
    public void show(){
        visible = true;
        initAnimations();
        // When there is no usable activity, nothing is built, but visible and the fade animations
        // have already been set.
        if (activity == null) return;
        if (activity != null && activity.isFinishing()) return;

        if (rootLayout == null) {
            rootLayout = new RelativeLayout(activity);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(params);
        if (imageView == null) {
            AppLogger.logDebug(str,
                    str7);
            imageView = new ImageView(activity);
        }
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts dp to pixels with rounding: at density 2.0 the str8 kind gives 80*2+0.5 =
        // 160.5, so 160 px, and other kinds give 320 px.
        int w = (int) (((str8.equals(kind)) ? 80 : 160) * density + 0.5f);
        RelativeLayout.LayoutParams fparams = new RelativeLayout.LayoutParams(w, w);
        fparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(fparams);

        // This kind shows a single rotating image on a framed background.
        if (str8.equals(kind)) {

            // Built only once, so the background asset is decoded only on the first show().
            if (frameLayout == null) {
                try {

                    frameLayout = new RelativeLayout(activity);
                    // The frame is 180dp, which is 360 px at density 2.0, leaving a margin around
                    // the 160 px image.
                    int wb = (int) (180 * density + 0.5f);
                    RelativeLayout.LayoutParams bparams = new RelativeLayout.LayoutParams(wb, wb);
                    frameLayout.setLayoutParams(bparams);
                    InputStream is = activity.getAssets().open(str10);
                    if(is == null) {AppLogger.logDebug(str11, str12);
                    } else {
                        Bitmap rbitmap = BitmapFactory.decodeStream(is);
                        BitmapDrawable rbitmapDrawable = new BitmapDrawable(rbitmap);
                        frameLayout.setBackground(rbitmapDrawable);
                        // bparams is the same object already set on frameLayout, so this rule
                        // still takes effect when the view is laid out.
                        bparams.addRule(RelativeLayout.CENTER_IN_PARENT);

                        // Views are attached only after the background is decoded. If opening or
                        // decoding throws, frameLayout has already been assigned, so this branch
                        // is not entered on later calls.
                        rootLayout.addView(frameLayout);
                        frameLayout.addView(imageView);
                    }


                } catch (Exception e) {
                     AppLogger.logDebug(str6, e.getMessage());
                }
            }
        } else {
            if (frameLayout == null) {
                // For other kinds the frame reuses the full-size params, and the image is centred
                // inside it by its own rule.
                frameLayout = new RelativeLayout(activity);
                frameLayout.setLayoutParams(params);
                rootLayout.addView(frameLayout);
                frameLayout.addView(imageView);
            }

        }

        if (popupWindow == null) {
            popupWindow = new PopupWindow(rootLayout,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        View decorView = activity.getWindow().findViewById(android.R.id.content); // The activity's content view.
        if (decorView != null) {
            // The popup is shown from a runnable posted to the content view rather than directly
            // here. When show() runs on the UI thread, the flags set below are already in place by
            // the time that runnable runs.
            decorView.post(new ShowPopupRunnable(this, decorView));
        }
        popupWindow.setFocusable(false); // Does not get the focus.
        popupWindow.setOutsideTouchable(false);
        // Because the popup is not touchable, it does not take touch events.
        popupWindow.setTouchable(false);
        frameLayout.startAnimation(fadeInAnimation);

        // The str13 kind decodes the image again on every call and rotates it around its centre,
        // one full turn every 900 ms, with no end.
        if (str13.equals(kind)) {
            try {

                InputStream inputStream = activity.getAssets().open(assetPath);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                imageView.setImageBitmap(bitmap);
                RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(900);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.INFINITE);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                imageView.startAnimation(rotateAnimation);


            } catch (Exception e) {
                AppLogger.logDebug(str14, str14+e.getMessage());
            }

        } else {
            try {
                // Every file in the asset folder becomes one frame.
                if (frameAnimation == null) {
                    frameAnimation = new AnimationDrawable();
                    String[] files = activity.getAssets().list(assetPath);
                    for (int i = 0; i < files.length; i++) {
                        InputStream inputStream = activity.getAssets().open(assetPath + File.separator + files[i]);
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        frameAnimation.addFrame(drawable, 30);
                    }
                    frameAnimation.setOneShot(false);
                    // The animation is set as the background rather than the image, so it fills
                    // the view's w by w bounds.
                    imageView.setBackgroundDrawable(frameAnimation);
                }
                AppLogger.logDebug(str, str9);
                frameAnimation.start();

            } catch (Exception e) {
                AppLogger.logDebug(str14, str14+e.getMessage());
            }

        }

    }

}
