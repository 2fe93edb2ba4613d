package galveRel.compositionQueue.prPrRefactoring;

import app.ads.banner.BaseAdController;

class SessionFlushTask implements Runnable {

    @Override
    public void run() {
        for (BaseAdController m : endPriority.modules.values()) {
            m.scheduleLoad2();
        }
    }
}
