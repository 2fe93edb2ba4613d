package galveRel.basFunction.slIconItem.pointerConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry implements ListenerManager {
    private List<ConfigListener> listeners = new ArrayList<>();

    @Override
    public void removeListener(ConfigListener listener) {
        if (listeners != null && !listeners.isEmpty()) {
            listeners.remove(listener);
        }
    }

    @Override
    public void addListener(ConfigListener listener) {
        if (listeners != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            ConfigListener listener = listeners.get(i);
            listener.onConfigChanged("");
        }
    }
}
