package galveRel.basFunction.slIconItem.loading;

import android.view.View;

/** The width of a view, as a property the progress animator can drive. */
class ViewSizer {
    private View view;

    void setView(View view) {
        this.view = view;
    }

    public int getWidth() {
        return view.getLayoutParams().width;
    }

    public void setWidth(int width) {
        view.getLayoutParams().width = width;
        view.requestLayout();
    }
}
