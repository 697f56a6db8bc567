/*
 * Concrete binding for the watchlist setting layout. The public constructor has
 * ViewDataBinding.mapBindings collect the root and every view listed in sViewsWithIds into a
 * 21-slot array, and the private constructor hands the slots to the parent's fields by index. No
 * variables are bound and no fields are observed, so the dirty flag is only set in invalidateAll
 * and cleared in executeBindings, and no view is touched.
 */
package com.melritec.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;

public class AccountFragmentWatchlistSettingMainBindingImpl extends AccountFragmentWatchlistSettingMainBinding {

    /**
     * Stays null because there are no included layouts with bindings of their own to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the ids
     * use slots 1 through 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means a rebind is pending. It starts at -1L, but the constructor's invalidateAll
     * call sets it to 0x1L straight away.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final DividerLinearLayout dividerRoot;

    public AccountFragmentWatchlistSettingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root in slot 0 plus the 20 ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private AccountFragmentWatchlistSettingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds, not the parameter order. For example, codeTopView
        // takes slot 9 (id code_top) and titleBar takes slot 1 (id ctb_watchlist_setting), so
        // moving an id to another slot there means changing its index here too.
        super(bindingComponent, root, 0, (com.melritec.account.ui.NameCodeSampleView) bindings[9], (com.melritec.common.uiLib.CustomTitleBar) bindings[1], (com.melritec.android.libui.item.CommonListItemView) bindings[14], (com.melritec.android.libui.item.CommonListItemView) bindings[19], (com.melritec.android.libui.item.CommonListItemView) bindings[13], (com.melritec.android.libui.item.CommonListItemView) bindings[16], (com.melritec.android.libui.item.CommonListItemView) bindings[15], (com.melritec.android.libui.item.CommonListItemView) bindings[12], (com.melritec.android.libui.item.CommonListItemView) bindings[20], (com.melritec.android.libui.item.CommonListItemView) bindings[17], (android.view.View) bindings[11], (android.widget.LinearLayout) bindings[7], (com.melritec.account.ui.NameCodeSampleView) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[18], (android.view.View) bindings[4]);
        this.dividerRoot = (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[0];
        // Clears the root tag that mapBindings read; setRootTag then stores this binding on the
        // root so it can be found from the view again.
        this.dividerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings, which resets the
        // flags.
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
        // Returns true for any variableId and stores nothing, since there is no variable field to
        // hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the 0 local field count passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view is updated because no expression is bound.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.melritec.account.R.id.ctb_watchlist_setting, 1);
            sViewsWithIds.put(com.melritec.account.R.id.tv_setting_vertical_space, 2);
            sViewsWithIds.put(com.melritec.account.R.id.tv_vertical_space_default, 3);
            sViewsWithIds.put(com.melritec.account.R.id.v_seperate, 4);
            sViewsWithIds.put(com.melritec.account.R.id.tv_vertical_space_compact, 5);
            sViewsWithIds.put(com.melritec.account.R.id.tv_setting_title, 6);
            sViewsWithIds.put(com.melritec.account.R.id.name_code_group, 7);
            sViewsWithIds.put(com.melritec.account.R.id.name_top, 8);
            sViewsWithIds.put(com.melritec.account.R.id.code_top, 9);
            sViewsWithIds.put(com.melritec.account.R.id.tv_name_code_tip, 10);
            sViewsWithIds.put(com.melritec.account.R.id.line, 11);
            sViewsWithIds.put(com.melritec.account.R.id.item_stock_header_data_setting, 12);
            sViewsWithIds.put(com.melritec.account.R.id.item_follow_list_sort, 13);
            sViewsWithIds.put(com.melritec.account.R.id.item_display_relate_stock_setting, 14);
            sViewsWithIds.put(com.melritec.account.R.id.item_price_shrink_setting, 15);
            sViewsWithIds.put(com.melritec.account.R.id.item_option_clear_setting, 16);
            sViewsWithIds.put(com.melritec.account.R.id.item_stock_icons_setting, 17);
            sViewsWithIds.put(com.melritec.account.R.id.tv_watchlist_trade_config, 18);
            sViewsWithIds.put(com.melritec.account.R.id.item_follow, 19);
            sViewsWithIds.put(com.melritec.account.R.id.item_stock_holding_setting, 20);
    }

}
