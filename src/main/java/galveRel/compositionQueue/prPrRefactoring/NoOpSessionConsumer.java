package galveRel.compositionQueue.prPrRefactoring;

import androidx.core.util.Consumer;

import app.ads.banner.units.BaseAdController;

public class NoOpSessionConsumer implements Consumer<BaseAdController> {
    @Override
    public void accept(BaseAdController m) {
    }
}
