package galveRel.basFunction.slIconItem.util;

import ByteStrings.StringDecoder;

import androidx.annotation.NonNull;
import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;

/** Named Cache */
public final class NamedCache implements TimeConstants {

    private static final int DEFAULT_MAX_SIZE = 1024 * 1024;
    private static final Map<String, NamedCache> INSTANCES = new HashMap<>();

    public static NamedCache getInstance() {
        return getInstance(DEFAULT_MAX_SIZE);
    }

    public static NamedCache getInstance(int maxSize) {
        return getInstance(String.valueOf(maxSize), maxSize);
    }

    public static NamedCache getInstance(String key, int maxSize) {
        NamedCache cacheManager = INSTANCES.get(key);
        if (cacheManager == null) {
            synchronized (NamedCache.class) {
                cacheManager = INSTANCES.get(key);
                if (cacheManager == null) {
                    cacheManager = new NamedCache(key, new LruCache<String, CacheEntry>(maxSize));
                    INSTANCES.put(key, cacheManager);
                }
            }
        }
        return cacheManager;
    }

    private final String name;
    private final LruCache<String, CacheEntry> entries;

    private NamedCache(String name, LruCache<String, CacheEntry> entries) {
        this.name = name;
        this.entries = entries;
    }

    public int size() {
        return entries.size();
    }

    public void clear() {
        entries.evictAll();
    }

    public <T> T get(@NonNull String key) {
        return get(key, null);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull String key, T defaultValue) {
        CacheEntry cacheEntry = entries.get(key);
        if (cacheEntry == null) {
            return defaultValue;
        }
        long expireTime = cacheEntry.expireTime;
        if (expireTime != -1 && expireTime < System.currentTimeMillis()) {
            entries.remove(key);
            return defaultValue;
        }
        return (T) cacheEntry.value;
    }

    public void put(@NonNull String key, Object value) {
        put(key, value, -1);
    }

    public void put(@NonNull String key, Object value, int ttlSeconds) {
        if (value == null) {
            return;
        }
        long expireTime = ttlSeconds < 0 ? -1 : System.currentTimeMillis() + ttlSeconds * 1000L;
        entries.put(key, new CacheEntry(expireTime, value));
    }

    public Object remove(@NonNull String key) {
        CacheEntry cacheEntry = entries.remove(key);
        if (cacheEntry == null) {
            return null;
        }
        return cacheEntry.value;
    }

    @Override
    public String toString() {
        return name + StringDecoder.INPUT_STATE_THREE(new byte[] {}, new byte[]{}, (byte) 16) + Integer.toHexString(hashCode());
    }
}
