/*
 * Data binding base for the hot stock group item. It exposes the root FrameLayout and the
 * share-list item view as final fields and offers static inflate and bind entry points. The
 * overloads without a component argument fetch the default component and forward to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with the item's layout id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.uilib.widget.ShareListListItemViewNew;
import com.melritec.libcomment.R;

public abstract class MarketItemHotStockGroupBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ShareListListItemViewNew ssvView;

    /**
     * _localFieldCount is the number of observed local fields; the subclass in this package passes
     * 0.
     */
    protected MarketItemHotStockGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, ShareListListItemViewNew ssvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ssvView = ssvView;
    }

    @NonNull
    public static MarketItemHotStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketItemHotStockGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketItemHotStockGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
        // supplies layout params and may be null.
        return ViewDataBinding.<MarketItemHotStockGroupBinding>inflateInternal(inflater, R.layout.market_item_hot_stock_group, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MarketItemHotStockGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MarketItemHotStockGroupBinding>inflateInternal(inflater, R.layout.market_item_hot_stock_group, null, false, component);
    }

    public static MarketItemHotStockGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketItemHotStockGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from market_item_hot_stock_group.
        return (MarketItemHotStockGroupBinding)bind(component, view, R.layout.market_item_hot_stock_group);
    }
}
