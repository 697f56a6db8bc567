/*
 * Fills FragOptionListStrategyBinding from a FrameLayout root whose nine children are found by id:
 * the banner, the type, percent, merge, time and list containers, the empty text and the guide
 * group. The constructor collects them in a ten-slot array, passes slots 1 to 9 to the superclass
 * and marks the binding dirty. executeBindings then only clears the flag, because no variables or
 * observable fields exist.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.view.CommonBannerView;
import com.melritec.market.R;

public class FragOptionListStrategyBindingImpl extends FragOptionListStrategyBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_container, 1);
        sViewsWithIds.put(R.id.banner_view, 2);
        sViewsWithIds.put(R.id.group_option_type_container, 3);
        sViewsWithIds.put(R.id.group_option_percent_container, 4);
        sViewsWithIds.put(R.id.group_option_merge_container, 5);
        sViewsWithIds.put(R.id.group_option_time_container, 6);
        sViewsWithIds.put(R.id.group_option_list_container, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
        // group_guide takes the last slot, 9, so with slot 0 for the root, ten entries are
        // requested below.
        sViewsWithIds.put(R.id.group_guide, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragOptionListStrategyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragOptionListStrategyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order: bannerView reads slot 2 and groupContainer slot
        // 1. groupOptionTypeContainer, third in layout order, comes eighth and reads slot 3.
        super(bindingComponent, root, 0
            , (CommonBannerView) bindings[2]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind after setting the flag to 1, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll so that hasPendingBindings on other threads sees
        // the flag reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
