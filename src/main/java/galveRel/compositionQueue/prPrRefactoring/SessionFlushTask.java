/*
 * Runnable that calls scheduleLoad2 on each controller registered in ModuleHub.modules.
 */
package galveRel.compositionQueue.prPrRefactoring;

import app.ads.banner.BaseAdController;

class SessionFlushTask implements Runnable {

    @Override
    public void run() {
        for (BaseAdController m : ModuleHub.modules.values()) {
            m.scheduleLoad2();
        }
    }
}
