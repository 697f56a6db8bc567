/*
 * Maps the money-flow layout's views into the parent's typed fields and tracks whether a rebind is
 * pending. The public constructor lets mapBindings collect six views into an array, placed by the
 * table built in the static block. The private constructor casts those views into the parent's
 * fields. invalidateAll sets the dirty flags and executeBindings clears them without assigning any
 * view values.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.viewpager.AutoHeightViewPager;
import com.melritec.market.R;

public class MarketViewStockMoneyFlowBindingImpl extends MarketViewStockMoneyFlowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Each id maps to its slot in the bindings array; slot 0 is not listed here because it
        // holds the root layout, cast to LinearLayout below.
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.tv_single_title, 2);
        sViewsWithIds.put(R.id.tl_stock_flow, 3);
        sViewsWithIds.put(R.id.img_capital_share, 4);
        sViewsWithIds.put(R.id.market_vp_stock_news, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public MarketViewStockMoneyFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length: the root in slot 0 plus the five ids in the static
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MarketViewStockMoneyFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (AutoHeightViewPager) bindings[5]
                , (TabPageIndicator) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the root's tag, which mapBindings read to place the root in slot 0; setRootTag
        // then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings is scheduled
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still due; reading under the same lock as
            // invalidateAll and executeBindings keeps the check consistent with their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view values are set.
            mDirtyFlags = 0;
        }
    }
}
