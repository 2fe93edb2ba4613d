package galveRel.basFunction.slIconItem.network.loader;

import java.util.Map;

/**
 * What the uploader sends: a file with form fields to a URL (RequestKey is the request the loader queues).
 */
public interface UploadRequest {
    String getTagPrefix();

    String getFilePath();

    Map<String, String> getParams();

    String getMimeType();

    String getUrl();
}
