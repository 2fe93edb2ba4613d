package galveRel.basFunction.slIconItem.nesEnclHyp;

import ByteStrings.StringDecoder;

import android.app.Activity;

import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.basFunction.slIconItem.loading.SplashView;
import galveRel.compositionQueue.device.envcheck.AppLogger;

public class progAssign {

    private static final String TAG = "progAssign";

    static SplashView tracker; // Shared with StartTask and StopTask

    /**
     * Starts the splash view on the UI thread of the current activity
     */
    public static void returnMacro()
    {
        Activity activity = flexibilityCo.getActivity();
        if(activity != null){
            activity.runOnUiThread(new StartTask(activity));
        }
    }
    /**
     * Stops the splash view on the UI thread of the current activity
     */
    public static void semanticsCle()
    {
        AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -87),
                StringDecoder.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
        Activity activity = flexibilityCo.getActivity();
        if(activity != null){
            activity.runOnUiThread(new StopTask(activity));
        }

    }


}
