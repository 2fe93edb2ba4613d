/*
 * Runnable whose run asks the shared RefreshUtils.controller to refresh scores.
 */
package galveRel.compositionQueue.prPrRefactoring;

class CloseTask implements Runnable {

    final ScoreOwnerRef  owner;

    CloseTask(ScoreOwnerRef ref) {
        owner = ref;
    }

    @Override
    public void run() {
        RefreshUtils.controller.refreshScores();
    }
}
