/*
 * Receives each dispatched type code and payload on the main thread.
 */
package galveRel.basFunction.slIconItem.raiseFlaCa;

public interface MessageListener {
    void onMessage(int type, Object message);
}
