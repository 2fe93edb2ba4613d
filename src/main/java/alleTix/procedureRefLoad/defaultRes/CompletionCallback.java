/*
 * Declares a single no-argument callback, onComplete, for callers to implement.
 */
package alleTix.procedureRefLoad.defaultRes;

public interface CompletionCallback {
    void onComplete();
}
