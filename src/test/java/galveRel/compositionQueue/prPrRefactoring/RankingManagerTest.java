package galveRel.compositionQueue.prPrRefactoring;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import app.ads.banner.AdStatistic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankingManagerTest {
    private static String names(ArrayList<AdStatistic> list) {
        StringBuilder b = new StringBuilder();
        for (AdStatistic s : list) {
            b.append(s.getName()).append(' ');
        }
        return b.toString().trim();
    }

    // Weighted modules are ranked furthest below their share first; a weight of 0 drops out; weights persist.
    @Test
    public void ranksByWeightShareAndKeepsWeightsAcrossInstances() {
        RankingManager ranking = endPriority.ranking;
        ranking.addScore("max", 3);
        ranking.addScore("other", 1);
        ranking.addScore("off", 0);
        assertEquals("max other", names(endPriority.getEntries()));

        AdStatistic max = endPriority.getEntries().get(0);
        for (int i = 0; i < 3; i++) {
            max.incrementImpressions();
        }
        assertEquals("other max", names(endPriority.getEntries()));

        ranking.addScore("other", 5);
        ArrayList<AdStatistic> stored = new RankingManager().getCachedScores();
        assertEquals("other max", names(stored));
        assertEquals(5, stored.get(0).getClicks());
    }
}
