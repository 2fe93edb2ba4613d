/*
 * Keeps a static registry of listeners keyed by string and forwards each dispatch call to the
 * matching callback of every registered listener. Callers register listeners through
 * registerListener first, then call any static dispatch method, which loops over the shared map in
 * HashMap's unspecified order. Each callback runs in its own try block, so an exception from one
 * listener is logged with that listener's key and the loop goes on to the next. The map is read
 * and written without locking, so callers on several threads must order registration and dispatch
 * themselves.
 */
package galveRel.basFunction.slIconItem.bvd2ocye;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;


import java.util.HashMap;
import java.util.Map;

/**
 * 事件分发器
 */
public class EventDispatcher {
    /**
     * Tag passed to every AppLogger.logError call in this class.
     */
    private static final String LOG_TAG = StringDecoder.decodeByteFirst((byte) 101, new byte[]{}, new byte[]{});
    /**
     * Shared registry holding one listener per key, because HashMap.put replaces any earlier entry
     * with the same key; within this class only registerListener adds entries.
     */
    private static HashMap<String, AbstractEventListener> listeners = new HashMap<>();

    /**
     * Passes both strings unchanged to each listener's dispatchPairEvent; with no registered
     * listeners it does nothing.
     */
    public static void dispatchPairEvent(String arg1, String arg2) {
        for (Map.Entry<String, AbstractEventListener> entry : listeners.entrySet()) {
            AbstractEventListener listener = entry.getValue();
            // Null entries are skipped rather than called.
            if (listener != null) {
                // Catching per listener keeps one failing callback from blocking the rest: if
                // listener A throws a RuntimeException, it is logged under A's key and listener B
                // is still called.
                try {
                    listener.dispatchPairEvent(arg1, arg2);
                } catch (Exception e) {
                    // The log message is the StringDecoder result with the failing listener's key
                    // appended, so the log shows which registration threw.
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 101) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Same loop as dispatchPairEvent, calling dispatchSingleEvent with the one argument.
     */
    public static void dispatchSingleEvent(String arg) {

        for (Map.Entry<String, AbstractEventListener> entry : listeners.entrySet()) {
            AbstractEventListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.dispatchSingleEvent(arg);
                } catch (Exception e) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeByteFirst((byte) 101, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Relays an activity resume to every listener; the Activity is passed through as given, null
     * included.
     */
    public static void dispatchActivityResumed(Activity activity) {
        for (Map.Entry<String, AbstractEventListener> entry : listeners.entrySet()) {
            AbstractEventListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.dispatchActivityResumed(activity);
                } catch (Exception e) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeByteFirst((byte) 101, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * dispatchPairUpdate is abstract in the base class, so every registered listener supplies its
     * own handling here.
     */
    public static void dispatchPairUpdate(String arg1, String arg2) {
        for (Map.Entry<String, AbstractEventListener> entry : listeners.entrySet()) {
            AbstractEventListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.dispatchPairUpdate(arg1, arg2);
                } catch (Exception e) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeByteFirst((byte) 101, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }


    /**
     * Listeners receive events only after this call. Registering under an existing key replaces
     * the old listener: registering twice under key "a" leaves only the second.
     */
    public static void registerListener(String key, AbstractEventListener listener) {

        // TextUtils.isEmpty treats null and "" alike, so a missing key or a null listener is
        // logged as an error and leaves the map unchanged.
        if (TextUtils.isEmpty(key) || listener == null) {
            AppLogger.logError(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 101));
            return;
        }
        listeners.put(key, listener);
    }

    /**
     * Abstract callback in the base class, like dispatchPairUpdate and dispatchCodedEvent, so no
     * listener skips it silently.
     */
    public static void dispatchActivityPaused(Activity activity) {
        for (Map.Entry<String, AbstractEventListener> entry : listeners.entrySet()) {
            AbstractEventListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.dispatchActivityPaused(activity);
                } catch (Exception e) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 101, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * A listener that does not override dispatchPairNotice runs the base class's empty body, so
     * nothing happens for it.
     */
    public static void dispatchPairNotice(String arg1, String arg2) {

        for (Map.Entry<String, AbstractEventListener> entry : listeners.entrySet()) {
            AbstractEventListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.dispatchPairNotice(arg1, arg2);
                } catch (Exception e) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 101, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * The time value is passed through as given; no unit or range is checked here.
     */
    public static void dispatchTimedEvent(String arg, long time) {
        for (Map.Entry<String, AbstractEventListener> entry : listeners.entrySet()) {
            AbstractEventListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.dispatchTimedEvent(arg, time);
                } catch (Exception e) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 101, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }


    /**
     * Relays activity creation to each listener in map iteration order.
     */
    public static void dispatchActivityCreated(Activity activity) {
        for (Map.Entry<String, AbstractEventListener> entry : listeners.entrySet()) {
            AbstractEventListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.dispatchActivityCreated(activity);
                } catch (Exception e) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 101, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }


    /**
     * Single-argument notice, using the same try-and-log pattern for each listener.
     */
    public static void dispatchSingleNotice(String arg) {

        for (Map.Entry<String, AbstractEventListener> entry : listeners.entrySet()) {
            AbstractEventListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.dispatchSingleNotice(arg);
                } catch (Exception e) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeByteFirst((byte) 101, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }


    /**
     * Passes tag and code to the abstract dispatchCodedEvent without validation, so zero or
     * negative codes reach listeners as they are.
     */
    public static void dispatchCodedEvent(String tag, int code) {

        for (Map.Entry<String, AbstractEventListener> entry : listeners.entrySet()) {
            AbstractEventListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.dispatchCodedEvent(tag, code);
                } catch (Exception e) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 101) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Listeners stay registered after an activity is destroyed, since nothing in this class
     * removes entries.
     */
    public static void dispatchActivityDestroyed(Activity activity) {
        for (Map.Entry<String, AbstractEventListener> entry : listeners.entrySet()) {
            AbstractEventListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.dispatchActivityDestroyed(activity);
                } catch (Exception e) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 101) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Callbacks must not register a new key during any dispatch: adding an entry while the loop
     * runs makes HashMap's iterator throw ConcurrentModificationException, and that happens in the
     * loop header, outside the per-listener try.
     */
    public static void dispatchSingleAlert(String arg) {
        for (Map.Entry<String, AbstractEventListener> entry : listeners.entrySet()) {
            AbstractEventListener listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.dispatchSingleAlert(arg);
                } catch (Exception e) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 101) + entry.getKey(), e);
                }
            }
        }
    }
}
