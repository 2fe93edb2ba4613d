/*
 * ResultCallback that stores each key and value it receives as a cached string in RemoteConfig.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.basFunction.slIconItem.ResultCallback;
import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

class LogBridge implements ResultCallback {
    @Override
    public void onResult(String key, String value) {
        RemoteConfig.putCachedString(key, value);
    }
}
