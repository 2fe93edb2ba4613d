package galveRel.basFunction.slIconItem.transfer.loader;

import android.content.Context;

import galveRel.basFunction.slIconItem.core.loader.adups.TaskFactory;
import galveRel.basFunction.slIconItem.ekrwk.loader.listen.Uploader;

import java.util.concurrent.Executor;

public class LoaderConfig {
    private static final String LOG_TAG;
    private final Context context;
    private final Executor executor;
    private final boolean executorOverridden;
    private final TaskFactory taskFactory;
    private final Uploader uploader;

    static {
        LOG_TAG = "";
    }

    LoaderConfig(LoaderBuilder builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        this.executorOverridden = builder.executorOverridden;
        this.uploader = builder.uploader;
        this.taskFactory = builder.taskFactory;
    }

    static String getLogTag() {
        return LOG_TAG;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    public boolean isExecutorOverridden() {
        return this.executorOverridden;
    }

    public Uploader getUploader() {
        return this.uploader;
    }

    public Context getContext() {
        return this.context;
    }

    public TaskFactory getTaskFactory() {
        return this.taskFactory;
    }
}
