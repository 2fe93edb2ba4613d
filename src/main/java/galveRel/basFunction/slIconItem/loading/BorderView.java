/*
 * Custom view that paints solid bands around a centred square and then a thin stroked outline
 * around that square. The side bands are borderWidth wide, and the top and bottom bands are sized
 * so the remaining middle is square. setBorderWidth does not invalidate the view, so a new width
 * only shows on the next draw.
 */
package galveRel.basFunction.slIconItem.loading;

import ByteStrings.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 自定义边框视图 - 填充四周区域，并在中间的正方形区域周围绘制边框
 */
public class BorderView extends View {
    private Paint paint;
    private int borderWidth;
    /**
     * Outline colour, parsed once when the view is constructed.
     */
    private int borderColor = Color.parseColor(StringDecoder.decodeKeyFirst((byte) -113,
        new byte[]{}, new byte[]{}));
    /**
     * Holds 1 dp at first and is converted to pixels in the constructor.
     */
    private int strokeWidth = 1;
    private int innerWidth;
    private int insetY;
    
    public BorderView(Context context) {
        this(context, null);
    }
    
    public BorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public BorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        // 转换DP到PX
        strokeWidth = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, strokeWidth, getResources().getDisplayMetrics());
        
        // 初始化画笔
        paint = new Paint();
        // The same Paint serves both passes in onDraw, which resets its colour and style each
        // time.
        paint.setAntiAlias(true);
    }
    
    // 设置左右边框宽度
    public void setBorderWidth(int width) {
        // Pixels per side; it is read only in onDraw, and 0 gives no side bands.
        this.borderWidth = width;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // 计算内部宽度 (总宽度 - 两边边框宽度)
        innerWidth = getWidth() - borderWidth * 2;
        
        // 计算上下边距 (使内部区域为正方形)
        insetY = (getHeight() - innerWidth) / 2;
        
        // 1. 填充外部区域
        paint.setColor(Color.parseColor(StringDecoder.decodeKeyFirst((byte) -113,
            new byte[]{}, new byte[]{})));
        // Example: a 1080x1920 view with borderWidth 90 gives innerWidth 900 and insetY 510, so
        // the square spans x 90..990 and y 510..1410. When height minus innerWidth is odd, integer
        // division makes the middle one pixel taller than wide.
        paint.setStyle(Paint.Style.FILL);
        // 左边框
        canvas.drawRect(0, 0, borderWidth, getHeight(), paint);
        // 右边框
        canvas.drawRect(getWidth() - borderWidth, 0, getWidth(), getHeight(), paint);
        // 顶边框
        canvas.drawRect(borderWidth, 0, getWidth() - borderWidth, insetY, paint);
        // 底边框
        canvas.drawRect(borderWidth, getHeight() - insetY, getWidth() - borderWidth, getHeight(), paint);
        
        // 2. 绘制边框
        paint.setColor(borderColor);
        // Stroke width and STROKE style are set only after the fill pass so that the bands stay
        // filled.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        
        // 绘制中间区域的边框
        canvas.drawRect(borderWidth, insetY, 
                        getWidth() - borderWidth, 
                        getHeight() - insetY, 
                        paint);
    }
}
