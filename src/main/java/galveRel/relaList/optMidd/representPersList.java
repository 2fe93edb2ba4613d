package galveRel.relaList.optMidd;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;

import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.basFunction.slIconItem.share.ShareHelper;
import galveRel.basFunction.slIconItem.share.ShareState;

public class representPersList {

    private static final String TAG = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -86);
    private static final int POST_DELAY_MS = 50;
    public static final int STATUS_CODE_OK = 1;
    public static final int STATUS_CODE_ERROR = 2;

    static int pendingCount = 0;
    static String pendingKey = "";
    static String pendingValue = "";
    static String positiveButtonText = "";

    private static final int DIALOG_REQUEST_CODE = 101;

    private static final int DIALOG_REQUEST_CODE_ALT = 102;

    public static void initialize(Activity activit) {
        AppLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) -86, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -86));

        ShareState.setCallback(new PersListEventBridge());

        ShareHelper.init(activit);
        optionConBest(deCursorPop.signalPart());
        orCust(deCursorPop.proceduralQualified());
    }

    private static void showToast(final String action) {
        showAlertDialog(action, new NoOpClickListener());
    }

    public static void resume(final Activity activit) {
        AppLogger.logVerbose(TAG, StringDecoder.decodeKeyFirst((byte) -86, new byte[]{}, new byte[]{}));
        ShareHelper.onActivityAttached(activit);
    }

    // 延迟后切到主线程执行
    private static void postToActivity(final Runnable appEvent) {
        Activity activity = taAssignmentCombo.getActivity();
        if (activity == null) {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -86, new byte[]{}));
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new UiThreadRunnable(activity, appEvent), POST_DELAY_MS);
    }

    public static void fiException(final String text) {
        postToActivity(new FiExceptionRunnable(text));
    }

    public static void pause(final Activity activit) {
        AppLogger.logVerbose(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -86, new byte[]{}));
        ShareHelper.onShareComplete(activit);
    }

    public static void instEqContainment(final String text) {
        postToActivity(new InstEqContainmentRunnable(text));
    }

    static void postIfActive(final Runnable runnable) {
        runIfActivityPresent(runnable);
    }

    static void runNativeTexture() {
        texParameter();
    }

    @SuppressLint("NamingConventionWarning")
    static native void loIdeCl(String action, int errCode, String errMsg);

    @SuppressLint("NamingConventionWarning")
    private static native void texParameter();

    private static void runIfActivityPresent(final Runnable runnable) {
        if (taAssignmentCombo.getActivity() != null) {
            taAssignmentCombo.postRunnable(runnable);
        }
    }

    public static void optionConBest(final String filePath) {
        postToActivity(new OptionConBestRunnable(filePath));
    }

    public static void orCust(final String imagePath) {
        postToActivity(new OrCustRunnable(imagePath));
    }

    public static void pointerDire() {
        AppLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -86, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) -86, new byte[]{}, new byte[]{}));
        if (!ShareHelper.launchShare()) {
            return;
        }
        runIfActivityPresent(new NativeTextureRunnable());
    }

    public static void seqRetHardware(final String text) {
        postToActivity(new SeqRetHardwareRunnable(text));
    }

    private static void showAlertDialog(final String message, final DialogInterface.OnClickListener listener) {
        AppLogger.logDebug(TAG,
                StringDecoder.decodeKeyFirst((byte) -86, new byte[]{}, new byte[]{}));
        final Activity activity = taAssignmentCombo.getActivity();
        if (activity == null) {
            AppLogger.logDebug(TAG,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -86, new byte[]{}));
            return;
        }
        Dialog alert = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, listener)
                .create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

}
