/*
 * Declares typed fields for the three views of the market_item_shortcut layout: an image, a title
 * and a RelativeLayout root. Every inflate and bind call is routed through the data-binding
 * runtime with that layout id, and the runtime builds a concrete subclass that passes the views to
 * the protected constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

import skin.support.widget.SkinCompatImageView;

public abstract class MarketItemShortcutBinding extends ViewDataBinding {
    /**
     * Typed as SkinCompatImageView, so the layout must use that class for the subclass's cast of
     * this view to succeed.
     */
    @NonNull
    public final SkinCompatImageView imageView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;

    /**
     * The views are stored as passed, so subclasses must keep this argument order.
     */
    protected MarketItemShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount, SkinCompatImageView imageView, RelativeLayout rootLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static MarketItemShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.market_item_shortcut, root, attachToRoot, component);
    }

    @NonNull
    public static MarketItemShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketItemShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller decides where the row goes and what layout
        // params it gets.
        return ViewDataBinding.inflateInternal(inflater, R.layout.market_item_shortcut, null, false, component);
    }

    public static MarketItemShortcutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketItemShortcutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a market_item_shortcut layout, because the runtime selects the
        // binding by that layout id and the result is cast to this type.
        return (MarketItemShortcutBinding) ViewDataBinding.bind(component, view, R.layout.market_item_shortcut);
    }
}
