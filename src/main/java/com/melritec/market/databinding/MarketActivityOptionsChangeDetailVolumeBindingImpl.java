/*
 * Fills the volume detail binding's view fields from an inflated layout. viewIdToIndex gives each
 * view id its slot, mapBindings walks the view tree into an 18-slot array, and the private
 * constructor passes slots 1 to 17 to the abstract parent while keeping slot 0, the root
 * ConstraintLayout. Rebind state lives in one dirty-flag word guarded by the binding's own lock:
 * invalidateAll raises it and executeBindings lowers it. Since no variables or observable fields
 * exist, executeBindings has no view updates to make.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarketActivityOptionsChangeDetailVolumeBindingImpl extends MarketActivityOptionsChangeDetailVolumeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        // The first eight slots match the big-order table; from slot 9 this layout's own ids
        // tv_total_deal through tv_lv take slots 9 to 14, then the refresh, list and empty views
        // take 15 to 17.
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(com.melritec.market.R.id.cl_title_bar, 1);
        viewIdToIndex.put(com.melritec.market.R.id.ib_back, 2);
        viewIdToIndex.put(com.melritec.market.R.id.tv_title, 3);
        viewIdToIndex.put(com.melritec.market.R.id.tv_time, 4);
        viewIdToIndex.put(com.melritec.market.R.id.cl_head, 5);
        viewIdToIndex.put(com.melritec.market.R.id.tv_options_name, 6);
        viewIdToIndex.put(com.melritec.market.R.id.group_indicator_scroll, 7);
        viewIdToIndex.put(com.melritec.market.R.id.group_indicator, 8);
        viewIdToIndex.put(com.melritec.market.R.id.tv_total_deal, 9);
        viewIdToIndex.put(com.melritec.market.R.id.tv_unwind, 10);
        viewIdToIndex.put(com.melritec.market.R.id.tv_vol_oi, 11);
        viewIdToIndex.put(com.melritec.market.R.id.tv_new_price, 12);
        viewIdToIndex.put(com.melritec.market.R.id.tv_underlying_price, 13);
        viewIdToIndex.put(com.melritec.market.R.id.tv_lv, 14);
        viewIdToIndex.put(com.melritec.market.R.id.refresh_layout, 15);
        viewIdToIndex.put(com.melritec.market.R.id.rv_data, 16);
        viewIdToIndex.put(com.melritec.market.R.id.empty_view, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MarketActivityOptionsChangeDetailVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 here is the array length, so it has to stay above the highest slot in
        // viewIdToIndex, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdToIndex));
    }
    private MarketActivityOptionsChangeDetailVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor's parameters, not slot numbers: tv_lv at slot 14 is
        // passed as the first TextView because lvText is the first TextView parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melritec.common.uiLib.epoxy.CommonEmptyView) bindings[17]
            , (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[8]
            , (com.melritec.android.libui.scroll.SyncHorizontalScrollView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with mDirtyFlags at 1 and a rebind requested, so hasPendingBindings is
        // true until executeBindings has run once.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
