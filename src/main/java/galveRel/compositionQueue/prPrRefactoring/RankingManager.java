/*
 * Keeps click counts per ad name in six parallel lists, stores one of them as JSON in encrypted
 * preferences, and returns ranked views on request. addScore writes the same name and count into
 * every list, updating a matching entry or appending a new one, then saves the cached list. Each
 * getter passes its list through rankAndWeight, which drops zero-click entries, weights the rest
 * by the click and impression totals and sorts them. getCachedScores fills the cached list from
 * storage while it is empty, and resetAll calls reset on every entry of all six lists.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.text.TextUtils;

import galveRel.compositionQueue.util.prefs.EncryptedPrefs;
import galveRel.compositionQueue.util.prefs.RemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.ads.banner.AdStatistic;

import org.json.JSONObject;

public class RankingManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62);
    /**
     * Preference key that saveScores writes the JSON object under and loadStoredScores reads it
     * from.
     */
    private static final String storageKey = StringDecoder.decode(new byte[]{}, (byte) -62, new byte[]{});
    /**
     * Name of the preference store fetched from RemoteConfig for both reading and writing.
     */
    private static final String storeName = StringDecoder.decode((byte) -62, new byte[]{}, new byte[]{});
    /**
     * Each list holds its own AdStatistic objects for the same names, so rating or resetting
     * entries in one list leaves the others untouched.
     */
    private ArrayList<AdStatistic> firstTierScores = new ArrayList<>();
    private ArrayList<AdStatistic> secondTierScores = new ArrayList<>();
    private ArrayList<AdStatistic> thirdTierScores = new ArrayList<>();
    private ArrayList<AdStatistic> mainScores = new ArrayList<>();
    private ArrayList<AdStatistic> extraScores = new ArrayList<>();
    /**
     * The only list read from and written to storage.
     */
    private ArrayList<AdStatistic> cachedScores = new ArrayList<>();
    /**
     * Click value counted for enabled entries in rankAndWeight's click total; it stays zero until
     * setThreshold is called.
     */
    private int threshold;

    /**
     * Turns each key of the stored JSON object into an AdStatistic whose clicks are that key's
     * integer value. Any exception is logged and swallowed, so a missing store, an empty value or
     * bad JSON yields an empty list, while entries added before a failing key stay in the result.
     */
    private ArrayList<AdStatistic> loadStoredScores() {
        ArrayList<AdStatistic> result = new ArrayList<>();
        try {
            EncryptedPrefs p = RemoteConfig.getPrefs(storeName);
            String raw = null;
            // A null store leaves raw null, which TextUtils.isEmpty treats as empty, so nothing is
            // parsed.
            if (p != null) {
                raw = p.getString(storageKey, null);
            }
            AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, (byte) -62, new byte[]{}) + raw);
            if (!TextUtils.isEmpty(raw)) {
                JSONObject root = new JSONObject(raw);
                for (Iterator<String> it = root.keys(); it.hasNext(); ) {
                    String key = it.next();
                    result.add(new AdStatistic(key, root.getInt(key)));
                }
            }
        } catch (Exception e) {
            AppLogger.logDebug(TAG, StringDecoder.decode((byte) -62, new byte[]{}, new byte[]{}) + e.toString());
        }
        return result;
    }

    private void resetEach(ArrayList<AdStatistic> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).reset();
        }
    }

    // Keeps entries with clicks, hands each the click and impression totals, then sorts them
    private ArrayList<AdStatistic> rankAndWeight(ArrayList<AdStatistic> source) {
        // The result is a new list but holds the same AdStatistic objects as source, so
        // computeRate and computeScore change the entries kept in the field lists too.
        ArrayList<AdStatistic> ranked = new ArrayList<>();
        AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62) + source);

        ranked.clear();

        int idx;
        for (idx = 0; idx < source.size(); idx++) {
            AdStatistic entry = source.get(idx);
            // Entries with zero or negative clicks are left out of both the totals and the result.
            if (entry.getClicks() > 0) {
                AppLogger.logDebug(TAG, StringDecoder.decode((byte) -62, new byte[]{}, new byte[]{}) + entry.toString());
                ranked.add(entry);
            }
        }

        double clickSum = 0.0D, impressSum = 0.0D;
        for (idx = 0; idx < ranked.size(); idx++) {
            AdStatistic item = ranked.get(idx);
            AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62) + item.toString());
            // An enabled entry adds threshold instead of its own clicks; for example clicks 5 and
            // 3 with only the second enabled and threshold 10 give clickSum 15.
            clickSum += (double) (item.isEnabled() ? threshold : item.getClicks());
            impressSum += (double) item.getImpressions();
        }

        for (idx = 0; idx < ranked.size(); idx++) {
            AdStatistic item = ranked.get(idx);
            AppLogger.logDebug(TAG, StringDecoder.decode((byte) -62, new byte[]{}, new byte[]{}) + item.toString());
            // Both sums are complete before this loop runs, so every entry is weighted against the
            // same totals.
            item.computeRate(clickSum);
            item.computeScore(impressSum);
        }

        // Final order follows AdStatistic's natural ordering.
        Collections.sort(ranked);

        String tag = TAG;
        AppLogger.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62) + source.toString());
        AppLogger.logDebug(tag, StringDecoder.decode(new byte[]{}, (byte) -62, new byte[]{}) + ranked.toString());

        return ranked;
    }

    /**
     * Writes name-to-clicks pairs as one JSON object; an empty list writes nothing, so the
     * previously stored value stays. A repeated name keeps its last count because JSONObject.put
     * overwrites, and any exception, including a null store from RemoteConfig, is only logged.
     */
    private void saveScores(ArrayList<AdStatistic> list) {
        try {
            AppLogger.logDebug(TAG, StringDecoder.decode((byte) -62, new byte[]{}, new byte[]{}) + list);
            JSONObject obj = new JSONObject();
            for (AdStatistic s : list) {
                AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -62) + s.getName() + StringDecoder.decode(new byte[]{}, (byte) -62, new byte[]{}) + s.getClicks());
                obj.put(s.getName(), s.getClicks());
            }
            if (!list.isEmpty()) {
                AppLogger.logDebug(TAG, StringDecoder.decode((byte) -62, new byte[]{}, new byte[]{}) + obj.toString());
                RemoteConfig.getPrefs(storeName).putString(storageKey, obj.toString());
            }
        } catch (Exception e) {
            AppLogger.logDebug(TAG, StringDecoder.decode((byte) -62, new byte[]{}, new byte[]{}) + e.toString());
        }
    }

    /**
     * Returns true when no entry has the name, telling the caller to append; otherwise sets the
     * first matching entry's clicks and returns false.
     */
    private boolean updateExisting(ArrayList<AdStatistic> list, String name, int clicks) {
        for (AdStatistic s : list) {
            if (s.getName().equals(name)) {
                s.setClicks(clicks);
                return false;
            }
        }
        return true;
    }

    public ArrayList<AdStatistic> getMainScores() {
        return rankAndWeight(mainScores);
    }

    public ArrayList<AdStatistic> getFirstTierScores() {
        return rankAndWeight(firstTierScores);
    }

    public ArrayList<AdStatistic> getThirdTierScores() {
        return rankAndWeight(thirdTierScores);
    }

    public void setThreshold(int val) {
        this.threshold = val;
    }

    /**
     * Storage is read only while the cached list is empty; once addScore or a load has filled it,
     * later calls rank the in-memory entries.
     */
    public ArrayList<AdStatistic> getCachedScores() {
        if (cachedScores.isEmpty()) {
            cachedScores.addAll(loadStoredScores());
        }
        return rankAndWeight(cachedScores);
    }

    public ArrayList<AdStatistic> getSecondTierScores() {
        return rankAndWeight(secondTierScores);
    }

    /**
     * Entries are reset in place; no list loses or gains entries.
     */
    public void resetAll() {
        resetEach(secondTierScores);
        resetEach(firstTierScores);
        resetEach(thirdTierScores);
        resetEach(mainScores);
        resetEach(extraScores);
        resetEach(cachedScores);
    }

    /**
     * A name seen for the first time gets a separate AdStatistic in each of the six lists, and a
     * known name has its clicks overwritten, not added to.
     */
    public void addScore(String name, int clicks) {
        AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -62, new byte[]{}, new byte[]{}) + name + StringDecoder.decode((byte) -62, new byte[]{}, new byte[]{}) + clicks);

        if (updateExisting(thirdTierScores, name, clicks)) {
            AdStatistic s = new AdStatistic(name, clicks);
            thirdTierScores.add(s);
        }
        if (updateExisting(secondTierScores, name, clicks)) {
            AdStatistic s = new AdStatistic(name, clicks);
            secondTierScores.add(s);
        }
        if (updateExisting(firstTierScores, name, clicks)) {
            AdStatistic s = new AdStatistic(name, clicks);
            firstTierScores.add(s);
        }
        if (updateExisting(cachedScores, name, clicks)) {
            AdStatistic s = new AdStatistic(name, clicks);
            cachedScores.add(s);
        }
        if (updateExisting(mainScores, name, clicks)) {
            AdStatistic s = new AdStatistic(name, clicks);
            mainScores.add(s);
        }
        if (updateExisting(extraScores, name, clicks)) {
            AdStatistic s = new AdStatistic(name, clicks);
            extraScores.add(s);
        }

        // Runs on every call, replacing the stored object with the cached list's current contents.
        saveScores(cachedScores);
    }

}
