/*
 * Static bridge between the hosting Activity and the rest of the program, with all shared state
 * held in static fields. onPla sets up that state, and calls that touch settings or
 * activityCallback depend on it having run first. Device queries (vibration, network type,
 * rotation, display density, battery level, window insets, locale, package and build data) are
 * answered from Android services. Many commands are forwarded to a DeviceBridge or an
 * eqQueuMechanism, each created lazily on first use, or to the SettingsBridge. Typed values are
 * read and written through the EncryptedPrefs store that RemoteConfig returns for currentKey.
 */
package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.compositionQueue.device.envcheck.StringUtils;
import galveRel.compositionQueue.util.prefs.EncryptedPrefs;
import galveRel.compositionQueue.util.prefs.RemoteConfig;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class taAssignmentCombo {

    /**
     * Codes returned by instantiationPlacPr. NETWORK_NONE is also returned when the lookup fails
     * or when the active network is neither mobile nor Wi-Fi.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    /**
     * Created by getSensorHub with the Activity current at that first call, then reused. Later
     * Activity changes do not rebuild it.
     */
    private static eqQueuMechanism sensorHub = null;
    /**
     * Key passed to RemoteConfig.getPrefs. It starts empty, so the first prefs call fills it from
     * deCursorPop.conOpeMos, and onPla recomputes it on every call.
     */
    private static String currentKey = "";
    private static String packageName;
    private static DeviceBridge   deviceBridge;
    private static SettingsBridge     settings;
    /**
     * Last Activity given to onPla. onPla compares it by reference to tell a new host from a
     * repeated call.
     */
    private static Activity activity;
    private static AssetManager assetManager;
    /**
     * sensorsStarted and gyroEnabled record what was requested, so resumeSensors can re-apply it
     * after pauseSensors.
     */
    private static boolean sensorsStarted;
    private static boolean gyroEnabled;
    /**
     * The current Activity cast to HostCallbacks in onPla. sendText and saveDisk go through it, so
     * they need onPla to have run.
     */
    private static HostCallbacks activityCallback;
    private static BridgeListener listener;

    private static final String  logTag = "taAssignmentCombo";
    private static final int MAX_RETRY = 7;
    private static final int DEFAULT_DELAY = 5;

    public static BridgeListener getListener() {
        return listener;
    }

    /**
     * debugFlag is only stored here and read back by isDebugFlag.
     */
    public static void setDebugFlag(boolean isDebug){
        debugFlag = isDebug;
    }
    public static boolean isDebugFlag(){
        return debugFlag;
    }

    /**
     * time is in seconds and is scaled to milliseconds, so 0.25 gives a 250 ms one-shot at default
     * amplitude. Nothing happens before onPla sets vibrator, or on a device without one. A zero or
     * negative time makes createOneShot throw, and the catch below logs that.
     */
    public static void assertProg(float time) {
        try {
            if (vibrator != null && vibrator.hasVibrator()) {
                @SuppressLint("MissingPermission") VibrationEffect vibe = VibrationEffect.createOneShot((long)(time * 1000), VibrationEffect.DEFAULT_AMPLITUDE);

                vibrator.vibrate(vibe);
            }
        }catch (Exception e){
            AppLogger.logError(logTag,e.getMessage());
        }
    }

    private static eqQueuMechanism getSensorHub() {
        if (sensorHub == null)
            sensorHub = new eqQueuMechanism(getActivity());
        return sensorHub;
    }

    /**
     * Forwards the interval, creating the sensor hub first if needed.
     */
    public static void bitDe(float timeGap) {
        getSensorHub().setInterval(timeGap);
    }

    /**
     * Starts from the default locale's language and country, logs both, and replaces the language
     * only in the two branches below; otherwise the plain language code is returned.
     */
    public static String bitMod() {
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        AppLogger.logVerbose(logTag,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -23, new byte[]{}) +language + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -23, new byte[]{})+country);
        AppLogger.logVerbose(logTag,StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{})
                +Locale.getDefault().toLanguageTag());
        // First branch: the language starts with a given prefix. The whole locale string is then
        // checked for several substrings.
        if(language.toLowerCase().startsWith(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23))){
            String localeName = Locale.getDefault().toString();
            AppLogger.logVerbose(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23)+localeName);
            // Locale.toString joins language and country with an underscore, and the result is
            // lowercased before the contains checks. Any one match is enough to replace the
            // language.
            if(localeName.toLowerCase().contains(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -23, new byte[]{}))||localeName.toLowerCase().contains(StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{}))||localeName.toLowerCase().contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23))||localeName.toLowerCase().contains(StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{}))){
                language = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -23, new byte[]{});
            }
        }else if(country.equals(StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{}))){
            AppLogger.logVerbose(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
            // The language is replaced only when it also equals a given value. The else path just
            // logs and leaves it unchanged.
            if(Locale.getDefault().getLanguage().equals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23))){
                AppLogger.logVerbose(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
                language = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23);
                StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{});
            }else{
                AppLogger.logVerbose(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
                StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{});
            }
        }
        AppLogger.logVerbose(logTag,StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{})+language);
        return language;
    }

    /**
     * Creates the device bridge if absent. settings is set only in onPla, so this must follow it.
     */
    public static void pauseAll() {
        getDeviceBridge().pause();
        settings.pause();
    }

    public static int busAtomChe() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * Reads versionName for the context's own package. Any exception, including a missing context,
     * yields an empty string. A package without a versionName returns null.
     */
    public static String chApplCand() {
        try {
            Context context = splitterHeaderOper.getContext();
            String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi.versionName;
        } catch (Exception e){}
        return "";
    }

    /**
     * The flag is set before forwarding so that resumeSensors restarts the sensors after a pause.
     */
    public static void cliBool() {
        sensorsStarted = true;
        getSensorHub().cliBool();
    }

    public static void clipboardContextGe() {
        settings.clipboardContextGe();
    }

    private static native void concreteGuard(Context c, AssetManager b);

    public static boolean constantMu() {
        return settings.constantMu();
    }

    public static void desEve(String ID) {
        getDeviceBridge().desEve(ID);
    }

    /**
     * Resolves currentKey if it is blank, then asks RemoteConfig for the store. With no store, the
     * caller's default comes back unchanged. The other typed getters below follow the same steps.
     */
    public static String diOperator(String key, String defaultValue) {
        if (StringUtils.isBlank(currentKey)){
            currentKey = deCursorPop.conOpeMos(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        }
        EncryptedPrefs prefs = RemoteConfig.getPrefs(currentKey);
        if(prefs != null) {
            defaultValue = prefs.getString(key, defaultValue,true);
        }
        return defaultValue;
    }

    /**
     * The copy runs later on the UI thread. This method returns as soon as the task is queued.
     */
    public static void efExPoly(String cardText) {
        ClipboardCopyTask task = new ClipboardCopyTask(cardText);
        getActivity().runOnUiThread(task);
    }

    /**
     * Writes a string under deviceName. The write is dropped silently when RemoteConfig has no
     * store for the key.
     */
    public static void equalInvokeSyn(String deviceName, String cardText) {
        if (StringUtils.isBlank(currentKey)){
            currentKey = deCursorPop.conOpeMos(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        }
        EncryptedPrefs prefs = RemoteConfig.getPrefs(currentKey);
        if(prefs == null) return;
        prefs.putString(deviceName,cardText,true);
    }

    /**
     * resumed flips to true first. The gyro and the sensors are re-enabled only if hasGa and
     * cliBool requested them before the pause.
     */
    public static void resumeSensors() {
        resumed = true;
        if (gyroEnabled)
            getSensorHub().enableGyro();

        if (sensorsStarted)
            getSensorHub().cliBool();
    }

    /**
     * Decodes with sourceEncoding, then re-encodes with destEncoding. For example, the UTF-8 bytes
     * C3 A9 become the single ISO-8859-1 byte E9. Characters the target cannot map become the
     * charset's replacement byte. An unknown encoding name is logged and yields null.
     */
    public static byte[] exitRe(byte[] bytes, String sourceEncoding, String destEncoding)   {
        String source;
        try {
            source = new String(bytes, sourceEncoding);
            return source.getBytes(destEncoding);
        } catch (UnsupportedEncodingException e) {
            AppLogger.logError(logTag,e.getMessage());

        }
        return null;
    }

    /**
     * Returns the Activity held by flexibilityCo, not the activity field that onPla assigns.
     */
    public static Activity getActivity() {
        return flexibilityCo.getActivity();
    }

    /**
     * Returns the display's Surface rotation constant, 0 to 3 for 0, 90, 180 and 270 degrees. A
     * null Activity or service falls into the catch and yields 0, which is the same as ROTATION_0.
     */
    public static int foDeleFi() {
        try{
            WindowManager wm = getActivity().getSystemService(WindowManager.class);
            return wm.getDefaultDisplay().getRotation();
        } catch(NullPointerException e){
            AppLogger.logError(logTag,e.getMessage());
        }
        return 0;
    }

    /**
     * The default is narrowed to float and the result widened back, so precision is lost: 0.1
     * comes back as 0.10000000149011612.
     */
    public static double foRandomIde(String key, double defaultValue) {
        float ret = iterForwardingLiteral(key, (float) defaultValue);
        return ret;
    }

    public static void formalBinaryOnline() {
        getDeviceBridge().formalBinaryOnline();
    }

    public static void setListener(BridgeListener listener) {
        taAssignmentCombo.listener = listener;
    }

    /**
     * Returns the array reference held by the hub. No copy is made here.
     */
    public static float[] guarAssociativeArray() {
        return getSensorHub().values;
    }

    public static void haBinaryPara() {
        settings.haBinaryPara();
    }

    /**
     * The double is narrowed to float before storing, so it reads back with float precision.
     */
    public static void handBaseSlider(String deviceName, double cardText) {
        if (StringUtils.isBlank(currentKey)){
            currentKey = deCursorPop.conOpeMos(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        }
        EncryptedPrefs prefs = RemoteConfig.getPrefs(currentKey);
        if(prefs == null) return;
        prefs.putFloat(deviceName,(float)cardText,true);
    }

    /**
     * The flag lets resumeSensors re-enable the gyro after a pause.
     */
    public static void hasGa() {
        gyroEnabled = true;
        getSensorHub().enableGyro();
    }

    public static void heapForwarding() {
        getDeviceBridge().heapForwarding();
    }

    public static void ideBusi(String tiltThreshold) {
        settings.ideBusi(tiltThreshold);
    }

    public static void identifierImmutability(int waitSeconds) {
        getDeviceBridge().identifierImmutability(waitSeconds);
    }

    /**
     * Removes one entry. Like the other writers, it does nothing when there is no store.
     */
    public static void imageRecMeta(String cacheKey) {
        if (StringUtils.isBlank(currentKey)){
            currentKey = deCursorPop.conOpeMos(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        }
        EncryptedPrefs prefs = RemoteConfig.getPrefs(currentKey);
        if(prefs == null) return;
        prefs.removeKey(cacheKey,true);
    }

    public static void importExitPop() {
        settings.importExitPop();
    }

    /**
     * Integer counterpart of diOperator, returning the default when there is no store.
     */
    public static int iniSt(String key, int defaultValue){
        if (StringUtils.isBlank(currentKey)){
            currentKey = deCursorPop.conOpeMos(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        }
        EncryptedPrefs prefs = RemoteConfig.getPrefs(currentKey);
        if(prefs != null) {
            defaultValue = prefs.getInt(key, defaultValue,true);
        }
        return defaultValue;
    }

    public static float innerRuntime() {
        return getDeviceBridge().innerRuntime();
    }

    /**
     * Any failure, such as a null Activity or service, leaves netInfo null and gives NETWORK_NONE.
     * Types other than mobile and Wi-Fi also give NETWORK_NONE.
     */
    @SuppressLint("MissingPermission")
    public static int instantiationPlacPr() {
        NetworkInfo netInfo = null;
        try {
            ConnectivityManager mgr = getActivity()
                    .getSystemService(ConnectivityManager.class);
            netInfo = mgr.getActiveNetworkInfo();
        } catch (Exception e) {
            AppLogger.logError(logTag,e.getMessage());
        }

        if (netInfo != null) {
            int t = netInfo.getType();
            if (t == ConnectivityManager.TYPE_MOBILE)
                return NETWORK_MOBILE;
            if (t == ConnectivityManager.TYPE_WIFI)
                return NETWORK_WIFI;
        }

        return NETWORK_NONE;
    }

    public static void intSchemeDir() {
        settings.intSchemeDir();
    }

    public static void interfaceCompiler() {
        getDeviceBridge().interfaceCompiler();
    }

    /**
     * Float getter used directly and by foRandomIde. The default is returned when there is no
     * store.
     */
    public static float iterForwardingLiteral(String deviceName, float defaultValue) {
        if (StringUtils.isBlank(currentKey)){
            currentKey = deCursorPop.conOpeMos(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        }
        EncryptedPrefs prefs = RemoteConfig.getPrefs(currentKey);
        if(prefs != null) {
            defaultValue = prefs.getFloat(deviceName, defaultValue, true);
        }
        return defaultValue;
    }

    /**
     * False until resumeSensors runs, and false again after pauseSensors.
     */
    public static boolean isResumed() {
        return resumed;
    }

    private static boolean resumed;

    /**
     * LinkedHashSet keeps registration order and ignores a listener that is added twice.
     */
    public static void addActivityResultListener(PreferenceManager.OnActivityResultListener plugin) {
        activityResultListeners.add(plugin);
    }

    /**
     * Clears every entry in the store for currentKey, not a single key.
     */
    public static void finishSession() {
        if (StringUtils.isBlank(currentKey)){
            currentKey = deCursorPop.conOpeMos(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        }
        EncryptedPrefs prefs = RemoteConfig.getPrefs(currentKey);
        if(prefs == null) return;
        prefs.clear();
        AppLogger.logVerbose(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
    }

    public static String linEnumBandwidth() {
        return Build.MODEL;
    }

    /**
     * Last level stored by statusReceiver. It only reflects the device after
     * registerStatusReceiver has run.
     */
    public static float macroSpeLifetime() {
        return statusReceiver.batteryLevel;
    }

    /**
     * Flattens the three vectors row by row into the shared nine-slot array at index 3*row+axis,
     * so second.y lands at index 4. Every call overwrites and returns that same array.
     */
    private static float[] methEqu() {
        ParamSet paramSet  = getSensorHub().getParamSet();
        matrixValues[0] = paramSet.first.x;
        matrixValues[1] = paramSet.first.y;
        matrixValues[2] = paramSet.first.z;

        matrixValues[3] = paramSet.second.x;
        matrixValues[4] = paramSet.second.y;
        matrixValues[5] = paramSet.second.z;

        matrixValues[6] = paramSet.third.x;
        matrixValues[7] = paramSet.third.y;
        matrixValues[8] = paramSet.third.z;
        return matrixValues;
    }

    /**
     * Boolean writer, following the same key-and-store pattern as the other writers.
     */
    public static void moduleBusiImplementation(String deviceName, boolean cardText) {
        if (StringUtils.isBlank(currentKey)){
            currentKey = deCursorPop.conOpeMos(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        }
        EncryptedPrefs prefs = RemoteConfig.getPrefs(currentKey);
        if(prefs == null) return;
        prefs.putBoolean(deviceName,cardText,true);
    }

    /**
     * currentKey and the lifecycle listener are refreshed on every call. The getActivity cast
     * throws ClassCastException if the host does not implement HostCallbacks.
     */
    public static void onPla(Activity a) {
        currentKey = deCursorPop.conOpeMos(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        boolean created = activity != a;
        activity = a;
        flexibilityCo.setListener(new ActivityLifecycleListener());

        activityCallback = (HostCallbacks) getActivity();
        // Skips the full setup only when it already completed and the same Activity instance is
        // passed again. A new Activity runs everything below again.
        if (initialized && created == false)
            return;

        flexibilityCo.initStoragePaths(getActivity());

        boolean hasFeature = getActivity().getPackageManager().hasSystemFeature(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        AudioManager manager = getActivity().getSystemService(AudioManager.class);
        StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{});
        // getProperty returns null for an unknown property, and parseInt(null) throws
        // NumberFormatException.
        String firstText = manager.getProperty(StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{}));
        int firstValue = 0;
        StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{});
        String secondText = manager.getProperty(StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{}));
        int secondValue = 0;
        // If the first parse succeeds and the second fails, the first value is kept and the second
        // stays 0.
        try{
            firstValue = Integer.parseInt(firstText);
            secondValue = Integer.parseInt(secondText);
        } catch(NumberFormatException ex){
            AppLogger.logError(logTag,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -23, new byte[]{}),ex);
        }
        // The native call gets the feature flag and both numbers even when parsing failed, in
        // which case zeros are passed.
        refeMaintainRobust(hasFeature,firstValue,secondValue);

        packageName = getActivity().getApplicationInfo().packageName;

        // settings is assigned only here. Every method that dereferences it depends on onPla
        // reaching this point.
        settings = new SettingsBridge(
                getActivity());
        assetManager = getActivity().getAssets();
        concreteGuard(getActivity(), assetManager);
        argLinIt.setAppContext(getActivity());
        vibrator = getActivity().
                getSystemService(Vibrator.class);
        // Set last, so an exception earlier in setup leaves it false and the next onPla retries
        // the whole sequence.
        initialized = true;
    }

    public static void opeEquInva(int wsAction) {
        getDeviceBridge().opeEquInva(wsAction);
    }

    /**
     * The settings bridge is handled first, then the device bridge.
     */
    public static void optionComponentBrace() {
        settings.optionComponentBrace();
        getDeviceBridge().optionComponentBrace();
    }

    static native void overFunctorTarget(byte[] frameBuffer);

    public static void overloadedMeta(String wsAction) {
        getDeviceBridge().overloadedMeta(wsAction);
    }

    public static void paParArgument(String id, boolean value) {
        settings.paParArgument(id, value);
    }

    public static String paraRawLoop() {
        return Build.VERSION.RELEASE;
    }

    /**
     * registerReceiver returns the last sticky broadcast matching the filter, or null, and
     * updateLevel receives it so the level can be known without waiting. Every exception is
     * swallowed.
     */
    static void registerStatusReceiver(Context c){
        try {
            Intent intent = c.registerReceiver(statusReceiver, new IntentFilter(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23)));
            statusReceiver.updateLevel(intent);
        } catch (Exception e) {
        }
    }

    public static float[] platMous() {
        return getSensorHub().extraValues;
    }

    public static String pollForm() {
        return flexibilityCo.pollForm();
    }

    /**
     * Forwards all five arguments unchanged and returns the device bridge's result.
     */
    public static int proCoInit(String account, boolean isMale,float targetWeight,float intensity,float workoutModeIndex) {
        return getDeviceBridge().proCoInit(account,isMale,targetWeight,intensity,workoutModeIndex);
    }

    /**
     * The charset name comes from StringDecoder. If it is unsupported, the text is dropped
     * silently. The bytes reach the UI thread through activityCallback, which onPla sets.
     */
    public static void sendText(String cardText) {
        try {
            byte[] bytes = cardText.getBytes(StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{}));
            ByteArrayRunner r = new ByteArrayRunner(bytes);
            activityCallback.postToUi(r);
        }catch (UnsupportedEncodingException e){
        }
    }

    public static void raiseEntiBene(float value) {
        settings.applyValue(value);
    }

    public static void ranMaintain(int wsAction) {
        getDeviceBridge().ranMaintain(wsAction);
    }

    /**
     * Kills the app's own process at once. No cleanup or listener runs afterwards.
     */
    public static void reClassCopy() {
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }

    private static native void refeMaintainRobust(boolean hasFeature,int firstValue,int secondValue);

    /**
     * Delegates to the host, so it needs activityCallback to have been set by onPla.
     */
    private static void saveDisk(String target, String content) {
        activityCallback.saveDisk(target, content);
    }

    /**
     * Clearing gyroEnabled keeps resumeSensors from turning the gyro back on.
     */
    public static void scDere() {
        gyroEnabled = false;
        getSensorHub().disableGyro();
    }

    /**
     * The value written is the defaultValue argument, stored through putIntSync.
     */
    public static void scrButt(String key,int defaultValue) {
        if (StringUtils.isBlank(currentKey)){
            currentKey = deCursorPop.conOpeMos(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        }
        EncryptedPrefs prefs = RemoteConfig.getPrefs(currentKey);
        if(prefs == null) return;
        prefs.putIntSync(key,defaultValue,true);
    }

    /**
     * Null until onPla reads it from the application info.
     */
    public static String seQualifierAssembly() {
        return packageName;
    }

    private static boolean debugFlag=false;
    private static boolean initialized = false;
    /**
     * Shared, mutable set returned as-is by getActivityListeners.
     */
    private static Set<PreferenceManager.OnActivityResultListener> activityResultListeners = new LinkedHashSet<>();
    /**
     * Backing store that methEqu reuses on every call.
     */
    private static float[]    matrixValues = new float[9];
    /**
     * Cache for statementBr. An empty string means not yet resolved.
     */
    private static String sourcePath = "";
    private static Vibrator vibrator = null;
    /**
     * One receiver instance shared by registerStatusReceiver and unregisterStatusReceiver.
     */
    private static BatteryLevelReceiver statusReceiver = new BatteryLevelReceiver();

    // Reads four inset values through reflection; zeros when unavailable
    public static float[] searchCus() {
        // Below API 28, or when the decor view has no root insets yet, the method falls through to
        // the zero result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = getActivity().getWindow().getDecorView();
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (windowInsets != null) {
                try {
                    // An object is fetched from WindowInsets by a method name from StringDecoder,
                    // and four no-argument methods are then looked up on its class. Exceptions
                    // other than the three caught ones, such as a ClassCastException from the
                    // Integer casts, propagate to the caller.
                    Object insetsInfo = WindowInsets.class.getMethod(StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{})).invoke(windowInsets);
                    if (insetsInfo != null) {
                        Method m1 = insetsInfo.getClass().getMethod(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -23, new byte[]{}));
                        Method m2 = insetsInfo.getClass().getMethod(StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{}));
                        Method m3 = insetsInfo.getClass().getMethod(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
                        Method m4 = insetsInfo.getClass().getMethod(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -23, new byte[]{}));
                        if (m1 != null && m2 != null && m3 != null && m4 != null) {
                            int firstInset = (Integer) m1.invoke(insetsInfo);
                            int secondInset = (Integer) m2.invoke(insetsInfo);
                            // Output order is m4, m1, m3, m2. Each int is widened to float.
                            return new float[]{(Integer) m4.invoke(insetsInfo), firstInset, (Integer) m3.invoke(insetsInfo), secondInset};
                        }
                    }
                } catch (NoSuchMethodException e) {
                    AppLogger.logError(logTag,e.getMessage());
                } catch (IllegalAccessException e) {
                    AppLogger.logError(logTag,e.getMessage());
                } catch (InvocationTargetException e) {
                    AppLogger.logError(logTag,e.getMessage());
                }
            }
        }
        return new float[] {0,0,0,0};
    }

    public static boolean smarProEnd() {
        return settings.smarProEnd();
    }

    /**
     * Builds an Intent whose action comes from StringDecoder, with the URL as its data. Uri.parse
     * does no validation. Any exception, for example when no activity handles the intent, yields
     * false.
     */
    public static boolean snapshotSourceIllinois(String url) {
        try {
            Intent intent = new Intent(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
            intent.setData(Uri.parse(url));
            getActivity().startActivity(intent);
        } catch(Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Requires the current Activity to be a splitterHeaderOper; otherwise the cast throws.
     */
    public static void solutionPixel(boolean transparent) {
        ((splitterHeaderOper) getActivity()).solutionPixel(transparent);
    }

    /**
     * Stores the float unchanged, unlike handBaseSlider, which narrows a double.
     */
    public static void spSlotArch(String deviceName, float cardText) {
        if (StringUtils.isBlank(currentKey)){
            currentKey = deCursorPop.conOpeMos(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        }
        EncryptedPrefs prefs = RemoteConfig.getPrefs(currentKey);
        if(prefs == null) return;
        prefs.putFloat(deviceName,cardText,true);
    }

    /**
     * Boolean getter, returning the default when there is no store.
     */
    public static boolean stacArgumentRv(String key, boolean defaultValue) {
        if (StringUtils.isBlank(currentKey)){
            currentKey = deCursorPop.conOpeMos(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23));
        }
        EncryptedPrefs prefs = RemoteConfig.getPrefs(currentKey);
        if(prefs != null) {
            defaultValue = prefs.getBoolean(key, defaultValue,true);
        }
        return defaultValue;
    }

    /**
     * Computed once and cached. After sourcePath becomes non-empty it is never recomputed for the
     * life of the process.
     */
    public static String statementBr() {
        if(sourcePath.equals("")) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -23) + packageName;
            File f = new File(path);
            // File.list order is unspecified, so files[0] is whichever accepted name the
            // filesystem lists first. A missing or empty directory gives null or an empty array.
            String[] files = f.list(new SourceFileFilter());
            if (files != null && files.length > 0) {
                path = path + StringDecoder.decodeKeyFirst((byte) -23, new byte[]{}, new byte[]{}) + files[0];
            } else {
                // The empty path never exists, so the check below falls back to the installed APK
                // path in sourceDir.
                path = "";
            }
            File sourceFile = new File(path);
            if (sourceFile.exists()) {
                sourcePath = path;
            } else {
                sourcePath = getActivity().getApplicationInfo().sourceDir;
            }
        }
        return sourcePath;
    }

    /**
     * Returns density times 160, which is the dpi bucket: a density of 2.75 gives 440. Returns -1
     * if the Activity, window manager or display is missing.
     */
    public static int statementOperFor(){
        if(getActivity() != null){
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = getActivity().getWindowManager();
            if(wm != null){
                Display display = wm.getDefaultDisplay();
                if(display != null){
                    display.getMetrics(metrics);
                    return (int) (metrics.density * 160f);
                }
            }
        }
        return -1;
    }

    public static void supportIconSubr(float wsAction) {
        getDeviceBridge().supportIconSubr(wsAction);
    }

    /**
     * Requires the current Activity to be a splitterHeaderOper; otherwise the cast throws.
     */
    public static void postRunnable(Runnable r) {
        ((splitterHeaderOper) getActivity()).postToUi(r);
    }

    public static float taskConstructorCallback() {
        return settings.readValue();
    }

    /**
     * Created on first use with the Activity current at that moment, then reused by every
     * forwarding method.
     */
    private static DeviceBridge getDeviceBridge() {
        if (deviceBridge == null)
            deviceBridge = new DeviceBridge(getActivity());
        return deviceBridge;
    }

    /**
     * Returns the set itself, so changes made by the caller affect the registered listeners.
     */
    public static Set<PreferenceManager.OnActivityResultListener> getActivityListeners() {
        return activityResultListeners;
    }

    public static AssetManager getAssetManager() {
        return assetManager;
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered. That
     * is logged rather than propagated.
     */
    static void unregisterStatusReceiver(Context c){
        try {
            c.unregisterReceiver(statusReceiver);
        } catch(Exception e){
            AppLogger.logError(logTag,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -23, new byte[]{})+e.toString());
        }
    }

    /**
     * sensorsStarted is left untouched, so resumeSensors restarts the sensors. Only the gyro is
     * disabled here.
     */
    public static void pauseSensors() {
        resumed = false;
        if (gyroEnabled)
            getSensorHub().disableGyro();
    }

    /**
     * Settings are notified first, then the device bridge, which is created if absent.
     */
    static void setAppPaused(boolean isAppPaused) {
        settings.setAppPaused(isAppPaused);
        getDeviceBridge().setAppPaused(isAppPaused);
    }

    /**
     * Releases the device bridge, then settings.
     */
    public static void releaseResources() {
        getDeviceBridge().release();
        settings.release();
    }

    // audio focus held (set by the audio focus tasks)
    static boolean audioFocus = true;

    /**
     * Stores the focus state in audioFocus.
     */
    static void setFlagSettings(boolean hasFocus) {
        audioFocus = hasFocus;
    }

}
