/*
 * Declares typed references to the views of the market_item_options_change_detail_big_order layout
 * for use with the data binding library. The constructor receives views that a subclass has
 * already collected and stores them in final fields. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which inflates the layout or looks it up and returns the binding
 * the library maps to that id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated component variants are only needed to
 * choose a different component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;

/**
 * {@link ViewDataBinding} 用于 {@code market_item_options_change_detail_big_order.xml} 文件布局。
 */
public abstract class MarketItemOptionsChangeDetailBigOrderBinding extends ViewDataBinding {
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields from it. The view parameters follow their own order, not the layout's, so a subclass
     * must match each view to the right parameter by position.
     */
    protected MarketItemOptionsChangeDetailBigOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           DividerLinearLayout dividerLayout, SyncHorizontalScrollView scrollView, TextView amount,
                                                           TextView balance, TextView changeType, TextView iv, AppCompatTextView optionsName, TextView price,
                                                           TextView time, TextView underlyingPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLayout = dividerLayout;
        this.scrollView = scrollView;
        this.amount = amount;
        this.balance = balance;
        this.changeType = changeType;
        this.iv = iv;
        this.optionsName = optionsName;
        this.price = price;
        this.time = time;
        this.underlyingPrice = underlyingPrice;
    }

    @NonNull
    public final DividerLinearLayout dividerLayout;

    @NonNull
    public final SyncHorizontalScrollView scrollView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView balance;

    @NonNull
    public final TextView changeType;

    @NonNull
    public final TextView iv;

    @NonNull
    public final AppCompatTextView optionsName;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView underlyingPrice;

    @NonNull
    public static MarketItemOptionsChangeDetailBigOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // set, and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemOptionsChangeDetailBigOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        // A null root with attachToRoot false leaves the view detached; inflateInternal's generic
        // return type supplies the cast to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.market_item_options_change_detail_big_order,
                null, false, component);
    }

    @NonNull
    public static MarketItemOptionsChangeDetailBigOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the component overload, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemOptionsChangeDetailBigOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the library adds the inflated view to root, so root must then
        // be non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.market_item_options_change_detail_big_order,
                root, attachToRoot, component);
    }

    public static MarketItemOptionsChangeDetailBigOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketItemOptionsChangeDetailBigOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected bind from ViewDataBinding returns the library's binding for this layout id
        // and view; the cast holds when the view was inflated from this layout.
        return (MarketItemOptionsChangeDetailBigOrderBinding) bind(component, view, R.layout.market_item_options_change_detail_big_order);
    }
}
