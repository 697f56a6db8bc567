/*
 * Concrete binding for the price-trace-type layout. It maps the layout's views into slots, passes
 * them to the parent constructor in the parent's field order, and keeps a dirty flag. The layout
 * has no variables or observed fields, so a rebind only clears the flag. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.melritec.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.trade.R;

public class MarketViewPriceTraceTypeBindingImpl extends MarketViewPriceTraceTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the root
        // container, which needs no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_price_percent, 1);
        sViewsWithIds.put(R.id.cl_buy_one, 2);
        sViewsWithIds.put(R.id.guide_line, 3);
        sViewsWithIds.put(R.id.tv_track_buy_one_title, 4);
        sViewsWithIds.put(R.id.tv_track_buy_one, 5);
        sViewsWithIds.put(R.id.cl_buy_market, 6);
        sViewsWithIds.put(R.id.guide_line2, 7);
        sViewsWithIds.put(R.id.tv_track_buy_market_title, 8);
        sViewsWithIds.put(R.id.tv_track_buy_market, 9);
        sViewsWithIds.put(R.id.cl_mid, 10);
        sViewsWithIds.put(R.id.guide_line4, 11);
        sViewsWithIds.put(R.id.tv_track_mid_title, 12);
        sViewsWithIds.put(R.id.tv_track_mid, 13);
        sViewsWithIds.put(R.id.cl_sell_one, 14);
        sViewsWithIds.put(R.id.guide_line3, 15);
        sViewsWithIds.put(R.id.tv_track_sell_one_title, 16);
        sViewsWithIds.put(R.id.tv_track_sell_one, 17);
    }

    public MarketViewPriceTraceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MarketViewPriceTraceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are routed by id, not by name suffix: guide_line (slot 3) becomes buyOneGuideline,
        // guide_line2 (7) becomes buyMarketGuideline, guide_line4 (11) becomes midGuideline and
        // guide_line3 (15) becomes sellOneGuideline. The leading 0 is the local field count.
        super(bindingComponent, root, 0
            , (com.melritec.android.libui.widget.CheckableConstraintLayout) bindings[6]
            , (com.melritec.android.libui.widget.CheckableConstraintLayout) bindings[2]
            , (com.melritec.android.libui.widget.CheckableConstraintLayout) bindings[10]
            , (com.melritec.android.libui.widget.CheckableConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (skin.support.widget.SkinCompatCheckedTextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[8]
            , (skin.support.widget.SkinCompatCheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[4]
            , (skin.support.widget.SkinCompatCheckedTextView) bindings[13]
            , (android.widget.CheckedTextView) bindings[12]
            , (skin.support.widget.SkinCompatCheckedTextView) bindings[17]
            , (android.widget.CheckedTextView) bindings[16]
            );
        // The container is the root (slot 0). Clearing its layout tag and then calling setRootTag
        // stores this binding on the root view, so it can be retrieved from that view later.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only bit this layout uses.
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
        // No variables exist here: nothing is stored, and true is returned for any id.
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
            // With nothing to bind, executing just clears the flag, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
