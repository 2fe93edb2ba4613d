/*
 * Wraps LaunchManager.onStart so it can be passed wherever a Runnable is expected.
 */
package galveRel.compositionQueue.prPrRefactoring;

// Delegates to the given LaunchManager instance
class DelegatingRunnable implements Runnable {

    final LaunchManager owner;

    DelegatingRunnable(LaunchManager scoreOwner) {
        owner = scoreOwner;
    }

    @Override
    public void run() {
        owner.onStart();
    }
}
