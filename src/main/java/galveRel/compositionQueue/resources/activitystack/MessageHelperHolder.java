/*
 * Holds the single MessageHelper that MessageHelper.getInstance returns, created when this class
 * is first initialized.
 */
package galveRel.compositionQueue.resources.activitystack;

class MessageHelperHolder {

    static final MessageHelper instance = new MessageHelper();

    private MessageHelperHolder() {
    }
}
