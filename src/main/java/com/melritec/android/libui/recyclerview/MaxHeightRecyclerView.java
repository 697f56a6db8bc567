package com.melritec.android.libui.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.R;

/**
 * RecyclerView whose height can be capped by the maxHeight attribute or by setMaxHeight.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The current field value is the fallback, so with no attribute set maxHeight stays 0 and
        // the cap is off.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        typedArray.recycle();
    }

    /**
     * A positive maxHeight replaces the parent's height spec with AT_MOST the smaller of maxHeight
     * and any parent bound. For example,
     * maxHeight 600 gives at most 600px even under an EXACTLY 900 or UNSPECIFIED spec, so this can
     * shrink the view below what the parent asked for.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int newHeightSpec = heightSpec;
        if (maxHeight > 0) {
            int cappedHeight = maxHeight;
            if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
                cappedHeight = Math.min(cappedHeight, MeasureSpec.getSize(heightSpec));
            }
            newHeightSpec = MeasureSpec.makeMeasureSpec(cappedHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, newHeightSpec);
    }

    /**
     * This does not request a new layout, so the new cap takes effect only on the next measure
     * pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
