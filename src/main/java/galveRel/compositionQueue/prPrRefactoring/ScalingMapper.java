/*
 * Builds a Metric from the controller's sortByScore(6). current keeps the raw score, and peak is
 * the score times scale unless the score is negative. For example, score 2.0 and scale 1.5 give
 * peak 3.0 and current 2.0, while score -1.0 leaves peak at -1.0.
 */
package galveRel.compositionQueue.prPrRefactoring;

import app.ads.banner.BaseAdController;

class ScalingMapper extends ScoreConfig {
    final float scale;

    ScalingMapper(float scale) {
        this.scale = scale;
    }

    @Override
    public Metric apply(BaseAdController adController) {
        Metric scoring = new Metric();
        // This first peak is always overwritten by the branch below.
        scoring.setPeak(adController.sortByScore(6));
        scoring.setCurrent(adController.sortByScore(6));
        if (adController.sortByScore(6) < 0.0d) {
            scoring.setPeak(adController.sortByScore(6));
        } else {
            scoring.setPeak(adController.sortByScore(6) * this.scale);
        }
        return scoring;
    }
}
