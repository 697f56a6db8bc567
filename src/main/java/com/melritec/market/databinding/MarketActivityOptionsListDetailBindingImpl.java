/*
 * Builds the list detail binding by looking up ten view ids through mapBindings into an
 * eleven-slot array. The constructor passes the found views to the parent constructor in its
 * parameter order and keeps slot 0, the root ConstraintLayout, itself. No variables or observable
 * fields exist, so the only work after construction is tracking in mDirtyFlags whether a rebind is
 * pending. Every method that touches that flag does so under the binding's own lock.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarketActivityOptionsListDetailBindingImpl extends MarketActivityOptionsListDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(com.melritec.market.R.id.cl_title_bar, 1);
        viewIdToIndex.put(com.melritec.market.R.id.ib_back, 2);
        viewIdToIndex.put(com.melritec.market.R.id.tv_title, 3);
        viewIdToIndex.put(com.melritec.market.R.id.layout_before_status_switch, 4);
        viewIdToIndex.put(com.melritec.market.R.id.switch_enabled_before_status_data, 5);
        viewIdToIndex.put(com.melritec.market.R.id.ll_segment_tab, 6);
        viewIdToIndex.put(com.melritec.market.R.id.segment_tab, 7);
        viewIdToIndex.put(com.melritec.market.R.id.view_pager, 8);
        viewIdToIndex.put(com.melritec.market.R.id.view_data_error, 9);
        // fl_guide holds the highest slot, 10, so the array passed to mapBindings needs 11
        // entries.
        viewIdToIndex.put(com.melritec.market.R.id.fl_guide, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MarketActivityOptionsListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdToIndex));
    }
    private MarketActivityOptionsListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view mapBindings found at that slot; for example slot 10 must
        // be a FrameLayout and slot 5 a SilentCheckBox, otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[7]
            , (com.melritec.android.libui.checkbox.SilentCheckBox) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.melritec.common.uiLib.DataErrorView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // Any nonzero value, including the all-ones initial value, counts as pending.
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
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view is driven by a variable;
            // afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
