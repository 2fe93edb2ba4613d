package galveRel.basFunction.slIconItem;

/** A key/value result handed back (prPrRefactoring.LogBridge caches it in the remote config). */
public interface ResultCallback {
    void onResult(String key, String value);
}
