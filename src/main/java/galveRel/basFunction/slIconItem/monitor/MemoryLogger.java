/*
 * Records memory statistics of the current app process as tab-separated lines and writes them in
 * batches to a file in the app's external files directory. startMonitoring sets the static
 * monitoringEnabled flag and starts LogFlushThread. recordProcessStats appends lines to the static
 * pendingLines list under the class lock, and the flush thread drains that list into writeLog,
 * which opens the shared logStream on first use. stopMonitoring clears running, which ends the
 * flush loop, and closes the stream. Most methods catch exceptions and log them through AppLogger
 * rather than throwing.
 */
package galveRel.basFunction.slIconItem.monitor;

import ByteStrings.StringDecoder;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.Process;

import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.compositionQueue.device.envcheck.AppLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class MemoryLogger {

    private final static String TAG = "";

    // Whether memory monitoring is switched on
    static boolean monitoringEnabled;

    // Cleared by stopMonitoring
    static boolean running = true;

    /**
     * Created with a header line by the first recordProcessStats call and drained by
     * LogFlushThread; both touch it only while holding the MemoryLogger class lock.
     */
    public static List<String> pendingLines;

    /**
     * Opened by writeLog on its first successful write and kept open for all later writes until
     * closeLogStream runs.
     */
    public static FileOutputStream logStream;

    static String getTag() {
        return TAG;
    }

    static boolean isRunning() {
        return running;
    }

    /**
     * Closes the stream only if one was opened; a failure while closing is only logged.
     */
    public static void closeLogStream() {
        if (logStream != null) {
            try {
                logStream.close();
            } catch (Exception e) {
                AppLogger.logError(TAG, e.getMessage());
            }
        }
    }

    /**
     * Finds the current process among the running app processes by matching its pid, then formats
     * that process's total PSS. Returns an empty string if the process is not listed or any step
     * throws.
     */
    public static String getMemoryUsage(Context context) {

        String usage = "";

        try {

            int pid = Process.myPid();

            ActivityManager actManager = context.getSystemService(ActivityManager.class);

            List<ActivityManager.RunningAppProcessInfo> procInfo = actManager.getRunningAppProcesses();

            for (ActivityManager.RunningAppProcessInfo info : procInfo) {

                if (info.pid == pid) {

                    int[] ids = new int[1];
                    ids[0] = pid;

                    Debug.MemoryInfo[] memInfos = actManager.getProcessMemoryInfo(ids);
                    // getTotalPss reports kilobytes, so multiplying by 1024 gives bytes; for
                    // example, 2048 KB becomes 2097152 bytes before formatBytes formats it.
                    usage = deCursorPop.formatBytes(memInfos[0].getTotalPss() * 1024);
                }
            }

        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }

        return usage;
    }

    /**
     * Sets monitoringEnabled on each call by comparing two decoded strings, then always starts a
     * flush thread. A keep-alive thread starts only when monitoring is enabled; otherwise the
     * flush thread's loop condition fails at once and that thread ends without writing.
     */
    public static void startMonitoring(Activity activity) {

        monitoringEnabled = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -38)
                .equals(deCursorPop.conOpeMos(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -38, new byte[]{})));

        // The flag must already be set at this point, because the new thread's loop reads it on
        // entry; every call starts one more flush thread.
        new LogFlushThread(activity).start();

        if (monitoringEnabled) {
            new KeepAliveThread(activity).start();
        }
    }

    /**
     * Lifecycle entry point that only starts monitoring for the given activity.
     */
    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        startMonitoring(activity);
    }

    /**
     * Clearing running makes the flush loop exit after its current pass; the log file is closed
     * after that.
     */
    public static void stopMonitoring() {
        running = false;
        closeLogStream();
    }

    /**
     * Writes only when the external storage state equals a decoded value. On the first such write
     * it creates the app's external files directory if needed and opens a file named from the
     * current date plus a decoded suffix. Every error is logged and swallowed, so callers never
     * see a failure.
     */
    public static void writeLog(Context context, String data) {

        try {

            String state = Environment.getExternalStorageState();
            if (state.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -38))) {

                if (logStream == null) {

                    File dir = context.getExternalFilesDir(null);

                    // Create the app's external files folder if missing
                    if (!dir.exists()) dir.mkdirs();

                    String fileName = deCursorPop.getCurrentDate()
                            + StringDecoder.decodeSeedFirst((byte) -38, new byte[]{}, new byte[]{});
                    logStream = new FileOutputStream(dir.getCanonicalPath() + File.separator + fileName);
                }

                if (logStream != null) {
                    AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -38) + data);
                    // String.getBytes with no argument uses the platform default charset, which is
                    // UTF-8 on Android.
                    logStream.write(data.getBytes());
                }
            }

        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }
    }

    /**
     * Appends one tab-separated line for the current process with the date, device model, an
     * identifier, process name, pid, the caller's type, uid, device and free memory, this
     * process's memory, and the caller's message. As a static synchronized method it holds the
     * same class lock that LogFlushThread takes while draining.
     */
    public static synchronized void recordProcessStats(Context context, String processType, String errorMessage) {

        try {

            int pid = Process.myPid();

            String processName = "";
            String memUsage = "";
            int uid = 0;

            ActivityManager actManager = context.getSystemService(ActivityManager.class);

            List<ActivityManager.RunningAppProcessInfo> procInfo = actManager.getRunningAppProcesses();

            for (ActivityManager.RunningAppProcessInfo info : procInfo) {

                if (info.pid == pid) {

                    processName = info.processName;

                    int[] ids = new int[1];
                    ids[0] = pid;

                    Debug.MemoryInfo[] memInfos = actManager.getProcessMemoryInfo(ids);
                    memUsage = deCursorPop.formatBytes(memInfos[0].getTotalPss() * 1024);

                    uid = info.uid;

                    // readMemoryStats returns a two-element array, so both entries normally fill
                    // deviceMem and freeMem.
                    String[] memsAvailable = readMemoryStats(context);

                    String deviceMem = "";
                    String freeMem = "";

                    if (memsAvailable != null && memsAvailable.length == 2) {
                        deviceMem = memsAvailable[0];
                        freeMem = memsAvailable[1];
                    }

                    // Strip or convert the unit suffix of the formatted size
                    if (memUsage.contains(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -38, new byte[]{}))) {
                        memUsage = memUsage.replaceAll(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -38, new byte[]{}), "");
                    }
                    else if (memUsage.contains(StringDecoder.decodeSeedFirst((byte) -38, new byte[]{}, new byte[]{}))) {
                        String memory = memUsage.replaceAll(StringDecoder.decodeSeedFirst((byte) -38, new byte[]{}, new byte[]{}), "");
                        // The text left after removing the suffix must be a whole number;
                        // otherwise Integer.valueOf throws, the outer catch logs the error, and no
                        // line is recorded for this call.
                        memUsage = "" + Integer.valueOf(memory) * 1024;
                    }
                    else if (memUsage.contains(StringDecoder.decodeSeedFirst((byte) -38, new byte[]{}, new byte[]{}))) {
                        String memory = memUsage.replaceAll(StringDecoder.decodeSeedFirst((byte) -38, new byte[]{}, new byte[]{}), "");
                        memUsage = "" + Float.valueOf(memory) / 1024.0F;
                    }

                    // First call writes the header line
                    if (pendingLines == null) {
                        String loggingHeader = StringDecoder.decodeSeedFirst((byte) -38, new byte[]{}, new byte[]{});
                        pendingLines = new ArrayList<>();
                        pendingLines.add(loggingHeader);
                    }

                    String output1 = deCursorPop.getCurrentDate() + "\t" +
                                    Build.MODEL + "\t" +
                                    deCursorPop.identifierCreaLaser() + "\t" +
                                    processName + "\t" +
                                    pid + "\t" +
                                    processType + "\t" +
                                    uid + "\t" +
                                    deviceMem + "\t" +
                                    freeMem + "\t" +
                                    memUsage + "\t" +
                                    errorMessage + "\n";

                    // Lines stay in memory until LogFlushThread drains them into the file.
                    if (pendingLines != null) pendingLines.add(output1);
                }
            }

        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }
    }

    /**
     * Returns formatted total device memory, read from the first line of a file at a decoded path,
     * and formatted available memory from ActivityManager. If the file read fails, total memory
     * stays 0 and is still formatted, so both entries are filled.
     */
    public static String[] readMemoryStats(Context context) {

        String[] memsAvailable = {"", ""};

        ActivityManager actManager = context.getSystemService(ActivityManager.class);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);

        long availMem = memInfo.availMem;
        String path = StringDecoder.decodeSeedFirst((byte) -38, new byte[]{}, new byte[]{});
        long devMem = 0;

        try {

            FileReader freader = new FileReader(path);
            BufferedReader nbreader = new BufferedReader(freader, 8192);

            String load = nbreader.readLine();
            String[] parts = load.split(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -38, new byte[]{}));
            // The second token is treated as kilobytes and converted to bytes in a long; a token
            // of 3906250 gives 4000000000, which would overflow an int but fits here.
            devMem = Long.parseLong(parts[1]) * 1024;

            nbreader.close();

        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }

        memsAvailable[0] = deCursorPop.formatBytes(devMem);
        memsAvailable[1] = deCursorPop.formatBytes(availMem);

        return memsAvailable;
    }
}
