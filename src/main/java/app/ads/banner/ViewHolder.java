/*
 * Generic holder for one item's state: a value of type T, its container, adapter,
 * touch-intercepting view, text fields and flags, set and read through plain accessors. The
 * getters for url, description and label return an empty string instead of null, while getHint
 * returns the stored value as is. reportPosition reads the last touch from the held view and turns
 * it into fractions of the view's width and height. It logs these and passes them, with the type's
 * code name, to derFile.raiseFlaCa.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.view.ViewGroup;

import galveRel.compositionQueue.prPrRefactoring.layout.TouchInterceptLayout;
import galveRel.relaList.serFractal.derFile;

public class ViewHolder<T> {
    private static final String logTag = StringDecoder.decode(new byte[0], (byte) -103, new byte[0]);
    private ViewGroup container;
    private T value;
    private String description;
    private ViewAdapter adapter;
    /**
     * The TouchInterceptLayout whose recorded touch coordinates reportPosition reads.
     */
    private TouchInterceptLayout view;
    private String label;
    private String hint;
    private String url;
    /**
     * index stays -1 until setIndex is called, and scale stays -1.0 until setScale is called.
     */
    private int index = -1;
    private int count = 0;
    private boolean enabled = false;
    private boolean visible = false;
    private boolean expanded = false;
    private boolean marked = false;
    private double scale = -1.0D;

    public ViewHolder() {
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * setMarked and setMarkedState write the same field, and isMarked and isMarkedState read it,
     * so either pair can be used.
     */
    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setAdapter(ViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isMarked() {
        return this.marked;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public TouchInterceptLayout getView() {
        return this.view;
    }

    public void setView(TouchInterceptLayout view) {
        this.view = view;
    }

    public String getUrl() {
        return this.url == null ? "" : this.url;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    public void setCount(int count) {
        this.count = count;
    }

    // Reports the last touch point relative to the view, as fractions of its size.
    public void reportPosition(int type) {
        // Nothing happens when no view is set. The fractions come from dividing the touch
        // coordinates by the view's width and height: a touch at 150,40 on a 300 by 80 view gives
        // 0.5 and 0.5. A view with zero width or height gives infinity or NaN under float
        // division.
        if (this.view != null) {
            float offsetX = this.view.getTouchX();
            float offsetY = this.view.getTouchY();
            // ratioX and ratioY first hold the view's own X and Y position, only for the first log
            // line, and are then overwritten with the fractions.
            float ratioX = this.view.getX();
            float ratioY = this.view.getY();
            AppLogger.logVerbose(logTag, StringDecoder.decodeSecond(new byte[0], new byte[0], (byte) -103) + offsetX + StringDecoder.decodeFirst((byte) -103, new byte[0], new byte[0]) + offsetY + StringDecoder.decodeFirst((byte) -103, new byte[0], new byte[0]) + ratioX + StringDecoder.decodeFirst((byte) -103, new byte[0], new byte[0]) + ratioY);
            ratioX = offsetX / (float) this.view.getWidth();
            ratioY = offsetY / (float) this.view.getHeight();
            AppLogger.logVerbose(logTag, StringDecoder.decode(new byte[0], (byte) -103, new byte[0]) + offsetX + StringDecoder.decodeSecond(new byte[0], new byte[0], (byte) -103) + offsetY + StringDecoder.decodeFirst((byte) -103, new byte[0], new byte[0]) + this.view.getWidth() + StringDecoder.decodeSecond(new byte[0], new byte[0], (byte) -103) + this.view.getHeight() + StringDecoder.decodeSecond(new byte[0], new byte[0], (byte) -103) + ratioX + StringDecoder.decodeFirst((byte) -103, new byte[0], new byte[0]) + ratioY);
            // The report combines the name BaseAdController.codeName gives for the type with the
            // two fractions.
            derFile.raiseFlaCa(StringDecoder.decodeFirst((byte) -103, new byte[0], new byte[0]), StringDecoder.decodeFirst((byte) -103, new byte[0], new byte[0]) + BaseAdController.codeName(type) + StringDecoder.decodeFirst((byte) -103, new byte[0], new byte[0]) + ratioX + StringDecoder.decodeFirst((byte) -103, new byte[0], new byte[0]) + ratioY);
        }

    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public T getValue() {
        return this.value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getDescription() {
        return this.description == null ? "" : this.description;
    }

    public int getIndex() {
        return this.index;
    }

    public ViewAdapter getAdapter() {
        return this.adapter;
    }

    public void setMarkedState(boolean marked) {
        this.marked = marked;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isMarkedState() {
        return this.marked;
    }

    public double getScale() {
        return this.scale;
    }

    public String getLabel() {
        return this.label == null ? "" : this.label;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getHint() {
        return this.hint;
    }
}
