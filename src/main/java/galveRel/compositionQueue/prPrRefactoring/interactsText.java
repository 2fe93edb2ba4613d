/*
 * Decides when and how to start one of the ad controllers held in endPriority.modules. queueDial
 * first asks intBr, genericOperatingSplitter and RemoteConfig whether anything can load. It then
 * posts a UI-thread task that either passes three scored entries to CandidateSelector (in extended
 * mode) or starts the first qualifying controller itself. The static flags debugMode and
 * supportPending record requests made through debugLoaderDat and temSuSupport, so that runPostLoad
 * can repeat them later. contextProfilePai clears those flags when the remote reset switch is on.
 * Because all state is static, every caller in the process shares one set of flags.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;

import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.relaList.serFractal.derFile;
import galveRel.relaList.serFractal.UsageTracker;

import java.util.ArrayList;
import java.util.List;

import app.ads.banner.AdStatistic;
import app.ads.banner.BaseAdController;

public class interactsText {
    private static final int suchBarLevelLv = 2000;
    private static final int scrollDie = 5000;
    /**
     * Log tag used for most messages here; anonymous classes and other classes in the package
     * reach it through from().
     */
    private static String slotTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -76,
            new byte[]{});

    /**
     * Read only at the end of the UI task in queueDial, where it decides whether the closing
     * message is logged; contextProfilePai sets it back to true.
     */
    private static boolean retryAllowed = true;

    /**
     * Set by debugLoaderDat and cleared by contextProfilePai; while it is true, each runPostLoad
     * call runs debugLoaderDat again.
     */
    public static boolean debugMode = false;

    /**
     * Set by temSuSupport on non-test builds and cleared by contextProfilePai; while it is true,
     * each runPostLoad call runs temSuSupport again.
     */
    public static boolean supportPending = false;

    // Builds the three priority entries and lets the selector pick the one to load.
    private static boolean registerHandlers() {
        // The entries reach CandidateSelector as an array in the order they are added: primary,
        // secondary, tertiary.
        final List<PriorityEntry> entries = new ArrayList<>();

        final PriorityEntry item1 = new PriorityEntry();
        item1.name = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -76,
                new byte[]{});
        // The primary entry is scored by DefaultMetricProvider; its callback starts the primary
        // task and then sets the primary ratio to 0.0.
        item1.config = new DefaultMetricProvider();
        item1.callback = new LoadAction() {
            @Override
            public void accept(BaseAdController controller) {
                AppLogger.logDebug(interactsText.from(),
                        controller.getControllerName() + StringDecoder.decodeKeyFirst((byte) -109,
                        new byte[]{}, new byte[]{}));
                controller.startTask();
                controller.setRatio2(0.0);
            }
        };
        entries.add(item1);

        final PriorityEntry item2 = new PriorityEntry();
        item2.name = StringDecoder.decodeKeyFirst((byte) -76,
                new byte[]{},
                new byte[]{});
        // Peak and current both start as the secondary ratio. The peak is raised to 9999.0 only
        // when the preferred-network switch is on, the ratio is exactly 0.0, and the configured
        // preferred name equals this controller's secondary network name. For example, a ratio of
        // 0.0 on the preferred network gives peak 9999.0 and current 0.0, so the entry can outrank
        // entries that have positive ratios.
        item2.config = new MetricProvider() {
            @Override
            public Metric apply(BaseAdController controller) {
                final Metric metric = new Metric();
                metric.setPeak(controller.getSecondaryRatio());
                metric.setCurrent(controller.getSecondaryRatio());
                final String network = BaseAdController.networkName(controller.getSecondaryNetworkId());
                AppLogger.logVerbose(interactsText.from(),
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -109,
                        new byte[]{}) + network);
                if (RemoteConfig.isPreferredNetworkEnabled() && controller.getSecondaryRatio() == 0.0
                        && RemoteConfig.getPreferredNetwork().equals(network)) {
                    metric.setPeak(9999.0);
                }
                return metric;
            }
        };
        // After starting the secondary task the ratio is reset to 0.0, which is the exact value
        // the preferred-network check in apply tests for on the next scoring.
        item2.callback = new LoadAction() {
            @Override
            public void accept(BaseAdController controller) {
                AppLogger.logDebug(interactsText.from(),
                        controller.getControllerName() + StringDecoder.decodeKeyMiddle(new byte[]{},
                        (byte) -109, new byte[]{}));
                controller.startSecondaryTask();
                controller.setSecondaryRatio(0.0);
            }
        };
        entries.add(item2);

        final PriorityEntry item3 = new PriorityEntry();
        item3.name = StringDecoder.decodeKeyFirst((byte) -76,
                new byte[]{},
                new byte[]{});
        // Same scoring as the secondary entry, but read from the tertiary ratio and tertiary
        // network id.
        item3.config = new MetricProvider() {
            @Override
            public Metric apply(BaseAdController controller) {
                final Metric metric = new Metric();
                metric.setPeak(controller.getTertiaryRatio());
                metric.setCurrent(controller.getTertiaryRatio());
                final String network = BaseAdController.networkName(controller.getTertiaryNetworkId());
                AppLogger.logVerbose(interactsText.from(),
                        StringDecoder.decodeKeyLast(new byte[]{},
                        new byte[]{}, (byte) -109) + network);
                if (RemoteConfig.isPreferredNetworkEnabled() && controller.getTertiaryRatio() == 0.0
                        && RemoteConfig.getPreferredNetwork().equals(network)) {
                    metric.setPeak(9999.0);
                }
                return metric;
            }
        };
        // Starts the tertiary task and resets the tertiary ratio to 0.0, mirroring the secondary
        // callback.
        item3.callback = new LoadAction() {
            @Override
            public void accept(BaseAdController controller) {
                AppLogger.logDebug(interactsText.from(),
                        controller.getControllerName() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -109, new byte[]{}));
                controller.startTertiaryTask();
                controller.setTertiaryRatio(0.0);
            }
        };
        entries.add(item3);

        AppLogger.logVerbose(slotTag,
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -76));
        // PriorityEntry objects are passed as ScoreRegistration elements. A false result from the
        // selector makes this method return false, and queueDial then falls back to scanning
        // controllers directly.
        if (!CandidateSelector.selectBestAndApply(entries.toArray(new ScoreRegistration[entries.size()]),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -76,
                new byte[]{}))) {
            AppLogger.logVerbose(slotTag,
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -76));
            return false;
        }
        return true;
    }

    public static void parDir(final boolean passed) {}

    @SuppressLint("NamingConventionWarning")
    public static void insChaiIllinois() {}

    private static void clearPending() {}

    @SuppressLint("NamingConventionWarning")
    public static void queueDial() {
        AppLogger.logVerbose(slotTag,
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -76, new byte[]{}));

        // Returns without posting anything only when all three sources fail: no controller passes
        // intBr, the splitter has no ready entry, and extended mode is off.
        if (!intBr() && !genericOperatingSplitter.hasReadyEntry()
                && !RemoteConfig.isExtendedMode()) {
            AppLogger.logVerbose(slotTag,
                    StringDecoder.decodeKeyFirst((byte) -76,
                    new byte[]{}, new byte[]{}));
            return;
        }

        AppLogger.logVerbose(slotTag,
                StringDecoder.decodeKeyFirst((byte) -76,
                new byte[]{},
                new byte[]{}));

        // The selection and the start calls run inside a Runnable handed to endPriority.runOnUi,
        // so queueDial itself returns before any controller is started.
        endPriority.runOnUi(new Runnable() {
            @Override
            public void run() {
                AppLogger.logVerbose(interactsText.from(),
                        StringDecoder.decodeKeyFirst((byte) -4,
                        new byte[]{},
                        new byte[]{}));

                // A successful selection ends the task; if extended mode is off, or registration
                // returns false, control continues to the manual scan below.
                if (RemoteConfig.isExtendedMode() && interactsText.tryRegister()) {
                    return;
                }

                // For the two ordered connection types, plugins are tried in the order returned by
                // getSecondaryPlugins. A plugin counts only if its name maps to a controller that
                // is both ready and enabled. Names with no controller in modules are skipped.
                if (endPriority.getNetworkType() == ConnectionState.ORDERED_PRIMARY
                        || endPriority.getNetworkType() == ConnectionState.ORDERED_SECONDARY) {
                    ArrayList<AdStatistic> weights = endPriority.getSecondaryPlugins();
                    for (int i = 0; i < weights.size(); i++) {
                        AdStatistic priorityItem = weights.get(i);
                        AppLogger.logInfo(interactsText.from(),
                                StringDecoder.decodeKeyLast(new byte[]{},
                                new byte[]{}, (byte) -4) + priorityItem.getName());
                        BaseAdController controller = endPriority.modules.get(priorityItem.getName());
                        if (controller != null && controller.isReady9() && controller.isEnabled4()) {
                            controller.startTask();
                            controller.setRatio2(0.0);
                            derFile.raiseFlaCa(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -4,
                                    new byte[]{}), controller.getControllerName());
                            UsageTracker.getInstance().recordCall();
                            // Only this ordered branch increments the plugin's impression count;
                            // the unordered branch has no plugin to update.
                            priorityItem.incrementImpressions();
                            endPriority.incrementRetry();
                            return;
                        }
                    }
                } else {
                    // For other connection types the first ready controller in the map's iteration
                    // order is started, and isEnabled4 is not checked here, unlike in the ordered
                    // branch.
                    for (BaseAdController controller : endPriority.modules.values()) {
                        if (!controller.isReady9()) {
                            continue;
                        }
                        AppLogger.logDebug(interactsText.from(),
                                StringDecoder.decodeKeyLast(new byte[]{},
                                new byte[]{}, (byte) -4) + controller.getControllerName()
                                + StringDecoder.decodeKeyFirst((byte) -4,
                                new byte[]{}, new byte[]{}));
                        controller.startTask();
                        controller.setRatio2(0.0);
                        derFile.raiseFlaCa(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -4,
                                new byte[]{}), controller.getControllerName());
                        UsageTracker.getInstance().recordCall();
                        // Each branch returns right after one start, so at most one controller
                        // starts per posted task.
                        endPriority.incrementRetry();
                        return;
                    }
                }

                // Reached only when no controller was started; it just logs when retries are off
                // or the splitter has nothing ready.
                if (!interactsText.retryAllowed || !genericOperatingSplitter.hasReadyEntry()) {
                    AppLogger.logInfo(interactsText.from(),
                            StringDecoder.decodeKeyLast(new byte[]{},
                            new byte[]{}, (byte) -4));
                }
            }
        });
    }

    @SuppressLint("NamingConventionWarning")
    public static void queuDi() {}

    @SuppressLint("NamingConventionWarning")
    public static void debugLoaderDat() {
        AppLogger.logDebug(slotTag,
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -76,
                new byte[]{}));
        // The flag is set before the UI task is posted, so a later runPostLoad repeats this call
        // even if ConfigApplyTask has not run yet.
        debugMode = true;
        endPriority.runOnUi(new ConfigApplyTask());

        // The overlay is switched on only if it is not already active, with 1000 passed as the
        // second argument.
        if (!flexibilityCo.isOverlayActive()) {
            AppLogger.logDebug(slotTag,
                    StringDecoder.decodeKeyFirst((byte) -76,
                    new byte[]{},
                    new byte[]{}));
            flexibilityCo.setOverlayActive(true, 1000);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void temSuSupport() {
        // Non-test builds mark support as pending and post SendAllTask after 5000 ms. Test builds
        // post DelayedRetryTask after 2000 ms and leave supportPending unchanged.
        if (!endPriority.isTestBuild) {
            AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -76, new byte[]{},
                    new byte[]{}),
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -76, new byte[]{}));
            supportPending = true;
            AppLogger.logVerbose(slotTag,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -76,
                    new byte[]{}));
            endPriority.runOnUiDelayed(new SendAllTask(), 5000L);
        } else {
            endPriority.runOnUiDelayed(new DelayedRetryTask(), 2000L);
        }
    }

    static void handleUnsupported() {
    }

    /**
     * Package-visible accessor so the anonymous classes and other package code can log under the
     * same tag.
     */
    static String from() {
        return slotTag;
    }

    @SuppressLint("NamingConventionWarning")
    public static void contextProfilePai() {
        // Without the remote reset switch, all three flags keep their current values.
        if (RemoteConfig.isResetEnabled()) {
            retryAllowed = true;
            debugMode = false;
            supportPending = false;
        }
    }

    public static boolean intBr() {
        // The class object is the lock, so this scan excludes any other code that synchronizes on
        // interactsText.class, including static synchronized methods of this class.
        synchronized (interactsText.class) {
            AppLogger.logVerbose(slotTag,
                    StringDecoder.decodeKeyFirst((byte) -76,
                    new byte[]{},
                    new byte[]{}) + endPriority.modules.size());
            for (BaseAdController controller : endPriority.modules.values()) {
                AppLogger.logDebug(slotTag,
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -76, new byte[]{})
                        + controller.getControllerName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -76)
                        + controller.isEnabled4());
                // A controller qualifies in one of three ways, and each way also requires
                // isEnabled4 or an UNRESTRICTED connection: it is ready; or, in extended mode, it
                // is skipped; or, in extended mode, it is supported. The first match returns true,
                // and an empty modules map returns false.
                if (controller.isReady9()
                        && (controller.isEnabled4() || endPriority.getNetworkType() == ConnectionState.UNRESTRICTED)) {
                    AppLogger.logDebug(slotTag,
                            controller.getControllerName() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -76,
                            new byte[]{}));
                    return true;
                }
                if (RemoteConfig.isExtendedMode() && controller.isSkipped()
                        && (controller.isEnabled4() || endPriority.getNetworkType() == ConnectionState.UNRESTRICTED)) {
                    AppLogger.logDebug(slotTag,
                            controller.getControllerName() + StringDecoder.decodeKeyMiddle(new byte[]{},
                            (byte) -76, new byte[]{}));
                    return true;
                }
                if (RemoteConfig.isExtendedMode() && controller.isSupported()
                        && (controller.isEnabled4() || endPriority.getNetworkType() == ConnectionState.UNRESTRICTED)) {
                    AppLogger.logDebug(slotTag,
                            controller.getControllerName() + StringDecoder.decodeKeyFirst((byte) -76,
                            new byte[]{}, new byte[]{}));
                    return true;
                }
            }
            AppLogger.logVerbose(slotTag,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -76, new byte[]{}));
            return false;
        }
    }

    static boolean tryRegister() {
        return registerHandlers();
    }

    public static void reportFailure(String debugData) {
        AppLogger.logVerbose(slotTag,
                StringDecoder.decodeKeyFirst((byte) -76,
                new byte[]{},
                new byte[]{}));
        // The flag is raised with a null controller name, and then two events are posted, the
        // second one carrying debugData.
        derFile.raiseFlaCa(StringDecoder.decodeKeyFirst((byte) -76,
                new byte[]{},
                new byte[]{}), null);
        flexibilityCo.postEvent(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -76));
        flexibilityCo.postEventWithValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -76, new byte[]{}), debugData);
    }

    /**
     * The debug request is replayed before the support request; each replay depends only on its
     * own flag.
     */
    public static void runPostLoad() {
        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -76, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) -76,
                new byte[]{},
                new byte[]{}));

        // Re-run the debug load if it was requested earlier
        if (debugMode) {
            // debugLoaderDat sets debugMode to true again, so the flag stays set across calls
            // until contextProfilePai clears it.
            debugLoaderDat();
        }

        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -76, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) -76,
                new byte[]{},
                new byte[]{}));

        // Re-run the support trigger if it was requested earlier
        if (supportPending) {
            // On non-test builds this sets supportPending again and schedules another SendAllTask
            // 5000 ms later. On test builds the flag is left as it was.
            temSuSupport();
        }
    }
}
