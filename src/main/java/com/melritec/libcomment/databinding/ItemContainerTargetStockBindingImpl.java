/*
 * Concrete binding for item_container_target_stock: it maps the inflated views into its abstract
 * parent's fields and tracks a dirty flag for rebinding. The public constructor runs mapBindings
 * over ten slots using the id table below. The private constructor then casts each slot to its
 * view type. No variables or observable fields are declared, so executeBindings only clears the
 * dirty flag.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView;

import global.melritec.libpierui.card.CardFrameLayout;

public class ItemContainerTargetStockBindingImpl extends ItemContainerTargetStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
        // example, chart_topic_stock_view goes to slot 7, which the private constructor later
        // casts to TopicStockKlineView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_topic_stock_name, 1);
        sViewsWithIds.put(R.id.tv_topic_stock_type, 2);
        sViewsWithIds.put(R.id.tv_topic_stock_lite_type, 3);
        sViewsWithIds.put(R.id.tv_topic_stock_counter_id, 4);
        sViewsWithIds.put(R.id.tv_topic_stock_price, 5);
        sViewsWithIds.put(R.id.tv_topic_stock_rate, 6);
        sViewsWithIds.put(R.id.chart_topic_stock_view, 7);
        sViewsWithIds.put(R.id.tv_time_end, 8);
        sViewsWithIds.put(R.id.tv_time_start, 9);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flags to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemContainerTargetStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemContainerTargetStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching super parameter. Slot 0, the root, becomes
        // card, so the layout root must be a CardFrameLayout.
        super(bindingComponent, root, 0
            , (TopicStockKlineView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (CardFrameLayout) bindings[0]
            );
        // Clears the tag on the card root, which is bindings[0], after mapping; setRootTag then
        // ties this binding to the root view.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views here, so executing only marks the binding clean.
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
