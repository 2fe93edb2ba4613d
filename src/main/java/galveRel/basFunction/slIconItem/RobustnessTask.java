/*
 * Holds a key and a value captured when the task is built and passes them to
 * flexibilityCo.robustnessDyn when the task is run.
 */
package galveRel.basFunction.slIconItem;

class RobustnessTask implements Runnable {
    final String key;
    final String value;

    RobustnessTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        galveRel.basFunction.slIconItem.flexibilityCo.robustnessDyn(this.key, this.value);
    }
}
