package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

/**
 * View binding for market_disclaimer_tip_layout, the disclaimer footer the industry rank page
 * includes (its reader takes the footer's root, id root_view, and hides its divider through it).
 */
public final class MarketDisclaimerTipLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    private MarketDisclaimerTipLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketDisclaimerTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_disclaimer_tip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketDisclaimerTipLayoutBinding bind(@NonNull View rootView) {
        return new MarketDisclaimerTipLayoutBinding((RelativeLayout) rootView);
    }
}
