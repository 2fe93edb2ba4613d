package galveRel.basFunction.slIconItem.util;

/** Cache Entry */
final class CacheEntry {
    long expireTime;
    Object value;

    CacheEntry(long expireTime, Object value) {
        this.expireTime = expireTime;
        this.value = value;
    }
}
