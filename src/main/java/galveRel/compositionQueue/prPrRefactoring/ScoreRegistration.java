/*
 * Plain holder pairing a name with a ScoreConfig and a no-op callback.
 */
package galveRel.compositionQueue.prPrRefactoring;

public class ScoreRegistration {
    public String name;
    public ScoreConfig config;
    public NoOpSessionConsumer callback;

}
