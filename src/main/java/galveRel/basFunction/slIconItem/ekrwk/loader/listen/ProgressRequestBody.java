package galveRel.basFunction.slIconItem.ekrwk.loader.listen;

import alleTix.procedureRefLoad.k7ule.gyawu;
import alleTix.procedureRefLoad.k7ule.sl3tqv4p7t;
import alleTix.procedureRefLoad.k7ule.tjpvu08gdi;
import alleTix.procedureRefLoad.o1gtxk7f.ozphv7fpam;
import alleTix.procedureRefLoad.o1gtxk7f.zenfv9by1j;

import galveRel.basFunction.slIconItem.ekrwk.loader.info.ProgressListener;

import java.io.IOException;

public class ProgressRequestBody extends ozphv7fpam {

	private final ozphv7fpam delegate;
	private sl3tqv4p7t bufferedSink;
	final ProgressListener listener;

	public ProgressRequestBody(ozphv7fpam delegate,
	                           final ProgressListener listener) {
		this.delegate = delegate;
		this.listener = listener;
	}

	private gyawu wrapSink(gyawu sink) {
		return new ProgressSink(this, sink);
	}

	@Override
	public void f947scytj(sl3tqv4p7t sink) throws IOException {
		if (null == bufferedSink) {
			bufferedSink = tjpvu08gdi.lgAH(wrapSink(sink));
		}
		delegate.f947scytj(bufferedSink);
		bufferedSink.flush();
	}

	@Override
	public long rmyks0tbnx() throws IOException {
		return delegate.rmyks0tbnx();
	}

	@Override
	public zenfv9by1j wg38x() {
		return delegate.wg38x();
	}
}
