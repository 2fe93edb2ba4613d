/*
 * Handles AppLovin SDK initialization completion: logs it, has the controller initialize its
 * country code, then after a one second UI delay sets the shared static adLoadFlag and flushes the
 * controller's pending records for its activity.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import galveRel.compositionQueue.prPrRefactoring.endPriority;

/**
 * SDK 初始化监听器
 */
class SdkInitListener implements AppLovinSdk.SdkInitializationListener {

    final MaxAdController owner;

    SdkInitListener(MaxAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // SDK 初始化完成
        AppLogger.logVerbose(MaxAdController.logTag, owner.getRecordKey() + StringDecoder.decodeFirst(new byte[]{}, (byte)-108, new byte[]{}));

        owner.initCountryCode();

        // 延迟 1 秒后置位标志并处理等待中的记录
        endPriority.runOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                // adLoadFlag is static, so setting it affects every MaxAdController; it is set
                // before the flush runs.
                MaxAdController.adLoadFlag = true;

                owner.flushPendingRecords(owner.activity);
            }
        }, 1000L);
    }
}
