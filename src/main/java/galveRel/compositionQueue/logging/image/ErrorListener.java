package galveRel.compositionQueue.logging.image;

/**
 * Told when an image cannot be read from the network or a file.
 */
public interface ErrorListener {
    void onError(String url, String message);
}
