/*
 * A callback contract of three hooks that take no arguments and return nothing.
 */
package galveRel.basFunction.slIconItem;

public interface StorageCallback {
    public abstract void onLoad();

    public abstract void onError();

    public abstract void saveDisk();
}
