/*
 * Fills a FlexboxLayout with one inflated view per list item, and an ItemBinder chooses the
 * layout, binds the data and handles clicks. Each fill clears the layout and inflates up to the
 * limit. Every child gets the same four margins, no shrinking and a minimum width before it is
 * bound and added. When the layout has a line cap, children whose right edge lands past the width
 * budget are hidden after layout instead of removed. A binder must be set first, because without
 * one fill does nothing.
 */
package com.melritec.android.mdmarket.export.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FlexLayoutAdapter<T> {
    private ItemBinder binder;
    private String label;

    /**
     * Passing -1 as the limit means every item is shown.
     */
    public void fill(Context context, FlexboxLayout flexboxLayout, List<T> data, float[] margin) {
        fillWithLimit(context, flexboxLayout, data, -1, margin);
    }

    public void fillWithLimit(Context context, FlexboxLayout flexboxLayout, List<T> data, int limit, float[] margin) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Without a binder the method returns before removeAllViews, so children from an earlier
        // fill stay in place.
        if (binder == null) {
            return;
        }
        flexboxLayout.removeAllViews();
        if (data == null || data.isEmpty()) {
            return;
        }
        // Default margins in the left, top, right, bottom order that setMargins reads: 0, 16dp,
        // 8dp, 0. A caller-supplied array must have exactly four entries.
        if (margin == null) {
            margin = new float[]{
                    0.0F,
                    DensityUtils.dp(16.0F),
                    DensityUtils.dp(8.0F),
                    0.0F
            };
        }
        if (margin.length != 4) {
            throw new RuntimeException("margin的长度设置必须为4");
        }
        // Width budget for visible items: the screen width minus 45dp. Only the overflow check
        // below uses it.
        int desiredWidth = DensityUtils.screenWidth(context) - DensityUtils.dp(45.0F);
        int maxLineCnt = flexboxLayout.getMaxLine();
        int maxItemCount = data.size();
        // A zero or negative limit keeps the count at data.size(); for example, limit 3 with 5
        // items inflates 3.
        if (limit > 0) {
            maxItemCount = Math.min(limit, maxItemCount);
        }
        for (int index = 0; index < maxItemCount; index++) {
            // A nonzero getItemLayoutId applies one layout to all items; when it returns 0,
            // getItemLayoutIdAt picks the layout for each position.
            View child = inflater.inflate(binder.getItemLayoutId() == 0 ? binder.getItemLayoutIdAt(index) : binder.getItemLayoutId(), flexboxLayout, false);
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) child.getLayoutParams();
            layoutParams.setMargins((int) margin[0], (int) margin[1], (int) margin[2], (int) margin[3]);
            layoutParams.setFlexShrink(0);
            layoutParams.setMinWidth(150);
            child.setLayoutParams(layoutParams);
            binder.bind(child, data.get(index), index);
            final int i = index;
            child.setOnClickListener(v -> {
                onItemClick(i, data, v);
            });
            flexboxLayout.addView(child);
            // getMaxLine is positive only when a line cap is set. INVISIBLE keeps the overflowing
            // child's space, and clearing its click listener stops taps on the hidden view.
            if (maxLineCnt > 0) {
                // hide items that overflow the available width
                child.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    if (right > desiredWidth) {
                        view.setVisibility(View.INVISIBLE);
                        view.setOnClickListener(null);
                    }
                });
            }
        }
    }

    /**
     * Passes the tap to the binder with the item's position and the full list, then reports the
     * click to the Sensors Data tracker.
     */
    @SensorsDataInstrumented
    private void onItemClick(int index, List<T> data, View v) {
        binder.onItemClick(v, index, data);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public FlexLayoutAdapter setBinder(ItemBinder binder) {
        this.binder = binder;
        return this;
    }

    public FlexLayoutAdapter setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * Both layout-id methods default to 0, so an implementation overrides at least one of them to
     * give inflate a real layout.
     */
    public interface ItemBinder<T> {

        default int getItemLayoutId() {
            return 0;
        }

        default int getItemLayoutIdAt(int position) {
            return 0;
        }

        void bind(View view, T item, int position);

        void onItemClick(View view, int position, List<T> data);
    }
}
