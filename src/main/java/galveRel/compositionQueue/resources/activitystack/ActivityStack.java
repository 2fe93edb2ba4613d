package galveRel.compositionQueue.resources.activitystack;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * Activity management stack.
 */
@SuppressLint("NamingConventionWarning")
public final class ActivityStack {

    private static final String TAG = StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 106);
    private static Stack<Activity> activities = new Stack<>();
    private Set<ExitListener> listeners = new LinkedHashSet<>();

    /**
     * Instantiates a new activity stack.
     */
    ActivityStack() {
    }

    /**
     * Finish activity.
     *
     * @param activity the activity
     */
    public void finishActivity(Activity activity) {
        if (null != activity) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * Finish all of clazz.
     *
     * @param clazz the clazz
     */
    public void finishAllOfClass(Class<?> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (true == activity.getClass().equals(clazz)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Gets an iterator over the running app processes.
     *
     * @return the iterator, or null if there are none
     */
    private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context context) {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (null != processes && !processes.isEmpty()) {
            return processes.iterator();
        } else {
            return null;
        }
    }

    /**
     * Gets the single instance of ActivityStack.
     *
     * @return single instance of ActivityStack
     */
    public static ActivityStack getInstance() {
        return ActivityManagerHolder.instance;
    }

    /**
     * Gets the ids of the running processes named after this package.
     */
    private static List<Integer> getProcessIds(Context context) {
        List<Integer> processIds = new ArrayList<>();
        Iterator<ActivityManager.RunningAppProcessInfo> itr = getRunningProcesses(context);
        if (null != itr) {
            String pkgName = context.getPackageName();
            while (itr.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = itr.next();
                if (info.processName.equals(pkgName)) {
                    processIds.add(info.pid);
                }
            }
        }
        return processIds;
    }

    /**
     * Exit app.<br>
     * Unless keepProc is set, finishes all activities, notifies the listeners and kills
     * the app's processes; otherwise finishes all activities and removes their tasks.
     */
    public void exitApp(Context context, boolean keepProc) {
        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, (byte) 106, new byte[]{}));
        boolean neverFinish = keepProc;
        if (false == neverFinish) {
            try {
                finishAll();
                notifyExitListeners();
                List<Integer> pids = getProcessIds(context);
                for (int pid : pids) {
                    if (0 != pid) {
                        android.os.Process.killProcess(pid);
                    }
                }
                AppLogger.logDebug(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 106));
                System.exit(0);
            } catch (Exception e) {
                AppLogger.logDebug(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 106), e.getMessage());
                System.exit(-1);
            }
        } else {
            try {
                finishAllAndRemoveTasks();
                AppLogger.logDebug(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 106));
            } catch (Exception e) {
                AppLogger.logDebug(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 106), e.getMessage());
            }
        }
    }

    /**
     * Finish all activities and remove their tasks, falling back to a plain finish.
     */
    public void finishAllAndRemoveTasks() {
        AppLogger.logDebug(TAG,
                StringDecoder.decodeString(new byte[]{},
                new byte[]{}, (byte) 106));
        List<Activity> newList = new ArrayList<>(activities);
        for (Activity activity : newList) {
            if (null != activity && !activity.isFinishing()) {
                try {
                    activity.finishAndRemoveTask();
                } catch (Exception e) {
                    try {
                        activity.finish();
                    } catch (Exception e1) {
                        AppLogger.logError(TAG,
                                StringDecoder.decode(new byte[]{}, (byte) 106, new byte[]{})
                                + activity.getClass().getName(), e1);
                    }
                }
            }
        }
        activities.clear();
    }

    /**
     * Remove activity.
     *
     * @param activity the activity
     */
    public void removeActivity(Activity activity) {
        if (null != activity) {
            activities.remove(activity);
        }
    }

    /**
     * Clear the keep-screen-on flag on all activities.
     */
    public void clearKeepScreenOn() {
        try {
            for (Activity activity : activities) {
                activity.runOnUiThread(new ClearFlagRunnable(this, activity));
            }
        } catch (Throwable tb) {
            AppLogger.logWarn(TAG, tb.getMessage());
        }
    }

    /**
     * Set the keep-screen-on flag on all activities.
     */
    public void addKeepScreenOn() {
        try {
            for (Activity activity : activities) {
                activity.runOnUiThread(new AddFlagRunnable(this, activity));
            }
        } catch (Throwable tb) {
            AppLogger.logWarn(TAG, tb.getMessage());
        }
    }

    /**
     * Finish all.
     */
    public void finishAll() {
        AppLogger.logDebug(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 106));
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Find the counts of activities.
     *
     * @return the int
     */
    public int getActivityCount() {
        return activities.size();
    }

    /**
     * Notify exit listeners.
     */
    public void notifyExitListeners() {
        AppLogger.logDebug(StringDecoder.decodeText((byte) 106, new byte[]{}, new byte[]{}));
        for (ExitListener listener : listeners) {
            listener.onExit();
        }
    }

    /**
     * Finish all except the activities with clazz
     *
     * @param clazz the clazz
     */
    public void finishOthers(Class<?> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (false == activity.getClass().equals(clazz)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Adds the listener.
     *
     * @param listener the listener
     */
    public void addListener(ExitListener listener) {
        listeners.add(listener);
    }

    /**
     * Find activity.
     *
     * @param clazz the clazz
     * @return the activity
     */
    public Activity findActivity(Class<?> clazz) {
        for (Activity activity : activities) {
            if (true == activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Gets the top activity.
     *
     * @return the top activity
     */
    public Activity getTopActivity() {
        if (true == activities.isEmpty()) {
            return null;
        } else {
            return activities.lastElement();
        }
    }

    public void finishCurrent() {
        finishActivity(getTopActivity());
    }

    public void addActivity(Activity activity) {
        if (null != activity) {
            activities.add(activity);
        }
    }

}
