/*
 * Binding base for the market_stock_detail_share_holder_name_pop layout, exposing a FlexboxLayout,
 * a LinearLayout and a TextView as final fields. The protected constructor stores the views a
 * subclass resolves. The static inflate and bind overloads all reach ViewDataBinding with the same
 * layout id and cast the result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.market.R;

public abstract class MarketStockDetailShareHolderNamePopBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flexLayout;
    @NonNull
    public final LinearLayout nameContainer;
    @NonNull
    public final TextView nameText;

    /**
     * Views arrive already resolved and are kept in final fields, so each inflate yields its own
     * set.
     */
    protected MarketStockDetailShareHolderNamePopBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flexLayout, LinearLayout nameContainer, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexLayout = flexLayout;
        this.nameContainer = nameContainer;
        this.nameText = nameText;
    }

    @NonNull
    public static MarketStockDetailShareHolderNamePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating it again.
     */
    public static MarketStockDetailShareHolderNamePopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailShareHolderNamePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarketStockDetailShareHolderNamePopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_detail_share_holder_name_pop, root, attachToRoot, component);
    }

    @Deprecated
    public static MarketStockDetailShareHolderNamePopBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarketStockDetailShareHolderNamePopBinding) ViewDataBinding.bind(component, view, R.layout.market_stock_detail_share_holder_name_pop);
    }

    @NonNull
    public static MarketStockDetailShareHolderNamePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketStockDetailShareHolderNamePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, leaving the caller to attach getRoot(), for example as
        // popup content.
        return (MarketStockDetailShareHolderNamePopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_detail_share_holder_name_pop, null, false, component);
    }
}
