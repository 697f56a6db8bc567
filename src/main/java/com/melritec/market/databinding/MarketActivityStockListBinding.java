/*
 * Binds the views of the market_activity_stock_list layout to typed final fields: a refresh
 * layout, a title bar, two sort labels with their sort bar, a network warning view and a ranking
 * list. Both inflate overloads end in bind, which looks up seven required views in a fixed order
 * and builds the binding only if all of them are present. The first absent view stops the lookups
 * and raises an exception that names its resource; otherwise the binding holds these references
 * and the root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.NetworkWarningView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Built only by bind, so every public field is non-null on any instance.
 */
public final class MarketActivityStockListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Looked up by common_refresh_layout, not by refresh_layout as in the filter bindings, so the
     * layout must use that id.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView followSortLastPriceText;

    @NonNull
    public final TextView followSortRateText;

    @NonNull
    public final RelativeLayout followSortLayout;

    @NonNull
    public final NetworkWarningView netWarningView;

    @NonNull
    public final RecyclerView rankListRecyclerView;

    private MarketActivityStockListBinding(@NonNull LinearLayout root,
                                           @NonNull SmartRefreshLayout refreshLayout,
                                           @NonNull CustomTitleBar titleBar,
                                           @NonNull TextView followSortLastPriceText,
                                           @NonNull TextView followSortRateText,
                                           @NonNull RelativeLayout followSortLayout,
                                           @NonNull NetworkWarningView netWarningView,
                                           @NonNull RecyclerView rankListRecyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.followSortLastPriceText = followSortLastPriceText;
        this.followSortRateText = followSortRateText;
        this.followSortLayout = followSortLayout;
        this.netWarningView = netWarningView;
        this.rankListRecyclerView = rankListRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketActivityStockListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container: the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only shapes the root's layout params; false keeps the inflater from
        // attaching, so the addView below is the only attach step.
        View root = inflater.inflate(R.layout.market_activity_stock_list, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivityStockListBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the id of the first view that was
        // not found.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the
        // exception; the block finishes only by returning.
        missingId:
        {
            id = R.id.common_refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // findChildViewById searches the descendants of the root's children, so the two sort
            // labels may sit inside market_ll_follow_sort rather than directly under the root.
            id = R.id.market_follow_sort_last_price;
            TextView followSortLastPriceText = ViewBindings.findChildViewById(rootView, id);
            if (followSortLastPriceText == null) {
                break missingId;
            }

            id = R.id.market_follow_sort_rate;
            TextView followSortRateText = ViewBindings.findChildViewById(rootView, id);
            if (followSortRateText == null) {
                break missingId;
            }

            id = R.id.market_ll_follow_sort;
            RelativeLayout followSortLayout = ViewBindings.findChildViewById(rootView, id);
            if (followSortLayout == null) {
                break missingId;
            }

            id = R.id.market_ll_net_warning;
            NetworkWarningView netWarningView = ViewBindings.findChildViewById(rootView, id);
            if (netWarningView == null) {
                break missingId;
            }

            id = R.id.market_rv_rank_list;
            RecyclerView rankListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rankListRecyclerView == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; any other root type fails on this cast with a
            // ClassCastException.
            return new MarketActivityStockListBinding((LinearLayout) rootView, refreshLayout, titleBar,
                    followSortLastPriceText, followSortRateText, followSortLayout, netWarningView,
                    rankListRecyclerView);
        }
        // Turns the missing id into its resource name; for example, a layout without
        // market_rv_rank_list gives a message ending in id/market_rv_rank_list.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so removing or renaming any of these seven ids
        // breaks binding at once rather than on a later access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
