/*
 * Declares the base binding type for the stock-supply layout and exposes a FrameLayout, a back
 * ImageView and a title TextView as final fields set once in the constructor. The static inflate
 * overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind. Each passes R.layout.act_stock_supply, plus DataBindingUtil's default
 * component when the caller gives none. The class is abstract, so instances come from a subclass
 * such as ActStockSupplyBindingImpl, which supplies the views.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public abstract class ActStockSupplyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout groupRootLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The argument order is groupRootLayout, ivBack, tvTitle, and the subclass passes slots 3, 1
     * and 2 in that order; changing the order here means changing those casts as well.
     */
    protected ActStockSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout groupRootLayout
        , android.widget.ImageView ivBack
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupRootLayout = groupRootLayout;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActStockSupplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActStockSupplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActStockSupplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActStockSupplyBinding>inflateInternal(inflater, R.layout.act_stock_supply, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActStockSupplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ActStockSupplyBinding>inflateInternal(inflater, R.layout.act_stock_supply, null, false, component);
    }
    public static ActStockSupplyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActStockSupplyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActStockSupplyBinding)bind(component, view, R.layout.act_stock_supply);
    }
}
