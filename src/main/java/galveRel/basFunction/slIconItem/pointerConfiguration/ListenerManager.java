package galveRel.basFunction.slIconItem.pointerConfiguration;

public interface ListenerManager {
    void removeListener(ConfigListener listener);

    void addListener(ConfigListener listener);

    void notifyListeners();
}
