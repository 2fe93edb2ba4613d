/*
 * Keeps a process-wide set of string-keyed callback maps, one per event kind, plus the current ad
 * info. The add methods store a consumer or runnable under a key through register or
 * registerAction; the notify methods hand a value to every consumer in the matching map through
 * dispatch. runAllActions runs every stored runnable the same way through runActions. Each
 * callback runs inside its own try block, so one that throws is logged and the rest still run. All
 * state is static and shared by every caller; setCurrent replaces the ad info that getCurrent
 * returns.
 */
package galveRel.basFunction.slIconItem.attribution;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;


import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * 事件回调注册中心
 * 提供各类事件监听、通知和谓词操作的统一管理
 */
public class CallbackRegistry {
    // 日志标签
    private static final String tag = StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{});
    
    // 当前广告信息
    private static AdInfo current = null;
    
    // 监听器集合
    private static final HashMap<String, Consumer<String>> textListeners = new HashMap<>();
    /**
     * Each map holds at most one callback per key, and keys are independent across maps, so the
     * same key can be used in several maps without clashing.
     */
    private static final HashMap<String, Consumer<String>> nameListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> valueListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> messageListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> countListeners = new HashMap<>();
    private static final HashMap<String, Consumer<EventParams>> recordListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> indexListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> sizeListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> levelListeners = new HashMap<>();
    /**
     * Runnables here take no argument; runAllActions runs them, and addAction replaces any
     * runnable already stored under the same key.
     */
    private static final HashMap<String, Runnable> actions = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> numberListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> flagListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> offsetListeners = new HashMap<>();
    /**
     * Consumers here receive the AdRevenueData object that publishEntry builds on each call.
     */
    private static final HashMap<String, Consumer<AdRevenueData>> entryListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> labelListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> dataListeners = new HashMap<>();

    /**
     * 设置当前广告信息
     */
    public static void setCurrent(String network, String adUnitId, String placement) {
        // A new AdInfo is built on each call and the static reference is swapped, so a caller
        // still holding an earlier object from getCurrent keeps seeing the old values.
        AdInfo adInfo = new AdInfo();
        adInfo.network = network;
        adInfo.adUnitId = adUnitId;
        adInfo.placement = placement;
        current = adInfo;
    }

    /**
     * 通知值变更
     */
    public static void notifyValue(String s) {
        // valueListeners is also the target of notifyRetention, so every value listener receives
        // both kinds of call.
        dispatch(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), valueListeners, s);
    }

    /**
     * 通知偏移量变更
     */
    public static void notifyOffset(int i) {
        // Delivers the boxed int to every consumer registered through addOffsetListener.
        dispatch(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), offsetListeners, i);
    }

    /**
     * 注册监听器
     */
    private static <T> void register(String event, HashMap<String, Consumer<T>> listeners, String key, Consumer<T> consumer) {
        // The event name and key are logged before the map changes, so each registration leaves a
        // trace even when it replaces an earlier one.
        AppLogger.logVerbose(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + event + " " + key);
        // The remove before put means the latest registration for a key wins: registering key "a"
        // twice leaves only the second consumer, and it is called once per dispatch.
        if(listeners.containsKey(key)){
            listeners.remove(key);
        }
        listeners.put(key, consumer);
    }

    /**
     * 添加记录监听器
     */
    public static void addRecordListener(String key, Consumer<EventParams> consumer) {
        // Record consumers receive the EventParams passed to notifyRecord.
        register(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), recordListeners, key, consumer);
    }

    /**
     * 添加标签监听器
     */
    public static void addLabelListener(String key, Consumer<String> consumer) {
        register(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), labelListeners, key, consumer);
    }

    /**
     * 添加数字监听器
     */
    public static void addNumberListener(String key, Consumer<Integer> consumer) {
        register(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), numberListeners, key, consumer);
    }

    /**
     * 添加文本监听器
     */
    public static void addTextListener(String key, Consumer<String> consumer) {
        register(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), textListeners, key, consumer);
    }

    /**
     * 添加计数监听器
     */
    public static void addCountListener(String key, Consumer<Integer> consumer) {
        // Count consumers receive the int passed to notifyCount.
        register(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), countListeners, key, consumer);
    }

    /**
     * 通知索引监听器
     */
    public static void notifyEntry(int i) {
        // Dispatches to indexListeners, the map filled by addIndexListener, not to entryListeners.
        dispatch(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), indexListeners, i);
    }

    /**
     * 添加尺寸监听器
     */
    public static void addSizeListener(String key, Consumer<Integer> consumer) {
        // Size consumers receive the int passed to notifySize.
        register(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), sizeListeners, key, consumer);
    }

    /**
     * 通知文本
     */
    public static void notifyText(String s) {
        // Sends the string to every consumer added through addTextListener.
        dispatch(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), textListeners, s);
    }

    /**
     * 分发事件
     */
    private static <T> void dispatch(String event, HashMap<String, Consumer<T>> listeners, T param) {
        AppLogger.logVerbose(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + event);
        // Iterates the live key set and looks each value up again; a consumer that adds to or
        // removes from this same map during the loop can make the iterator throw, and that throw
        // happens outside the try block, so it reaches the caller. Call order follows HashMap
        // iteration, which is unspecified.
        for (String key : listeners.keySet()) {
            Consumer<T> consumer = listeners.get(key);
            // put accepts a null value, so a key registered with a null consumer stays in the map
            // and is skipped here.
            if (consumer == null) {
                continue;
            }
            // Catching per consumer means a failure logs the event name and exception message and
            // the loop moves on; Errors are not caught and stop the loop.
            try {
                consumer.accept(param);
            } catch (Exception e) {
                AppLogger.logError(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + event + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     * 通知数字
     */
    public static void notifyNumber(int i) {
        // Number consumers receive the int boxed to Integer.
        dispatch(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), numberListeners, i);
    }

    /**
     * 获取当前广告信息
     */
    public static AdInfo getCurrent() {
        // Returns null until setCurrent has been called at least once.
        return current;
    }

    /**
     * 注册动作
     */
    private static <T> void registerAction(String event, HashMap<String, Runnable> listeners, String key, Runnable runner){
        // Applies the same replace-by-key rule as register, but for runnables.
        AppLogger.logVerbose(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + event + " " + key);
        if(listeners.containsKey(key)){
            listeners.remove(key);
        }
        listeners.put(key, runner);
    }

    /**
     * 通知名称
     */
    public static void notifyName(String s) {
        // Sends the string to every consumer added through addNameListener.
        dispatch(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), nameListeners, s);
    }

    /**
     * 添加数据监听器
     */
    public static void addDataListener(String key, Consumer<String> consumer) {
        // Data consumers also receive the strings sent by notifyTagMilestone.
        register(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), dataListeners, key, consumer);
    }

    /**
     * 添加索引监听器
     */
    public static void addIndexListener(String key, Consumer<Integer> consumer) {
        // Index consumers are reached by notifyEntry, not by a method named for indexes.
        register(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), indexListeners, key, consumer);
    }

    /**
     * 运行所有动作
     */
    public static void runAllActions() {
        // Runs every stored action once, in HashMap iteration order.
        runActions(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), actions);
    }

    /**
     * 通知消息
     */
    public static void notifyMessage(String s) {
        dispatch(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), messageListeners, s);
    }

    /**
     * 添加动作
     */
    public static void addAction(String key, Runnable runnable){
        // A second addAction with the same key replaces the first runnable.
        registerAction(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), actions, key, runnable);
    }

    /**
     * 注册谓词
     */
    private static <T> void registerPredicate(String event, HashMap<String, Function<T, Boolean>> listeners, String key, Function<T, Boolean> predicate){
        // Stores a Boolean-returning function per key and replaces any existing one under that
        // key, as register does for consumers.
        AppLogger.logVerbose(tag, StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}) + event + " " + key);
        if(listeners.containsKey(key)){
            listeners.remove(key);
        }
        listeners.put(key, predicate);
    }

    /**
     * 添加名称监听器
     */
    public static void addNameListener(String key, Consumer<String> consumer) {
        register(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), nameListeners, key, consumer);
    }

    /**
     * 添加消息监听器
     */
    public static void addMessageListener(String key, Consumer<String> consumer) {
        register(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), messageListeners, key, consumer);
    }

    /**
     * 添加级别监听器
     */
    public static void addLevelListener(String key, Consumer<Integer> consumer) {
        register(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), levelListeners, key, consumer);
    }

    /**
     * 执行动作集合
     */
    private static <T> void runActions(String event, HashMap<String, Runnable> listeners) {
        // Logs once per run, before any runnable executes.
        AppLogger.logVerbose(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + event);
        // The same rule as dispatch applies: changing the actions map from inside a runnable can
        // make this loop throw to the caller.
        for (String key : listeners.keySet()) {
            Runnable runner = listeners.get(key);
            if (runner == null) {
                continue;
            }
            try {
                // A runnable that throws an Exception is logged, and the remaining runnables still
                // run.
                runner.run();
            } catch (Exception e) {
                AppLogger.logError(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + event + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     * 检查是否有任一谓词返回true
     */
    private static <T> boolean anyTrue(String event, HashMap<String, Function<T, Boolean>> listeners, T param) {
        // Every predicate is evaluated, with no early exit: for predicates returning false, true
        // and throwing, all three run and the result is true. An empty map gives false.
        AppLogger.logVerbose(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + event);
        boolean result = false;
        for (String key : listeners.keySet()) {
            Function<T, Boolean> predicate = listeners.get(key);
            if (predicate == null) {
                continue;
            }
            try {
                // A predicate that returns null fails on unboxing here; the exception is caught,
                // logged, and counts as not true.
                if(predicate.apply(param)){
                    result = true;
                }
            } catch (Exception e) {
                AppLogger.logError(tag, StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}) + event + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + e.getMessage());
            }
        }
        return result;
    }

    /**
     * 通知数据
     */
    public static void notifyData(String s) {
        // Sends the string to dataListeners, the same map notifyTagMilestone uses.
        dispatch(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), dataListeners, s);
    }

    /**
     * 添加条目监听器
     */
    public static void addEntryListener(String key, Consumer<AdRevenueData> consumer) {
        // Entry consumers receive AdRevenueData from publishEntry.
        register(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), entryListeners, key, consumer);
    }

    /**
     * 通知计数
     */
    public static void notifyCount(int i) {
        // Count consumers receive the int boxed to Integer.
        dispatch(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), countListeners, i);
    }

    /**
     * 通知标志
     */
    public static void notifyFlag(int i) {
        // Flag consumers receive the int passed here.
        dispatch(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), flagListeners, i);
    }

    /**
     * 发布条目事件
     */
    public static void publishEntry(String network, String adUnitId, String placement, Double revenue, String currency) {
        // A new object is built per call, and every entry consumer in one dispatch receives that
        // same instance, so changes one consumer makes to it are seen by the consumers after it.
        AdRevenueData revenueData = new AdRevenueData();
        revenueData.network = network;
        revenueData.adUnitId = adUnitId;
        revenueData.currency = placement;
        revenueData.revenue = revenue;
        revenueData.adFormat = currency;
        dispatch(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), entryListeners, revenueData);
    }

    /**
     * 添加标志监听器
     */
    public static void addFlagListener(String key, Consumer<Integer> consumer) {
        // Flag consumers are reached by notifyFlag.
        register(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), flagListeners, key, consumer);
    }

    /**
     * 添加偏移量监听器
     */
    public static void addOffsetListener(String key, Consumer<Integer> consumer) {
        // Offset consumers are reached by notifyOffset.
        register(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), offsetListeners, key, consumer);
    }

    /**
     * 通知尺寸
     */
    public static void notifySize(int i) {
        // Size consumers are reached by notifySize.
        dispatch(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}), sizeListeners, i);
    }

    /**
     * 添加值监听器
     */
    public static void addValueListener(String key, Consumer<String> consumer) {
        // Value consumers are reached by both notifyValue and notifyRetention.
        register(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), valueListeners, key, consumer);
    }

    /**
     * 通知记录
     */
    public static void notifyRecord(EventParams analytics) {
        // Passes the EventParams reference to each record consumer as given, including null.
        dispatch(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), recordListeners, analytics);
    }

    /**
     * 通知级别
     */
    public static void notifyLevel(int i) {
        // Level consumers receive the int boxed to Integer.
        dispatch(StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}), levelListeners, i);
    }

    /**
     * 通知标签
     */
    public static void notifyLabel(String s) {
        // Label consumers are reached only here.
        dispatch(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), labelListeners, s);
    }

    /**
     * 通知留存天数
     */
    public static void notifyRetention(String s) {
        // The literal "retention" is used only as the event name in the log lines; delivery goes
        // to the value listeners, with the same consumers and behaviour as notifyValue.
        dispatch("retention", valueListeners, s);
    }

    /**
     * 通知购买次数里程碑
     */
    public static void notifyTagMilestone(String s) {
        // The literal "tagMilestone" only labels the log lines; the string goes to dataListeners,
        // the same consumers notifyData reaches.
        dispatch("tagMilestone", dataListeners, s);
    }
}
