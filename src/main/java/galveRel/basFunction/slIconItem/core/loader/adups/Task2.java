package galveRel.basFunction.slIconItem.core.loader.adups;

/**
 * An answer converted by a TaskFactory; {@code value} is what the result listener receives.
 */
public abstract class Task2<T> {
    public final T value;

    @SuppressWarnings("unchecked")
    public Task2(Object data) {
        value = (T) data;
    }

    public abstract T getResult();

    public abstract boolean isReady();
}
