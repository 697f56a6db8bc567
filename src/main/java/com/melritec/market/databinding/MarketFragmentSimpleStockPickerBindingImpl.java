/*
 * Supplies the concrete binding for the simple stock picker layout. A static table maps seventeen
 * view ids to slots 1 to 17. mapBindings fills an 18-slot array from the inflated tree, with slot
 * 0 holding the root ConstraintLayout, and the private constructor casts each slot into the
 * matching superclass field. The layout binds no variables or expressions, so the dirty flag only
 * records whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ViewPagerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public class MarketFragmentSimpleStockPickerBindingImpl extends MarketFragmentSimpleStockPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers decide which constructor argument each view becomes. For example,
     * R.id.cl_indicator at slot 8 is cast and passed as conditionIndicatorLayout. Changing a slot
     * here without changing the casts below swaps views or throws ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.rv_main_conditions, 3);
        sViewsWithIds.put(R.id.ll_table_title, 4);
        sViewsWithIds.put(R.id.tv_name_code, 5);
        sViewsWithIds.put(R.id.hor_scrollview, 6);
        sViewsWithIds.put(R.id.rv_tab_right, 7);
        sViewsWithIds.put(R.id.cl_indicator, 8);
        sViewsWithIds.put(R.id.iv_trans_indicator, 9);
        sViewsWithIds.put(R.id.view_add_indicator_bg, 10);
        sViewsWithIds.put(R.id.iv_add_indicator, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.data_emptyView, 14);
        sViewsWithIds.put(R.id.fl_sub_conditions, 15);
        sViewsWithIds.put(R.id.iv_radius, 16);
        sViewsWithIds.put(R.id.rv_sub_conditions, 17);
    }
    /**
     * Root view taken from slot 0; it is kept so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public MarketFragmentSimpleStockPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus the seventeen ids in the table. sIncludes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MarketFragmentSimpleStockPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (DataEmptyView3) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (LBHorizontalScrollView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[16]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[13]
            , (SmartRefreshLayout) bindings[12]
            , (ViewPagerRecyclerView) bindings[3]
            , (ViewPagerRecyclerView) bindings[17]
            , (RecyclerView) bindings[7]
            , (CollapsingToolbarLayout) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already read; setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so mDirtyFlags drops from all ones to
        // 1 and a first, empty binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind schedules executeBindings; the flag stays 1 until that pass clears
                // it.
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
        boolean variableSet = true;
            // Reports any variableId as accepted and stores nothing, since this binding holds no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0, so no change ever marks the
        // bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply. Clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1. Any non-zero value
     * counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
