/*
 * Callback that receives a single string on success or on error.
 */
package galveRel.compositionQueue.billing;

public interface ProductQueryCallback {
    void onSuccess(String str);

    void onError(String str);
}
