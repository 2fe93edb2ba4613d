package galveRel.basFunction.slIconItem.transfer.loader;

import ByteStrings.StringDecoder;

import galveRel.basFunction.slIconItem.ekrwk.loader.info.ChunkProgressListener;
import galveRel.basFunction.slIconItem.ekrwk.loader.info.ResultListener;

import galveRel.basFunction.slIconItem.network.loader.UploadRequest;

import java.util.Map;

public class RequestKey implements UploadRequest {
    private ChunkProgressListener chunkProgressListener;
    private Map<String, String> headers;
    private String id;
    private RequestOptions options;
    private String overrideKey;
    private ResultListener resultListener;
    private String signature;
    private String stringKey;
    private String url;

    public RequestKey(Map<String, String> headers2, String id2, String url2, String stringKey2, String signature2, ResultListener resultListener2, ChunkProgressListener chunkProgressListener2, RequestOptions options2) {
        this.headers = headers2;
        this.id = id2;
        this.url = url2;
        this.stringKey = stringKey2;
        this.signature = signature2;
        this.resultListener = resultListener2;
        this.chunkProgressListener = chunkProgressListener2;
        this.options = options2;
    }

    public String getStringKey() {
        return this.stringKey;
    }

    public String getId() {
        return this.id;
    }

    public String getKey() {
        if (this.overrideKey == null || this.overrideKey.trim().equals("")) {
            return this.url;
        }
        return this.overrideKey;
    }

    public ChunkProgressListener getChunkProgressListener() {
        return this.chunkProgressListener;
    }

    public ResultListener getResultListener() {
        return this.resultListener;
    }

    public void setOverrideKey(String overrideKey2) {
        this.overrideKey = overrideKey2;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public String toString() {
        return StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 19) + this.resultListener
                + StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 19, new byte[]{}) + this.headers
                + StringDecoder.decodeWithLeadingKey((byte) 19, new byte[]{}, new byte[]{}) + this.id + "'"
                + StringDecoder.decodeWithLeadingKey((byte) 19, new byte[]{}, new byte[]{}) + this.url + "'"
                + StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 19, new byte[]{}) + this.stringKey + "'"
                + StringDecoder.decodeWithLeadingKey((byte) 19, new byte[]{}, new byte[]{}) + this.signature + "'"
                + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 19) + this.chunkProgressListener
                + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 19) + this.options + "}";
    }

    public RequestOptions getOptions() {
        return this.options;
    }

    public String getUrl() {
        return this.url;
    }

    public String getSignature() {
        return this.signature;
    }

    @Override
    public String getTagPrefix() {
        return this.id;
    }

    @Override
    public String getFilePath() {
        return this.stringKey;
    }

    @Override
    public Map<String, String> getParams() {
        return this.headers;
    }

    @Override
    public String getMimeType() {
        return this.signature;
    }
}
