/*
 * Concrete binding for the all-hot-stock-group screen that connects pull-to-refresh to the bound
 * activity. Construction maps the layout's views into slots, creates one refresh callback and
 * marks a full rebind. executeBindings then hands that callback to the refresh layout. When a
 * refresh fires, _internalCallbackOnRefresh forwards it to whatever activity is bound at that
 * moment.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

public class MarketActivityAllHotStockGroupBindingImpl extends MarketActivityAllHotStockGroupBinding implements com.melritec.libcomment.generated.callback.OnRefreshBridge.RefreshReceiver {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1, the root and refreshLayout, are not listed here. The three ID entries
        // plus those two give mapBindings its five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.view_data_error, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback1;

    public MarketActivityAllHotStockGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarketActivityAllHotStockGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (global.longbridge.libpierui.widget.NavigationView) bindings[2]
            , (com.melritec.common.uiLib.DataErrorView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The bridge receives this object as its RefreshReceiver, with source id 1. It is created
        // once, so every rebind passes the same listener.
        mCallback1 = new com.melritec.libcomment.generated.callback.OnRefreshBridge(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.melritec.libcomment.ui.activity.MarketAllHotStockGroupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.melritec.libcomment.ui.activity.MarketAllHotStockGroupActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records the activity change. notifyPropertyChanged tells observers of
            // BR.activity before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the refresh callback is only wired on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // After construction the flags are 0x2, so the listener is set. A later setActivity
            // leaves only 0x1 and this call is skipped, which is enough because the callback reads
            // mActivity each time.
            binding2.BindingAdapters.bindRefreshProxy(refreshLayout, mCallback1, null);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // The field is read once into a local, so the null check and the call see the same
        // activity. sourceId and the refresh layout argument are not used.
        com.melritec.libcomment.ui.activity.MarketAllHotStockGroupActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.refreshHotGroups();
        }
    }
    // bit 0x1: activity changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
