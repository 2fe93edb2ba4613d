package galveRel.compositionQueue.prPrRefactoring.lifecycle;

/**
 * This class provides access to the singleton instance of the ActivityLifecycleTracker.
 */
class SingletonHolder {

    private SingletonHolder() {}

    final static ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();
}
