/*
 * Binds a fixed header layout whose eleven id-tagged child views are located once and handed to
 * the superclass constructor; no data variables are bound. A static table maps each view id to a
 * slot in the array that mapBindings fills, and the constructor reads those slots by index, so the
 * table and the casts must stay in step. After construction the object only tracks a dirty flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class ModuleCnHkCapitalHeaderBindingImpl extends ModuleCnHkCapitalHeaderBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root view. For
        // example, cn_hk_capital_detail_view goes to slot 1 and is cast to CNHKCapitalDetailView
        // as the third view argument of the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cn_hk_capital_detail_view, 1);
        sViewsWithIds.put(R.id.cn_hk_capital_chart_view, 2);
        sViewsWithIds.put(R.id.cnhk_capital_rank_indicator, 3);
        sViewsWithIds.put(R.id.ll_rank_index_info, 4);
        sViewsWithIds.put(R.id.cmv_sec_tag, 5);
        sViewsWithIds.put(R.id.tv_lable_selecter_date, 6);
        sViewsWithIds.put(R.id.ll_top_root, 7);
        sViewsWithIds.put(R.id.scroll_space_1, 8);
        sViewsWithIds.put(R.id.scroll_barrie, 9);
        sViewsWithIds.put(R.id.group_indicator_scroll, 10);
        sViewsWithIds.put(R.id.group_indicator, 11);
    }
    // views
    @NonNull
    private final skin.support.widget.SkinCompatLinearLayout skinRoot;

    public ModuleCnHkCapitalHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is the root slot plus the eleven ids in sViewsWithIds, so adding an
        // id needs a larger size here and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleCnHkCapitalHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which agrees with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (com.melritec.common.uiLib.CapsuleMenuView) bindings[5]
            , (com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKCapitalChartView) bindings[2]
            , (com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKCapitalDetailView) bindings[1]
            , (com.melritec.android.libui.tab.TabPageIndicator) bindings[3]
            , (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[11]
            , (com.melritec.android.libui.scroll.SyncHorizontalScrollView) bindings[10]
            , (skin.support.widget.SkinCompatLinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.legacy.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root view itself; its tag is cleared before setRootTag stores this binding
        // on it.
        this.skinRoot = (skin.support.widget.SkinCompatLinearLayout) bindings[0];
        this.skinRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so reads and writes of
        // the flag from different threads do not interleave.
        synchronized(this) {
                // One bit is enough because the layout has no variables; this replaces the
                // all-ones initial value during construction.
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
        synchronized(this) {
            // No view reads any variable, so the pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
