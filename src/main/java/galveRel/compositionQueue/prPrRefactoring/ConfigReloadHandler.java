/*
 * Runs on each config reload: it logs the four startup flags, brings the modules up if that has
 * not happened yet, and applies the remote retry count as the controller delay.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.pointerConfiguration.ReloadCallback;
import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

import app.ads.banner.BaseAdController;

/** 配置重载回调 */
class ConfigReloadHandler implements ReloadCallback {
  @Override
  public void onReload() {
    AppLogger.logVerbose(biAssignText.getLogTag(), StringDecoder.decodeByteFirst((byte) 60, new byte[]{}, new byte[]{}));
    // Logs the flag values as they stand before the decision below.
    AppLogger.logVerbose(biAssignText.getLogTag(), StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}) + biAssignText.initialized + StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}) + genericOperatingSplitter.debugLoaderEnabled + StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}) + interactsText.debugMode + StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}) + DelayedLoader.pendingDebugLoad);
    // The modules come up once, with the first config; a format the game asked for earlier (its flag set) is replayed
    // by initialize()
    if (!biAssignText.initialized && !genericOperatingSplitter.debugLoaderEnabled && !interactsText.debugMode && !DelayedLoader.pendingDebugLoad) {
      biAssignText.initialize();
      // The flag is set only after initialize returns, so if initialize throws it stays false and
      // the next reload tries again.
      biAssignText.initialized = true;
    } else if (!biAssignText.initialized) {
      biAssignText.initialize();
      biAssignText.initialized = true;
    }
    int maxRetry = RemoteConfig.getRetryCount();
    // A zero or negative count leaves the existing delay untouched.
    if (maxRetry > 0) {
      BaseAdController.setDelayMs(maxRetry);
    }
  }
}
