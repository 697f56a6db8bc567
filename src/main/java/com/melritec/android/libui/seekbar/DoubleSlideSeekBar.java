package com.melritec.android.libui.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melritec.android.libui.R;

import skin.support.content.res.SkinCompatResources;

/**
 * A range bar with two thumbs over the integer positions 0..bigValue: the small thumb marks the
 * first position of the range and the big thumb the end (exclusive, as the charts' subList takes
 * it). Dragging a thumb reports the new range to the listener; the thumbs never cross and keep at
 * least one position between them.
 */
public class DoubleSlideSeekBar extends View {

    /** Told the range each time a drag moves a thumb. */
    public interface OnRangeListener {
        void onRangeChanged(int small, int big);
    }

    /** The same callback under the name the deep-data chart uses. */
    public interface OnRangeChangeListener extends OnRangeListener {
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeListener listener;
    private int bigValue = 1;
    private int smallRange = 0;
    private int bigRange = 1;
    private boolean draggingSmall;

    public DoubleSlideSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshSkin();
    }

    public void setOnRangeListener(OnRangeListener listener) {
        this.listener = listener;
    }

    /** The number of positions; the thumbs are clamped into it. */
    public void setBigValue(int bigValue) {
        this.bigValue = Math.max(1, bigValue);
        bigRange = Math.min(bigRange, this.bigValue);
        smallRange = Math.min(smallRange, bigRange - 1);
        invalidate();
    }

    public void setSmallRange(int smallRange) {
        this.smallRange = Math.max(0, Math.min(smallRange, bigRange - 1));
        invalidate();
    }

    public void setBigRange(int bigRange) {
        this.bigRange = Math.min(bigValue, Math.max(bigRange, smallRange + 1));
        invalidate();
    }

    public int getSmallRange() {
        return smallRange;
    }

    public int getBigRange() {
        return bigRange;
    }

    /** Re-reads the skin's colours (day/night). */
    public void refreshSkin() {
        trackPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_3));
        rangePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.common_color_brand));
        thumbPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.common_color_brand));
        invalidate();
    }

    private float thumbRadius() {
        return getHeight() / 2f;
    }

    private float xOf(int position) {
        float r = thumbRadius();
        return r + (getWidth() - 2 * r) * position / bigValue;
    }

    private int positionOf(float x) {
        float r = thumbRadius();
        float usable = Math.max(1f, getWidth() - 2 * r);
        return Math.round((x - r) / usable * bigValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float line = Math.max(2f, getHeight() / 6f);
        canvas.drawRect(xOf(0), cy - line / 2, xOf(bigValue), cy + line / 2, trackPaint);
        canvas.drawRect(xOf(smallRange), cy - line / 2, xOf(bigRange), cy + line / 2, rangePaint);
        canvas.drawCircle(xOf(smallRange), cy, thumbRadius() * 0.8f, thumbPaint);
        canvas.drawCircle(xOf(bigRange), cy, thumbRadius() * 0.8f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingSmall = Math.abs(event.getX() - xOf(smallRange)) <= Math.abs(event.getX() - xOf(bigRange));
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int position = Math.max(0, Math.min(bigValue, positionOf(event.getX())));
                int oldSmall = smallRange;
                int oldBig = bigRange;
                if (draggingSmall) {
                    smallRange = Math.min(position, bigRange - 1);
                } else {
                    bigRange = Math.max(position, smallRange + 1);
                }
                if ((oldSmall != smallRange || oldBig != bigRange) && listener != null) {
                    listener.onRangeChanged(smallRange, bigRange);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
