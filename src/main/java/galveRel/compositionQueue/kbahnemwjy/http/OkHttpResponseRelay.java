package galveRel.compositionQueue.kbahnemwjy.http;

import ByteStrings.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class OkHttpResponseRelay implements Callback {

	final FetchCallback callback;

	OkHttpResponseRelay(FetchCallback listener) {
		this.callback = listener;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		callback.onError(-1,e.getMessage());
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		if (response.isSuccessful()) {
			byte[] datas =response.body().string().getBytes();
			String ret = new String(datas,StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte)53));
			callback.onSuccess(ret);
		}else{
			response.close();
			callback.onError(response.code(),response.message());
		}
	}
}
