/*
 * Binding base for the market_stock_detail_segment_activity layout. It exposes the layout's
 * ConstraintLayout and ViewPagerForScrollView as final fields and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id and casts the result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ViewPagerForScrollView;

public abstract class MarketStockDetailSegmentActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ViewPagerForScrollView viewPager;

    /**
     * Subclasses pass in the views they have already resolved. The fields are final, so they are
     * set only here, and a fresh inflate means a new binding object.
     */
    protected MarketStockDetailSegmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ViewPagerForScrollView viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MarketStockDetailSegmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated from this layout instead of creating a new one, using
     * the default component.
     */
    public static MarketStockDetailSegmentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailSegmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload and the two-argument one below both pass the same layout id, so a layout
        // rename must change both.
        return (MarketStockDetailSegmentActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_detail_segment_activity, root, attachToRoot, component);
    }

    @Deprecated
    public static MarketStockDetailSegmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarketStockDetailSegmentActivityBinding) ViewDataBinding.bind(component, view, R.layout.market_stock_detail_segment_activity);
    }

    @NonNull
    public static MarketStockDetailSegmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailSegmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add getRoot() to a container itself.
        return (MarketStockDetailSegmentActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_detail_segment_activity, null, false, component);
    }
}
