package galveRel.basFunction.slIconItem.heapIf;

// Refreshes the Wi-Fi flag and re-schedules itself every second.
class NetworkRefreshTask implements Runnable {
    @Override
    public void run() {
        busLinkerDesign.updateWifiFlag();
        busLinkerDesign.handler.postDelayed(this, 1000L);
    }
}
