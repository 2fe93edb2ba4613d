/*
 * Keeps one instance built from the application context, so context arguments to later getInstance
 * calls are ignored. display cancels any load still running for the view, skips a view that
 * already shows the URL, and otherwise serves from memory or starts a task recorded in loads and
 * pendingTasks. The fetcher is created in display before the first task runs, and loadBitmap
 * relies on it being there.
 */
package galveRel.compositionQueue.logging.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import galveRel.compositionQueue.common.image.util.BitmapLoader;
import galveRel.compositionQueue.common.image.util.SampleSizeCalc;
import galveRel.compositionQueue.device.envcheck.AppLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The image loader: pictures kept in memory by URL, sized by the loader's config; {@link #display} puts a picture
 * into a view, from memory or loaded by a {@link ViewBitmapTask} through the {@link ImageFetcher}.
 */
public final class BitmapCache {
    static ImageConfig config = new ImageConfig();
    private static BitmapCache instance;
    private final galveRel.compositionQueue.common.image.util.BitmapCache memory;
    private final Context context;
    private ImageFetcher fetcher;
    /**
     * Keyed weakly by view, so a dropped view does not keep its entry alive.
     */
    private final Map<View, ViewBitmapTask> loads = new WeakHashMap<>();
    private final Map<View, String> shown = new WeakHashMap<>();
    final Collection<ViewBitmapTask> pendingTasks = new ArrayList<>();

    private BitmapCache(Context context) {
        this.context = context.getApplicationContext();
        // The memory cache gets an eighth of the configured size, e.g. 16384 KB gives 2048.
        memory = new galveRel.compositionQueue.common.image.util.BitmapCache(config.memoryCacheSizeKb / 8);
    }

    public static synchronized BitmapCache getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapCache(context);
        }
        return instance;
    }

    public Bitmap get(String url) {
        return memory.get(url);
    }

    public void put(String url, Bitmap bitmap) {
        memory.put(url, bitmap);
    }

    /** Shows the picture of {@code url} in {@code view}: at once from memory, else loaded in the background. */
    public void display(View view, String url) {
        // Cancelling first keeps an older load from later overwriting the picture for a new URL;
        // url must not be null.
        cancelPendingLoad(view);
        if (url.equals(shown.get(view))) {
            return;
        }
        Bitmap bitmap = get(url);
        if (bitmap != null) {
            view.setTag(url);
            // The cached bitmap stays at full size; only the shown copy is scaled to the config
            // size.
            applyBitmap(view, SampleSizeCalc.sampleBitmap(bitmap, config.reqWidth, config.reqHeight));
            markLoaded(view, url);
            return;
        }
        if (fetcher == null) {
            fetcher = new ImageFetcher(config, context);
        }
        ViewBitmapTask task = new ViewBitmapTask(this, view, url);
        loads.put(view, task);
        pendingTasks.add(task);
        task.execute();
    }

    Bitmap loadBitmap(String url, int width, int height) {
        byte[] bytes = fetcher.getBytes(url);
        // Null bytes from the fetcher give null rather than a decode attempt.
        return bytes == null ? null : BitmapLoader.decodeByteArraySampled(bytes, 0, bytes.length, width, height);
    }

    void cacheBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

    void cancelPendingLoad(View view) {
        ViewBitmapTask task = loads.remove(view);
        if (task != null) {
            // Passing true lets a running task be interrupted.
            task.cancel(true);
            pendingTasks.remove(task);
        }
    }

    void logEvent(String text) {
        AppLogger.logDebug(text);
    }

    void applyBitmap(View view, Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    void markLoaded(View view, String url) {
        shown.put(view, url);
    }
}
