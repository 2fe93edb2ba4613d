package galveRel.basFunction.slIconItem.transfer.loader;

import galveRel.basFunction.slIconItem.core.loader.adups.TaskFactory;
import galveRel.basFunction.slIconItem.ekrwk.loader.decode.Compressor;

public class RequestOptionsBuilder {
    TaskFactory converter;
    Compressor encoder;

    public RequestOptionsBuilder setEncoder(Compressor encoder2) {
        this.encoder = encoder2;
        return this;
    }

    public RequestOptionsBuilder setConverter(TaskFactory converter2) {
        this.converter = converter2;
        return this;
    }

    public RequestOptions build() {
        return new RequestOptions(this);
    }
}
