/*
 * Maps one ad controller to a Metric whose peak and current both come from the controller's
 * sortByScore(11) result, each read by a separate call.
 */
package galveRel.compositionQueue.prPrRefactoring;

import app.ads.banner.BaseAdController;

class ReadingMapper extends ItemToModelFunction {
    public Metric apply(BaseAdController controller) {
        Metric metric = new Metric();
        metric.setPeak(controller.sortByScore(11));
        metric.setCurrent(controller.sortByScore(11));
        if (controller.sortByScore(11) < 0.0d) {
            metric.setPeak(controller.sortByScore(11));
        }
        return metric;
    }
}
