package galveRel.basFunction.slIconItem.pointerConfiguration;

public interface ConfigListener {
    void onConfigChanged(String configJson);
}
