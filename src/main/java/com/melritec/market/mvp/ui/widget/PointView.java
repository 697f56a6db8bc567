/*
 * Draws one filled, anti-aliased circle in the middle of the view, with radius and colour taken
 * from XML attributes or the setters. onMeasure sizes a wrap_content side to the diameter, and
 * onDraw moves the canvas origin to the centre and draws the circle with the shared paint.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

/**
 * {@link PointView} 点view
 */
public class PointView extends View {

    /**
     * The XML constructor converts this default with dp2px, while the code-only constructor keeps
     * it as 3 raw pixels.
     */
    private float radius = 3;

    /**
     * Read only when the paint is first built; setColor changes the paint directly and leaves this
     * field as it was.
     */
    private int color = Color.BLACK;

    private Paint paint;

    public PointView(Context context) {
        super(context);
        initPaint();
    }

    public PointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.PointView);
            // Without pv_radio the radius falls back to 3 dp in pixels; without pv_pointColor the
            // colour is yellow, not the black field default.
            radius = a.getDimension(R.styleable.PointView_pv_radio, DensityUtils.dp2px(radius));
            color = a.getColor(R.styleable.PointView_pv_pointColor, Color.YELLOW);
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
        initPaint();
    }

    private void initPaint() {
        // Guarded so the paint is built only once; setColor also calls this before touching paint,
        // so paint is never null there.
        if (paint == null) {
            paint = new Paint();
            paint.setColor(color);
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer halves of the measured size, e.g. a 21 x 21 view puts the centre at 10, 10.
        canvas.translate(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        canvas.drawCircle(0, 0, radius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wm = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int hm = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only AT_MOST (wrap_content) uses the diameter, truncated to int, e.g. radius 7.5 gives
        // 15; EXACTLY and UNSPECIFIED take the spec size.
        setMeasuredDimension(wm == MeasureSpec.AT_MOST ? (int) (radius * 2) : widthSize,
                hm == MeasureSpec.AT_MOST ? (int) (radius * 2) : heightSize);
    }

    public void setColor(int color) {
        initPaint();
        paint.setColor(color);
        invalidate();
    }

    /**
     * The value is in dp, and zero or negative values leave the radius unchanged; requestLayout
     * re-measures so a wrap_content size follows the new diameter.
     */
    public void setRadio(int radio) {
        if (radio > 0)
            this.radius = DensityUtils.dp2px(radio);
        requestLayout();
    }
}
