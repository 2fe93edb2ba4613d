package galveRel.basFunction.slIconItem.core.loader.adups;

/**
 * Converts the server's answer to an upload into a result.
 */
public abstract class TaskFactory {
    public abstract Task2<?> createTask(String data) throws Exception;
}
