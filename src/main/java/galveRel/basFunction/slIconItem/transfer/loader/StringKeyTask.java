package galveRel.basFunction.slIconItem.transfer.loader;

import galveRel.basFunction.slIconItem.core.loader.adups.Task2;

class StringKeyTask extends Task2 {
    final StringKeyGenerator generator;

    StringKeyTask(StringKeyGenerator generator2, Object data) {
        super(data);
        this.generator = generator2;
    }

    @Override
    public String getResult() {
        return null;
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
