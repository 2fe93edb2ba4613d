/*
 * Forwarding sink that counts bytes passed on to the real sink and reports the running total, with
 * the owner's content length, to the owner's listener.
 */
package galveRel.basFunction.slIconItem.ekrwk.loader.listen;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

class ProgressSink extends ForwardingSink {
	long contentLength = 0L;
	long bytesWritten = 0L;
	final ProgressRequestBody owner;

	ProgressSink(final ProgressRequestBody owner, Sink delegate) {
		super(delegate);
		this.owner = owner;
	}

	@Override
	public void write(Buffer source, long byteCount) throws IOException {
		super.write(source, byteCount);
		// The total is fetched lazily on the first write and queried again while it stays 0; a -1
		// meaning unknown is kept as is.
		if (contentLength == 0) {
			contentLength = owner.contentLength();
		}

		bytesWritten += byteCount;
		owner.listener.onProgress(bytesWritten, contentLength);
	}
}
