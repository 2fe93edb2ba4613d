package galveRel.compositionQueue.executor;

import java.util.concurrent.ExecutorService;

// Shuts the wrapped ExecutorService down when this wrapper is finalized
class FinalizingExecutor extends DelegatingExecutorService {

	FinalizingExecutor(ExecutorService delegate) {
		super(delegate);
	}

	@Override
	protected void finalize() {
		super.shutdown();
	}
}
