/*
 * Caps the size this FrameLayout may take to maxWidth and maxHeight, read from layout attributes.
 * It does this by shrinking the measure specs it passes on to FrameLayout's own measuring. A limit
 * of zero means no cap in that direction.
 */
package galveRel.compositionQueue.prPrRefactoring.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.resources2.Resources2;

/**
 * 限制自身最大宽高的FrameLayout。
 */

public class MaxSizeLayout extends FrameLayout {

    private int maxWidth;
    private int maxHeight;

    public MaxSizeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaxSizeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MaxSizeLayout(@NonNull Context context) {
        super(context);
    }

    public MaxSizeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the limits; the others leave both at zero, which turns
        // capping off.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Resources2.Styleable.styleableIds);
        maxWidth = typedArray.getDimensionPixelOffset(Resources2.Styleable.styleableFlag, 0);
        maxHeight = typedArray.getDimensionPixelOffset(Resources2.Styleable.styleableIndex, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // The mode is kept and only the size is lowered. With maxWidth 300, EXACTLY 500 becomes
        // EXACTLY 300, while an offer of 200 is left alone.
        if (widthSize > maxWidth && maxWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
            this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }

        if (heightSize > maxHeight && maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, heightMode);
            this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }

        // FrameLayout measures the children against the capped specs and sets the final measured
        // size, replacing any size set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
