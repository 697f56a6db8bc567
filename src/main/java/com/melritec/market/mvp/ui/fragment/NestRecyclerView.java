/*
 * A RecyclerView that passes leftover nested scroll to its parents only for touch-driven
 * scrolling, and that can cap its own measured height.
 */
package com.melritec.market.mvp.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NestRecyclerView extends RecyclerView {

    public NestRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow, int type) {
        // Type 0 is the touch type. For non-touch scroll such as a fling, false is returned and no
        // parent receives the leftover.
        if (type == 0) {
            // only consider touch event
            return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
        }
        return false;
    }
    /**
     * Upper bound on the measured height in pixels; 0, the default, means no limit.
     */
    private int maxHeight;

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Measures normally first, then clamps only the height. For example, a measured height of
        // 900 with maxHeight 600 becomes 600, and the width stays as measured.
        if (maxHeight != 0 && getMeasuredHeight() > maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
    }

    public void setMaxHeight(int h) {
        maxHeight = h;
    }
}
