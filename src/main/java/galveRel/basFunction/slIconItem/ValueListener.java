package galveRel.basFunction.slIconItem;

// Hears a config value that the app config hands on.
public interface ValueListener {
    void onValue(String value);
}
