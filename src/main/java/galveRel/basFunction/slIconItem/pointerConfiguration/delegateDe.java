package galveRel.basFunction.slIconItem.pointerConfiguration;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import galveRel.basFunction.slIconItem.AppConfig;
import galveRel.basFunction.slIconItem.chaPortCont.EventReporter;
import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.compositionQueue.util.prefs.RemoteConfig;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 内部代理类，缓存配置数据，便于安全读取
 */
public class delegateDe {
    private static final String TAG = "delegateDe";
    private static JSONObject config = null;

    public static void setConfigJson(String json) {
        try {
            AppLogger.logVerbose(TAG,StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -27, new byte[]{})+ json);
            if (TextUtils.isEmpty(json)) {
                config = null;
                AppLogger.logDebug(TAG,StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -27));
            } else {
                config = new JSONObject(json);
            }
        } catch (Exception e) {
            config = null;
            AppLogger.logDebug(TAG, e.getMessage());
        }
    }

    //在主线程中解析并保存配置
    public static void argumentIteRecu(final String json){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!flexibilityCo.isOverlayActive()) {
                    flexibilityCo.setOverlayActive(true, 2500);
                }

                if (TextUtils.isEmpty(json)) {
                    AppLogger.logDebug(TAG, StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
                    config = null;
                } else {
                    try {
                        AppLogger.logDebug(TAG,StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + json);
                        JSONObject jo = new JSONObject(json);
                        config = jo;//将线上配置设置到config
                        RemoteConfig.matchesString(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -36),jo.has(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -36))?jo.optString(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -36)):"");
                        RemoteConfig.matchesString(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}),jo.has(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}))?jo.optString(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{})):"");
                        RemoteConfig.matchesString(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}),jo.has(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}))?jo.optString(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{})):"");
                        RemoteConfig.matchesString(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}),jo.has(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}))?jo.optString(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{})):"");
                        RemoteConfig.matchesString(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -36),json);

                        //如果线上这个字段为空，设置默认值为""
                        String pointerReporter = config.optString(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -36));
                        if (TextUtils.isEmpty(pointerReporter)) {
                            pointerReporter = "";
                        }
                        String pointerReporterCode = RemoteConfig.getString(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}), "");

                        //比较本次的值与上次保存的值，按情况上报事件
                        boolean isForce = deCursorPop.isForced();
                        boolean isLastEmpty = TextUtils.isEmpty(pointerReporterCode);
                        boolean isCurrentEmpty = TextUtils.isEmpty(pointerReporter);
                        boolean isSame = pointerReporter.equals(pointerReporterCode);
                        if (isForce) {
                            if (!isLastEmpty) {
                                if (isCurrentEmpty) {
                                    EventReporter.getInstance().isAllowed(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -36), "");
                                } else {
                                    if (!isSame) {
                                        EventReporter.getInstance().isAllowed(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -36), "");
                                    }
                                }
                            } else {
                                if (!isCurrentEmpty) {
                                    EventReporter.getInstance().isAllowed(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}), "");
                                }
                            }
                        } else {
                            //非强制
                            if (!isLastEmpty) {
                                if (isCurrentEmpty) {
                                    EventReporter.getInstance().isAllowed(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -36), "");
                                } else {
                                    if (!isSame) {
                                        EventReporter.getInstance().isAllowed(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), "");
                                    }
                                }
                            } else {
                                if (!isCurrentEmpty) {
                                    EventReporter.getInstance().isAllowed(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}), "");
                                }
                            }
                        }
                        //保存本次的值，供下次比较
                        RemoteConfig.matchesString(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}), pointerReporter);
                        if (!isCurrentEmpty) {
                            AppConfig.notifyValue(pointerReporter);
                        }
                        AppLogger.logDebug(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}),StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + json
                                + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -36));
                        if (callback != null) {
                            AppLogger.logDebug(TAG,StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -36));
                            callback.onReload();
                        }
                    } catch (Exception e) {
                        AppLogger.logDebug(TAG,StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -36));
                        config = null;
                        EventReporter.getInstance().isAllowed(StringDecoder.decodeSeedFirst((byte) -36, new byte[]{}, new byte[]{}), "");
                    }
                }

            }
        });
    }

    private static ListenerRegistry listenerRegistry = new ListenerRegistry();

    public static ListenerRegistry getListenerRegistry() {
        return listenerRegistry;
    }
    private static ReloadCallback callback;

       public static void setCallback(ReloadCallback callback) {
        delegateDe.callback = callback;
    }
    public static JSONObject getConfig() {
        return config;
    }

    public static int getInt(JSONObject object, String key) {
        if (config != null) {
            try {
                if(config.has(key)){
                    return config.getInt(key);
                }else {
                    AppLogger.logDebug(TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -27)+key);
                    return 0;
                }
            } catch (Exception e) {
                AppLogger.logVerbose(TAG, e.getMessage());
                return 0;
            }
        }
        AppLogger.logVerbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -27, new byte[]{}));
        return 0;
    }

    public static String getString(String key) {
        if (config != null) {
            try {
                if(config.has(key)){
                    return config.getString(key);
                }else {
                    AppLogger.logDebug(TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -27)+key);
                    return "";
                }
            } catch (Exception e) {
                AppLogger.logVerbose(TAG, e.getMessage());
                return "";
            }
        }
        return "";
    }

    public static JSONArray getJsonArray(String key) {
        if (config != null) {
            try {
                if(config.has(key)){
                    return config.getJSONArray(key);
                }else {
                    AppLogger.logDebug(TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -27)+key);
                    return null;
                }
            } catch (Exception e) {
                AppLogger.logVerbose(TAG, e.getMessage());
                return null;
            }
        }
        return null;
    }
    public static JSONObject getJsonObject(String key) {
        if (config != null) {
            try {
                if(config.has(key)){
                    return config.getJSONObject(key);
                }else {
                    AppLogger.logDebug(TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -27)+key);
                    return null;
                }
            } catch (Exception e) {
                AppLogger.logVerbose(TAG, e.getMessage());
                return null;
            }
        }else {
            AppLogger.logVerbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -27, new byte[]{}));
            return null;
        }
    }

    static String getTag() {
        return TAG;
    }
}
