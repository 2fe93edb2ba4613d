/*
 * Wraps another RequestBody so that the bytes written during upload are reported to a
 * ProgressListener through ProgressSink. Length and content type come from the wrapped body.
 */
package galveRel.basFunction.slIconItem.ekrwk.loader.listen;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import galveRel.basFunction.slIconItem.ekrwk.loader.info.ProgressListener;

import java.io.IOException;

public class ProgressRequestBody extends RequestBody {

	private final RequestBody delegate;
	private BufferedSink bufferedSink;
	final ProgressListener listener;

	public ProgressRequestBody(RequestBody delegate,
	                           final ProgressListener listener) {
		this.delegate = delegate;
		this.listener = listener;
	}

	private Sink wrapSink(Sink sink) {
		return new ProgressSink(this, sink);
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		// Each writeTo builds a fresh ProgressSink, so a re-sent body counts from zero; the flush
		// pushes the last buffered bytes through it so the final total is reported.
		bufferedSink = Okio.buffer(wrapSink(sink));
		delegate.writeTo(bufferedSink);
		bufferedSink.flush();
	}

	@Override
	public long contentLength() throws IOException {
		return delegate.contentLength();
	}

	@Override
	public MediaType contentType() {
		return delegate.contentType();
	}
}
