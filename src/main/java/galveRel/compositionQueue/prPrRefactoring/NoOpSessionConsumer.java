/*
 * Ad controller Consumer whose accept ignores its argument; ScoreRegistration stores one as its
 * callback.
 */
package galveRel.compositionQueue.prPrRefactoring;

import java.util.function.Consumer;

import app.ads.banner.BaseAdController;

public class NoOpSessionConsumer implements Consumer<BaseAdController> {
    @Override
    public void accept(BaseAdController m) {
    }
}
