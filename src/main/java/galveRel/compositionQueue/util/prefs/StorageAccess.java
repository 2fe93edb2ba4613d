package galveRel.compositionQueue.util.prefs;

// The app's prefs store (RemoteConfig) under the name the attribution code uses.
public class StorageAccess extends RemoteConfig {
}
