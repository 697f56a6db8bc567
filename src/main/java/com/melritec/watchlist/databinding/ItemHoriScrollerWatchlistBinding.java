/*
 * Gives typed access to the draw layer and minutes chart views of item_hori_scroller_watchlist,
 * plus the static ways to get a binding for that layout. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload asks the data
 * binding library for the concrete binding of this layout id and casts it to this type. The two
 * view fields are final and are filled once, by the subclass constructor.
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
 * Data binding for R.layout.item_hori_scroller_watchlist: the views its callers use.
 */
public abstract class ItemHoriScrollerWatchlistBinding extends ViewDataBinding {
    @NonNull
    public final WatchListDrawItemView layerDraw;
    @NonNull
    public final MinutesChartView marketChartMarketItem;

    /**
     * Takes views the subclass has already found; _localFieldCount is the number of observed
     * fields, and the subclass in this module passes 0.
     */
    protected ItemHoriScrollerWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount, WatchListDrawItemView layerDraw, MinutesChartView marketChartMarketItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layerDraw = layerDraw;
        this.marketChartMarketItem = marketChartMarketItem;
    }

    public static ItemHoriScrollerWatchlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHoriScrollerWatchlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding class from the layout id given here, so the cast relies
        // on view being the root inflated from item_hori_scroller_watchlist.
        return (ItemHoriScrollerWatchlistBinding)bind(component, view, R.layout.item_hori_scroller_watchlist);
    }

    @NonNull
    public static ItemHoriScrollerWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHoriScrollerWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHoriScrollerWatchlistBinding)inflateInternal(inflater, R.layout.item_hori_scroller_watchlist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHoriScrollerWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHoriScrollerWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // parent-based layout params, so the caller must add it to a container itself.
        return (ItemHoriScrollerWatchlistBinding)inflateInternal(inflater, R.layout.item_hori_scroller_watchlist, (ViewGroup)null, false, component);
    }
}
