/*
 * Draws a grid "floor" tilted away from the viewer, with horizontal lines that keep moving up
 * toward the horizon. A Handler reposts frameRunnable every 16 ms, and each run calls invalidate.
 * Every onDraw moves each row up by 1.5 px, so the scroll speed follows how often the view is
 * drawn. onLayout takes the real size, resets the row positions and rebuilds the fade gradient.
 * The attach and detach callbacks start and stop the frame loop.
 */
package com.melritec.market.mvp.ui.widget.liveTrading;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.melritec.core.uitls.DensityUtils;

public class GridFloorView extends View {

    private final Paint paint = new Paint();

    // 水平线和垂直线的数量
    private final int rowCount = 5;
    private final int columnCount = 11;
    private float columnWidth;
    /**
     * Starting height of 120dp, used by initialize and by onMeasure under AT_MOST until onLayout
     * replaces it with the real height.
     */
    private float viewHeight = DensityUtils.dp2px(120.0F);
    private float viewWidth;
    /**
     * Height divided by cos 30°, about 1.1547 times the height. For 120 px this is about 138.56
     * px, so rows wrap once they pass about -18.56.
     */
    private float slantHeight;
    // 每行y坐标
    private final float[] rowPositions = new float[rowCount];
    // 绘画渐变变量
    private LinearGradient gradient;
    // 绘制起始x坐标
    private float startX;

    // 倾斜角度
    private final int tiltAngle = 30;
    // 3D 视图变量
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();

    // 动画帧变化间隔
    private final int frameDelayMs = 16;
    // 每帧水平线移动的距离
    private final float lineOffset = 1.5f;

    /**
     * Set to null on detach; onAttachedToWindow uses null to know it must restart the loop.
     */
    private  Handler handler;
    /**
     * Each run reposts itself before invalidating, so the loop continues until its callbacks are
     * removed.
     */
    Runnable frameRunnable;
    // 当前网格颜色
    private int gridColor = Color.RED;
    // 初始化画笔、渐变并开始动画
    private void initialize() {
        // 计算倾斜后的高度
        slantHeight = (float) (viewHeight / Math.cos(Math.toRadians(tiltAngle)));
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(3f);
        paint.setStyle(Paint.Style.STROKE);

        gradient = new LinearGradient(0,
                viewHeight,
                0,
                viewHeight - slantHeight,
                Color.RED,
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        handler.postDelayed(frameRunnable, frameDelayMs);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handler == null) {
            // Handler() binds to the current thread's Looper.
            handler = new Handler();
            handler.postDelayed(frameRunnable, frameDelayMs);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeCallbacks(frameRunnable);
            handler = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The Camera rotates the canvas 30° about the X axis. The pre- and post-translations move
        // the pivot to the view's center, so the tilt is symmetric instead of turning about the
        // top-left corner.
        super.onDraw(canvas);
        matrix.reset();
        camera.save();
        camera.rotateX(tiltAngle);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-viewWidth / 2, -viewHeight / 2);
        matrix.postTranslate(viewWidth / 2, viewHeight / 2);
        canvas.setMatrix(matrix);
        // Alpha is set back to full here because the fill pass at the end of the previous frame
        // left it at 33.
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < columnCount; i++) {
            // Eleven vertical lines start half a column left of the edge. For a width of 900 the
            // column width is 100, giving lines at -50, 50, …, 950, just past both edges. They
            // span from -height to height so they still reach the edges after the tilt.
            canvas.drawLine(startX + i * columnWidth,
                    -viewHeight,
                    startX + i * columnWidth,
                    viewHeight,
                    paint);
        }
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            // Drawing also moves each row, so every onDraw shifts it by lineOffset.
            float currentY = updateRowPosition(rowPositions[rowIndex], rowIndex);
            // Lines run from -right to twice right so their ends stay off-screen after the
            // perspective narrows them.
            canvas.drawLine(-getRight(),
                    currentY,
                    getRight() * 2,
                    currentY,
                    paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(33);
        // A faint, gradient-shaded fill over the tilted band, from 0 to slantHeight.
        canvas.drawRect(-viewWidth,
                0,
                viewWidth * 2,
                slantHeight,
                paint);
    }

    private float updateRowPosition(float rowPos, int index) {
        // Once a row passes above the top of the band (height minus slantHeight), it jumps back to
        // the bottom edge, so rows cycle through that range.
        float pos = rowPos - lineOffset;
        if (pos < viewHeight - slantHeight) {
            pos = viewHeight;
        }
        rowPositions[index] = pos;
        return pos;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        slantHeight = (float) (viewHeight / Math.cos(Math.toRadians(tiltAngle)));
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            // Rows start evenly spaced across the band. For 120 px they sit at 0, about 27.7,
            // 55.4, 83.1 and 110.8. Every layout puts them back here.
            rowPositions[rowIndex] = rowIndex * slantHeight / rowCount;
        }
        // Rebuilds the gradient for the new height and slant, keeping the current color.
        setColor(gridColor);
        // Divides by nine columns while drawing eleven lines, so one extra line falls just past
        // each side.
        columnWidth = viewWidth / (columnCount - 2);
        startX = -columnWidth / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width;
        int height;
        // Width always takes the spec size. Height uses viewHeight only under AT_MOST, and the
        // spec size in every other mode.
        width = widthSize;
        if (heightMode == MeasureSpec.AT_MOST) {
            height = (int) (viewHeight);
        } else {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    public GridFloorView(Context context) {
        super(context);
        handler = new Handler();
        frameRunnable = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, frameDelayMs);
                invalidate();
            }
        };
        initialize();
    }

    public GridFloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
        frameRunnable = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, frameDelayMs);
                invalidate();
            }
        };
        initialize();
    }

    public GridFloorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler();
        frameRunnable = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, frameDelayMs);
                invalidate();
            }
        };
        initialize();
    }

    /**
     * The color is stored so onLayout can rebuild the gradient with it. The gradient, not the
     * plain color, is what the shader draws, fading from this color to transparent toward the top.
     */
    public void setColor(@ColorInt int color) {
        gridColor = color;
        paint.setColor(color);
        gradient = new LinearGradient(0,
                viewHeight,
                0,
                viewHeight - slantHeight,
                color,
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }
}
