/*
 * Consumer that passes each AdRevenueData record straight to TenjinTracker.trackTransaction
 * without changing it.
 */
package galveRel.basFunction.slIconItem.attribution;

import java.util.function.Consumer;

class AdRevenueConsumer implements Consumer<AdRevenueData> {
    @Override
    public void accept(AdRevenueData revenueData) {
        TenjinTracker.trackTransaction(revenueData);
    }
}
