/*
 * Exposes the views of the layout_watchlist_stock_item layout as typed, non-null fields and
 * provides static bind and inflate factories. The fields are a holding-info FrameLayout, five
 * LinearLayout groups, two plain TextViews and three AppCompatTextViews for name, price and rate.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout resource to ViewDataBinding. The concrete subclass
 * fills the protected constructor with the views it located.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.R;

/**
 * Fields are final and assigned only in the constructor, so a caller may keep references to them
 * for as long as it holds the binding.
 */
public abstract class LayoutWatchlistStockItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout groupHoldingInfo;
    @NonNull
    public final LinearLayout groupItemPriceRate;
    @NonNull
    public final LinearLayout groupMarketRate;
    @NonNull
    public final LinearLayout groupNameCode;
    @NonNull
    public final LinearLayout groupNameCodeBottom;
    @NonNull
    public final TextView ivMarketItemType;
    @NonNull
    public final TextView tvMarketItemCounterId;
    @NonNull
    public final AppCompatTextView tvMarketItemName;
    @NonNull
    public final AppCompatTextView tvMarketItemPrice;
    @NonNull
    public final AppCompatTextView tvMarketItemRate;
    @NonNull
    public final LinearLayout normalLayout;

    /**
     * Arguments are stored in the same-named fields in declaration order; several share
     * LinearLayout or AppCompatTextView, so a misordered pair compiles yet swaps which view a
     * field names.
     */
    protected LayoutWatchlistStockItemBinding(Object component, View view, int localFieldCount,
                                              FrameLayout groupHoldingInfo, LinearLayout groupItemPriceRate, LinearLayout groupMarketRate, LinearLayout groupNameCode, LinearLayout groupNameCodeBottom, TextView ivMarketItemType, TextView tvMarketItemCounterId, AppCompatTextView tvMarketItemName, AppCompatTextView tvMarketItemPrice, AppCompatTextView tvMarketItemRate, LinearLayout normalLayout) {
        super(component, view, localFieldCount);
        this.groupHoldingInfo = groupHoldingInfo;
        this.groupItemPriceRate = groupItemPriceRate;
        this.groupMarketRate = groupMarketRate;
        this.groupNameCode = groupNameCode;
        this.groupNameCodeBottom = groupNameCodeBottom;
        this.ivMarketItemType = ivMarketItemType;
        this.tvMarketItemCounterId = tvMarketItemCounterId;
        this.tvMarketItemName = tvMarketItemName;
        this.tvMarketItemPrice = tvMarketItemPrice;
        this.tvMarketItemRate = tvMarketItemRate;
        this.normalLayout = normalLayout;
    }

    /**
     * Wraps a view already inflated from layout_watchlist_stock_item, using the default component.
     */
    public static LayoutWatchlistStockItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWatchlistStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWatchlistStockItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from layout_watchlist_stock_item, since that id selects
        // which binding ViewDataBinding creates.
        return (LayoutWatchlistStockItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_watchlist_stock_item);
    }

    @Deprecated
    @NonNull
    public static LayoutWatchlistStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Returns without a cast because inflateInternal is generic over the binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_watchlist_stock_item, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutWatchlistStockItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWatchlistStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutWatchlistStockItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_watchlist_stock_item, null, false, component);
    }
}
