/*
 * Holds typed references to the seven required child views of a stock search row whose root is a
 * RelativeLayout. inflate creates the row from its layout and passes it to bind. bind looks up
 * each view by id and throws as soon as one is missing, and the constructor only stores what bind
 * found.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

/**
 * Binding class for layout file R.layout.market_item_group_stock_search.
 */
public final class MarketItemGroupStockSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView liteType;

    @NonNull
    public final TextView marketItemType;

    @NonNull
    public final TextView counterId;

    @NonNull
    public final AppCompatTextView stockName;

    @NonNull
    public final ProgressBar progressFollow;

    @NonNull
    public final RelativeLayout followLayout;

    @NonNull
    public final TextView followText;

    /**
     * Called only from bind after every lookup has succeeded, so each stored field is non-null.
     */
    private MarketItemGroupStockSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView liteType, @NonNull TextView marketItemType,
            @NonNull TextView counterId, @NonNull AppCompatTextView stockName,
            @NonNull ProgressBar progressFollow, @NonNull RelativeLayout followLayout,
            @NonNull TextView followText) {
        this.rootView = rootView;
        this.liteType = liteType;
        this.marketItemType = marketItemType;
        this.counterId = counterId;
        this.stockName = stockName;
        this.progressFollow = progressFollow;
        this.followLayout = followLayout;
        this.followText = followText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemGroupStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemGroupStockSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. Passing parent with false lets the parent
        // supply layout params without adding the view, and the view is added below only on
        // request. parent must then be non-null, or addView throws.
        View root = inflater.inflate(R.layout.market_item_group_stock_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemGroupStockSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so when a lookup returns null the break
        // leaves id naming the missing view. Lookups run in the order shown and stop at the first
        // miss.
        missingId: {
            id = R.id.market_iv_lite_type;
            TextView liteType = ViewBindings.findChildViewById(rootView, id);
            if (liteType == null) {
                break missingId;
            }

            id = R.id.market_iv_market_item_type;
            TextView marketItemType = ViewBindings.findChildViewById(rootView, id);
            if (marketItemType == null) {
                break missingId;
            }

            id = R.id.market_tv_stock_item_counter_id;
            TextView counterId = ViewBindings.findChildViewById(rootView, id);
            if (counterId == null) {
                break missingId;
            }

            id = R.id.market_tv_stock_item_name;
            AppCompatTextView stockName = ViewBindings.findChildViewById(rootView, id);
            if (stockName == null) {
                break missingId;
            }

            id = R.id.progress_follow;
            ProgressBar progressFollow = ViewBindings.findChildViewById(rootView, id);
            if (progressFollow == null) {
                break missingId;
            }

            id = R.id.rl_follow;
            RelativeLayout followLayout = ViewBindings.findChildViewById(rootView, id);
            if (followLayout == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new MarketItemGroupStockSearchBinding((RelativeLayout) rootView, liteType,
                    marketItemType, counterId, stockName, progressFollow, followLayout, followText);
        }
        // Turns the numeric id into its resource name for the message. For example, if only the
        // follow text is absent, the first six lookups pass and the message ends with
        // id/tv_follow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
