/*
 * Declares the data-binding base for a help item row with a primary and a secondary text view,
 * plus the static entry points that create it. Every inflate and bind overload narrows to one of
 * two calls into the data binding library with this row's layout id. That call produces the
 * concrete binding, which fills the two fields. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.search.R;

public abstract class MarketSearchHelpItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Called by the concrete binding once both text views have been located; _localFieldCount is
     * the number of observable fields it tracks.
     */
    protected MarketSearchHelpItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static MarketSearchHelpItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketSearchHelpItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketSearchHelpItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarketSearchHelpItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_search_help_item_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MarketSearchHelpItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarketSearchHelpItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_search_help_item_view, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static MarketSearchHelpItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketSearchHelpItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id, so the library builds the binding registered for that layout
        // from the given view.
        return (MarketSearchHelpItemViewBinding)bind(component, view, R.layout.market_search_help_item_view);
    }
}
