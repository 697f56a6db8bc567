/*
 * Concrete binding for the news events layout. A static table maps fourteen view ids to slots 1–14
 * of a 15-entry array, the library fills that array by walking the inflated tree, and the private
 * constructor casts each slot into the matching field of the abstract parent. The layout declares
 * no variables or observables, so the dirty-flag cycle only schedules passes: invalidateAll sets a
 * flag and requests a rebind, and executeBindings clears the flag without touching any view.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

public class MarketActivityNewsEventsBindingImpl extends MarketActivityNewsEventsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // No other binding layouts are included, so there is nothing to bind recursively.
        includedLayouts = null;
        // Each value is the index into the bindings array that the private constructor reads. For
        // example, R.id.ib_back goes to slot 8, which becomes backImage. Slot 0 has no entry and
        // receives the root layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_share_mini, 1);
        viewIdMap.put(R.id.progressBar1, 2);
        viewIdMap.put(R.id.refresh_layout, 3);
        viewIdMap.put(R.id.nested_container, 4);
        viewIdMap.put(R.id.web_container, 5);
        viewIdMap.put(R.id.news_rv, 6);
        viewIdMap.put(R.id.ll_title_bar, 7);
        viewIdMap.put(R.id.ib_back, 8);
        viewIdMap.put(R.id.ib_close, 9);
        viewIdMap.put(R.id.tv_title, 10);
        viewIdMap.put(R.id.iv_read_mode, 11);
        viewIdMap.put(R.id.ib_share, 12);
        viewIdMap.put(R.id.view_data_error, 13);
        viewIdMap.put(R.id.news_bottom_bar, 14);
    }

    public MarketActivityNewsEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 15: slot 0 for the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private MarketActivityNewsEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (com.melritec.libnews.uiLib.BottomNavigationBar) bindings[14]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.melritec.common.uiLib.DataErrorView) bindings[13]
            , (android.view.View) bindings[1]
            , (com.melritec.common.webview.LBWebView) bindings[5]
            );
        // Clears the tag the root layout carried during mapping. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can return it for that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under this object's lock because hasPendingBindings and executeBindings read and
        // clear the same field under that lock. Bit 0x1 is the only flag, since no variables
        // exist.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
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
        // Always false, because with zero local fields no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because there are no expressions to apply to the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
