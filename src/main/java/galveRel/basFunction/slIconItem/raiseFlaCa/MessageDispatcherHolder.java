/*
 * Holds the dispatcher singleton, built when this class is first initialized.
 */
package galveRel.basFunction.slIconItem.raiseFlaCa;

class MessageDispatcherHolder {
    static final MessageDispatcher INSTANCE = new MessageDispatcher();

    private MessageDispatcherHolder() {}
}
