/*
 * Wraps the empty-trades FrameLayout in a plain view binding without data-binding machinery.
 * inflate creates the view and optionally attaches it, while bind only checks and casts an
 * existing root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

/**
 * View binding for market_empty_trades, the "no trades" placeholder the trade-statistics page
 * includes (its readers only show it and find its tv_empty_msg text through the root).
 */
public final class MarketEmptyTradesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private MarketEmptyTradesBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketEmptyTradesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketEmptyTradesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the root gets the parent's layout
        // params but is added only by the next step.
        View root = inflater.inflate(R.layout.market_empty_trades, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketEmptyTradesBinding bind(@NonNull View rootView) {
        // A null root fails here with this message instead of a less specific error from the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than FrameLayout throws ClassCastException.
        return new MarketEmptyTradesBinding((FrameLayout) rootView);
    }
}
