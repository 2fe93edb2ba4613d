/*
 * Collects downloader settings and produces a DownloadConfig. The setters return the builder, so
 * calls can be chained. build() then fills the gaps: with no executor it creates one from
 * LoaderFactory using the pool sizes; with a caller-supplied executor it marks the config
 * parallel. With no directory it asks DownloadConfig.defaultDirectory for one. Pool sizes only
 * shape the executor this class creates itself.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

import ByteStrings.StringDecoder;

import android.content.Context;

import galveRel.basFunction.slIconItem.transfer.loader.LoaderFactory;
import galveRel.compositionQueue.device.envcheck.AppLogger;

import java.io.File;
import java.util.concurrent.Executor;

public class DownloaderBuilder {
  /**
   * Public defaults; the private pool-size fields start at the same values.
   */
  public static final int DEFAULT_CORE_POOL_SIZE = 3;
  public static final int DEFAULT_MAX_POOL_SIZE = 4;
  /**
   * Package-visible so the DownloadConfig constructor can read them directly.
   */
  File directory;
  boolean parallel;
  Context context;
  Executor executor;
  private int corePoolSize = 3;
  private int maxPoolSize = 4;

  public DownloaderBuilder(Context context) {
    // Keeps the application context rather than the given one, so the config does not hold an
    // Activity.
    this.context = context.getApplicationContext();
  }

  /**
   * Calling build twice on one builder makes the second call see the executor created by the
   * first, so it sets parallel to true.
   */
  private void applyDefaults() {
    if (executor == null) {
      executor = LoaderFactory.newExecutor(corePoolSize, maxPoolSize);
    } else {
      parallel = true;
    }

    if (directory == null) {
      directory = DownloadConfig.defaultDirectory(context, StringDecoder
          .decodeWithKey(new byte[]{},
              new byte[]{},
              (byte) 59));
    }
  }

  public DownloaderBuilder directory(File file) {
    directory = file;
    return this;
  }

  public DownloadConfig build() {
    applyDefaults();
    return new DownloadConfig(this);
  }

  /**
   * Clamps to 1..10, e.g. 0 becomes 1, 25 becomes 10 and 4 stays 4; it warns when an executor is
   * already set, since the size then has no effect.
   */
  public DownloaderBuilder setMaxPoolSize(int maxPoolSize) {
    if (executor != null) {
      AppLogger.logWarn(DownloadConfig.getTag(),
              StringDecoder.decodeWithKey(new byte[]{},
                      new byte[]{}, (byte) 59));
    }
    if (maxPoolSize < 1) {
      this.maxPoolSize = 1;
    } else if (maxPoolSize > 10) {
      this.maxPoolSize = 10;
    } else {
      this.maxPoolSize = maxPoolSize;
    }
    return this;
  }

  /**
   * Passing null makes build create a default executor again.
   */
  public DownloaderBuilder setExecutor(Executor executor) {
    this.executor = executor;
    return this;
  }

  /**
   * Unlike setMaxPoolSize, the value is stored without clamping.
   */
  public DownloaderBuilder setCorePoolSize(int corePoolSize) {
    if (executor != null) {
      AppLogger.logWarn(DownloadConfig.getTag(),
              StringDecoder.decodeWithKey(new byte[]{},
                      new byte[]{}, (byte) 59));
    }
    this.corePoolSize = corePoolSize;
    return this;
  }
}
