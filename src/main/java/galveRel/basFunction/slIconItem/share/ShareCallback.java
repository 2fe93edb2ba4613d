/*
 * Receiver for share results; ShareState.notifyCallback passes its three arguments straight
 * through to onResult.
 */
package galveRel.basFunction.slIconItem.share;

public interface ShareCallback {
    void onResult(String str, Integer num, String str2);
}
