/*
 * Typed holder for item_stock_watchlist with fourteen named views plus the usual bind and inflate
 * factories. The subclass fills every field in the constructor's parameter order from its mapped
 * slot array, and callers read the fields directly. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which give the layout id to the
 * library.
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
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.watchlist.R;
import com.melritec.watchlist.ui.widget.StockWatchListItemView;

/**
 * Data binding for R.layout.item_stock_watchlist: the views its callers use.
 */
public abstract class ItemStockWatchlistBinding extends ViewDataBinding {
    /**
     * Slot 1, a StockWatchListItemView, the one custom view type in this binding.
     */
    @NonNull
    public final StockWatchListItemView group;
    /**
     * Slots 2 to 8 are typed as plain View, so callers must cast to use anything beyond View
     * methods.
     */
    @NonNull
    public final View industryEventDot;
    @NonNull
    public final View industryEventLayout;
    @NonNull
    public final View industryGroupBottom;
    @NonNull
    public final View industryGroupView;
    @NonNull
    public final View industryHeader;
    @NonNull
    public final View itemContainer;
    @NonNull
    public final View itemContent;
    /**
     * Slot 9, a RecyclerView; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvFollows;
    /**
     * Slot 10, also plain View.
     */
    @NonNull
    public final View bgView;
    /**
     * Slots 11 to 14 are TextViews whose text this binding never sets, so callers must fill them.
     */
    @NonNull
    public final TextView tvIndustryChange;
    @NonNull
    public final TextView tvIndustryEvent;
    @NonNull
    public final TextView tvIndustryMarket;
    @NonNull
    public final TextView tvIndustryName;

    /**
     * Parameter order matches slots 1 to 14, so adding a view means changing this signature and
     * the subclass's cast list together.
     */
    protected ItemStockWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount, StockWatchListItemView group, View industryEventDot, View industryEventLayout, View industryGroupBottom, View industryGroupView, View industryHeader, View itemContainer, View itemContent, RecyclerView rvFollows, View bgView, TextView tvIndustryChange, TextView tvIndustryEvent, TextView tvIndustryMarket, TextView tvIndustryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.industryEventDot = industryEventDot;
        this.industryEventLayout = industryEventLayout;
        this.industryGroupBottom = industryGroupBottom;
        this.industryGroupView = industryGroupView;
        this.industryHeader = industryHeader;
        this.itemContainer = itemContainer;
        this.itemContent = itemContent;
        this.rvFollows = rvFollows;
        this.bgView = bgView;
        this.tvIndustryChange = tvIndustryChange;
        this.tvIndustryEvent = tvIndustryEvent;
        this.tvIndustryMarket = tvIndustryMarket;
        this.tvIndustryName = tvIndustryName;
    }

    public static ItemStockWatchlistBinding bind(@NonNull View view) {
        // The default component is null unless one was registered through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStockWatchlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library create the matching generated subclass for the view.
        return (ItemStockWatchlistBinding)bind(component, view, R.layout.item_stock_watchlist);
    }

    @NonNull
    public static ItemStockWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStockWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false with a non-null root only uses
        // its layout parameters.
        return (ItemStockWatchlistBinding)inflateInternal(inflater, R.layout.item_stock_watchlist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStockWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStockWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root's layout parameters from XML are not applied yet.
        return (ItemStockWatchlistBinding)inflateInternal(inflater, R.layout.item_stock_watchlist, (ViewGroup)null, false, component);
    }
}
