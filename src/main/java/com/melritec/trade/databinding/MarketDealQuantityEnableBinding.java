/*
 * Declares the view fields for the quantity-available layout: three rows (buy-back, currency buy,
 * maximum financing buy), each a LinearLayout with a title TextView and a value AppCompatTextView.
 * Subclasses fill the fields from a view array. The static inflate and bind methods route through
 * the data binding library, which creates the binding for the market_deal_quantity_enable layout
 * resource. The forms taking an explicit component are deprecated; the others pass
 * DataBindingUtil's default component.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public abstract class MarketDealQuantityEnableBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buyBackLayout;
    @NonNull
    public final LinearLayout currencyBuyLayout;
    @NonNull
    public final LinearLayout maxFinancingBuyLayout;
    @NonNull
    public final AppCompatTextView buyBackValue;
    @NonNull
    public final TextView buyBackTitle;
    @NonNull
    public final AppCompatTextView currencyBuyValue;
    @NonNull
    public final TextView currencyBuyTitle;
    @NonNull
    public final AppCompatTextView maxFinancingBuyValue;
    @NonNull
    public final TextView maxFinancingBuyTitle;

    /**
     * Fields are final and set once here; _localFieldCount is the number of observable fields the
     * subclass tracks, passed through to ViewDataBinding.
     */
    protected MarketDealQuantityEnableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buyBackLayout, LinearLayout currencyBuyLayout, LinearLayout maxFinancingBuyLayout, AppCompatTextView buyBackValue, TextView buyBackTitle, AppCompatTextView currencyBuyValue, TextView currencyBuyTitle, AppCompatTextView maxFinancingBuyValue, TextView maxFinancingBuyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyBackLayout = buyBackLayout;
        this.currencyBuyLayout = currencyBuyLayout;
        this.maxFinancingBuyLayout = maxFinancingBuyLayout;
        this.buyBackValue = buyBackValue;
        this.buyBackTitle = buyBackTitle;
        this.currencyBuyValue = currencyBuyValue;
        this.currencyBuyTitle = currencyBuyTitle;
        this.maxFinancingBuyValue = maxFinancingBuyValue;
        this.maxFinancingBuyTitle = maxFinancingBuyTitle;
    }

    @NonNull
    public static MarketDealQuantityEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, root still supplies layout parameters for
        // the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketDealQuantityEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MarketDealQuantityEnableBinding>inflateInternal(inflater, R.layout.market_deal_quantity_enable, root, attachToRoot, component);
    }

    @NonNull
    public static MarketDealQuantityEnableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketDealQuantityEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to attach to or take layout parameters from.
        return androidx.databinding.ViewDataBinding.<MarketDealQuantityEnableBinding>inflateInternal(inflater, R.layout.market_deal_quantity_enable, null, false, component);
    }

    public static MarketDealQuantityEnableBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketDealQuantityEnableBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of market_deal_quantity_enable and narrows the library's
        // ViewDataBinding result to this type.
        return (MarketDealQuantityEnableBinding)bind(component, view, R.layout.market_deal_quantity_enable);
    }
}
