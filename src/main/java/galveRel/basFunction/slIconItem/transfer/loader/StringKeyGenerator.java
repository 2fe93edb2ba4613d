package galveRel.basFunction.slIconItem.transfer.loader;

import galveRel.basFunction.slIconItem.core.loader.adups.Task2;
import galveRel.basFunction.slIconItem.core.loader.adups.TaskFactory;

public class StringKeyGenerator extends TaskFactory {
    @Override
    public Task2<String> createTask(String data) throws Exception {
        return new StringKeyTask(this, data);
    }
}
