/*
 * Hands a Runnable to an executor that the implementer chooses.
 */
package galveRel.basFunction.slIconItem;

public interface TaskExecutor {
    void dispatch(Runnable task);
}
