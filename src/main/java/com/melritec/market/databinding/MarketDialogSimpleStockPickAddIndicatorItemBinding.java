/*
 * Declares the abstract data-binding type for one indicator item,
 * market_dialog_simple_stock_pick_add_indicator_item, with a root FrameLayout, a lock icon and a
 * name text. The static bind and inflate overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, which creates the concrete subclass.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketDialogSimpleStockPickAddIndicatorItemBinding
        extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final TextView nameText;

    /**
     * Stores the three views resolved by the subclass after ViewDataBinding has recorded the
     * component, root and observed-field count.
     */
    protected MarketDialogSimpleStockPickAddIndicatorItemBinding(Object _bindingComponent,
            View _root, int _localFieldCount, FrameLayout rootLayout, ImageView lockIcon,
            TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.lockIcon = lockIcon;
        this.nameText = nameText;
    }

    public static MarketDialogSimpleStockPickAddIndicatorItemBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketDialogSimpleStockPickAddIndicatorItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The runtime binds view as this item layout, and the cast requires the view to have come
        // from that layout.
        return (MarketDialogSimpleStockPickAddIndicatorItemBinding) bind(component, view,
                R.layout.market_dialog_simple_stock_pick_add_indicator_item);
    }

    @NonNull
    public static MarketDialogSimpleStockPickAddIndicatorItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the caller's root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketDialogSimpleStockPickAddIndicatorItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the item layout, optionally attaching it to root, and returns
        // its binding.
        return (MarketDialogSimpleStockPickAddIndicatorItemBinding) inflateInternal(inflater,
                R.layout.market_dialog_simple_stock_pick_add_indicator_item, root, attachToRoot,
                component);
    }

    @NonNull
    public static MarketDialogSimpleStockPickAddIndicatorItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates to the explicit overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketDialogSimpleStockPickAddIndicatorItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Produces a detached root, since no parent is given and attachment is off.
        return (MarketDialogSimpleStockPickAddIndicatorItemBinding) inflateInternal(inflater,
                R.layout.market_dialog_simple_stock_pick_add_indicator_item, null, false, component);
    }
}
