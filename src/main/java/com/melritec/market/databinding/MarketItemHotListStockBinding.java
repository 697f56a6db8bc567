/*
 * View binding for the hot list stock row: a LinearLayout root holding a StockListItemView and an
 * article text view. inflate builds the layout, and bind checks that both children exist before
 * wrapping them.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.widget.StockListItemView;

public final class MarketItemHotListStockBinding implements ViewBinding {
    @NonNull
    public final TextView articleText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final StockListItemView stockListItem;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MarketItemHotListStockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MarketItemHotListStockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached and added to viewGroup afterwards only when z is true. That case needs
        // a non-null viewGroup, or addView throws NullPointerException.
        View sv = layoutInflater.inflate(R.layout.market_item_hot_list_stock, viewGroup, false);
        if (z) {
            viewGroup.addView(sv);
        }
        return bind(sv);
    }

    @NonNull
    public static MarketItemHotListStockBinding bind(@NonNull View view) {
        // The StockListItemView is looked up first, then tv_article, with i following the current
        // lookup. If the item view is missing, the message names lbhot_detail_stock_list_item_view
        // and tv_article is never checked.
        int i = R.id.lbhot_detail_stock_list_item_view;
        StockListItemView stockListItemView = (StockListItemView) ViewBindings.findChildViewById(view, i);
        if (stockListItemView != null) {
            i = R.id.tv_article;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // Casting the root throws ClassCastException if the view is not a LinearLayout.
                return new MarketItemHotListStockBinding((LinearLayout) view, stockListItemView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private MarketItemHotListStockBinding(@NonNull LinearLayout rootLayout, @NonNull StockListItemView stockListItem, @NonNull TextView articleText) {
        this.rootLayout = rootLayout;
        this.stockListItem = stockListItem;
        this.articleText = articleText;
    }
}
