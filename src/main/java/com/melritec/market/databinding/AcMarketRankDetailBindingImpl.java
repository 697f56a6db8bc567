/*
 * Implements the rank detail binding for a layout with no variables and no observed fields. The
 * constructor finds 14 views, passes 13 of them to the parent's fields and keeps the root
 * LinearLayout at index 0. Because there are no expressions, the dirty mask only records the
 * full-refresh bit, and executeBindings just clears it.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class AcMarketRankDetailBindingImpl extends AcMarketRankDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill indices 1 to 13 of the bindings array. Index 0 is left for the root.
        sViewsWithIds.put(R.id.nv_title, 1);
        sViewsWithIds.put(R.id.ll_quote_tip, 2);
        sViewsWithIds.put(R.id.tv_quote_tip, 3);
        sViewsWithIds.put(R.id.group_indicator, 4);
        sViewsWithIds.put(R.id.group_sec_tag, 5);
        sViewsWithIds.put(R.id.foreground_indicator, 6);
        sViewsWithIds.put(R.id.foreground_indicator_right, 7);
        sViewsWithIds.put(R.id.group_container, 8);
        sViewsWithIds.put(R.id.group_tags, 9);
        sViewsWithIds.put(R.id.rv_sec_tag, 10);
        sViewsWithIds.put(R.id.bg_indicator_menu, 11);
        sViewsWithIds.put(R.id.iv_menu_down, 12);
        sViewsWithIds.put(R.id.vp_rank_container, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AcMarketRankDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering the root at index 0 and the 13 id'd
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AcMarketRankDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. Casts follow the parent's parameter order, so
        // index 11 (bgIndicatorMenu) comes first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (skin.support.widget.SkinCompatView) bindings[6]
            , (skin.support.widget.SkinCompatView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.melritec.market.mvp.ui.widget.RoundFrameLayout) bindings[4]
            , (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this class sets. It makes hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask, including the initial -1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, so this binding never reports a
        // variable as unknown.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are ever registered, so there is nothing to map and the result is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the mask under the same lock the
        // other methods use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
