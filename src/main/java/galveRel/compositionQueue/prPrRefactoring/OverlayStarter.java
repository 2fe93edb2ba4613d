package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;
import alleTix.procedureRefLoad.defaultRes.splitterHeaderOper;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

import app.ads.banner.BaseAdController;
import app.ads.banner.TaskListener;

/**
 * Runnable that completes overlay configuration:
 * <ul>
 *   <li>Resets the timer when {@link RemoteConfig} is not ready</li>
 *   <li>Marks {@link DelayedLoader#pendingDebugLoad}</li>
 *   <li>Captures current activity into {@link ModuleHub#currentActivity}</li>
 *   <li>Installs a shared {@link TaskListener} that calls
 *       {@link DelayedLoader#postAssign(boolean)} on success,
 *       {@link DelayedLoader#refreshOpti()} on error, and
 *       {@link DelayedLoader#postRefresh(boolean)} on cancel</li>
 *   <li>Lazily creates the overlay {@link android.widget.RelativeLayout} and
 *       attaches it to the activity content view</li>
 *   <li>Creates {@link DelayedLoader#layoutParams} and positions the layout at
 *       top or bottom based on {@link DelayedLoader#active}</li>
 *   <li>Binds every enabled module (or every module when the network type is
 *       {@code INPUT_STATE_TWO}) to the activity and attaches it to the overlay layout</li>
 * </ul>
 */
class OverlayStarter implements Runnable {

    @Override
    public void run() {
        if (!RemoteConfig.isReady()) {
            TimerGate.resetTimer();
        }

        DelayedLoader.pendingDebugLoad = true;
        endPriority.currentActivity = (splitterHeaderOper) taAssignmentCombo.getActivity();

        BaseAdController.setTracker(new TaskListener() {
            @Override
            public void onSuccess() {
                DelayedLoader.postAssign(true);
            }

            @Override
            public void onError() {
                DelayedLoader.refeOpti();
            }

            @Override
            public void onCancel() {
                DelayedLoader.postRefresh(true);
            }
        });

        if (BaseAdController.getRightLayout() == null) {
            BaseAdController.setSideLayout(new RelativeLayout(ModuleHub.currentActivity));
            if (!DelayedLoader.enabled) {
                DelayedLoader.enabled = true;
                ModuleHub.currentActivity.addContentView(BaseAdController.getRightLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }

        if (DelayedLoader.layoutParams == null) {
            DelayedLoader.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            DelayedLoader.layoutParams.addRule(14);
            DelayedLoader.layoutParams.addRule(DelayedLoader.active ? 10 : 12);

            AppLogger.logError(DelayedLoader.getDebugTag(),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + DelayedLoader.active);

            if (DelayedLoader.active) {
                BaseAdController.getRightLayout().setGravity(48);
            } else {
                BaseAdController.getRightLayout().setGravity(80);
            }

            for (BaseAdController key : ModuleHub.modules.values()) {
                if (key.isEnabled4() || ModuleHub.getNetworkType() == ConnectionState.INPUT_STATE_TWO) {
                    AppLogger.logError(DelayedLoader.getDebugTag(),
                            key.getAdKey() + StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));

                    key.bindActivity(ModuleHub.currentActivity);
                    try {
                        key.attachLayout(BaseAdController.getRightLayout(), DelayedLoader.layoutParams);
                    } catch (IllegalStateException e) {
                        AppLogger.logError(DelayedLoader.getDebugTag(),
                                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
                    }
                }
            }
        }
    }
}
