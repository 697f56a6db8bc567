/*
 * Declares the typed view holder for item_scroller_watchlist_new, a draw view and a minute chart,
 * along with bind and inflate factories. bind wraps an inflated view; inflate creates the views
 * and the binding together. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which gives the
 * layout id to the library so it can build the subclass ItemScrollerWatchlistNewBindingImpl.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.watchlist.ui.widget.draw.WatchListDrawItemView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Data binding for R.layout.item_scroller_watchlist_new: the views its callers use.
 */
public abstract class ItemScrollerWatchlistNewBinding extends ViewDataBinding {
    /**
     * Slot 1, R.id.layer_draw; typed as WatchListDrawItemView, where the options layout uses
     * OptionsListDrawItemView.
     */
    @NonNull
    public final WatchListDrawItemView layerDraw;
    /**
     * Slot 2, R.id.market_chart_market_item.
     */
    @NonNull
    public final MinutesChartView marketChartMarketItem;

    /**
     * The subclass supplies both views already cast, and 0 for the local field count.
     */
    protected ItemScrollerWatchlistNewBinding(Object _bindingComponent, View _root, int _localFieldCount, WatchListDrawItemView layerDraw, MinutesChartView marketChartMarketItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layerDraw = layerDraw;
        this.marketChartMarketItem = marketChartMarketItem;
    }

    public static ItemScrollerWatchlistNewBinding bind(@NonNull View view) {
        // The component is null unless a default was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScrollerWatchlistNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library matches the view against this layout id when creating the binding.
        return (ItemScrollerWatchlistNewBinding)bind(component, view, R.layout.item_scroller_watchlist_new);
    }

    @NonNull
    public static ItemScrollerWatchlistNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScrollerWatchlistNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only provides layout parameters.
        return (ItemScrollerWatchlistNewBinding)inflateInternal(inflater, R.layout.item_scroller_watchlist_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScrollerWatchlistNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScrollerWatchlistNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's XML layout parameters are not applied at inflation.
        return (ItemScrollerWatchlistNewBinding)inflateInternal(inflater, R.layout.item_scroller_watchlist_new, (ViewGroup)null, false, component);
    }
}
