/*
 * Binds the eight AppCompatTextView fields of the market_view_minute_detail layout, which is
 * inflated into a caller-supplied parent instead of having a root of its own. inflate adds the
 * layout's children to parent and calls bind on that parent, so getRoot returns the caller's
 * container. bind walks the ids in a fixed order. It either returns a binding with every field set
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewMinuteDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Every field here is typed AppCompatTextView, so each matching view must be that class or a
     * subclass at run time, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView amountHighlight;

    @NonNull
    public final AppCompatTextView averagePrice;

    @NonNull
    public final AppCompatTextView balanceHighlight;

    @NonNull
    public final AppCompatTextView changeAmountHighlight;

    @NonNull
    public final AppCompatTextView changeRateHighlight;

    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final AppCompatTextView status;

    @NonNull
    public final AppCompatTextView time;

    /**
     * Private, so bind is the only way to obtain an instance, and it passes only views it has
     * checked for null.
     */
    private MarketViewMinuteDetailBinding(@NonNull View rootView,
            @NonNull AppCompatTextView amountHighlight, @NonNull AppCompatTextView averagePrice,
            @NonNull AppCompatTextView balanceHighlight,
            @NonNull AppCompatTextView changeAmountHighlight,
            @NonNull AppCompatTextView changeRateHighlight, @NonNull AppCompatTextView price,
            @NonNull AppCompatTextView status, @NonNull AppCompatTextView time) {
        this.rootView = rootView;
        this.amountHighlight = amountHighlight;
        this.averagePrice = averagePrice;
        this.balanceHighlight = balanceHighlight;
        this.changeAmountHighlight = changeAmountHighlight;
        this.changeRateHighlight = changeRateHighlight;
        this.price = price;
        this.status = status;
        this.time = time;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the parent given to inflate or the view given to bind, not a view created by
        // this class.
        return rootView;
    }

    @NonNull
    public static MarketViewMinuteDetailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Null is refused up front because both the inflation target and the bind root are this
        // parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the layout's children to it.
        inflater.inflate(R.layout.market_view_minute_detail, parent);
        // bind receives parent rather than the inflate result, since the children were added
        // directly under it.
        return bind(parent);
    }

    @NonNull
    public static MarketViewMinuteDetailBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so it is still set to the failing id when the
        // block is left early.
        int id;
        // Any null lookup breaks out of this labelled block and skips the return, leading to the
        // exception below.
        missingId: {
            id = R.id.tv_amount_highlight;
            AppCompatTextView amountHighlight = ViewBindings.findChildViewById(rootView, id);
            if (amountHighlight == null) {
                break missingId;
            }

            id = R.id.tv_average_price;
            AppCompatTextView averagePrice = ViewBindings.findChildViewById(rootView, id);
            if (averagePrice == null) {
                break missingId;
            }

            id = R.id.tv_balance_highlight;
            AppCompatTextView balanceHighlight = ViewBindings.findChildViewById(rootView, id);
            if (balanceHighlight == null) {
                break missingId;
            }

            id = R.id.tv_change_amount_highlight;
            AppCompatTextView changeAmountHighlight = ViewBindings.findChildViewById(rootView, id);
            if (changeAmountHighlight == null) {
                break missingId;
            }

            id = R.id.tv_change_rate_highlight;
            AppCompatTextView changeRateHighlight = ViewBindings.findChildViewById(rootView, id);
            if (changeRateHighlight == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, so no field of the new binding is
            // null.
            return new MarketViewMinuteDetailBinding(rootView, amountHighlight, averagePrice,
                    balanceHighlight, changeAmountHighlight, changeRateHighlight, price, status,
                    time);
        }
        // If tv_amount_highlight and tv_average_price are found but tv_balance_highlight is not,
        // id holds R.id.tv_balance_highlight and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
