package galveRel.basFunction.slIconItem.transfer.loader;

import galveRel.basFunction.slIconItem.core.loader.adups.TaskFactory;
import galveRel.basFunction.slIconItem.ekrwk.loader.decode.Compressor;

/**
 * Per-request options: the answer converter and the file encoder applied before the upload.
 */
public class RequestOptions {
    final TaskFactory converter;
    final Compressor encoder;

    RequestOptions(RequestOptionsBuilder builder) {
        converter = builder.converter;
        encoder = builder.encoder;
    }
}
