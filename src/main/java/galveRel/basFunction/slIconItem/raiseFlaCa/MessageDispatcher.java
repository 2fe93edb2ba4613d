/*
 * A singleton that carries an int type and an object payload from any thread to listeners on the
 * main thread. dispatch wraps them in a Message and posts it to a Handler bound to the main
 * Looper. DispatchCallback later reads the package-visible listeners list and calls each listener
 * in turn. The list is created lazily by addListener, so nothing is delivered before the first
 * add. addListener and removeListener change a plain ArrayList with no locking.
 */
package galveRel.basFunction.slIconItem.raiseFlaCa;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;


import java.util.ArrayList;
import java.util.List;

public class MessageDispatcher {
    private static final String TAG = "";
    private Handler handler;

    /** 存储并管理消息监听器 */
    List<MessageListener> listeners;

    /***
     * MessageDispatcher单例类，获取自身实例方法
     */
    public static MessageDispatcher getInstance() {
        return MessageDispatcherHolder.INSTANCE;
    }

    /**
     * The handler field is still null at this point, so each new instance gets its own main-thread
     * Handler wired to a DispatchCallback for this instance.
     */
    MessageDispatcher() {
        // 当 handler 为 null 时，创建一个新的 Handler对象，并指定主线程的 Looper(消息循环器) ，
        // 也就是将handleMessage来放到主线程处理Message，用于更新UI。
        if (handler == null)
            handler = new Handler(Looper.getMainLooper(), new DispatchCallback(this));
    }

    /**
     * 向监听器发送消息
     */
    public void dispatch(int type, Object message) {
        if (handler != null) {  // handler不为空，通过obtainMessage()获取Handler对象msg
            Message msg = handler.obtainMessage();
            msg.what = type;    // msg.what作为消息的标志，一个Handler可以接受并发送多个Message，通过msg.what来区分
            msg.obj = message;
            // Returns without waiting, and listeners run later when the main Looper reaches the
            // message.
            handler.sendMessage(msg);
        } else {
            AppLogger.logError(TAG, StringDecoder.decode((byte) 39,
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 删除监听器
     */
    public boolean removeListener(MessageListener listener) {
        // Returns false until a first addListener call has created the list.
        if (listener != null && listeners != null) {
            return listeners.remove(listener);
        }
        return false;
    }

    /**
     * 添加监听器，已存在或为空时返回false
     */
    public boolean addListener(MessageListener listener) {
        // The list is created even when the listener turns out to be null, so a rejected add still
        // leaves an empty list.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (listener == null) {
            AppLogger.logVerbose(TAG, StringDecoder.decode((byte) 39,
                    new byte[]{},
                    new byte[]{}));
            return false;
        }

        // Duplicates are checked with equals, so a listener registered once is called once per
        // dispatched message.
        if (listeners.contains(listener)) {
            return false;
        }

        return listeners.add(listener);
    }
}
