/*
 * Wraps the option order book item layout, whose root view is itself an OptionOrderBookItemView,
 * so the binding holds that one view under two names. inflate builds the view, adds it to a parent
 * only on request, and passes it to bind, which casts the root into both fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookItemView;

public final class MarketViewOptionHandicapItemBinding implements ViewBinding {
    @NonNull
    private final OptionOrderBookItemView rootView;

    /**
     * Same object as rootView; bind assigns the one cast view to both fields.
     */
    @NonNull
    public final OptionOrderBookItemView itemView;

    private MarketViewOptionHandicapItemBinding(@NonNull OptionOrderBookItemView rootView,
            @NonNull OptionOrderBookItemView itemView) {
        this.rootView = rootView;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public OptionOrderBookItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewOptionHandicapItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewOptionHandicapItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params and
        // attaching happens separately below. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.market_view_option_handicap_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewOptionHandicapItemBinding bind(@NonNull View rootView) {
        // Explicit check, so a null view fails with the message rootView instead of failing at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view came from a layout whose root is of another type.
        OptionOrderBookItemView itemView = (OptionOrderBookItemView) rootView;

        return new MarketViewOptionHandicapItemBinding((OptionOrderBookItemView) rootView, itemView
        );
    }
}
