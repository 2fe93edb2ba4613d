/*
 * Coordinates a set of ad modules kept in endPriority.modules and chooses which one acts next.
 * Most entry points first check endPriority.isNotExpired, then move work to the UI thread with
 * endPriority.runOnUi. Three similar flows (processQueuedTask, processQueuedUrgent,
 * processQueuedPending) act on the first qualifying module, bump the retry counter and return, or
 * else fire a completion callback. startCheckedActions builds a list of Candidate slots from
 * RemoteConfig flags and hands it to CandidateSelector. The static interval fields are written on
 * the UI thread by itInitCall and creaHieMicr and read by checkMinInterval and checkCooldown
 * against timestamps held in BaseAdController.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.relaList.serFractal.derFile;
import galveRel.relaList.serFractal.UsageTracker;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.banner.AdStatistic;
import app.ads.banner.BaseAdController;

public class genericOperatingSplitter {

	/**
	 * Used as the divisor that turns millisecond gaps into whole seconds for log text, and as the
	 * one-second delay in temSuSupport.
	 */
	private static final long oneSecondMillis = 1000L;
	/**
	 * Tag shared by every log call here; getLogTag returns it to the anonymous runnables.
	 */
	private static String logTag = StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {});

	public genericOperatingSplitter() {
	}

	/**
	 * These two flags stay true once set, so each runPendingTasks call replays debugLoaderDat or
	 * temSuSupport; only contextProfilePai clears them, and only when RemoteConfig.isResetEnabled
	 * is true.
	 */
	public static boolean debugLoaderEnabled = false;
	public static boolean supportTaskEnabled = false;
	/**
	 * When false, a successful startCheckedActions also calls BaseAdController.startDeferred; it
	 * is unboxed on read and reset to true by contextProfilePai.
	 */
	static Boolean autoStartEnabled = true;
	/**
	 * Gap in milliseconds required after BaseAdController.lastFetchTime before checkMinInterval
	 * passes; at 0 the check passes whenever the clock is at or past lastFetchTime.
	 */
	private static long minIntervalMillis = 0;
	/**
	 * Gap in milliseconds after BaseAdController.loadStartTime that checkCooldown enforces; set
	 * from seconds by creaHieMicr.
	 */
	private static long cooldownMillis = 0;

	/**
	 * Picks at most one module to call scheduleRelease on; completion is reported through
	 * BaseAdController.getState when nothing is picked.
	 */
	public static void processQueuedTask() {
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
		// When expired, the completion callback runs at once on the caller's thread, with no UI
		// hop and no module touched.
		if (!endPriority.isNotExpired()) {
			AppLogger.logVerbose(logTag,
					StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
			if (BaseAdController.getState() != null) {
				BaseAdController.getState().onComplete();
			}
			return;
		}

		endPriority.runOnUi(new Runnable() {
			@Override
			public void run() {
				// With this setting on, the runnable returns without calling any module and
				// without notifying the completion callback.
				if (AdSettings.getInstance().isEnabled(AdSettings.SettingKey.ADS_ENABLED)) {
					AppLogger.logVerbose(getLogTag(),
							StringDecoder.decode(new byte[] {}, (byte) -125, new byte[] {}));
					return;
				}

				// For these two network types the order comes from endPriority.getEntries; for any
				// other type the module map is scanned directly.
				if (endPriority.getNetworkType() == ConnectionState.INPUT_STATE_ONE
						|| endPriority.getNetworkType() == ConnectionState.INPUT_STATE_IDLE) {
					// Entries are tried in list order, so the first entry whose module is both
					// isOfflineCapable and isEnabled4 wins; entries with no module under their
					// name are skipped.
					ArrayList<AdStatistic> list = endPriority.getEntries();
					for (int i = 0; i < list.size(); i++) {
						AdStatistic entry = list.get(i);
						AppLogger.logVerbose(getLogTag(),
								StringDecoder.decodeTail((byte) -125,
										new byte[] {}, new byte[] {}) + entry.getName());
						// An exception while handling one entry is logged with its message and the
						// loop moves on to the next entry, so one bad module does not stop the
						// search.
						try {
							BaseAdController m = endPriority.modules
									.get(entry.getName());
							if (m != null) {
								if (m.isOfflineCapable()
										&& m.isEnabled4()) {
									AppLogger.logVerbose(getLogTag(),
											StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -125)
													+ entry.getName());
									derFile.raiseFlaCa(
											StringDecoder.decodeTail((byte) -125, new byte[] {},
													new byte[] {}),
											m.getAdKey()
													+ StringDecoder.decodeTail(
															(byte) -125, new byte[] {}, new byte[] {})
													+ BaseAdController.LOG_PREFIX_ENTRY);
									// The return after these three calls means only one module is
									// released per call, and only this ordered path credits the
									// entry with an impression.
									m.scheduleRelease();
									entry.incrementImpressions();
									endPriority.incrementRetry();
									return;
								}
							}
						} catch (Exception e) {
							AppLogger.logError(getLogTag(),
									e.getMessage());
							continue;
						}
					}
					// An empty entry list returns without notifying completion. A non-empty list
					// with no match falls through to onComplete: for two entries that both fail
					// the check, the loop ends and the callback below runs.
					if (list.size() == 0) {
						return;
					}
				} else {
					// This scan checks only isOfflineCapable, not isEnabled4. It counts no entry
					// impression, and it bumps the retry counter before raiseFlaCa rather than
					// after it.
					for (BaseAdController m : endPriority.modules
							.values()) {
						if (m.isOfflineCapable()) {
							AppLogger.logVerbose(getLogTag(),
									StringDecoder.decodeTail((byte) -125, new byte[] {}, new byte[] {})
											+ m.getAdKey());
							m.scheduleRelease();
							endPriority.incrementRetry();
							derFile.raiseFlaCa(
									StringDecoder.decodeTail((byte) -125, new byte[] {},
											new byte[] {}),
									m.getAdKey()
											+ StringDecoder.decodeTail((byte) -125, new byte[] {},
													new byte[] {})
											+ BaseAdController.LOG_PREFIX_START);
							return;
						}
					}
				}
				// Reached only when a non-empty entry list or the module scan found no qualifying
				// module.
				if (BaseAdController.getState() != null) {
					BaseAdController.getState().onComplete();
				}
			}
		});
	}

	/**
	 * Lets code inside the anonymous Runnable and consumer classes reach the shared tag.
	 */
	static String getLogTag() {
		return logTag;
	}

	/**
	 * Each Candidate pairs a name, a config that maps a module to a Metric, and a callback run on
	 * the chosen module. reportSelection is passed into every callback, which then calls
	 * interactsText.reportFailure with the module key. Returns false when the selector applies
	 * nothing; the retry counter is then left alone.
	 */
	static boolean startCheckedActions(boolean reportSelection) {
		ArrayList<Candidate> queueItem4 = new ArrayList<Candidate>();
		// Read once here and captured by the mappers and anonymous scorers below, so later config
		// changes do not affect this list.
		float density = RemoteConfig.getDensity();
		float ratio = RemoteConfig.getMaxWidth();

		AppLogger.logVerbose(logTag,
				StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78) + ratio);

		AppLogger.logVerbose(logTag,
				StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}) + density);

		// The first candidate is always added; isTopBanner only decides which mapper and consumer
		// pair it carries.
		Candidate candidate1 = new Candidate();
		if (RemoteConfig.isTopBanner()) {
			candidate1.name = StringDecoder.decode(new byte[] {}, (byte) -78,
					new byte[] {});
			candidate1.config = new ReadingMapper();
			candidate1.callback = new ViewAttachConsumer(reportSelection);
		} else {
			candidate1.name = StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78);
			candidate1.config = new ZeroValueMapper();
			candidate1.callback = new DeviceDisconnectHandler(reportSelection);
		}
		queueItem4.add(candidate1);
		// The overlay candidate built here is added whenever the flag is on, even when
		// BaseAdController.checkingEnabled is set.
		boolean overlayEnabled = RemoteConfig.isOverlayEnabled();
		if (overlayEnabled) {
			Candidate candidate2 = new Candidate();
			candidate2.name = StringDecoder.decode(new byte[] {}, (byte) -78,
					new byte[] {});
			candidate2.config = new ScaleMapper(density);
			candidate2.callback = new SessionResetConsumer(reportSelection);
			queueItem4.add(candidate2);
		}
		// The flag is read a second time; this result gates the ScalingMapper candidate and also
		// feeds secondaryEnabled.
		boolean overlayEnabled1 = RemoteConfig.isOverlayEnabled();
		if (overlayEnabled1) {
			Candidate candidate2 = new Candidate();
			candidate2.name = StringDecoder.decode(new byte[] {}, (byte) -78,
					new byte[] {});
			candidate2.config = new ScalingMapper(ratio);
			candidate2.callback = new OverlayShowConsumer(reportSelection);
			// With checkingEnabled set, the candidate is built but only logged, never added to the
			// list.
			if (!BaseAdController.checkingEnabled) {
				queueItem4.add(candidate2);
			} else {
				AppLogger.logVerbose(logTag,
						StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
			}
		}

		// Requires both the overlay and the secondary flags; it drives three candidates that
		// differ only in the index passed around, 2, 7 and 9.
		boolean secondaryEnabled = overlayEnabled1 && RemoteConfig.isSecondaryEnabled();
		if (secondaryEnabled) {
			Candidate candidate2 = new Candidate();
			candidate2.name = StringDecoder.decode(new byte[] {}, (byte) -78,
					new byte[] {});
			// Current is the raw sortByScore(2). Peak is first set raw, then overwritten: a
			// non-negative score is scaled by ratio and a negative one is kept. For example, a
			// score of 4 with a ratio of 1.5 gives peak 6.0 and current 4, while a score of -1
			// gives peak -1.
			candidate2.config = new ItemToModelFunction() {
				@Override
				public Metric apply(BaseAdController m) {
					Metric metric = new Metric();
					metric.setPeak(
							m.sortByScore(2));
					metric.setCurrent(
							m.sortByScore(2));
					if (m
							.sortByScore(2) < 0) {
						metric.setPeak(
								m.sortByScore(2));
					} else {
						metric.setPeak(m
								.sortByScore(2)
								* ratio);
					}
					return metric;
				}
			};
			// Attaches the module to the center layout with -1 by -1 params (MATCH_PARENT in
			// Android), requests an ad on the current activity with the same -1001 and 2
			// arguments, and then marks BaseAdController.adsLoaded.
			candidate2.callback = new NoOpSessionConsumer() {
				@Override
				public void accept(BaseAdController m) {
					AppLogger.logVerbose(getLogTag(),
							m.getAdKey()
									+ StringDecoder.decodeTail((byte) -124,
											new byte[] {}, new byte[] {}));
					m.attachToLayout(BaseAdController
							.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 2);
					m.requestAd(endPriority.currentActivity,
							-1001, 2, null);
					if (reportSelection) {
						interactsText.reportFailure(m.getAdKey());
					}
					BaseAdController.adsLoaded = true;
				}
			};
			if (!BaseAdController.checkingEnabled) {
				queueItem4.add(candidate2);
			} else {
				AppLogger.logVerbose(logTag,
						StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {}));
			}
		}
		if (secondaryEnabled) {
			Candidate candidate2 = new Candidate();
			candidate2.name = StringDecoder.decodeKeyed(new byte[] {}, new byte[] {},
					(byte) -78);
			// Same scoring as the index 2 candidate, using index 7: a score of 10 with ratio 0.5
			// gives peak 5.0 and current 10.
			candidate2.config = new ItemToModelFunction() {
				@Override
				public Metric apply(BaseAdController m) {
					Metric metric = new Metric();
					metric.setPeak(
							m.sortByScore(7));
					metric.setCurrent(m
							.sortByScore(7));
					if (m
							.sortByScore(7) < 0) {
						metric.setPeak(
								m.sortByScore(7));
					} else {
						metric.setPeak(m
								.sortByScore(7)
								* ratio);
					}
					return metric;
				}
			};
			// Same attach-and-request sequence as the index 2 consumer, with index 7 passed to
			// both attachToLayout and requestAd.
			candidate2.callback = new NoOpSessionConsumer() {
				@Override
				public void accept(BaseAdController m) {
					AppLogger.logVerbose(getLogTag(),
							m.getAdKey()
									+ StringDecoder.decode(new byte[] {}, (byte) -124, new byte[] {}));
					m.attachToLayout(BaseAdController
							.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 7);
					m.requestAd(endPriority.currentActivity,
							-1001, 7, null);
					if (reportSelection) {
						interactsText.reportFailure(m.getAdKey());
					}
					BaseAdController.adsLoaded = true;
				}
			};
			if (!BaseAdController.checkingEnabled) {
				queueItem4.add(candidate2);
			} else {
				AppLogger.logVerbose(logTag,
						StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
			}
		}
		if (secondaryEnabled) {
			Candidate candidate2 = new Candidate();
			candidate2.name = StringDecoder.decodeKeyed(new byte[] {}, new byte[] {},
					(byte) -78);
			// Same scoring rule again, with index 9.
			candidate2.config = new ItemToModelFunction() {
				@Override
				public Metric apply(BaseAdController m) {
					Metric metric = new Metric();
					metric.setPeak(
							m.sortByScore(9));
					metric.setCurrent(
							m.sortByScore(9));
					if (m
							.sortByScore(9) < 0) {
						metric.setPeak(
								m.sortByScore(9));
					} else {
						metric.setPeak(m
								.sortByScore(9)
								* ratio);
					}
					return metric;
				}
			};
			// Same attach-and-request sequence, with index 9.
			candidate2.callback = new NoOpSessionConsumer() {
				@Override
				public void accept(BaseAdController m) {
					AppLogger.logVerbose(getLogTag(),
							m.getAdKey()
									+ StringDecoder.decodeKeyed(new byte[] {},
											new byte[] {}, (byte) -123));
					m.attachToLayout(BaseAdController
							.getCenterLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 9);
					m.requestAd(endPriority.currentActivity,
							-1001, 9, null);
					if (reportSelection) {
						interactsText.reportFailure(m.getAdKey());
					}
					BaseAdController.adsLoaded = true;
				}
			};
			if (!BaseAdController.checkingEnabled) {
				queueItem4.add(candidate2);
			} else {
				AppLogger.logVerbose(logTag,
						StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {}));
			}
		}
		// Unlike the scaled candidates, this one is added regardless of checkingEnabled.
		if (RemoteConfig.isStatsEnabled()) {
			Candidate candidate2 = new Candidate();
			candidate2.name = StringDecoder.decodeKeyed(new byte[] {}, new byte[] {},
					(byte) -78);
			// Scores by eCPM. On first launch, a module with eCPM exactly 0.0 whose ad id prefix
			// equals RemoteConfig.getEmptyName gets peak 9999.0 while its current stays 0.0.
			candidate2.config = new ItemToModelFunction() {
				@Override
				public Metric apply(BaseAdController m) {
					Metric metric = new Metric();
					metric.setPeak(m.getEcpm());
					metric.setCurrent(m.getEcpm());
					String str = BaseAdController.prefixOf(m
							.getAdId());
					AppLogger.logVerbose(getLogTag(),
							StringDecoder.decodeKeyed(new byte[] {}, new byte[] {},
									(byte) -123) + str);
					if (RemoteConfig
							.isFirstLaunch()
							&& m.getEcpm() == 0.0d
							&& RemoteConfig.getEmptyName().equals(str)) {
						metric.setPeak(9999.0d);
					}
					return metric;
				}
			};
			// Calls postLoad, then zeroes the delay, reports if asked, and raises the flag with
			// the module key.
			candidate2.callback = new NoOpSessionConsumer() {
				@Override
				public void accept(BaseAdController m) {
					AppLogger.logVerbose(getLogTag(),
							m.getAdKey()
									+ StringDecoder.decode(new byte[] {}, (byte) -123, new byte[] {}));
					m.postLoad();
					m.setDelaySeconds(0.0d);
					if (reportSelection) {
						interactsText.reportFailure(m.getAdKey());
					}
					derFile.raiseFlaCa(
							StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -123),
							m.getAdKey());
				}
			};
			queueItem4.add(candidate2);
		}
		// Mirrors the eCPM candidate, but it scores by getCachedRatio and matches the prefix of
		// the session id instead of the ad id.
		if (RemoteConfig.isStatsEnabled()) {
			Candidate candidate2 = new Candidate();
			candidate2.name = StringDecoder.decodeKeyed(new byte[] {}, new byte[] {},
					(byte) -78);
			candidate2.config = new ItemToModelFunction() {
				@Override
				public Metric apply(BaseAdController m) {
					Metric metric = new Metric();
					metric.setPeak(
							m.getCachedRatio());
					metric.setCurrent(
							m.getCachedRatio());
					String str2 = BaseAdController.prefixOf(m
							.getSessionId());
					AppLogger.logVerbose(getLogTag(),
							StringDecoder.decodeTail((byte) -125, new byte[] {}, new byte[] {})
									+ str2);
					if (RemoteConfig
							.isFirstLaunch()
							&& m
									.getCachedRatio() == 0.0d
							&& RemoteConfig
									.getEmptyName()
									.equals(str2)) {
						metric.setPeak(9999.0d);
					}
					return metric;
				}
			};
			// Calls postStart and resets the module's ratio to 0.0 after it is chosen.
			candidate2.callback = new NoOpSessionConsumer() {
				@Override
				public void accept(BaseAdController m) {
					AppLogger.logVerbose(getLogTag(),
							m.getAdKey()
									+ StringDecoder.decode(new byte[] {}, (byte) -125, new byte[] {}));
					m.postStart();
					m.setRatio(0.0d);
					if (reportSelection) {
						interactsText.reportFailure(m.getAdKey());
					}
					derFile.raiseFlaCa(
							StringDecoder.decodeTail((byte) -125, new byte[] {}, new byte[] {}),
							m.getAdKey());
				}
			};
			queueItem4.add(candidate2);
		}
		AppLogger.logVerbose(logTag,
				StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {}));
		// The list is copied to an array sized exactly to its count. A false result means nothing
		// was applied, so the method returns before incrementing retries or calling startDeferred.
		if (!CandidateSelector.selectBestAndApply(
				queueItem4.toArray(new Candidate[queueItem4.size()]),
				StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78))) {
			AppLogger.logVerbose(logTag,
					StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
			return false;
		}
		// A success is counted before the optional deferred start.
		endPriority.incrementRetry();
		if (!autoStartEnabled) {
			BaseAdController.startDeferred();
		}
		return true;
	}

	/**
	 * Always passes false for immediate; only scheduleWithOptions can set it.
	 */
	public static void scheduleWithFlags(boolean refresh, boolean afterRecord) {
		scheduleWithOptions(refresh, false, afterRecord);
	}

	/**
	 * Takes two UI hops: this runnable calls scheduleWithFlags, which checks expiry again and
	 * posts a BannerDispatchTask with refresh set.
	 */
	public static void requestRefresh() {
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
		endPriority.runOnUi(new Runnable() {
			@Override
			public void run() {
				scheduleWithFlags(true, false);
			}
		});
	}

	@SuppressLint("NamingConventionWarning")
	public static void contextProfilePai() {
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
		for (BaseAdController m : endPriority.modules.values()) {
			m.onDisplay();
		}
		if (RemoteConfig.isResetEnabled()) {
			debugLoaderEnabled = false;
			supportTaskEnabled = false;
			autoStartEnabled = true;
			minIntervalMillis = 0L;
			cooldownMillis = 0L;
		}
	}

	@SuppressLint("NamingConventionWarning")
	public static void creaHieMicr(int i) {
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}) + i);
		endPriority.runOnUi(new Runnable() {
			@Override
			public void run() {
				cooldownMillis = (long) (i * 1000);
			}
		});
	}

	@SuppressLint("NamingConventionWarning")
	public static void debugLoaderDat() {
		debugLoaderEnabled = true;
		endPriority.runOnUi(new StartupTask());
	}

	/**
	 * Synchronized on the class, the same monitor hasReadyEntry takes, which is reentrant here.
	 * Returns true only when not expired, the minimum interval has passed and some module is
	 * ready; it stops at the first failing check.
	 */
	public static synchronized boolean delegationChain() {
		boolean hasReadyEntry;
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
		if (!endPriority.isNotExpired()) {
			AppLogger.logVerbose(logTag,
					StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {}));
			return false;
		} else if (!checkMinInterval()) {
			AppLogger.logVerbose(logTag,
					StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
			return false;
		} else {
			hasReadyEntry = hasReadyEntry();
			AppLogger.logVerbose(logTag,
					StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {})
							+ hasReadyEntry);
		}

		return hasReadyEntry;
	}

	@SuppressLint("NamingConventionWarning")
	public static void insChaiIllinois() {
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
	}

	@SuppressLint("NamingConventionWarning")
	public static void itInitCall(int i) {
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78) + i);
		endPriority.runOnUi(new Runnable() {
			@Override
			public void run() {
				minIntervalMillis = (long) (i * 1000);
				// On the first qualifying call, while adShowing2 is false, lastFetchTime is
				// stamped with now. For example, i = 60 then makes checkMinInterval fail for the
				// next 60 seconds; later calls only change the interval.
				if (minIntervalMillis >= 290) {
					if (!BaseAdController.adShowing2) {
						BaseAdController.lastFetchTime = System.currentTimeMillis();
						BaseAdController.adShowing2 = true;
					}
				}
			}
		});
	}

	/**
	 * Package-level entry to the private limit check; refeOpti calls it on the UI thread.
	 */
	static void enforceCounterLimits() {
		checkCounterLimits();
	}

	/**
	 * Same shape as processQueuedTask, but a module qualifies by isReleasable, isEnabled4 and the
	 * fallback layout flag, it is acted on with releaseAd, and completion goes through
	 * getConfigHolder.
	 */
	public static void processQueuedUrgent() {
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
		if (!endPriority.isNotExpired()) {
			AppLogger.logVerbose(logTag,
					StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {}));
			if (BaseAdController.getConfigHolder() != null) {
				BaseAdController.getConfigHolder().onComplete();
			}
			return;
		}
		endPriority.runOnUi(new Runnable() {
			@Override
			public void run() {
				if (AdSettings.getInstance().isEnabled(AdSettings.SettingKey.ADS_ENABLED)) {
					AppLogger.logVerbose(getLogTag(),
							StringDecoder.decodeTail((byte) -125, new byte[] {}, new byte[] {}));
					return;
				}

				if (endPriority.getNetworkType() == ConnectionState.INPUT_STATE_ONE
						|| endPriority.getNetworkType() == ConnectionState.INPUT_STATE_IDLE) {
					ArrayList<AdStatistic> list = endPriority.getEntries();
					for (int i = 0; i < list.size(); i++) {
						AdStatistic entry = list.get(i);
						AppLogger.logVerbose(getLogTag(),
								StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -125)
										+ entry.getName());
						try {
							BaseAdController m = endPriority.modules
									.get(entry.getName());
							if (m != null) {
								// The RemoteConfig flag is read for every entry, so turning it off
								// means no entry on the ordered path qualifies.
								if (m
										.isReleasable()
										&& m.isEnabled4()
										&& RemoteConfig
												.isFallbackLayoutEnabled()) {
									AppLogger.logVerbose(getLogTag(),
											StringDecoder.decode(new byte[] {}, (byte) -125, new byte[] {})
													+ entry.getName());
									derFile.raiseFlaCa(
											StringDecoder.decodeTail((byte) -125, new byte[] {},
													new byte[] {}),
											m.getAdKey()
													+ StringDecoder.decodeTail(
															(byte) -125, new byte[] {}, new byte[] {})
													+ BaseAdController.LOG_PREFIX_START);
									m.releaseAd();
									entry.incrementImpressions();
									endPriority.incrementRetry();
									return;
								}
							}
						} catch (Exception e) {
							AppLogger.logError(getLogTag(),
									e.getMessage());
							continue;
						}
					}
					// As in processQueuedTask, an empty list ends without a completion call.
					if (list.size() == 0) {
						return;
					}
				} else {
					// This scan needs only isReleasable; neither isEnabled4 nor the fallback
					// layout flag is checked.
					for (BaseAdController m : endPriority.modules
							.values()) {
						if (m
								.isReleasable()) {
							AppLogger.logVerbose(getLogTag(),
									StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -125)
											+ m.getAdKey());
							m.releaseAd();
							endPriority.incrementRetry();
							derFile.raiseFlaCa(
									StringDecoder.decodeTail((byte) -125, new byte[] {},
											new byte[] {}),
									m.getAdKey()
											+ StringDecoder.decodeTail((byte) -125, new byte[] {},
													new byte[] {})
											+ BaseAdController.LOG_PREFIX_START);
							return;
						}
					}
				}
				// Runs only when no module was released.
				if (BaseAdController.getConfigHolder() != null) {
					BaseAdController.getConfigHolder().onComplete();
				}
			}
		});
	}

	private static void unusedPlaceholder() {
	}

	// True when some module can show and is enabled, or the network state allows any module.
	public static boolean hasReadyEntry() {
		BaseAdController m;
		// Shares the class monitor with delegationChain and hasPendingEntry, so their scans of the
		// module map do not interleave with each other.
		synchronized (genericOperatingSplitter.class) {
			Iterator<BaseAdController> it;
			for (it = endPriority.modules
					.values()
					.iterator(); it
							.hasNext();) {
				m = it.next();
				if (m
						.canShow()) {
					// Network state INPUT_STATE_TWO lets a module that can show count as ready
					// even when isEnabled4 is false.
					if (m
							.isEnabled4()
							|| endPriority.getNetworkType() == ConnectionState.INPUT_STATE_TWO) {
						return true;
					}
				}
			}

		}
		return false;
	}

	/**
	 * Logs, then delegates the whole refresh to BaseAdController.refreshPlatform.
	 */
	public static void platDirectoryLaser() {
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
		BaseAdController.refreshPlatform();
	}

	/**
	 * Same shape as processQueuedTask, but a module qualifies by canPostUpdate, isEnabled4 and the
	 * update flag, it is acted on with postUpdate, and completion goes through getFallbackConfig.
	 */
	public static void processQueuedPending() {
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
		if (!endPriority.isNotExpired()) {
			AppLogger.logVerbose(logTag,
					StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
			if (BaseAdController.getFallbackConfig() != null) {
				BaseAdController.getFallbackConfig().onComplete();
			}
			return;
		}

		endPriority.runOnUi(new Runnable() {
			@Override
			public void run() {
				if (AdSettings.getInstance().isEnabled(AdSettings.SettingKey.ADS_ENABLED)) {
					AppLogger.logVerbose(getLogTag(),
							StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -125));
					return;
				}

				if (endPriority.getNetworkType() == ConnectionState.INPUT_STATE_ONE
						|| endPriority.getNetworkType() == ConnectionState.INPUT_STATE_IDLE) {
					ArrayList<AdStatistic> list = endPriority.getEntries();
					for (int i = 0; i < list.size(); i++) {
						AdStatistic entry = list.get(i);
						AppLogger.logVerbose(getLogTag(),
								StringDecoder.decodeTail((byte) -125, new byte[] {}, new byte[] {})
										+ entry.getName());
						try {
							BaseAdController m = endPriority.modules
									.get(entry.getName());
							if (m != null) {
								if (m
										.canPostUpdate()
										&& m.isEnabled4()
										&& RemoteConfig
												.isUpdateEnabled()) {
									AppLogger.logVerbose(getLogTag(),
											StringDecoder.decode(new byte[] {}, (byte) -125, new byte[] {})
													+ entry.getName());
									derFile.raiseFlaCa(
											StringDecoder.decodeTail((byte) -125, new byte[] {},
													new byte[] {}),
											m.getAdKey()
													+ StringDecoder.decodeTail(
															(byte) -125, new byte[] {}, new byte[] {})
													+ BaseAdController.LOG_PREFIX_UPDATE);
									m.postUpdate();
									entry.incrementImpressions();
									endPriority.incrementRetry();
									return;
								}
							}
						} catch (Exception e) {
							AppLogger.logError(getLogTag(),
									e.getMessage());
							continue;
						}
					}
					if (list.size() == 0) {
						return;
					}
				} else {
					// This scan needs only canPostUpdate; isEnabled4 and the update flag are not
					// checked.
					for (BaseAdController m : endPriority.modules
							.values()) {
						if (m
								.canPostUpdate()) {
							AppLogger.logVerbose(getLogTag(),
									StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -125)
											+ m.getAdKey());
							m.postUpdate();
							endPriority.incrementRetry();
							derFile.raiseFlaCa(
									StringDecoder.decodeTail((byte) -125, new byte[] {},
											new byte[] {}),
									m.getAdKey()
											+ StringDecoder.decodeTail((byte) -125, new byte[] {},
													new byte[] {})
											+ BaseAdController.LOG_PREFIX_UPDATE);
							return;
						}
					}
				}
				// Runs only when no module was updated.
				if (BaseAdController.getFallbackConfig() != null) {
					BaseAdController.getFallbackConfig().onComplete();
				}
			}
		});
	}

	@SuppressLint("NamingConventionWarning")
	public static void quRetu() {
		endPriority.runOnUi(new Runnable() {
			@Override
			public void run() {
				UsageTracker.getInstance().recordAd();
			}
		});
		scheduleWithFlags(false, true);
	}

	@SuppressLint("NamingConventionWarning")
	public static void queuDi() {
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
	}

	@SuppressLint("NamingConventionWarning")
	public static void refeOpti() {
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
		endPriority.runOnUi(new Runnable() {
			@Override
			public void run() {
				enforceCounterLimits();
				UsageTracker.getInstance().recordAd();
			}
		});
		BaseAdController.setDisplayCount(0);
		scheduleWithFlags(false, false);
	}

	/**
	 * Returns false while now is earlier than lastFetchTime plus minIntervalMillis. With
	 * lastFetchTime 100000, an interval of 30000 and now 115000, it returns false and logs (130000
	 * - 115000) / 1000 = 15 seconds left; integer division drops the remainder, so 15500 ms also
	 * logs 15.
	 */
	public static boolean checkMinInterval() {
		long currentTimeMillis = System.currentTimeMillis();
		if (currentTimeMillis < BaseAdController.lastFetchTime + minIntervalMillis) {
			AppLogger.logError(logTag,
					String.format(
							StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78),
							Long.valueOf(minIntervalMillis)));
			AppLogger.logVerbose(
					StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {}),
					StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78)
							+ (minIntervalMillis / oneSecondMillis)
							+ StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {})
							+ ((BaseAdController.lastFetchTime
									+ minIntervalMillis
									- currentTimeMillis) / oneSecondMillis)
							+ StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {}));
			return false;
		}
		AppLogger.logVerbose(
				StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {}),
				StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {})
						+ (minIntervalMillis / oneSecondMillis)
						+ StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {})
						+ ((currentTimeMillis
								- BaseAdController.lastFetchTime
								- minIntervalMillis) / oneSecondMillis)
						+ StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
		return true;
	}

	/**
	 * Each module has resetStates called first. Then seven separate counters are each compared
	 * with RemoteConfig.getMaxAttempts, which is read again for every comparison. A counter at or
	 * above the limit is zeroed, its matching switch is set false, and its own reschedule method
	 * runs. One module can trip several of these in one pass.
	 */
	private static void checkCounterLimits() {
		for (BaseAdController m : endPriority.modules.values()) {
			m.resetStates();
			if (m.getPriority() >= RemoteConfig.getMaxAttempts()) {
				AppLogger.logWarn(logTag,
						m.getAdKey()
								+ StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
				m.setPriority2(0);
				m.setEnabled6(false);
				m.scheduleDelayedCheck();
			}
			if (m.getSequence() >= RemoteConfig.getMaxAttempts()) {
				AppLogger.logWarn(logTag,
						m.getAdKey()
								+ StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
				m.setState(0);
				m.setRetryEnabled(false);
				m.scheduleRetry();
			}
			if (m.getStatus() >= RemoteConfig.getMaxAttempts()) {
				AppLogger.logWarn(logTag,
						m.getAdKey()
								+ StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
				m.setState2(0);
				m.setEnabled3(false);
				m.retryLoad();
			}
			if (m.getLimit() >= RemoteConfig.getMaxAttempts()) {
				AppLogger.logWarn(logTag,
						m.getAdKey()
								+ StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
				m.setMaxRetries(0);
				m.setMuted2(false);
				m.clearAttempts();
			}
			if (m.getRetryCount2() >= RemoteConfig.getMaxAttempts()) {
				AppLogger.logWarn(logTag,
						m.getAdKey()
								+ StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
				m.setCacheCount(0);
				m.setVisible2(false);
				m.scheduleRetry2();
			}
			if (m.getAttempts() >= RemoteConfig.getMaxAttempts()) {
				AppLogger.logWarn(logTag,
						m.getAdKey()
								+ StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
				m.setPriority3(0);
				m.setEnabled2(false);
				m.scheduleRetryFallback();
			}
			if (m.getAttemptCount2() >= RemoteConfig.getMaxAttempts()) {
				AppLogger.logWarn(logTag,
						m.getAdKey()
								+ StringDecoder.decodeTail((byte) -78, new byte[] {}, new byte[] {}));
				m.setDepth(0);
				m.setSuspended(false);
				m.retryLoadForUrl();
			}
		}
	}

	@SuppressLint("NamingConventionWarning")
	public static void temSuSupport() {
		supportTaskEnabled = true;
		AppLogger.logVerbose(logTag,
				StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
		endPriority.runOnUiDelayed(new ResetAllTask(),
				oneSecondMillis);
	}

	/**
	 * Replays the debug loader and support task only if their flags were set earlier;
	 * debugLoaderDat comes before temSuSupport.
	 */
	public static void runPendingTasks() {
		AppLogger.logVerbose(logTag,
				StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {}));
		if (debugLoaderEnabled) {
			debugLoaderDat();
		}
		if (supportTaskEnabled) {
			temSuSupport();
		}
	}

	/**
	 * Same rule as checkMinInterval, but it uses loadStartTime and cooldownMillis. For example,
	 * loadStartTime 50000, a cooldown of 20000 and now 80000 pass, and it logs (80000 - 50000 -
	 * 20000) / 1000 = 10 seconds past.
	 */
	public static boolean checkCooldown() {
		long currentTimeMillis = System.currentTimeMillis();
		if (currentTimeMillis < BaseAdController.loadStartTime + cooldownMillis) {
			AppLogger.logError(logTag,
					String.format(
							StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78),
							Long.valueOf(cooldownMillis)));
			AppLogger.logVerbose(logTag,
					StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78)
							+ (cooldownMillis / oneSecondMillis)
							+ StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {})
							+ ((BaseAdController.loadStartTime
									+ cooldownMillis
									- currentTimeMillis) / oneSecondMillis)
							+ StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {}));
			return false;
		} else {
			AppLogger.logVerbose(logTag,
					StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78)
							+ (cooldownMillis / oneSecondMillis)
							+ StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {})
							+ ((currentTimeMillis
									- BaseAdController.loadStartTime
									- cooldownMillis) / oneSecondMillis)
							+ StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));

		}
		return true;
	}

	/**
	 * When expired it returns silently: no completion callback and no task. Otherwise all three
	 * flags go unchanged into a BannerDispatchTask posted to the UI thread.
	 */
	public static void scheduleWithOptions(boolean refresh, boolean immediate, boolean afterRecord) {
		AppLogger.logVerbose(logTag,
				StringDecoder.decode(new byte[] {}, (byte) -78, new byte[] {}));
		if (!endPriority.isNotExpired()) {
			AppLogger.logVerbose(logTag,
					StringDecoder.decodeKeyed(new byte[] {}, new byte[] {}, (byte) -78));
			return;
		}
		endPriority.runOnUi(new BannerDispatchTask(refresh, immediate, afterRecord));
	}

	/**
	 * Same scan and lock as hasReadyEntry, but it tests isOfflineCapable instead of canShow, the
	 * same test processQueuedTask uses before releasing a module.
	 */
	public static boolean hasPendingEntry() {
		BaseAdController m;
		synchronized (genericOperatingSplitter.class) {
			Iterator<BaseAdController> it;
			for (it = endPriority.modules
					.values()
					.iterator(); it
							.hasNext();) {
				m = it.next();
				if (m
						.isOfflineCapable()) {
					if (m
							.isEnabled4()
							|| endPriority.getNetworkType() == ConnectionState.INPUT_STATE_TWO) {
						return true;
					}
				}
			}

		}
		return false;
	}
}
