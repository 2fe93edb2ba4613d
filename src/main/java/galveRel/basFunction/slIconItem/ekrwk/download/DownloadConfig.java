/*
 * Holds the settings a downloader runs with: the executor, whether that executor came from the
 * caller, the application context and the output directory. DownloaderBuilder fills its
 * package-visible fields and passes itself to the constructor from build(), after its defaults are
 * applied. defaultDirectory picks a named folder under the app's external downloads directory when
 * the external storage state matches a decoded value and a decoded permission is granted.
 * Otherwise it falls back to the cache directory.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

import ByteStrings.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Executor;

public class DownloadConfig {

    private static final String TAG = "qlautc";

    // executor
    private final Executor executor;
    // true when the builder was given its own executor
    private final boolean parallel;
    // context
    private final Context context;
    // output directory
    private final File directory;

    /**
     * Copies the builder's fields as they are; build() runs applyDefaults first, so the executor
     * and directory are already filled in when this is called.
     */
    DownloadConfig(DownloaderBuilder builder) {
        context = builder.context;
        executor = builder.executor;
        parallel = builder.parallel;
        directory = builder.directory;
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Returns dirName inside the app-specific external downloads directory, creating it if needed;
     * when either check fails or the folder cannot be created, it returns context.getCacheDir()
     * itself, without dirName appended.
     */
    public static File defaultDirectory(Context context, String dirName) {
        File ret = null;
        String state = Environment.getExternalStorageState();
        if (StringDecoder.decodeWithKey(new byte[]{},
                new byte[]{}, (byte) -35).equals(state) && hasStoragePermission(context)) {
            ret = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), dirName);
        }

        // An existing directory is kept without calling mkdirs; a missing one is used only if
        // mkdirs succeeds.
        if (ret == null || (!ret.exists() && !ret.mkdirs())) {
            // If it have no access to external storage, use cache directory instead
            ret = context.getCacheDir();
        }

        return ret;
    }

    /**
     * Checks a decoded permission name with checkCallingOrSelfPermission and treats only
     * PERMISSION_GRANTED as true.
     */
    private static boolean hasStoragePermission(Context context) {
        String permission = StringDecoder.decodeWithPrefix((byte) -35,
                new byte[]{},
                new byte[]{});
        int perm = context.checkCallingOrSelfPermission(permission);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    public Executor getExecutor() {
        return executor;
    }

    public boolean isParallel() {
        return parallel;
    }

    public Context getContext() {
        return context;
    }

    public File getDirectory() {
        return directory;
    }
}
