package galveRel.compositionQueue.executor;

import android.os.Handler;
import android.os.Message;

/*
 * Dispatches task results and progress updates on the thread of this handler.
 */
class DispatchHandler extends Handler {

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		MessagePayload messagePayload = (MessagePayload) msg.obj;
		switch (msg.what) {
		// progress update
		case 2:
			messagePayload.task.onProgressUpdate(messagePayload.params);
			break;
		// finished with a result
		case 1:
			messagePayload.task.finish(messagePayload.params[0]);
			break;
		}
	}
}
