/*
 * Declares the typed view handles for the fund horizontal-scroller layout and the static factories
 * that return a binding for it. Each factory either maps an already inflated view through bind or
 * inflates the layout through inflateInternal. It then casts the library's generic binding to this
 * type. The overloads without a component pass the library's default component.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;
import com.melritec.watchlist.ui.widget.HoriScrollerFundListItem;

/**
 * Data binding for R.layout.market_view_watchlist_fund_hori: the views its callers use.
 */
public abstract class MarketViewWatchlistFundHoriBinding extends ViewDataBinding {
    @NonNull
    public final HoriScrollerFundListItem scrollerFundListItem;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvPrimary;
    @NonNull
    public final TextView tvSecondary;

    /**
     * Only stores views that the concrete subclass already located. localFieldCount is the number
     * of observable fields that subclass watches.
     */
    protected MarketViewWatchlistFundHoriBinding(Object _bindingComponent, View _root, int _localFieldCount, HoriScrollerFundListItem scrollerFundListItem, TextView tvCurrency, TextView tvPrimary, TextView tvSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollerFundListItem = scrollerFundListItem;
        this.tvCurrency = tvCurrency;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
    }

    public static MarketViewWatchlistFundHoriBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketViewWatchlistFundHoriBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the given view as the root of this layout id and casts the generic result to this
        // type.
        return (MarketViewWatchlistFundHoriBinding)bind(component, view, R.layout.market_view_watchlist_fund_hori);
    }

    @NonNull
    public static MarketViewWatchlistFundHoriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new root is added to root. With false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketViewWatchlistFundHoriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarketViewWatchlistFundHoriBinding)inflateInternal(inflater, R.layout.market_view_watchlist_fund_hori, root, attachToRoot, component);
    }

    @NonNull
    public static MarketViewWatchlistFundHoriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketViewWatchlistFundHoriBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root carries no parent layout
        // parameters.
        return (MarketViewWatchlistFundHoriBinding)inflateInternal(inflater, R.layout.market_view_watchlist_fund_hori, (ViewGroup)null, false, component);
    }
}
