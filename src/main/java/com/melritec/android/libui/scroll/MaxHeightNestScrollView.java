/*
 * A NestedScrollView that caps its own height: the ns_max_height attribute or setMaxHeight gives a
 * pixel limit, and measuring swaps the parent's height spec for an AT_MOST spec of that limit. A
 * limit of 0 or less keeps the parent's spec unchanged.
 */
package com.melritec.android.libui.scroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.melritec.android.libui.R;

public class MaxHeightNestScrollView extends NestedScrollView {

    private int maxHeight;

    public MaxHeightNestScrollView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestScrollView, defStyleAttr, 0);
        // Defaults to 0 when the attribute is missing, which means no cap.
        maxHeight = ta.getDimensionPixelSize(R.styleable.MaxHeightNestScrollView_ns_max_height, 0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With maxHeight 600 the spec becomes AT_MOST 600 whatever the parent offered, so a parent
        // offering EXACTLY 900 or AT_MOST 400 is replaced by the 600 limit.
        int heightSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    /**
     * No relayout is requested here; the new cap applies at the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
