/*
 * Implements the follow stock list binding. The constructor maps the layout's views into an array
 * slot by slot and wires one refresh listener that calls back into this class. The first
 * executeBindings hands that listener to the refresh layout. On each pull-to-refresh, the callback
 * reads the current fragment and asks it to reload its data. A long bit mask, guarded by
 * synchronizing on this, records what needs rebinding between a change and the next
 * executeBindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding2.BindingAdapters;

import com.melritec.market.R;
import com.melritec.market.BR;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MarketFragmentFollowStockListBindingImpl extends MarketFragmentFollowStockListBinding implements com.melritec.market.generated.callback.RefreshCallback.RefreshHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 2 to 7. Slots 0 and 1, the
        // root and the refresh layout, are not listed here; they are found through the tags that
        // the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_stock_list_action, 2);
        sViewsWithIds.put(R.id.tv_stock_list_filter, 3);
        sViewsWithIds.put(R.id.tv_stock_list_sort, 4);
        sViewsWithIds.put(R.id.tv_stock_list_new, 5);
        sViewsWithIds.put(R.id.rv_stock_list, 6);
        sViewsWithIds.put(R.id.view_error_stock_list, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Built once with source id 1 and routed to _internalCallbackOnRefresh. The same instance is
     * bound every time, so a changed fragment needs no new listener.
     */
    @Nullable
    private final OnRefreshListener mCallback3;

    // holder rebind flag
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, so every bit is set and hasPendingBindings is true even before
     * invalidateAll runs.
     */
    public MarketFragmentFollowStockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover root index 0 through the error view at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MarketFragmentFollowStockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.melritec.market.mvp.ui.widget.follow.StockListFilterChooseView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.melritec.market.mvp.ui.widget.follow.StockListFilterChooseView) bindings[4]
            , (com.melritec.common.uiLib.DataErrorView) bindings[7]
            );
        // The root and refresh layout carried tags only so they could be found. Clearing the tags
        // frees them for other code.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melritec.market.generated.callback.RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag that makes executeBindings reattach the refresh
                // listener.
                mDirtyFlags = 0x2L;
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
        if (BR.fragment == variableId) {
            setFragment((com.melritec.market.mvp.ui.fragment.FollowStockListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.melritec.market.mvp.ui.fragment.FollowStockListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x1 only. executeBindings checks just 0x2, so a new fragment causes no view
            // work; the callback reads mFragment when a refresh happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so every change is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and setFragment makes them 0x3. 0x3 & 0x2
        // is non-zero, so the listener is bound. A later setFragment gives 0x1, and 0x1 & 0x2 is
        // 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindRefreshProxy(this.refreshLayout, mCallback3, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.melritec.market.mvp.ui.fragment.FollowStockListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read once into a local variable, so a concurrent setFragment(null)
        // cannot null it between the check and the call. With no fragment, the refresh is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.refreshData();
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
