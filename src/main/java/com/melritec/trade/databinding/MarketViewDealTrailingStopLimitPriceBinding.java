/*
 * Binds R.layout.market_view_deal_trailing_stop_limit_price, exposing only its LinearLayout root.
 * bind looks up no children, so it succeeds for any LinearLayout, and both inflate overloads route
 * through it.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.trade.R;

public final class MarketViewDealTrailingStopLimitPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private MarketViewDealTrailingStopLimitPriceBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketViewDealTrailingStopLimitPriceBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewDealTrailingStopLimitPriceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.market_view_deal_trailing_stop_limit_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewDealTrailingStopLimitPriceBinding bind(@NonNull View rootView) {
        // Without this check a null would pass the cast unchanged and yield a binding whose
        // getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a LinearLayout.
        return new MarketViewDealTrailingStopLimitPriceBinding((LinearLayout) rootView);
    }
}
