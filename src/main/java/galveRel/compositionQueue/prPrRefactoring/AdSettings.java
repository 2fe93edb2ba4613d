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

    public boolean isEnabled(SettingKey key) {
        return settings.contains(key);
    }
}
