/*
 * Popup controller variant that leaves nearly every lifecycle hook empty. Callers get one shared
 * instance through getInstance, which reads SingletonHolder. onLogFlush and constructorLisCo only
 * write verbose log lines, and constructorLisCo then reports false to its callback when one is
 * given.
 */
package galveRel.compositionQueue.symFramework;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


public class DefaultPopupController extends atomicCont {
	private static final String TAG =
			"galveRel.compositionQueue.symFramework.k2fqe3iqc";

	/**
	 * Each call returns the object held in SingletonHolder's static field, which is created when
	 * that class is initialized.
	 */
	public static DefaultPopupController getInstance() {
		return SingletonHolder.INSTANCE;
	}


    @Override
    public void onVisibilityChanged(Context context, boolean namespace) {

    }

    @Override
    public void onActivityReady(Activity activity) {

    }

    public void onReset() {

    }

	@Override
	public void onLogFlush() {
		// Replaces the base class's log line with this class's own TAG and message.
		AppLogger.logVerbose(TAG,
				StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -33));

	}

	@Override
	public void onActivityStarted(Activity activity) {

	}

	@Override
	public void onActivityAttached(Activity activity) {

    }

	@Override
	public void constructorLisCo(final Activity mActivity, final BooleanCallback booleanCallback) {
		AppLogger.logVerbose(TAG, StringDecoder.decodeLeadingKey((byte) -33, new byte[]{}, new byte[]{}));

		// A null callback is accepted: the log line is still written and nothing is reported.
		if(booleanCallback != null) {
			booleanCallback.constructorLisCo(false);
		}
	}

    @Override
    public void onProgressChanged(int i) {

    }

    @Override
    public void onActivityResultCode(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onPla(Context context) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityRestarted(Activity activity) {

    }
}
