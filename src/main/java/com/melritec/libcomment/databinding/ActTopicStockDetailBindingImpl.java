/*
 * Looks up the eleven identified views and the root of the topic stock detail layout and passes
 * them to the abstract binding, which declares no data variables and observes no fields. The
 * static id table gives each view id a slot in the array that mapBindings fills from the inflated
 * hierarchy. The private constructor casts those slots into the order the superclass expects. It
 * then ends with invalidateAll, so that one empty executeBindings pass runs and clears the dirty
 * flag.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class ActTopicStockDetailBindingImpl extends ActTopicStockDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 11, and slot 0 is left for the root view; that is
        // why the public constructor asks mapBindings for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_ll_main, 1);
        sViewsWithIds.put(R.id.title_bar_back, 2);
        sViewsWithIds.put(R.id.title_bar_balance, 3);
        sViewsWithIds.put(R.id.ll_stock_info, 4);
        sViewsWithIds.put(R.id.tv_topic_stock_type, 5);
        sViewsWithIds.put(R.id.tv_topic_stock_name, 6);
        sViewsWithIds.put(R.id.tv_topic_stock_price, 7);
        sViewsWithIds.put(R.id.tv_topic_stock_rate, 8);
        sViewsWithIds.put(R.id.title_bar_condition, 9);
        sViewsWithIds.put(R.id.title_bar_share, 10);
        sViewsWithIds.put(R.id.fl_container, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActTopicStockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActTopicStockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // view passed is slot 11, which the table assigns to R.id.fl_container, and the root from
        // slot 0 goes third. A layout change to any view's type shows up here as a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (global.longbridge.libpierui.widget.SupportDrawableSizeTextView) bindings[2]
            , (global.longbridge.libpierui.widget.SupportDrawableSizeTextView) bindings[3]
            , (global.longbridge.libpierui.widget.SupportDrawableSizeTextView) bindings[9]
            , (global.longbridge.libpierui.widget.SupportDrawableSizeTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the inherited rootLayout's tag and then tagging the root with this binding lets
        // the library find this binding later from the view.
        this.rootLayout.setTag(null);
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
        // The superclass is told there are 0 local fields, so no change notification can arrive
        // for a field, and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only marks everything clean, and that is
        // what makes hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
