/*
 * Reads the splash view's shared progress fields and shows them in the progress bar and the
 * percentage text. It posts itself again on the same handler while work remains.
 */
package galveRel.basFunction.slIconItem.loading;

import ByteStrings.StringDecoder;

/** Creeps the progress bar on, shows the percentage and comes back after each step until completion. */
class ProgressUpdater implements Runnable {
    final SplashView owner;

    ProgressUpdater(SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // lastProgress is set to progress first, so both animateProgress arguments are equal: with
        // offset 300 and progress 40, both are 300 / 100 × 40 = 120.
        owner.lastProgress = owner.progress;
        owner.setProgress(owner.progress);
        if (owner.items.length > 3 && owner.items[3] != null) {
            owner.animateProgress((int) (owner.items[3].offset / 100.0d * owner.lastProgress), (int) (owner.items[3].offset / 100.0d * owner.progress));
        }
        if (owner.progressText != null) {
            owner.progressText.setText(owner.progress + StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -77));
        }
        // Stops at progress 100 or above, or when there is no handler; otherwise it runs again
        // after animDuration.
        if (owner.progress < 100 && owner.handler != null) {
            owner.handler.postDelayed(this, owner.animDuration);
        }
    }
}
