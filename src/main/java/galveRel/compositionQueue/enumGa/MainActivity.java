/*
 * Runs the app's main screen and drives lifecycle work through TaskScheduler and a few static
 * helpers. In each of onStart, onResume, onPause, onStop and onRestart the code checks
 * TaskScheduler.isQueueEmpty(): when the queue is empty it calls the matching helper directly,
 * otherwise it posts a task object built around this activity. onCreate records a chain of
 * trackEvent checkpoints around each setup step and ends by queuing the startup tasks. The back
 * key is intercepted to show a purchase dialog, and onDestroy always ends with the process being
 * killed.
 */
package galveRel.compositionQueue.enumGa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import alleTix.procedureRefLoad.defaultRes.splitterHeaderOper;
import alleTix.procedureRefLoad.defaultRes.taAssignmentCombo;

import galveRel.basFunction.slIconItem.attribution.AnalyticsHelper;
import galveRel.basFunction.slIconItem.chaPortCont.EventReporter;
import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.basFunction.slIconItem.scheduling.TaskScheduler;
import galveRel.compositionQueue.resources.activitystack.ActivityStack;
import galveRel.compositionQueue.prPrRefactoring.biAssignText;
import galveRel.relaList.optMidd.representPersList;
import galveRel.relaList.serFractal.derFile;

import app.ads.banner.BaseAdController;

public class MainActivity extends splitterHeaderOper {

    private static final String TAG = StringDecoder.decodeLeading((byte) 46,
            new byte[]{},
            new byte[]{}
    );

    /**
     * Read only in onRestart, where true skips everything after clearing stopped; no code in this
     * class sets it.
     */
    boolean skipRestart = false;
    /**
     * Set true in onStop and cleared at the start of onRestart, so it is true only between those
     * two callbacks.
     */
    boolean stopped = false;
    boolean inForeground = false;

    /**
     * Called from onStop when the scheduler queue is empty, as the direct counterpart of posting
     * ResetTask.
     */
    final void resumeAllTasks() {
        AppLogger.logVerbose(TAG, StringDecoder.decodeMiddle(
                new byte[]{},
                (byte) 46,
                new byte[]{}
        ));
        biAssignText.suspendAll();
        poinParameterOve.noopHook();
    }

    // Kills every other process of the app, then this one.
    private void killApp() {
        // Any exception from the process lookup or the kill loop is swallowed, so the final kill
        // of this process still runs.
        try {
            ActivityManager am = getSystemService(ActivityManager.class);
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                // Skips the current pid so this process is not killed before the loop finishes.
                if (info.pid != android.os.Process.myPid()) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        } catch (Exception ignored) {}
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Called from onRestart when the scheduler queue is empty; exceptions are logged with their
     * message instead of propagating into the lifecycle callback.
     */
    final void verifyConnection() {
        try {
            AppLogger.logVerbose(TAG, StringDecoder.decodeLeading(
                    (byte) 46,
                    new byte[]{},
                    new byte[]{}
            ));
            biAssignText.isConnected(taAssignmentCombo.getActivity());
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }
    }

    /**
     * Queues two tasks in order: FileCheckTask through the priority call with 1, then StartupTask
     * with 40 and both flags true. onCreate calls this near its end, after the listener and window
     * setup.
     */
    public void scheduleStartup() {
        TaskScheduler.postWithPriority(new FileCheckTask(this), 1);
        TaskScheduler.post(new StartupTask(this), 40, true, true);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down half of a back press reports and may show the dialog, so one press
        // triggers it once rather than twice.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            String tag = MainActivity.TAG;
            AppLogger.logInfo(tag, StringDecoder.decodeTrailing(
                    new byte[]{},
                    new byte[]{},
                    (byte) 46
            ));
            // Without a purchase, the PurchaseDialog singleton is shown on every back press; with
            // one, only a different event is tracked.
            if (!RemoteConfig.hasPurchase()) {
                EventReporter.getInstance().trackEvent(getApplicationContext(), tag, StringDecoder.decodeLeading(
                        (byte) 46,
                        new byte[]{},
                        new byte[]{}
                ));
                PurchaseDialog.getInstance().showDialog(this);
            } else {
                EventReporter.getInstance().trackEvent(getApplicationContext(), tag, StringDecoder.decodeMiddle(
                        new byte[]{},
                        (byte) 46,
                        new byte[]{}
                ));
            }
        }
        // Back key events, both down and up, return false without reaching super, so the default
        // back handling never runs; every other key goes through the normal dispatch.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK ? false : super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper gets the result first; super sees it only when the helper returns false.
        if (!poinParameterOve.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AppLogger.logVerbose(TAG, StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ));
        // This checkpoint is recorded before super.onCreate, so it is logged even if the
        // superclass setup throws.
        EventReporter.getInstance().trackEvent(getApplicationContext(), StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decodeMiddle(
                new byte[]{},
                (byte) 46,
                new byte[]{}
        ));

        super.onCreate(savedInstanceState);

        EventReporter.getInstance().trackEvent(getApplicationContext(), StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decodeTrailing(
                new byte[]{},
                new byte[]{},
                (byte) 46
        ));

        // Catching Throwable keeps a failure in the analytics call from aborting onCreate; only
        // the message is logged.
        try {
            AnalyticsHelper.onResume(this);
        } catch (Throwable e) {
            AppLogger.logError(TAG, StringDecoder.decodeTrailing(
                    new byte[]{},
                    new byte[]{},
                    (byte) 46
            ) + e.getMessage());
        }

        // Receives the activity itself, after super.onCreate has run.
        derFile.startWith(this);

        EventReporter.getInstance().trackEvent(getApplicationContext(), StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ));

