/*
 * Binds the intraday detail layout through a data binding object. mapBindings resolves the twelve
 * views with IDs (slots 1 to 12) and slot 0 once, and the results are passed to the superclass
 * constructor. The class holds no variables and observes no fields, so its dirty-flag cycle is
 * bookkeeping only. invalidateAll marks it dirty and requests a rebind, hasPendingBindings reports
 * the flag, and executeBindings clears it without touching any view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import skin.support.widget.SkinCompatLinearLayout;

public class MarketFragmentIntradedayDetailBindingImpl extends MarketFragmentIntradedayDetailBinding {

    /**
     * A null value tells mapBindings there are no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its index in the bindings array, where mapBindings stores the view with
     * that ID. The casts in the private constructor depend on these numbers staying in step.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time_container, 1);
        sViewsWithIds.put(R.id.iv_clock, 2);
        sViewsWithIds.put(R.id.tv_intradeday_status, 3);
        sViewsWithIds.put(R.id.tv_time_to_end, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.scroll_space_1, 7);
        sViewsWithIds.put(R.id.scroll_barrie, 8);
        sViewsWithIds.put(R.id.group_indicator_scroll, 9);
        sViewsWithIds.put(R.id.group_indicator, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.rv_stock_list, 12);
    }

    /**
     * Bit set of pending work. Starting at -1 (every bit set) keeps hasPendingBindings true until
     * the first executeBindings, even before invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public MarketFragmentIntradedayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: index 0 plus the twelve IDs mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MarketFragmentIntradedayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange having no
        // cases. Each argument's index must match its entry in sViewsWithIds; for example, slot 5
        // is the BannerViewPager under R.id.banner.
        super(bindingComponent, root, 0
                , (BannerViewPager) bindings[5]
                , (DividerLinearLayout) bindings[10]
                , (SyncHorizontalScrollView) bindings[9]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (SkinCompatLinearLayout) bindings[1]
                , (SmartRefreshLayout) bindings[11]
                , (RecyclerView) bindings[12]
                , (Barrier) bindings[8]
                , (Space) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        // Clears the tag on rootLayout, which mapBindings reads while resolving views.
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used because there are no variables or fields to track separately.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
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
        // Accepts any variableId and value without keeping them, and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the super call passed 0), so every id falls to the
        // default and reports that nothing needs rebinding.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work here; no view is updated, so the views keep
            // whatever the layout or other code set.
            mDirtyFlags = 0;
        }
    }
}
