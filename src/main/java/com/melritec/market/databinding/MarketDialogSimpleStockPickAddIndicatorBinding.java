/*
 * Declares the abstract data-binding type for the market_dialog_simple_stock_pick_add_indicator
 * layout. It holds public fields for the confirm button, root, the two flexbox containers, the
 * close icon and three text views. Instances are obtained only through the static factories. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that take one explicitly. Those in turn call ViewDataBinding's
 * inflateInternal or bind with this layout id, and the data-binding runtime chooses the concrete
 * subclass that fills these fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class MarketDialogSimpleStockPickAddIndicatorBinding
        extends ViewDataBinding {
    @NonNull
    public final RoundButton confirmButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FlexboxLayout fixIndicators;
    @NonNull
    public final FlexboxLayout optionIndicators;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView fixIndicatorText;
    @NonNull
    public final TextView optionIndicatorText;
    @NonNull
    public final TextView titleText;

    /**
     * Passes the binding component, root view and number of observed local fields to
     * ViewDataBinding, then stores the views that the subclass resolved.
     */
    protected MarketDialogSimpleStockPickAddIndicatorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundButton confirmButton, ConstraintLayout rootLayout,
            FlexboxLayout fixIndicators, FlexboxLayout optionIndicators, ImageView closeIcon,
            TextView fixIndicatorText, TextView optionIndicatorText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.fixIndicators = fixIndicators;
        this.optionIndicators = optionIndicators;
        this.closeIcon = closeIcon;
        this.fixIndicatorText = fixIndicatorText;
        this.optionIndicatorText = optionIndicatorText;
        this.titleText = titleText;
    }

    public static MarketDialogSimpleStockPickAddIndicatorBinding bind(@NonNull View view) {
        // Uses the process-wide default component, so behaviour matches the explicit overload
        // called with that value.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketDialogSimpleStockPickAddIndicatorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Asks the data-binding runtime to bind view as this layout. The cast holds only if view
        // was inflated from market_dialog_simple_stock_pick_add_indicator.
        return (MarketDialogSimpleStockPickAddIndicatorBinding) bind(component, view,
                R.layout.market_dialog_simple_stock_pick_add_indicator);
    }

    @NonNull
    public static MarketDialogSimpleStockPickAddIndicatorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the root and attachToRoot semantics are those
        // of inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketDialogSimpleStockPickAddIndicatorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout id, attaching to root when attachToRoot is true, and
        // returns the binding the runtime created for it.
        return (MarketDialogSimpleStockPickAddIndicatorBinding) inflateInternal(inflater,
                R.layout.market_dialog_simple_stock_pick_add_indicator, root, attachToRoot,
                component);
    }

    @NonNull
    public static MarketDialogSimpleStockPickAddIndicatorBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the explicit-component overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketDialogSimpleStockPickAddIndicatorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the returned root is detached.
        return (MarketDialogSimpleStockPickAddIndicatorBinding) inflateInternal(inflater,
                R.layout.market_dialog_simple_stock_pick_add_indicator, null, false, component);
    }
}
