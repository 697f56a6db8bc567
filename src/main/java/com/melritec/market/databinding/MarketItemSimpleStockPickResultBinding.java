/*
 * Binds the market_item_simple_stock_pick_result layout, a RelativeLayout row holding a horizontal
 * scroll view, a RecyclerView, a type label, name and code text views, a divider and an inner
 * content layout. inflate builds the row, and bind collects the children by id in a fixed order,
 * throwing a NullPointerException that names the first absent view. The root is exposed twice,
 * through getRoot and through the public containerLayout field, and both hold the same object.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public final class MarketItemSimpleStockPickResultBinding implements ViewBinding {
    /**
     * Backs getRoot and is set from the same rootView cast that fills containerLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final LBHorizontalScrollView horItemScrollView;

    @NonNull
    public final TextView ivMarketItemType;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final RecyclerView rvItemRight;

    @NonNull
    public final TextView marketItemCounterId;

    @NonNull
    public final TextView marketItemName;

    @NonNull
    public final View vLine;

    @NonNull
    public final RelativeLayout viewStockContent;

    /**
     * Argument order must match the call in bind; rootLayout and containerLayout both receive the
     * root view.
     */
    private MarketItemSimpleStockPickResultBinding(@NonNull RelativeLayout rootLayout,
                                                   @NonNull LBHorizontalScrollView horItemScrollView,
                                                   @NonNull TextView ivMarketItemType,
                                                   @NonNull RelativeLayout containerLayout,
                                                   @NonNull RecyclerView rvItemRight,
                                                   @NonNull TextView marketItemCounterId,
                                                   @NonNull TextView marketItemName,
                                                   @NonNull View vLine,
                                                   @NonNull RelativeLayout viewStockContent) {
        this.rootLayout = rootLayout;
        this.horItemScrollView = horItemScrollView;
        this.ivMarketItemType = ivMarketItemType;
        this.containerLayout = containerLayout;
        this.rvItemRight = rvItemRight;
        this.marketItemCounterId = marketItemCounterId;
        this.marketItemName = marketItemName;
        this.vLine = vLine;
        this.viewStockContent = viewStockContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketItemSimpleStockPickResultBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked, so the error path can name the view that is
        // missing.
        int id;
        missingId:
        {
            id = R.id.hor_item_scrollview;
            LBHorizontalScrollView horItemScrollview = ViewBindings.findChildViewById(rootView, id);
            if (horItemScrollview == null) {
                break missingId;
            }

            id = R.id.iv_market_item_type;
            TextView ivMarketItemType = ViewBindings.findChildViewById(rootView, id);
            if (ivMarketItemType == null) {
                break missingId;
            }

            // This step does no lookup and no null check, so it cannot reach the missing-id path.
            // It throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.rv_item_right;
            RecyclerView rvItemRight = ViewBindings.findChildViewById(rootView, id);
            if (rvItemRight == null) {
                break missingId;
            }

            id = R.id.tv_market_item_counter_id;
            TextView marketItemCounterId = ViewBindings.findChildViewById(rootView, id);
            if (marketItemCounterId == null) {
                break missingId;
            }

            id = R.id.tv_market_item_name;
            TextView marketItemName = ViewBindings.findChildViewById(rootView, id);
            if (marketItemName == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.view_stock_content;
            // findChildViewById searches only below the root's children, so this RelativeLayout is
            // never the root itself and always differs from containerLayout.
            RelativeLayout viewStockContent = ViewBindings.findChildViewById(rootView, id);
            if (viewStockContent == null) {
                break missingId;
            }

            return new MarketItemSimpleStockPickResultBinding((RelativeLayout) rootView,
                    horItemScrollview, ivMarketItemType, containerLayout, rvItemRight,
                    marketItemCounterId, marketItemName, vLine, viewStockContent);
        }
        // For example, if rv_item_right is missing, the scroll view and type label lookups have
        // already passed, id holds rv_item_right, and the message ends with its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MarketItemSimpleStockPickResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemSimpleStockPickResultBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // false keeps the return value as the row itself, while parent only lends layout params.
        View root = inflater.inflate(R.layout.market_item_simple_stock_pick_result, parent, false);
        // The row is attached by hand here, so bind below receives the row rather than parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
