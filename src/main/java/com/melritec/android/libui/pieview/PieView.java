package com.melritec.android.libui.pieview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import entry.PieItem;
import entry.PieSlice;

/**
 * libui's hollow pie: one ring segment per slice, clockwise from 12 o'clock, each sweeping its
 * value (a fraction of the whole) of the circle; the hole's radius is the slice's weight times the
 * outer radius. A tap on a segment selects it (a second tap clears it) and reports the slice, with
 * its selected state, to the click listener; {@link #selectEntry(String)} selects the slice whose
 * tag is the id without reporting. The selected segment is drawn wider.
 */
public class PieView extends View {

    /** Called with the tapped slice; {@link PieItem#isSelected()} says whether it is now selected. */
    public interface OnPieViewItemClickListener {
        void onItemClick(PieItem item);
    }

    private final List<PieSlice> slices = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF outer = new RectF();
    private OnPieViewItemClickListener listener;

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setHollowPieEntries(List<PieSlice> entries) {
        slices.clear();
        if (entries != null) {
            slices.addAll(entries);
        }
        invalidate();
    }

    public void setOnPieViewItemClickListener(OnPieViewItemClickListener listener) {
        this.listener = listener;
    }

    /** Selects the slice whose tag is {@code id} (and no other); an unknown id clears the selection. */
    public void selectEntry(String id) {
        for (PieSlice slice : slices) {
            slice.setSelected(id != null && TextUtils.equals(id, slice.getTag()));
        }
        invalidate();
    }

    /** Sum of the values, or 1 when they do not fill the circle (the rest stays empty). */
    private float total() {
        float sum = 0f;
        for (PieSlice slice : slices) {
            sum += Math.max(0f, slice.getValue());
        }
        return Math.max(sum, 1f);
    }

    private float outerRadius() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = outerRadius();
        if (radius <= 0f || slices.isEmpty()) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float total = total();
        float start = -90f;
        for (PieSlice slice : slices) {
            float sweep = Math.max(0f, slice.getValue()) / total * 360f;
            float inner = radius * Math.min(Math.max(slice.getWeight(), 0f), 1f);
            // the selected ring reaches the full radius, the others leave a tenth of the ring free
            float ringOuter = slice.isSelected() ? radius : radius - (radius - inner) * 0.1f;
            float ring = ringOuter - inner;
            float mid = inner + ring / 2f;
            paint.setStrokeWidth(ring);
            paint.setColor(slice.getColor());
            outer.set(cx - mid, cy - mid, cx + mid, cy + mid);
            canvas.drawArc(outer, start, sweep, false, paint);
            start += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (slices.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            PieSlice hit = sliceAt(event.getX(), event.getY());
            if (hit != null) {
                boolean select = !hit.isSelected();
                for (PieSlice slice : slices) {
                    slice.setSelected(false);
                }
                hit.setSelected(select);
                invalidate();
                if (listener != null) {
                    listener.onItemClick(hit);
                }
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The slice whose ring segment holds the point, or null. */
    @Nullable
    private PieSlice sliceAt(float x, float y) {
        float radius = outerRadius();
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        // clockwise angle from 12 o'clock, 0..360
        double angle = (Math.toDegrees(Math.atan2(y - cy, x - cx)) + 90d + 360d) % 360d;
        float total = total();
        float start = 0f;
        for (PieSlice slice : slices) {
            float sweep = Math.max(0f, slice.getValue()) / total * 360f;
            float inner = radius * Math.min(Math.max(slice.getWeight(), 0f), 1f);
            if (angle >= start && angle < start + sweep && distance >= inner && distance <= radius) {
                return slice;
            }
            start += sweep;
        }
        return null;
    }
}
