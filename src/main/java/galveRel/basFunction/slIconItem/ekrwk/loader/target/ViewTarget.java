/*
 * Base ProgressTarget that holds its view only through a weak reference, so an attached download
 * does not keep a discarded view alive. Each method reads the reference again and does nothing, or
 * falls back, once the view is gone. Subclasses supply setProgress(int, View) to draw the value.
 */
package galveRel.basFunction.slIconItem.ekrwk.loader.target;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ViewTarget implements ProgressTarget {
    protected Reference<View> viewRef;

    public ViewTarget(View view) {
        viewRef = new WeakReference<View>(view);
    }

    @Override
    public boolean setProgress(int progress) {
        // Off the main thread nothing is drawn and false is returned; the call is not re-posted.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // Make sure the view is setting on the UI thread
            return false;
        }

        View view = viewRef.get();
        if (view != null) {
            setProgress(progress, view);
            return true;
        }
        return false;
    }

    public abstract void setProgress(int progress, View view);

    /**
     * Once the view is collected this switches to the target object's own hash, so the value can
     * change over the target's life.
     */
    @Override
    public int targetHash() {
        View view = viewRef.get();
        if (view == null) {
            return super.hashCode();
        } else {
            return view.hashCode();
        }
    }

    @Override
    public View getView() {
        return viewRef.get();
    }

    /**
     * True once the weak reference is cleared; DownloadTask checks this before setting progress.
     */
    @Override
    public boolean isCleared() {
        return viewRef.get() == null;
    }

    @Override
    public void setVisibility(int visibilitiy) {
        View view = viewRef.get();
        if (view != null) {
            view.setVisibility(visibilitiy);
        }
    }
}
