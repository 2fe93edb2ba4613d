package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;


public class funPers {

    static int selectedIndex;
    static boolean buildPending = true;
    static View inputView;
    static AlertDialog.Builder dialogBuilder;

    static void prepareDialog() {
        createDialog();
    }

    private static void createDialog() {
        if (false == buildPending) {
            return;
        }
        String tag = funPers.class.getName();
        String message = StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -43);
        AppLogger.logDebug(tag, message);
        dialogBuilder = new AlertDialog.Builder(flexibilityCo.getActivity());
        buildPending = false;
        dialogBuilder.setCancelable(false);
    }

    static void sendDimensions(int width, int height) {
        String tag = funPers.class.getName();
        String message = StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -43, new byte[]{}) + String.valueOf(width) + StringDecoder.INPUT_STATE_IDLE((byte) -43, new byte[]{}, new byte[]{}) + String.valueOf(height);
        AppLogger.logDebug(tag, message);
        flexibilityCo.dispatch(new SendDimensionsTask(width, height));
    }

    public static void setupDialog(String key) {
        Activity activity = flexibilityCo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DialogSetupTask(key));
    }

    // Implemented in the native library
    @SuppressLint("NamingConventionWarning")
    static native void communicationTarg(int x, int y);

    public static void setValue(int value) {
        flexibilityCo.dispatch(new SetValueTask(value));
    }

    public static void showMessage(String message) {
        Activity activity = flexibilityCo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new MessageDialogTask(message));
    }

    public static void showNeutral(String key) {
        Activity activity = flexibilityCo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new NeutralDialogTask(key));
    }

    public static void updateTitle(String title) {
        Activity activity = flexibilityCo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TitleUpdateTask(title));
    }

    public static String getInputText() {
        if (inputView != null) {
            String text = ((EditText)inputView).getText().toString();
            AppLogger.logDebug(funPers.class.getName(), StringDecoder.INPUT_STATE_IDLE((byte) -43, new byte[]{}, new byte[]{}) + text);
            return text;
        }
        return "";
    }

    public static void showInfo(final String info) {
        Activity activity = flexibilityCo.getActivity();
        if (activity == null) {
            return;
        }
        if (inputView == null) {
            showPendingDialog();
        }
        activity.runOnUiThread(new SetTextTask(info));
    }

    public static void resetInput(boolean success) {
        if (true == success) {
            String tag = funPers.class.getName();
            String message = StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -43, new byte[]{}) + success;
            AppLogger.logDebug(tag, message);
            inputView = null;
            showPendingDialog();
        }
    }

    public static void saveDisk() {
        Activity activity = flexibilityCo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ShowDialogTask());
    }

    public static void showNotice(String message) {
        Activity activity = flexibilityCo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new PositiveDialogTask(message));
    }

    private static void showPendingDialog() {
        Activity activity = flexibilityCo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new InputDialogSetupTask());
    }
}
