/*
 * Binds the market_item_constituent_stock_inner_tag layout. Its LinearLayout root is exposed
 * twice, through getRoot and as innerLayout, alongside the tv_tags text view. inflate builds the
 * tree and delegates to bind, which casts the root and looks up the single child by id.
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

public final class MarketItemConstituentStockInnerTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, not a separate child view.
     */
    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final TextView tags;

    private MarketItemConstituentStockInnerTagBinding(@NonNull LinearLayout rootView,
                                                      @NonNull LinearLayout innerLayout, @NonNull TextView tags) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.tags = tags;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemConstituentStockInnerTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemConstituentStockInnerTagBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_item_constituent_stock_inner_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemConstituentStockInnerTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken by cast rather than id lookup, since findChildViewById skips rootView itself;
            // a root that is not a LinearLayout throws ClassCastException here, before any id is
            // set.
            LinearLayout innerLayout = (LinearLayout) rootView;

            id = R.id.tv_tags;
            TextView tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            return new MarketItemConstituentStockInnerTagBinding((LinearLayout) rootView, innerLayout,
                    tags);
        }
        // Reachable only after the tv_tags lookup breaks, so id is always R.id.tv_tags here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
