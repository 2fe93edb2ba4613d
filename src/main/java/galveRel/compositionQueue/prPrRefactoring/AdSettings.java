package galveRel.compositionQueue.prPrRefactoring;

import java.util.EnumSet;

/** Switches that hold ads back: paused, disabled, and the ads setting. None is set until code sets it. */
public class AdSettings {
    public enum Flag { PAUSED, DISABLED }

    public enum SettingKey { ADS_ENABLED }

    private static final AdSettings instance = new AdSettings();
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    private final EnumSet<SettingKey> settings = EnumSet.noneOf(SettingKey.class);

    public static AdSettings getInstance() {
        return instance;
    }

    public boolean isSet(Flag flag) {
        return flags.contains(flag) || (flag == Flag.PAUSED && endPriority.paused);
    }

    public void set(Flag flag, boolean on) {
        if (on) {
            flags.add(flag);
        } else {
            flags.remove(flag);
        }
    }

    public boolean isEnabled(SettingKey key) {
        return settings.contains(key);
    }

    public void setEnabled(SettingKey key, boolean on) {
        if (on) {
            settings.add(key);
        } else {
            settings.remove(key);
        }
    }
}
