/*
 * Binds a four-view order-book row layout, a gradient view and three text views, onto the parent
 * it is inflated into. inflate attaches the layout's views to parent, then calls bind on parent.
 * bind finds each child by id, throws on the first one it cannot find, and otherwise builds the
 * binding with parent as its root.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketViewDealOptionOrderBookItemBinding implements ViewBinding {
    /**
     * The view bind was given; after inflate this is the caller's parent, so getRoot returns that
     * parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View marketViewOrderBookGradient;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvPrice;

    private MarketViewDealOptionOrderBookItemBinding(@NonNull View rootView,
            @NonNull View marketViewOrderBookGradient, @NonNull TextView tvAmount,
            @NonNull TextView tvDirection, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.marketViewOrderBookGradient = marketViewOrderBookGradient;
        this.tvAmount = tvAmount;
        this.tvDirection = tvDirection;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewDealOptionOrderBookItemBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked explicitly because @NonNull is not enforced at runtime; inflating into a null
        // parent would not attach anything for bind to find.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The row's content is added straight to parent, and bind then looks up the four children
        // under parent.
        inflater.inflate(R.layout.market_view_deal_option_order_book_item, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketViewDealOptionOrderBookItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Lookups run in the order gradient, amount, direction, price. If tv_direction is absent,
        // the first two succeed and the exception names tv_direction without checking tv_price.
        missingId: {
            id = R.id.market_view_order_book_gradient;
            View marketViewOrderBookGradient = ViewBindings.findChildViewById(rootView, id);
            if (marketViewOrderBookGradient == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_direction;
            TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new MarketViewDealOptionOrderBookItemBinding(rootView, marketViewOrderBookGradient, tvAmount,
                    tvDirection, tvPrice);
        }
        // Resolves the failed id to its resource name so the error points at the missing layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
