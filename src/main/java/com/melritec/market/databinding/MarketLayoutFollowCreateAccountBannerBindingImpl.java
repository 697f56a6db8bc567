/*
 * Concrete binding for the create-account banner layout, holding only a dirty-flag word because it
 * declares no variables and observes no fields. Construction maps the root views, sets mDirtyFlags
 * to 1 through invalidateAll and requests a rebind. executeBindings then only clears the flag, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public class MarketLayoutFollowCreateAccountBannerBindingImpl extends MarketLayoutFollowCreateAccountBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public MarketLayoutFollowCreateAccountBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings with a count of 1 collects the single view this binding needs, the
        // BannerViewPager, into bindings[0].
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private MarketLayoutFollowCreateAccountBannerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.zhpan.bannerview.BannerViewPager) bindings[0]
        );
        // Clears whatever tag the inflated BannerViewPager carried, after mapBindings has already
        // located it.
        this.bannerViewPager.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Reads and writes of mDirtyFlags are synchronized on this binding, so a flag set here
            // is seen by executeBindings and hasPendingBindings.
            mDirtyFlags = 1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flags is the whole work; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
