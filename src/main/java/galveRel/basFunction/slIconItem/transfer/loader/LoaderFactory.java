/*
 * Static factories for the transfer defaults: a worker pool, an OkHttpUploader and a
 * StringKeyGenerator as answer converter. Each call builds a new instance.
 */
package galveRel.basFunction.slIconItem.transfer.loader;

import galveRel.basFunction.slIconItem.core.loader.adups.TaskFactory;
import galveRel.basFunction.slIconItem.ekrwk.loader.listen.OkHttpUploader;
import galveRel.basFunction.slIconItem.ekrwk.loader.listen.Uploader;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Defaults of the download and upload configs: the worker pool, the uploader, the answer converter.
 */
public final class LoaderFactory {
    /**
     * Holds only static factories, so it is never instantiated.
     */
    private LoaderFactory() {
    }

    public static Executor newExecutor(int corePoolSize, int maxPoolSize) {
        // The maximum is raised to the core size when smaller, because ThreadPoolExecutor rejects
        // max < core: (4, 2) gives 4 and 4. The queue is unbounded, so no threads beyond the core
        // count start; extra tasks wait.
        return new ThreadPoolExecutor(corePoolSize, Math.max(corePoolSize, maxPoolSize), 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    public static Uploader createRequestExecutor() {
        return new OkHttpUploader();
    }

    public static TaskFactory createResponseConverter() {
        return new StringKeyGenerator();
    }
}
