package galveRel.basFunction.slIconItem.transfer.loader;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;

import galveRel.basFunction.slIconItem.core.loader.adups.TaskFactory;
import galveRel.basFunction.slIconItem.ekrwk.loader.listen.Uploader;

import java.util.concurrent.Executor;

public class LoaderBuilder {
    public static final int ACTION_STATE_IDLE = 3;
    public static final int ACTION_STATE_ONE = 4;
    Context context;
    Executor executor;
    boolean executorOverridden;
    Uploader uploader;
    private int maxThreads = 4;
    private int minThreads = 3;
    TaskFactory taskFactory;

    public LoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    private void initDefaults() {
        if (this.executor == null) {
            this.executor = LoaderFactory.newExecutor(this.minThreads, this.maxThreads);
        } else {
            this.executorOverridden = true;
        }
        if (this.uploader == null) {
            this.uploader = LoaderFactory.createRequestExecutor();
        }
        if (this.taskFactory == null) {
            this.taskFactory = LoaderFactory.createResponseConverter();
        }
    }

    public LoaderConfig build() {
        initDefaults();
        return new LoaderConfig(this);
    }

    public LoaderBuilder setMinThreads(int min) {
        if (this.executor != null) {
            AppLogger.logWarn(LoaderConfig.getLogTag(),
                    StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 117, new byte[]{}));
        }
        this.minThreads = min;
        return this;
    }

    public LoaderBuilder setExecutor(Executor executor2) {
        this.executor = executor2;
        return this;
    }

    public LoaderBuilder setUploader(Uploader uploader2) {
        this.uploader = uploader2;
        return this;
    }

    public LoaderBuilder setMaxThreads(int max) {
        if (this.executor != null) {
            AppLogger.logWarn(LoaderConfig.getLogTag(),
                    StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 117, new byte[]{}));
        }
        if (max < 1) {
            this.maxThreads = 1;
        } else if (max > 10) {
            this.maxThreads = 10;
        } else {
            this.maxThreads = max;
        }
        return this;
    }

    public LoaderBuilder setTaskFactory(TaskFactory responseConverter) {
        this.taskFactory = responseConverter;
        return this;
    }
}
