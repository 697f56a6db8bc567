/*
 * Draws a dashed line through the middle of the view, either horizontal or vertical, from gap,
 * length, thickness, color and orientation read from styled attributes at construction. The color
 * is kept as a resource id so applySkin can resolve it again through the skin library. setBgColor
 * then pushes the new color into the single Paint and redraws.
 */
package com.melritec.android.libui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.melritec.android.libui.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;

public class DividerView extends SkinCompatView {
    /**
     * onDraw compares the orientation against HORIZONTAL (0) only, so any other attribute value
     * draws a vertical line.
     */
    static public int VERTICAL = 1;
    static public int HORIZONTAL = 0;
    private final Paint paint;
    /**
     * This is the color last given to paint; setBgColor compares against it so an unchanged color
     * causes no redraw.
     */
    int bgColor;
    private final int orientation;
    /**
     * Kept so applySkin can resolve the same resource under the current skin. It defaults to
     * R.color.red when the attribute is absent.
     */
    private int colorResId;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        int dashGap, dashLength, dashThickness;
        try {
            // If an attribute is missing, the pixel defaults are 5 for the gap, 5 for the length
            // and 3 for the thickness.
            dashGap = a.getDimensionPixelSize(R.styleable.DividerView_dashGap, 5);
            dashLength = a.getDimensionPixelSize(R.styleable.DividerView_dashLength, 5);
            dashThickness = a.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 3);
            colorResId = a.getResourceId(R.styleable.DividerView_divider_line_color, R.color.red);

            bgColor = SkinCompatResources.getColor(getContext(), colorResId);
            this.orientation = a.getInt(R.styleable.DividerView_divider_orientation, HORIZONTAL);
        } finally {
            // Recycling in finally returns the TypedArray even when resolving the color throws.
            a.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dashThickness);
        // DashPathEffect intervals alternate between on and off, starting with on. The drawn
        // dashes are therefore dashGap pixels long, separated by dashLength pixels. For example,
        // gap 4 and length 8 give 4px dashes with 8px spaces.
        paint.setPathEffect(new DashPathEffect(new float[]{dashGap, dashLength}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.orientation == HORIZONTAL) {
            // The line spans the full width at half the height. A height of 3 gives y = 1.5, which
            // centres a 3px stroke.
            float center = getHeight() * .5f;
            canvas.drawLine(0, center, getWidth(), center, paint);
        } else {
            float center = getWidth() * .5f;
            canvas.drawLine(center, 0, center, getHeight(), paint);
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Resolves colorResId again under the active skin; setBgColor redraws only if the color
        // actually changed.
        setBgColor(SkinCompatResources.getColor(getContext(), colorResId));
    }

    public void setBgColor(int color) {
        if (bgColor != color) {
            bgColor = color;
            paint.setColor(color);
            invalidate();
        }
    }
}