        getWindow().setBackgroundDrawableResource(android.R.color.black);
        EventReporter.getInstance().trackEvent(getApplicationContext(), StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decodeTrailing(
                new byte[]{},
                new byte[]{},
                (byte) 46
        ));

        EventReporter.getInstance().trackEvent(getApplicationContext(), StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decodeMiddle(
                new byte[]{},
                (byte) 46,
                new byte[]{}
        ));
        // The listener is installed before scheduleStartup, so it is already in place when the
        // queued startup tasks run.
        taAssignmentCombo.setListener(new DerFileLogger());
        EventReporter.getInstance().trackEvent(getApplicationContext(), StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decodeTrailing(
                new byte[]{},
                new byte[]{},
                (byte) 46
        ));

        EventReporter.getInstance().trackEvent(getApplicationContext(), StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decodeTrailing(
                new byte[]{},
                new byte[]{},
                (byte) 46
        ));
        scheduleStartup();

        EventReporter.getInstance().trackEvent(getApplicationContext(), StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decodeMiddle(
                new byte[]{},
                (byte) 46,
                new byte[]{}
        ));

        EventReporter.getInstance().trackEvent(getApplicationContext(), StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decodeTrailing(
                new byte[]{},
                new byte[]{},
                (byte) 46
        ));
        AppLogger.logVerbose(TAG, StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ));

    }

    @Override
    protected void onDestroy() {

        AppLogger.logVerbose(TAG, StringDecoder.decodeTrailing(
                new byte[]{},
                new byte[]{},
                (byte) 46
        ));
        // Both disconnect calls run after super.onDestroy and before the process is killed, since
        // nothing after the kill executes.
        super.onDestroy();

        biAssignText.disconnect();

        poinParameterOve.disconnect();

        // Either branch ends the process. When the flag is false, every other process of the app
        // is killed first. When it is true, exit listeners are notified and only the current
        // process is killed.
        boolean safeExit = RemoteConfig.isSafeExit();
        if (!safeExit) {
            killApp();
        } else {
            ActivityStack.getInstance().notifyExitListeners();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls return the newest one rather than
        // the launch intent.
        setIntent(intent);
    }

    @Override
    protected void onPause() {

        super.onPause();
        String tag = MainActivity.TAG;
        AppLogger.logVerbose(tag, StringDecoder.decodeTrailing(
                new byte[]{},
                new byte[]{},
                (byte) 46
        ));
        // With an empty queue the restart call runs immediately. Otherwise ShutdownTask is posted
        // with 1010 and false.
        if (TaskScheduler.isQueueEmpty()) {
            AppLogger.logVerbose(tag, StringDecoder.decodeLeading(
                    (byte) 46,
                    new byte[]{},
                    new byte[]{}
            ));
            biAssignText.restartAll();
        } else {
            AppLogger.logVerbose(tag, StringDecoder.decodeMiddle(
                    new byte[]{},
                    (byte) 46,
                    new byte[]{}
            ));
            TaskScheduler.postWithFlag(new ShutdownTask(this), 1010, false);
        }

        // Each helper call has its own Throwable catch, so a failure in the analytics block does
        // not prevent openPanel from running.
        try {
            AnalyticsHelper.onActivityDestroyed(this);
            representPersList.resume(this);
        } catch (Throwable e) {
            AppLogger.logError(TAG, StringDecoder.decodeMiddle(
                    new byte[]{},
                    (byte) 46,
                    new byte[]{}
            ) + e.getMessage());
        }

        try {
            derFile.openPanel();
        } catch (Throwable e) {
            AppLogger.logError(TAG, StringDecoder.decodeMiddle(
                    new byte[]{},
                    (byte) 46,
                    new byte[]{}
            ) + e.getMessage());
        }

    }

    @Override
    protected void onRestart() {

        super.onRestart();
        AppLogger.logInfo(TAG, StringDecoder.decodeTrailing(
                new byte[]{},
                new byte[]{},
                (byte) 46
        ));
        // Cleared before the skipRestart check, so the flag resets even when the rest of the
        // method is skipped.
        this.stopped = false;

        if (this.skipRestart) {
            return;
        }

        // Runs only when skipRestart is false, and before the queue check, so it happens on both
        // branches below.
        derFile.raiseFlaCa(StringDecoder.decodeMiddle(
                new byte[]{},
                (byte) 46,
                new byte[]{}
        ), null);

        if (TaskScheduler.isQueueEmpty()) {
            verifyConnection();
        } else {
            // Posted with 45, false, true; the other lifecycle tasks use their own numbers with
            // the same call.
            TaskScheduler.post(new RestartTask(this), 45, false, true);
        }

    }

    @Override
    protected void onResume() {

        super.onResume();
        AppLogger.logVerbose(TAG, StringDecoder.decodeLeading(
                (byte) 46,
                new byte[]{},
                new byte[]{}
        ));
        // Mirrors onStart and onRestart: with an empty queue the helper runs now, otherwise
        // InitTask is posted with 80.
        if (TaskScheduler.isQueueEmpty()) {
            biAssignText.resumeAll();
        } else {
            TaskScheduler.post(new InitTask(this), 80, false, true);
        }

        try {
            AnalyticsHelper.onActivityStarted(this);
            representPersList.pause(this);
        } catch (Throwable e) {
            AppLogger.logError(TAG, StringDecoder.decodeMiddle(
                    new byte[]{},
                    (byte) 46,
                    new byte[]{}
            ) + e.getMessage());
        }

        // Kept in a separate try from the analytics calls, so one failing does not skip the other.
        try {
            derFile.refreshOnUi();
        } catch (Throwable e) {
            AppLogger.logError(TAG, StringDecoder.decodeMiddle(
                    new byte[]{},
                    (byte) 46,
                    new byte[]{}
            ) + e.getMessage());
        }

    }

    @Override
    protected void onStart() {

        AppLogger.logVerbose(TAG, StringDecoder.decodeTrailing(
                new byte[]{},
                new byte[]{},
                (byte) 46
        ));
        super.onStart();
        // With an empty queue, stopAll and ping run here in that order. Otherwise StateResetTask
        // is posted with 60 and runs both later.
        if (TaskScheduler.isQueueEmpty()) {
            biAssignText.stopAll();
            poinParameterOve.ping();
        } else {
            TaskScheduler.post(new StateResetTask(this), 60, false, true);
        }

    }

    @Override
    protected void onStop() {

        AppLogger.logVerbose(TAG, StringDecoder.decodeMiddle(
                new byte[]{},
                (byte) 46,
                new byte[]{}
        ));
        super.onStop();

        this.stopped = true;

        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // VerifyTask runs there about 200 ms after onStop.
        Handler handler = new Handler();
        handler.postDelayed(new VerifyTask(this), 200);

        // Follows the same queue check as the other callbacks. A busy queue defers the work to
        // ResetTask, posted with 2000 and false.
        if (TaskScheduler.isQueueEmpty()) {
            resumeAllTasks();
        } else {
            TaskScheduler.postWithFlag(new ResetTask(this), 2000, false);
        }

    }

    /**
     * Three steps run in order: initRepresentPers, the overlay draw, then the current wall-clock
     * time in milliseconds stored in BaseAdController as the last shown time.
     */
    protected void screenMiddRand() {
        AppLogger.logVerbose(TAG, StringDecoder.decodeTrailing(
                new byte[]{},
                new byte[]{},
                (byte) 46
        ));
        initRepresentPers();
        poinParameterOve.drawOverlay(this);
        BaseAdController.setLastShownTime(System.currentTimeMillis());
    }

    /**
     * Protected and separate so a subclass can change the initialization that screenMiddRand
     * triggers.
     */
    protected void initRepresentPers() {
        representPersList.initialize(this);
    }

}
