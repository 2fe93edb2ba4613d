package galveRel.basFunction.slIconItem.ekrwk.loader.listen;

import ByteStrings.StringDecoder;

import android.text.TextUtils;

import alleTix.procedureRefLoad.o1gtxk7f.eaisk;
import alleTix.procedureRefLoad.o1gtxk7f.ervru;
import alleTix.procedureRefLoad.o1gtxk7f.ozphv7fpam;
import alleTix.procedureRefLoad.o1gtxk7f.t280ngp;
import alleTix.procedureRefLoad.o1gtxk7f.vexkmbrao;
import alleTix.procedureRefLoad.o1gtxk7f.w1ofytyur7;
import alleTix.procedureRefLoad.o1gtxk7f.zenfv9by1j;

import galveRel.basFunction.slIconItem.net.HttpClient;
import galveRel.basFunction.slIconItem.network.loader.UploadRequest;
import galveRel.basFunction.slIconItem.ekrwk.loader.info.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class OkHttpUploader extends Uploader {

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
		final w1ofytyur7 builder = 
				new w1ofytyur7();
		builder.UF(eaisk.sMgNZ5UDRjqxJ30gh6);

		final Map<String, String> reqParams = request.getParams();
		if (null != reqParams && !reqParams.isEmpty()) {
			for (Map.Entry<String, String> entry : reqParams.entrySet()) {
				builder.RBnVnx3OU(entry.getKey(), entry.getValue());
			}
		}

		final String mimeType = request.getMimeType();
		final String type = TextUtils.isEmpty(mimeType) ? "" : mimeType;

		builder.lgAH(
				ervru.mzFoqat1o7yz(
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
				), ozphv7fpam
						.RBnVnx3OU(
								zenfv9by1j
										.Iw6RgUwdiGOdyy1jIi(type),
								uploadFile
						)
		);
		final eaisk requestBody = builder.gcktihCplX55Z6OMVoYV();

		final ProgressRequestBody body = new ProgressRequestBody(requestBody, listener);
		vexkmbrao response =
				HttpClient
						.execute(new t280ngp()
								.M4tFupSP8oKqHNYV(requestTag(request))
								.TBaZULBRp(request.getUrl())
								.ttRpJjjua(
										StringDecoder.decodeKeyLast(
												new byte[] {},
												new byte[] {},
												(byte) 0xC7
										),
										request.getMimeType()
								)
								.yE4G60Z(body)
								.kylPuJ8VR()
						);
		if (response == null) {
			throw new IOException(StringDecoder.decodeKeyLast(
					new byte[] {},
					new byte[] {}, (byte) 0xC7
			));
		} else if (!response.LP1sIfJ9MIBDKJj6h4()) {
			throw new IOException(response.toString());
		} else {
			return response.kylPuJ8VR().LP1sIfJ9MIBDKJj6h4();
		}
	}
}
