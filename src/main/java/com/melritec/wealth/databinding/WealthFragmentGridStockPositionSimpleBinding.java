/*
 * Gives typed access to the single view of the grid stock position layout, stockHoldShare, along
 * with the static ways to get a binding for it. bind() wraps a root that is already inflated, and
 * the inflate() overloads inflate the layout and bind it in one step. Each overload without a
 * component argument looks up DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart calls the base class helper with this layout id and casts the
 * result to this type. The concrete subclass fills the field once, through the protected
 * constructor.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_fragment_grid_stock_position_simple: the views its callers use.
 */
public abstract class WealthFragmentGridStockPositionSimpleBinding extends ViewDataBinding {
    @NonNull
    public final com.melritec.wealth.share.GridShareHoldStockView stockHoldShare;

    /**
     * The generated subclass calls this with the view it has already looked up. _localFieldCount
     * is the number of observed fields, and that subclass passes 0.
     */
    protected WealthFragmentGridStockPositionSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.wealth.share.GridShareHoldStockView stockHoldShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stockHoldShare = stockHoldShare;
    }

    /**
     * view must be the root of an inflated wealth_fragment_grid_stock_position_simple layout,
     * because the binding is resolved through that layout id.
     */
    public static WealthFragmentGridStockPositionSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthFragmentGridStockPositionSimpleBinding bind(@NonNull View view, @Nullable Object component) {
        return (WealthFragmentGridStockPositionSimpleBinding)bind(component, view, R.layout.wealth_fragment_grid_stock_position_simple);
    }

    @NonNull
    public static WealthFragmentGridStockPositionSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentGridStockPositionSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthFragmentGridStockPositionSimpleBinding)inflateInternal(inflater, R.layout.wealth_fragment_grid_stock_position_simple, root, attachToRoot, component);
    }

    @NonNull
    public static WealthFragmentGridStockPositionSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentGridStockPositionSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WealthFragmentGridStockPositionSimpleBinding)inflateInternal(inflater, R.layout.wealth_fragment_grid_stock_position_simple, (ViewGroup)null, false, component);
    }
}
