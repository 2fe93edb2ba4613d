/*
 * Holds the single ActivityStack that ActivityStack.getInstance returns, created when this class
 * is first initialized.
 */
package galveRel.compositionQueue.resources.activitystack;

class ActivityManagerHolder {

    static final ActivityStack instance = new ActivityStack();

    private ActivityManagerHolder() {
    }

}
