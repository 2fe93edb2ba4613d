package galveRel.basFunction.slIconItem.transfer.loader;

class PlaceholderHolder {
    PlaceholderHolder() {
    }
}
