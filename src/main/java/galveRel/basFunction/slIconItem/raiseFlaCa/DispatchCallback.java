/*
 * Runs on the dispatcher handler's looper and passes each message's what and obj to every listener
 * registered on the shared dispatcher, in the order they were added.
 */
package galveRel.basFunction.slIconItem.raiseFlaCa;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.ArrayList;

class DispatchCallback implements Handler.Callback {

    final MessageDispatcher dispatcher;

    DispatchCallback(MessageDispatcher handler) {
        this.dispatcher = handler;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // 如果添加了就存在message的监听器
        if (dispatcher.listeners != null && !dispatcher.listeners.isEmpty()) {
            // Iterating over a copy lets a listener add or remove listeners from inside onMessage
            // without a ConcurrentModificationException.
            for (MessageListener listener : new ArrayList<>(dispatcher.listeners)) {
                listener.onMessage(msg.what, msg.obj);
            }
        }

        return false;
    }
}
