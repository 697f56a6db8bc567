/*
 * Concrete binding for the live trading transaction layout: it maps the layout's eight views into
 * the parent's fields and tracks a single dirty flag. With no variables or observable fields,
 * executeBindings only clears that flag, so a rebind request leaves the views unchanged.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import skin.support.recycle.SkinCompatRecyclerView;

public class LiveTradingTransactionBindingImpl extends LiveTradingTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills; slots 0 and 1 are
        // absent because those two views are located through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_handle_icon, 2);
        sViewsWithIds.put(R.id.rv_sell_handicap, 3);
        sViewsWithIds.put(R.id.tv_handicap_level, 4);
        sViewsWithIds.put(R.id.rv_buy_handicap, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_transaction, 7);
    }

    /**
     * Nonzero means a rebind is pending; it starts at -1 and is set to 1 by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public LiveTradingTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    private LiveTradingTransactionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are not passed in numeric order; for example rv_sell_handicap sits in slot 3 but
        // rv_buy_handicap in slot 5, so each cast must match the parameter it feeds.
        super(bindingComponent, roots[0], 0
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (SmartRefreshLayout) bindings[6]
                , (SkinCompatRecyclerView) bindings[5]
                , (SkinCompatRecyclerView) bindings[3]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[4]
        );
        // The tags used to locate slots 0 and 1 are cleared once those views are mapped.
        this.container.setTag(null);
        this.linearContainer.setTag(null);
        setRootTag(roots);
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
            mDirtyFlags = 0;
        }
    }
}
