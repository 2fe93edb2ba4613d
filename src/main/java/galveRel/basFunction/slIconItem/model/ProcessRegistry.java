/*
 * Process-wide singleton holding a list of process records plus a running flag and an interval,
 * exposed through plain getters and setters.
 */
package galveRel.basFunction.slIconItem.model;

import java.util.ArrayList;

public class ProcessRegistry {

    private static ProcessRegistry instance;

    private ArrayList<ProcessRecord> records = new ArrayList<>();

    private int interval;

    private boolean running;

    private ProcessRegistry() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ProcessRegistry getInstance() {
        if (instance == null) {
            instance = new ProcessRegistry();
        }
        return instance;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers show up in the
     * registry.
     */
    public ArrayList<ProcessRecord> getRecords() {
        return records;
    }

    /**
     * Replaces the list reference; the argument is stored as given.
     */
    public void setRecords(ArrayList<ProcessRecord> records) {
        this.records = records;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
