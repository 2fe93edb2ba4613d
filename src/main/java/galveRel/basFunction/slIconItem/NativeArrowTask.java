/*
 * Holds two strings and an int code captured when the task is built, and passes them to
 * flexibilityCo.nativeCompatibleArrow when the task is run.
 */
package galveRel.basFunction.slIconItem;

class NativeArrowTask implements Runnable {
    final String first;
    final String second;
    final int code;

    NativeArrowTask(String first, String second, int code) {
        this.first = first;
        this.second = second;
        this.code = code;
    }

    @Override
    public void run() {
        galveRel.basFunction.slIconItem.flexibilityCo
                .nativeCompatibleArrow(this.first, this.second, this.code);
    }
}
