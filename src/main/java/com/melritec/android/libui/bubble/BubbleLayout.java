package com.melritec.android.libui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A frame drawn as a speech bubble: a rounded rectangle in the bubble colour with a triangular
 * arrow on one side, at arrowPosition pixels from the start of that side. The children are laid
 * out inside the rectangle (the arrow's side gets the arrow height as extra padding).
 */
public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private ArrowDirection arrowDirection = ArrowDirection.TOP;
    private float arrowWidth;
    private float arrowHeight;
    private float arrowPosition;
    private float cornersRadius;
    private int basePaddingLeft, basePaddingTop, basePaddingRight, basePaddingBottom;
    private boolean ready;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        arrowWidth = dp(8);
        arrowHeight = dp(8);
        arrowPosition = dp(12);
        cornersRadius = dp(6);
        paint.setColor(Color.WHITE);
        basePaddingLeft = getPaddingLeft();
        basePaddingTop = getPaddingTop();
        basePaddingRight = getPaddingRight();
        basePaddingBottom = getPaddingBottom();
        ready = true;
        applyPadding();
    }

    /** The padding around the content; the arrow's side gets the arrow height on top of it. */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (!ready) {
            super.setPadding(left, top, right, bottom);
            return;
        }
        basePaddingLeft = left;
        basePaddingTop = top;
        basePaddingRight = right;
        basePaddingBottom = bottom;
        applyPadding();
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void applyPadding() {
        int h = (int) arrowHeight;
        super.setPadding(basePaddingLeft + (arrowDirection == ArrowDirection.LEFT ? h : 0),
                basePaddingTop + (arrowDirection == ArrowDirection.TOP ? h : 0),
                basePaddingRight + (arrowDirection == ArrowDirection.RIGHT ? h : 0),
                basePaddingBottom + (arrowDirection == ArrowDirection.BOTTOM ? h : 0));
    }

    public void setArrowDirection(ArrowDirection direction) {
        arrowDirection = direction;
        applyPadding();
        invalidate();
    }

    public ArrowDirection getArrowDirection() {
        return arrowDirection;
    }

    public void setArrowPosition(float position) {
        arrowPosition = position;
        invalidate();
    }

    public float getArrowPosition() {
        return arrowPosition;
    }

    public float getArrowWidth() {
        return arrowWidth;
    }

    public void setArrowWidth(float width) {
        arrowWidth = width;
        invalidate();
    }

    public float getArrowHeight() {
        return arrowHeight;
    }

    public void setArrowHeight(float height) {
        arrowHeight = height;
        applyPadding();
        invalidate();
    }

    public void setCornersRadius(float radius) {
        cornersRadius = radius;
        invalidate();
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** The outline: the rounded rectangle less the arrow's strip, plus the arrow. */
    Path bubblePath(int width, int height) {
        path.reset();
        float l = arrowDirection == ArrowDirection.LEFT ? arrowHeight : 0;
        float t = arrowDirection == ArrowDirection.TOP ? arrowHeight : 0;
        float r = width - (arrowDirection == ArrowDirection.RIGHT ? arrowHeight : 0);
        float b = height - (arrowDirection == ArrowDirection.BOTTOM ? arrowHeight : 0);
        rect.set(l, t, r, b);
        path.addRoundRect(rect, cornersRadius, cornersRadius, Path.Direction.CW);
        float p = arrowPosition;
        switch (arrowDirection) {
            case TOP:
                path.moveTo(p, t);
                path.lineTo(p + arrowWidth / 2, 0);
                path.lineTo(p + arrowWidth, t);
                break;
            case BOTTOM:
                path.moveTo(p, b);
                path.lineTo(p + arrowWidth / 2, height);
                path.lineTo(p + arrowWidth, b);
                break;
            case LEFT:
                path.moveTo(l, p);
                path.lineTo(0, p + arrowWidth / 2);
                path.lineTo(l, p + arrowWidth);
                break;
            case RIGHT:
                path.moveTo(r, p);
                path.lineTo(width, p + arrowWidth / 2);
                path.lineTo(r, p + arrowWidth);
                break;
        }
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(bubblePath(getWidth(), getHeight()), paint);
        super.onDraw(canvas);
    }
}
