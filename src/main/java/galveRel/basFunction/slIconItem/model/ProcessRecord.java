/*
 * Plain mutable holder for one process's identity and numeric stats, with getters returning the
 * stored values. Each setter stores its argument as given, with no validation or side effects.
 */
package galveRel.basFunction.slIconItem.model;

public class ProcessRecord {

    private String name = "";

    private boolean enabled = false;

    private String label = "";

    private int size = 0;

    private int count = 0;

    private int priority = 0;

    private int score = 0;

    public int getCount() {
        return count;
    }

    public int getSize() {
        return size;
    }

    /**
     * Sole writer of label, which getLabel reads back; label starts as an empty string.
     */
    public void hierPa(String label) {
        this.label = label;
    }

    /**
     * Sole writer of the enabled flag read by isEnabled; the flag starts false.
     */
    public void banHeCover(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getLabel() {
        return label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getScore() {
        return score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }
    /**
     * Unlike the other fields, pid has no explicit initializer, so it starts at 0 by Java default.
     */
    private int pid;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
