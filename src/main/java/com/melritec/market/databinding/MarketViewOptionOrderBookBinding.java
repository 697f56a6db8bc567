/*
 * Binds the option order book layout, which is attached into a parent group supplied by the
 * caller, so that parent becomes the binding's root. It exposes the buy and sell order book views,
 * their titles, the two percentage labels and the buy/sell ratio view. inflate attaches the layout
 * to the parent and binds the parent. bind looks up eight children in a fixed order and builds the
 * binding only when every one is present; otherwise it throws naming the first missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.BuySellPercentView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookView;

public final class MarketViewOptionOrderBookBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; after inflate this is the caller's parent group, not a view
     * from this layout.
     */
    @NonNull
    private final View rootView;

    /**
     * Found under id buy_order_book; saleOrderBook below comes from sale_order_book.
     */
    @NonNull
    public final OptionOrderBookView buyOrderBook;

    @NonNull
    public final LinearLayout llGroupTitle;

    @NonNull
    public final OptionOrderBookView saleOrderBook;

    @NonNull
    public final TextView tvBuyPercent;

    @NonNull
    public final TextView tvSellPercent;

    @NonNull
    public final TextView tvTitleBuyOrderBook;

    @NonNull
    public final TextView tvTitleSellOrderBook;

    /**
     * Found under id view_buy_sell_percent, next to the tv_buy_percent and tv_sell_percent labels.
     */
    @NonNull
    public final BuySellPercentView viewBuySellPercent;

    private MarketViewOptionOrderBookBinding(@NonNull View rootView,
            @NonNull OptionOrderBookView buyOrderBook, @NonNull LinearLayout llGroupTitle,
            @NonNull OptionOrderBookView saleOrderBook, @NonNull TextView tvBuyPercent,
            @NonNull TextView tvSellPercent, @NonNull TextView tvTitleBuyOrderBook,
            @NonNull TextView tvTitleSellOrderBook,
            @NonNull BuySellPercentView viewBuySellPercent) {
        this.rootView = rootView;
        this.buyOrderBook = buyOrderBook;
        this.llGroupTitle = llGroupTitle;
        this.saleOrderBook = saleOrderBook;
        this.tvBuyPercent = tvBuyPercent;
        this.tvSellPercent = tvSellPercent;
        this.tvTitleBuyOrderBook = tvTitleBuyOrderBook;
        this.tvTitleSellOrderBook = tvTitleSellOrderBook;
        this.viewBuySellPercent = viewBuySellPercent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewOptionOrderBookBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent, because the two-argument inflate below
        // needs a group to attach to.
        if (parent == null) {
                throw new NullPointerException("parent");
            }
            // The two-argument inflate attaches the new views to parent, and parent is then bound
            // because it now contains them.
            inflater.inflate(R.layout.market_view_option_order_book, parent);
            return bind(parent);
    }

    @NonNull
    public static MarketViewOptionOrderBookBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so any break leaves id naming the failing view for the error
        // below.
        missingId: {
            id = R.id.buy_order_book;
            OptionOrderBookView buyOrderBook = ViewBindings.findChildViewById(rootView, id);
            if (buyOrderBook == null) {
                break missingId;
            }

            id = R.id.ll_group_title;
            LinearLayout llGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (llGroupTitle == null) {
                break missingId;
            }

            id = R.id.sale_order_book;
            OptionOrderBookView saleOrderBook = ViewBindings.findChildViewById(rootView, id);
            if (saleOrderBook == null) {
                break missingId;
            }

            id = R.id.tv_buy_percent;
            TextView tvBuyPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPercent == null) {
                break missingId;
            }

            id = R.id.tv_sell_percent;
            TextView tvSellPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvSellPercent == null) {
                break missingId;
            }

            id = R.id.tv_title_buy_order_book;
            TextView tvTitleBuyOrderBook = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBuyOrderBook == null) {
                break missingId;
            }

            id = R.id.tv_title_sell_order_book;
            TextView tvTitleSellOrderBook = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSellOrderBook == null) {
                break missingId;
            }

            id = R.id.view_buy_sell_percent;
            BuySellPercentView viewBuySellPercent = ViewBindings.findChildViewById(rootView, id);
            if (viewBuySellPercent == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view, so no field of the binding is
            // null.
            return new MarketViewOptionOrderBookBinding(rootView, buyOrderBook, llGroupTitle,
                    saleOrderBook, tvBuyPercent, tvSellPercent, tvTitleBuyOrderBook,
                    tvTitleSellOrderBook, viewBuySellPercent);
        }
        // For example, if all views but tv_title_sell_order_book are found, seven lookups pass,
        // and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
