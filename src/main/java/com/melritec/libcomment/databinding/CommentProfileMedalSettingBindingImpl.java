/*
 * Builds the medal settings binding by walking the inflated tree once, filling an eleven-slot
 * array with the root LinearLayout, the title bar and nine setting rows, then casting each slot
 * for the parent constructor. No variables or observed fields exist, so the only state is a dirty
 * flag that invalidateAll sets and schedules, hasPendingBindings reads and executeBindings clears.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentProfileMedalSettingBindingImpl extends CommentProfileMedalSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the ten ids take slots 1 to 10 and the array length below is 11.
        sViewsWithIds.put(com.melritec.libcomment.R.id.custom_title_bar, 1);
        sViewsWithIds.put(com.melritec.libcomment.R.id.item_community_setting, 2);
        sViewsWithIds.put(com.melritec.libcomment.R.id.item_trade_setting, 3);
        sViewsWithIds.put(com.melritec.libcomment.R.id.item_shareholder_setting, 4);
        sViewsWithIds.put(com.melritec.libcomment.R.id.item_stock_income, 5);
        sViewsWithIds.put(com.melritec.libcomment.R.id.item_asset_rank, 6);
        sViewsWithIds.put(com.melritec.libcomment.R.id.item_income_rank, 7);
        sViewsWithIds.put(com.melritec.libcomment.R.id.item_dynamic_wear_shareholder, 8);
        sViewsWithIds.put(com.melritec.libcomment.R.id.item_dynamic_wear_income, 9);
        sViewsWithIds.put(com.melritec.libcomment.R.id.item_show_shareholder_amount, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CommentProfileMedalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommentProfileMedalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order: item_asset_rank sits in slot 6
        // and is passed second as itemAssetRank, while item_dynamic_wear_income in slot 9 is
        // passed fourth as itemDynamicWearIncome.
        super(bindingComponent, root, 0
            , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[6]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[2]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[9]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[8]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[7]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[4]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[10]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[5]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's lookup tag is cleared first so that setRootTag can store this binding on the
        // root view for later retrieval.
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty flag with a single bit and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so executing the bindings only marks them up to
            // date.
            mDirtyFlags = 0;
        }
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
            // The check runs under the same lock as the writes, so a flag set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
