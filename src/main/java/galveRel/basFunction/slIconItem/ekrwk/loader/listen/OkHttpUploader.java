/*
 * Sends an UploadRequest as a multipart form POST through HttpClient and returns the response body
 * text. Bytes sent are reported to a ProgressListener by wrapping the body in ProgressRequestBody.
 * Each call is tagged with requestTag, so cancel can abort the matching in-flight call through
 * HttpClient.cancelTag.
 */
package galveRel.basFunction.slIconItem.ekrwk.loader.listen;

import ByteStrings.StringDecoder;

import android.text.TextUtils;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import galveRel.basFunction.slIconItem.net.HttpClient;
import galveRel.basFunction.slIconItem.network.loader.UploadRequest;
import galveRel.basFunction.slIconItem.ekrwk.loader.info.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class OkHttpUploader extends Uploader {

	/**
	 * Both upload and cancel build the tag as the request's prefix plus the file path's hash, so
	 * cancel reaches only a call with the same prefix and path.
	 */
	private String requestTag(UploadRequest request) {
		return request.getTagPrefix() + request.getFilePath().hashCode();
	}

	@Override
	public void cancel(final UploadRequest request) {
		HttpClient.cancelTag(requestTag(request));
	}

	@Override
	public String upload(final UploadRequest request, ProgressListener listener)
			throws IOException {
		final File uploadFile = new File(request.getFilePath());
		final MultipartBody.Builder builder = 
				new MultipartBody.Builder();
		builder.setType(MultipartBody.FORM);

		// Each parameter becomes a plain form field ahead of the file part; a null or empty map
		// adds none.
		final Map<String, String> reqParams = request.getParams();
		if (null != reqParams && !reqParams.isEmpty()) {
			for (Map.Entry<String, String> entry : reqParams.entrySet()) {
				builder.addFormDataPart(entry.getKey(), entry.getValue());
			}
		}

		final String mimeType = request.getMimeType();
		// A missing mime type becomes "", used both as the file part's media type and as the
		// request header value below.
		final String type = TextUtils.isEmpty(mimeType) ? "" : mimeType;

		// The file part's headers are built from decoded strings around the file name, and its
		// body streams from the File.
		builder.addPart(
				Headers.of(
						StringDecoder.decodeKeyLast(
								new byte[] {},
								new byte[] {},
								(byte) 0xC7
						),
						StringDecoder.decodeKeyMiddle(
								new byte[] {},
								(byte) 0xC7,
								new byte[] {}
						) + uploadFile.getName()
								+ StringDecoder.decodeKeyLast(
								new byte[] {},
								new byte[] {}, (byte) 0xC7
						)
				), RequestBody
						.create(
								MediaType
										.parse(type),
								uploadFile
						)
		);
		final MultipartBody requestBody = builder.build();

		// Wrapping the finished multipart body means progress covers the form fields and headers
		// as well as the file bytes.
		final ProgressRequestBody body = new ProgressRequestBody(requestBody, listener);
		Response response =
				HttpClient
						.execute(new Request.Builder()
								.tag(requestTag(request))
								.url(request.getUrl())
								.header(
										StringDecoder.decodeKeyLast(
												new byte[] {},
												new byte[] {},
												(byte) 0xC7
										),
										type
								)
								.post(body)
								.build()
						);
		// A non-2xx response is closed before throwing; on success the body is read fully into a
		// String.
		if (response == null) {
			throw new IOException(StringDecoder.decodeKeyLast(
					new byte[] {},
					new byte[] {}, (byte) 0xC7
			));
		} else if (!response.isSuccessful()) {
			response.close();
			throw new IOException(response.toString());
		} else {
			return response.body().string();
		}
	}
}
