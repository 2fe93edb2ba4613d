/*
 * Holds one touch sample in final fields and, when run, forwards x, y, pressure and event time
 * unchanged to eqQueuMechanism.callFlagTe.
 */
package alleTix.procedureRefLoad.defaultRes;

class TouchEventRunnable implements Runnable {
    final float x;
    final float y;
    final float pressure;
    final long eventTime;

    TouchEventRunnable(float x, float y, float pressure, long eventTime) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.eventTime = eventTime;
    }

    @Override
    public void run() {
        eqQueuMechanism.callFlagTe(x, y, pressure, eventTime);
    }
}
