/*
 * Base popup controller for activity events. Subclasses supply onPla, constructorLisCo and
 * onActivityAttached, and the other ActivityCallback hooks do nothing unless overridden.
 * onShowPopup inflates the popup layout and wires its outside area and close button to dismiss it.
 * It shows a focusable PopupWindow centred over a full-screen RelativeLayout that it adds to the
 * activity the first time. popupWindow and container are state shared across calls: the window
 * lives until it is dismissed, and the host layout lives as long as the controller.
 */
package galveRel.compositionQueue.symFramework;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import galveRel.compositionQueue.device.envcheck.ActivityCallback;
import galveRel.compositionQueue.device.envcheck.DeviceInfo;

public abstract class atomicCont implements ActivityCallback {

    private static final String TAG = "galveRel.compositionQueue.symFramework.atomicCont";

    static final int DEFAULT_TIMEOUT_MS = 4000;

    /**
     * Host layout that anchors the popup; created on the first show and reused afterwards.
     */
    RelativeLayout container;
    /**
     * Null before the first show and after each dismiss, so the next onShowPopup builds a new
     * window.
     */
    PopupWindow popupWindow;

    public static native void gcktihCplX55Z6OMVoYV();

    public static native boolean kylPuJ8VR(boolean flag);

    public void onActivityResultCode(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    public void onDismiss() {

    }

    public void onActivityStarted(Activity activity) {

    }

    public abstract void onPla(Context context);

    public void onActivityStopped(Activity activity) {

    }

    public void onProgressChanged(int progress) {

    }

    public void onVisibilityChanged(Context context, boolean visible) {

    }

    public void onActivityRestarted(Activity activity) {

    }

    public void onActivityResumed(Activity activity) {

    }

    public void onActivityDestroyed(Activity activity) {

    }

    public void onActivityCreated(Activity activity) {

    }

    public void onLogFlush() {
        AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) 73, new byte[]{}));
    }

    public void onActivityPostCreated(Activity activity) {

    }

    public void onActivityPaused(Activity activity) {

    }

    /**
     * Attaching only forwards the context to the subclass's onPla; the activity argument is not
     * used here.
     */
    public void onAttach(Context context, Activity activity) {
        this.onPla(context);
    }

    public void onActivityResult(Activity activity, Intent intent) {

    }

    /**
     * The result is exactly DeviceInfo.isNetworkAvailable(context).
     */
    public boolean checkPermission(Context context) {
        if (!DeviceInfo.isNetworkAvailable(context)) {
            return false;
        }

        return true;
    }

    public abstract void constructorLisCo(final Activity mActivity, final BooleanCallback booleanCallback);

    public abstract void onActivityAttached(Activity activity);

    /*
     * Shows the popup centred on the activity; the popup and its full-screen
     * host layout are created on first use.
     */
    public void onShowPopup(Activity activity) {
        AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) 73, new byte[]{}));

        // With no activity there is nothing to inflate into, so an error is logged and nothing is
        // shown.
        if (activity == null) {
            AppLogger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) 73, new byte[]{}));
            return;
        }

        // A fresh view is inflated on every call, but it is used only when no popup exists yet; an
        // existing popup keeps the view it was built with.
        final View popupView =
                activity.getLayoutInflater().inflate(TEXT_MODE_NONE.res.layout.popup, null);

        if (popupWindow == null) {
            ((RelativeLayout)popupView.findViewById(TEXT_MODE_NONE.res.id.outside))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing the field after dismissing makes the next show rebuild the
                            // window around a newly inflated view.
                            if(popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                        }
                    });

            ((Button)popupView.findViewById(TEXT_MODE_NONE.res.id.close))
                    .setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				    if(popupWindow != null) {
				        popupWindow.dismiss();
                        popupWindow = null;
                    }
				}
			});

        }

        if (popupWindow == null) {
            // Wraps its content in both directions; the final true makes the window focusable so
            // it takes input.
            popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        }

        if (container == null) {
            container = new RelativeLayout(activity);
            // -1 is MATCH_PARENT in both directions, so the host layer covers the whole content
            // area.
            activity.addContentView(container, new ViewGroup.LayoutParams(-1, -1));
        }

        // Touches outside the window are not delivered to it; dismissing by tap goes through the
        // layout's own outside view and close button.
        popupWindow.setOutsideTouchable(false);
        // Centred on the host layout with no offset.
        popupWindow.showAtLocation(container, Gravity.CENTER, 0, 0);
    }

}
