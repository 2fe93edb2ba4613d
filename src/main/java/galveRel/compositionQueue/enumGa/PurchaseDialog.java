/*
 * Shows a modal dialog offering two choices. The positive button exits the app through
 * ActivityStack, passing RemoteConfig.isRestartEnabled as the second argument; the negative button
 * only dismisses the dialog. The shared instance comes from PurchaseDialogHolder, so callers use
 * getInstance rather than constructing their own.
 */
package galveRel.compositionQueue.enumGa;

import ByteStrings.StringDecoder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.compositionQueue.resources.activitystack.ActivityStack;

public class PurchaseDialog {

    public static PurchaseDialog getInstance() {
        return PurchaseDialogHolder.INSTANCE;
    }

    /**
     * The context must be able to host a dialog, because it both builds the dialog and is captured
     * by the positive click handler to exit the app.
     */
    public void showDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(StringDecoder.decodeKeyFirst((byte) -114, new byte[]{}, new byte[]{}));
        builder.setPositiveButton(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -114, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityStack.getInstance().exitApp(context, RemoteConfig.isRestartEnabled());
            }
        });
        builder.setNegativeButton(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -114), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        // Without this, a back press or an outside tap would close the dialog and bypass both
        // buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
