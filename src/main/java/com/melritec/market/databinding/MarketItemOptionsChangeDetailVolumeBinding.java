/*
 * Declares typed references to the views of the market_item_options_change_detail_volume layout
 * for use with the data binding library. A subclass collects the views and passes them to the
 * constructor, which stores each one in a final field. The static inflate and bind methods pass
 * this layout's id to ViewDataBinding, which inflates or locates the layout and returns the
 * binding mapped to it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so the deprecated component overloads matter only when a
 * different component is wanted.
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
 * {@link ViewDataBinding} 用于 {@code market_item_options_change_detail_volume.xml} 文件布局。
 */
public abstract class MarketItemOptionsChangeDetailVolumeBinding extends ViewDataBinding {
    /**
     * _localFieldCount is handed to ViewDataBinding unchanged. The view parameters are positional
     * and unrelated to the layout's order, so a subclass must pass each view in the slot named for
     * it.
     */
    protected MarketItemOptionsChangeDetailVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         DividerLinearLayout dividerLayout, SyncHorizontalScrollView scrollView, TextView ivLabel,
                                                         TextView newPrice, AppCompatTextView optionsName, TextView totalDeal, TextView underlyingPrice,
                                                         TextView unwind, TextView volOi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLayout = dividerLayout;
        this.scrollView = scrollView;
        this.ivLabel = ivLabel;
        this.newPrice = newPrice;
        this.optionsName = optionsName;
        this.totalDeal = totalDeal;
        this.underlyingPrice = underlyingPrice;
        this.unwind = unwind;
        this.volOi = volOi;
    }

    @NonNull
    public final DividerLinearLayout dividerLayout;

    @NonNull
    public final SyncHorizontalScrollView scrollView;

    @NonNull
    public final TextView ivLabel;

    @NonNull
    public final TextView newPrice;

    @NonNull
    public final AppCompatTextView optionsName;

    @NonNull
    public final TextView totalDeal;

    @NonNull
    public final TextView underlyingPrice;

    @NonNull
    public final TextView unwind;

    @NonNull
    public final TextView volOi;

    @NonNull
    public static MarketItemOptionsChangeDetailVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component, which is null unless one was set through
        // DataBindingUtil, and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemOptionsChangeDetailVolumeBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object component) {
        // A null root and false attach flag give a detached view; the generic return of
        // inflateInternal performs the cast to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.market_item_options_change_detail_volume,
                null, false, component);
    }

    @NonNull
    public static MarketItemOptionsChangeDetailVolumeBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemOptionsChangeDetailVolumeBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the library attaches the new view to root, so root cannot be
        // null in that case.
        return ViewDataBinding.inflateInternal(inflater, R.layout.market_item_options_change_detail_volume,
                root, attachToRoot, component);
    }

    public static MarketItemOptionsChangeDetailVolumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketItemOptionsChangeDetailVolumeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's protected bind returns whatever binding the library maps to this
        // layout id for the view; the cast succeeds when the view came from this layout.
        return (MarketItemOptionsChangeDetailVolumeBinding) bind(component, view, R.layout.market_item_options_change_detail_volume);
    }
}
