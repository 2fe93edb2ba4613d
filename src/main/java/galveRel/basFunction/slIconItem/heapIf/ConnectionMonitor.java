/*
 * Holds a context and a stream string for a connection monitor. As shown, start, sendMessage, stop
 * and release do nothing, isReady always reports true and isDisabled always reports false.
 */
package galveRel.basFunction.slIconItem.heapIf;

import ByteStrings.StringDecoder;

import android.content.Context;

public class ConnectionMonitor {
    private Context context;
    private String stream;
    private static final String TAG =StringDecoder.decodeTail(new byte[]{},new byte[]{},(byte) -70);

    public ConnectionMonitor(Context context, String stream) {
        this.context = context;
        this.stream = stream;
    }
    public static boolean isDisabled(Context context)
    {
        return false;
    }
    public void start()
    {

    }
    public void sendMessage(String ip)
    {

    }
    public boolean isReady()
    {
        return true;
    }
    public void stop(){

    }
    public void release()
    {

    }
}
