/*
 * Binds the stock-group activity's layout and connects the refresh layout's pull-to-refresh and
 * load-more gestures to the activity held in the activity variable. The constructor maps the views
 * into slots, creates two bridge listeners and marks the binding dirty. executeBindings later
 * attaches both listeners to the refresh layout in one call. When a gesture fires, the bridge
 * calls the matching receiver method here, which reads the current activity and calls refresh or
 * loadMore on it, doing nothing while no activity is set. dirtyFlags is shared state, read and
 * written only while synchronized on this binding.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding2.BindingAdapters;

import com.melritec.common.uiLib.DataErrorView;
import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;
import com.melritec.libcomment.generated.callback.OnLoadMoreBridge;
import com.melritec.libcomment.generated.callback.OnRefreshBridge;
import com.melritec.libcomment.ui.activity.MarketLBStockGroupActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.NavigationView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MarketActivityLbStockGroupBindingImpl extends MarketActivityLbStockGroupBinding implements OnLoadMoreBridge.LoadMoreReceiver, OnRefreshBridge.RefreshReceiver {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the views found by id. Slot 0 (the root ConstraintLayout) and slot 1
        // (the refresh layout) are not listed here but are still read by the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.view_data_error, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final OnLoadMoreListener loadMoreCallback;
    @Nullable
    private final OnRefreshListener refreshCallback;
    /**
     * Bit 0x1 records that the activity variable changed and bit 0x2 that a full rebind is needed.
     * Any nonzero value, including the initial -1, counts as pending work.
     */
    private long dirtyFlags = -1;

    public MarketActivityLbStockGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MarketActivityLbStockGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (NavigationView) bindings[2]
            , (DataErrorView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Resets the tags of the root and the refresh layout to null before setRootTag marks the
        // root for this binding.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        loadMoreCallback = new OnLoadMoreBridge(this, 2);
        refreshCallback = new OnRefreshBridge(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Only 0x2 drives
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((MarketLBStockGroupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MarketLBStockGroupActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only the activity bit, and executeBindings acts only on 0x2, so the listeners
            // are not re-attached. The callbacks still reach the new activity because they read
            // mActivity each time they fire.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Any change made while bindings run then
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // For example, after construction dirtyFlags is 0x2, so the first pass attaches
                // both listeners. A later pass with only 0x1 set skips this call.
                BindingAdapters.bindRefreshProxy(this.refreshLayout, this.refreshCallback, this.loadMoreCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnLoadMore(int callbackArg_0, RefreshLayout callbackArg_1) {
        // localize variables for thread safety
        MarketLBStockGroupActivity activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // The activity is read once into a local, so a setActivity(null) from another thread
        // between the check and the call cannot cause a null dereference.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.loadMore();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int callbackArg_0, RefreshLayout callbackArg_1) {
        // localize variables for thread safety
        MarketLBStockGroupActivity activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Same local-copy null check as the load-more path, so refresh is skipped while no
        // activity is set.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.refresh();
        }
    }
}
