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
    AppLogger.logVerbose(biAssignText.getLogTag(), StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}) + biAssignText.initialized + StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}) + genericOperatingSplitter.debugLoaderEnabled + StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}) + interactsText.debugMode + StringDecoder.decode(new byte[]{}, (byte) 60, new byte[]{}) + DelayedLoader.pendingDebugLoad);
    // 所有标志均为 false 时才初始化一次
    if (!biAssignText.initialized && !genericOperatingSplitter.debugLoaderEnabled && !interactsText.debugMode && !DelayedLoader.pendingDebugLoad) {
      biAssignText.initialize();
      biAssignText.initialized = true;
    } else if (!biAssignText.initialized) {
      // A format was asked for before the modules were up: they come up now and the replays run it
      biAssignText.initialize();
      biAssignText.initialized = true;
    }
    int maxRetry = RemoteConfig.getRetryCount();
    if (maxRetry > 0) {
      BaseAdController.setDelayMs(maxRetry);
    }
  }
}
