/*
 * Shows a row of small text labels with an orange text colour and outlined background, one label
 * per string passed to setLabels. Label views are created lazily and cached by position in
 * labelViews, so repeated calls reuse the same TextView for the same index and only update its
 * text, restyle it and add it back.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;

/**
 * 供给标签布局组合
 */
public class SupplyLabelLayout extends LinearLayout {
    /**
     * Cache keyed by position. It grows to the largest item count seen so far and is never
     * trimmed.
     */
    private final SparseArray<TextView> labelViews = new SparseArray<>();

    public SupplyLabelLayout(Context context) {
        this(context, null);
    }

    public SupplyLabelLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SupplyLabelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Builds a 10sp label with a 4dp right margin and 6dp/1dp padding, and stores it under index
     * before returning it.
     */
    private TextView createLabel(int index) {
        TextView te = new TextView(getContext());
        te.setTextSize(10);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtils.dp2px(4), 0);
        te.setLayoutParams(layoutParams);
        te.setPadding(DensityUtils.dp2px(6), DensityUtils.dp2px(1), DensityUtils.dp2px(6), DensityUtils.dp2px(1));
        labelViews.put(index, te);
        return te;
    }

    public void setLabels(String label, String... items) {
        // Children are removed first, so a null or empty items array leaves the layout empty.
        // Cached views survive for reuse on the next call.
        removeAllViews();
        if (items == null || items.length == 0) {
            return;
        }
        for (int i = 0; i < items.length; i++) {
            TextView te = labelViews.get(i);
            if (te == null) {
                te = createLabel(i);
            }
            te.setText(items[i]);
            // Colour and background are resolved through the skin resources on every call rather
            // than at creation, so a reused label picks up the current skin.
            te.setTextColor(SkinCompatResources.getColor(getContext(), R.color.color_FF5000));
            te.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.radius_2_stroke_1_ff5000));
            addView(te);
        }
    }

}
