package galveRel.compositionQueue.resources.activitystack;

import ByteStrings.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * The Class MessageHelper.
 */
public class MessageHelper {

    /**
     * Instantiates a new message helper.
     */
    MessageHelper() {
    }

    /**
     * Show long toast.
     *
     * @param message the message
     */
    public static void showLongToast(String message) {
        try {
            showLongToast(ActivityStack.getInstance().getTopActivity(), message);
        } catch (Exception e) {
        }
    }

    /**
     * Show short toast.
     *
     * @param message the message
     */
    public static void showShortToast(String message) {
        try {
            showShortToast(ActivityStack.getInstance().getTopActivity(), message);
        } catch (Exception e) {
        }
    }

    /**
     * Show long toast.
     *
     * @param context the context
     * @param message the message
     */
    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Show short toast.
     *
     * @param context the context
     * @param message the message
     */
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gets the single instance of MessageHelper.
     *
     * @return single instance of MessageHelper
     */
    public static MessageHelper getInstance() {
        return MessageHelperHolder.instance;
    }

    /**
     * Show exit dialog.
     *
     * @param context the context
     * @param exit    passed on to ActivityStack#exitApp as whether the process is kept
     */
    public void showExitDialog(Context context, boolean exit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(context.getApplicationInfo().icon);
        builder.setTitle(context.getApplicationInfo().labelRes);
        builder.setMessage(StringDecoder.decode(new byte[]{}, (byte) -1, new byte[]{}));
        builder.setCancelable(false);

        builder.setNegativeButton(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -1), new DismissClickListener(this));
        builder.setPositiveButton(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -1), new ExitClickListener(this, context, exit));

        builder.create();
        builder.show();
    }


}
