/*
 * Stores an int into funPers.selectedIndex when run, on whichever thread runs it.
 */
package galveRel.basFunction.slIconItem;

class SetValueTask implements Runnable {
    final int value;

    SetValueTask(int value) {
        this.value = value;
    }

    @Override
    public void run() {
        funPers.selectedIndex = value;
    }
}
