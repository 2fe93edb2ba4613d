package galveRel.basFunction.slIconItem.util;

import androidx.annotation.NonNull;

/** Cache Helper */
public final class CacheHelper {

    private static NamedCache defaultCache;

    public static int size() {
        return size(defaultCache());
    }

    public static int size(@NonNull NamedCache cache) {
        return cache.size();
    }

    public static void clear() {
        clear(defaultCache());
    }

    public static void clear(@NonNull NamedCache cache) {
        cache.clear();
    }

    public static <T> T get(@NonNull String key) {
        return get(key, defaultCache());
    }

    public static <T> T get(@NonNull String key, @NonNull NamedCache cache) {
        return cache.get(key);
    }

    public static <T> T get(@NonNull String key, T defaultValue) {
        return getOrDefault(key, defaultValue, defaultCache());
    }

    public static <T> T getOrDefault(@NonNull String key, T defaultValue, @NonNull NamedCache cache) {
        return cache.get(key, defaultValue);
    }

    public static void put(@NonNull String key, Object value) {
        put(key, value, defaultCache());
    }

    public static void put(@NonNull String key, Object value, @NonNull NamedCache cache) {
        cache.put(key, value);
    }

    public static void put(@NonNull String key, Object value, int ttlSeconds) {
        put(key, value, ttlSeconds, defaultCache());
    }

    public static void put(@NonNull String key, Object value, int ttlSeconds, @NonNull NamedCache cache) {
        cache.put(key, value, ttlSeconds);
    }

    public static Object remove(@NonNull String key) {
        return remove(key, defaultCache());
    }

    public static Object remove(@NonNull String key, @NonNull NamedCache cache) {
        return cache.remove(key);
    }

    private static NamedCache defaultCache() {
        NamedCache cache = defaultCache;
        if (cache != null) {
            return cache;
        }
        return NamedCache.getInstance();
    }

    public static void setDefaultCache(NamedCache cache) {
        defaultCache = cache;
    }

}
