/*
 * Abstract binding base for item_scroller_watchlist. It holds six views as final fields: the
 * DividerLinearLayout root, a preAfter TextView, and four AppCompatTextViews for price, rate,
 * preAfter price and preAfter rate. It also holds a bindable Stock that a subclass sets through
 * setData. The static bind and inflate overloads either wrap an existing view or inflate the
 * layout. The short forms supply the default DataBindingComponent and call the deprecated forms
 * taking a component, which call ViewDataBinding.bind or inflateInternal with this layout id and
 * cast the result.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.common.global.entity.Stock;
import com.melritec.market.R;

public abstract class ItemScrollerWatchlistBinding extends ViewDataBinding {

    @NonNull
    public final DividerLinearLayout rootLayout;
    @NonNull
    public final TextView preAfterView;
    @NonNull
    public final AppCompatTextView preAfterPriceView;
    @NonNull
    public final AppCompatTextView preAfterRateView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView rateView;

    /**
     * The Stock last passed to setData; may be null. getData returns it as stored, and only the
     * subclass writes it, since setData is abstract here.
     */
    @Bindable
    protected Stock data;

    /**
     * Views are positional: root layout, preAfterView, preAfterPriceView, preAfterRateView,
     * priceView, rateView, and the subclass must pass them in that order.
     */
    protected ItemScrollerWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           DividerLinearLayout linearLayout, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = linearLayout;
        this.preAfterView = textView;
        this.preAfterPriceView = appCompatTextView;
        this.preAfterRateView = appCompatTextView1;
        this.priceView = appCompatTextView2;
        this.rateView = appCompatTextView3;
    }

    public static ItemScrollerWatchlistBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScrollerWatchlistBinding inflate(@NonNull LayoutInflater
                                                               inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScrollerWatchlistBinding bind(@NonNull View root,
                                                    @Nullable Object component) {
        // Returns the binding built for root from this layout id; the cast assumes it is of this
        // type.
        return (ItemScrollerWatchlistBinding)bind(component, root, R.layout.item_scroller_watchlist);
    }

    @Deprecated
    @NonNull
    public static ItemScrollerWatchlistBinding inflate(@NonNull LayoutInflater
                                                               inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns the binding
        // of the new view.
        return (ItemScrollerWatchlistBinding)inflateInternal(inflater, R.layout.item_scroller_watchlist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScrollerWatchlistBinding inflate(@NonNull LayoutInflater
                                                               inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScrollerWatchlistBinding inflate(@NonNull LayoutInflater
                                                               inflater, @Nullable Object component) {
        // No parent and no attachment, so the root's layout params are not resolved against a
        // parent.
        return (ItemScrollerWatchlistBinding)inflateInternal(inflater, R.layout.item_scroller_watchlist, null, false, component);
    }

    /**
     * The subclass implements this and also routes setVariable calls with the data id here.
     */
    public abstract void setData(@Nullable Stock data);

    @Nullable
    public Stock getData() {
        return data;
    }
}
