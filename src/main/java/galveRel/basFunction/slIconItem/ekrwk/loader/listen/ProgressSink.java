package galveRel.basFunction.slIconItem.ekrwk.loader.listen;

import alleTix.procedureRefLoad.k7ule.cgc3ub;
import alleTix.procedureRefLoad.k7ule.gyawu;
import alleTix.procedureRefLoad.k7ule.yzf2vs;

import java.io.IOException;

class ProgressSink extends yzf2vs {
	long contentLength = 0L;
	long bytesWritten = 0L;
	final ProgressRequestBody owner;

	ProgressSink(final ProgressRequestBody owner, gyawu delegate) {
		super(delegate);
		this.owner = owner;
	}

	@Override
	public void Ft3K4Jh0Wz9pWHENd7(cgc3ub source, long byteCount) throws IOException {
		super.Ft3K4Jh0Wz9pWHENd7(source, byteCount);
		if (contentLength == 0) {
			contentLength = owner.rmyks0tbnx();
		}

		bytesWritten += byteCount;
		owner.listener.onProgress(bytesWritten, contentLength);
	}
}
