package galveRel.basFunction.slIconItem.pointerConfiguration;

public interface ReloadCallback {
    void onReload();
}
