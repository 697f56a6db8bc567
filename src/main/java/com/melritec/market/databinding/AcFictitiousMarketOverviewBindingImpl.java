/*
 * The concrete binding for ac_fictitious_market_overview finds the three views with ids under a
 * LinearLayout root and has no variables or observed fields. The constructor maps the slots,
 * clears the root's plain tag, records the binding on the root and calls invalidateAll.
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings then only clears
 * that flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator;

public class AcFictitiousMarketOverviewBindingImpl extends AcFictitiousMarketOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the base constructor's argument order, with flMarketTab at 1,
        // tabPageIndicator at 2 and vpContainer at 3. Adding the root at 0 gives the count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_market_tab, 1);
        sViewsWithIds.put(R.id.tab_page_indicator, 2);
        sViewsWithIds.put(R.id.vp_container, 3);
    }
    // 0 means no rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public AcFictitiousMarketOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcFictitiousMarketOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (GroupTabIndicator) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only step here. hasPendingBindings turns false after the
            // scheduled rebind runs and stays false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
