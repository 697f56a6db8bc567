/*
 * Holds the views of the market_view_switch layout: a background image and buy and sell texts
 * inside a RelativeLayout root. inflate never attaches during inflation; it adds the root to the
 * parent when asked and then binds it. bind looks up three ids in order and stops at the first
 * missing one. The container field is not looked up but is the root itself.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketViewSwitchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView selectBgImage;

    /**
     * This is the same object as rootView, kept as a named field.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView sellText;

    private MarketViewSwitchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView selectBgImage,
                                    @NonNull RelativeLayout container, @NonNull TextView buyText,
                                    @NonNull TextView sellText) {
        this.rootView = rootView;
        this.selectBgImage = selectBgImage;
        this.container = container;
        this.buyText = buyText;
        this.sellText = sellText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.market_view_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewSwitchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        // On a missing view the block is left with id holding that view's id. For example, a tree
        // without tv_sell reports tv_sell even though iv_select_bg and tv_buy were found.
        missingId:
        {
            id = R.id.iv_select_bg;
            ImageView selectBgImage = ViewBindings.findChildViewById(rootView, id);
            if (selectBgImage == null) {
                break missingId;
            }

            // container has no id lookup: the root is cast, so a root that is not a RelativeLayout
            // throws ClassCastException here, after the image lookup has succeeded.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_buy;
            TextView buyText = ViewBindings.findChildViewById(rootView, id);
            if (buyText == null) {
                break missingId;
            }

            id = R.id.tv_sell;
            TextView sellText = ViewBindings.findChildViewById(rootView, id);
            if (sellText == null) {
                break missingId;
            }

            return new MarketViewSwitchBinding((RelativeLayout) rootView, selectBgImage, container, buyText,
                    sellText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
