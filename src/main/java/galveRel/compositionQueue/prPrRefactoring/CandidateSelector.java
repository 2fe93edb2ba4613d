package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;

import app.ads.banner.BaseAdController;

/**
 * Bidding: applies every candidate's config to every eligible module, keeps the highest peak value
 * (a value below zero means no ad) and hands that module to the winning candidate's callback.
 */
public class CandidateSelector {
    public static boolean selectBestAndApply(ScoreRegistration[] candidates, String tag) {
        ScoreRegistration bestEntry = null;
        BaseAdController bestModule = null;
        double best = -1;
        for (ScoreRegistration candidate : candidates) {
            for (BaseAdController module : endPriority.modules.values()) {
                if (!module.isEnabled4() && endPriority.getNetworkType() != ConnectionState.UNRESTRICTED) {
                    continue;
                }
                Metric metric = candidate.config.apply(module);
                if (metric.getPeak() >= 0 && metric.getPeak() > best) {
                    best = metric.getPeak();
                    bestEntry = candidate;
                    bestModule = module;
                }
            }
        }
        if (bestEntry == null) {
            return false;
        }
        AppLogger.logDebug(tag, bestEntry.name + bestModule.getAdKey() + best);
        bestEntry.callback.accept(bestModule);
        return true;
    }
}
