/*
 * Wraps an Android Bundle as a typed message holding a data string, an integer kind and one value
 * slot tagged with a type code. The factories build fresh bundles with data and a fixed kind. The
 * chained put methods write a value and its type code together, and the getters read them back
 * with caller defaults. Each put replaces the single value slot and its type, so only the last
 * stored value survives.
 */
package galveRel.basFunction.slIconItem.storage.prefs;

import ByteStrings.StringDecoder;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles bundle data.
 */
class BundleArgs {
    static final String KEY_DATA = StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) - 20);
    static final String KEY_KIND = StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) - 20);
    static final String KEY_TYPE = StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) - 20, new byte[]{});
    static final String KEY_VALUE = StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) - 20, new byte[]{});
    /**
     * The constants come in equal-valued pairs (5, 4, 2, 3, 1, 6), so getType cannot tell
     * TYPE_BOOLEAN from TYPE_FLAG or TYPE_LONG from TYPE_NONE.
     */
    static final int TYPE_BOOLEAN = 5;
    static final int TYPE_FLAG = 5;
    static final int TYPE_FLOAT = 4;
    static final int TYPE_INT = 2;
    static final int TYPE_LONG = 3;
    static final int TYPE_NONE = 3;
    static final int TYPE_NUMBER = 2;
    static final int TYPE_REAL = 4;
    static final int TYPE_STRING = 1;
    static final int TYPE_STRING_LIST = 6;
    static final int TYPE_STRING_SET = 6;
    static final int TYPE_TEXT = 1;
    @NonNull
    private Bundle bundle;

    /**
     * Used by the factories, which start from an empty Bundle.
     */
    private BundleArgs() {
        this.bundle = new Bundle();
    }

    /**
     * Wraps the given bundle directly, so reads and writes act on the caller's object.
     */
    public BundleArgs(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Creates args holding the given data with kind 1.
     */
    static BundleArgs ofDataKind1(String data) {
        return (new BundleArgs()).setData(data).setKind(1);
    }

    /**
     * Creates args holding the given data with kind 2.
     */
    static BundleArgs ofDataKind2(String data) {
        return (new BundleArgs()).setData(data).setKind(2);
    }

    /**
     * Creates args holding the given data with kind 4.
     */
    static BundleArgs ofDataKind4(String data) {
        return (new BundleArgs()).setData(data).setKind(4);
    }

    /**
     * Creates args without data with kind 3.
     */
    static BundleArgs ofKind3() {
        return (new BundleArgs()).setKind(3);
    }

    /**
     * Bundle has no set type, so the set is copied into an ArrayList; a null set stores null, and
     * getStringSet then returns null.
     */
    public BundleArgs putStringSet(Set<String> data) {
        this.bundle.putInt(KEY_TYPE, TYPE_STRING_SET);
        ArrayList<String> list = data == null ? null : new ArrayList<>(data);
        this.bundle.putStringArrayList(KEY_VALUE, list);
        return this;
    }

    public Bundle getBundle() {
        return this.bundle;
    }

    public String retData() {
        String data = this.bundle.getString(KEY_DATA, null);
        return data;
    }

    /**
     * Bundle getters return the default when the value key is missing or holds another type, e.g.
     * getLong after putInt gives defaultValue.
     */
    public long getLong(long defaultValue) {
        long data = this.bundle.getLong(KEY_VALUE, defaultValue);
        return data;
    }

    public boolean getBoolean(boolean defaultValue) {
        boolean data = this.bundle.getBoolean(KEY_VALUE, defaultValue);
        return data;
    }

    public Set<String> getStringSet() {
        ArrayList<String> list = this.bundle.getStringArrayList(KEY_VALUE);
        // Builds a new HashSet on each call, so the stored order is lost and duplicate entries
        // collapse.
        return list == null ? null : new HashSet<>(list);
    }

    public String getString(String defaultValue) {
        String data = this.bundle.getString(KEY_VALUE, defaultValue);
        return data;
    }

    /**
     * Returns 0 when neither a put nor setType has run; 0 matches none of the type constants.
     */
    public int getType() {
        int data = this.bundle.getInt(KEY_TYPE, 0);
        return data;
    }

    public float getFloat(float defaultValue) {
        float data = this.bundle.getFloat(KEY_VALUE, defaultValue);
        return data;
    }

    /**
     * Returns 0 when no kind was set, as with a wrapped bundle that lacks the key.
     */
    public int getKind() {
        int data = this.bundle.getInt(KEY_KIND, 0);
        return data;
    }

    public BundleArgs setData(String data) {
        this.bundle.putString(KEY_DATA, data);
        return this;
    }

    public BundleArgs setKind(int kind) {
        this.bundle.putInt(KEY_KIND, kind);
        return this;
    }

    /**
     * Overwrites only the type code, so it can disagree with the value already stored.
     */
    public BundleArgs setType(int type) {
        this.bundle.putInt(KEY_TYPE, type);
        return this;
    }

    public int getInt(int defaultValue) {
        int data = this.bundle.getInt(KEY_VALUE, defaultValue);
        return data;
    }

    /**
     * Each put writes the type code and then the value, replacing any earlier value and type.
     */
    public BundleArgs putBoolean(boolean data) {
        this.bundle.putInt(KEY_TYPE, TYPE_BOOLEAN);
        this.bundle.putBoolean(KEY_VALUE, data);
        return this;
    }

    public BundleArgs putFloat(float data) {
        this.bundle.putInt(KEY_TYPE, TYPE_FLOAT);
        this.bundle.putFloat(KEY_VALUE, data);
        return this;
    }

    public BundleArgs putInt(int data) {
        this.bundle.putInt(KEY_TYPE, TYPE_INT);
        this.bundle.putInt(KEY_VALUE, data);
        return this;
    }

    public BundleArgs putLong(long data) {
        this.bundle.putInt(KEY_TYPE, TYPE_LONG);
        this.bundle.putLong(KEY_VALUE, data);
        return this;
    }

    public BundleArgs putString(String data) {
        this.bundle.putInt(KEY_TYPE, TYPE_STRING);
        this.bundle.putString(KEY_VALUE, data);
        return this;
    }
}
