package galveRel.compositionQueue.kbahnemwjy.http;

/**
 * The text answer of {@link HttpUtil#request}: the same two calls as FetchCallback.
 */
public interface TextResponseCallback extends FetchCallback {
}
