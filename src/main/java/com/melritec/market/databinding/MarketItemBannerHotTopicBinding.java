/*
 * Binds the market_item_banner_hot_topic layout: a card-style linear root holding two linear
 * sections, two RecyclerViews, a large topic stock view and four text views. inflate builds the
 * layout, attaches it if asked and passes the root to bind. bind resolves the nine children by id
 * in id-name order, and a missing one stops it with a NullPointerException that names the id. The
 * root is cast only after every child is found, so a returned binding has all ten references set.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketTopicStockLargeView;

import global.melritec.libpierui.card.CardLinearLayout;

public final class MarketItemBannerHotTopicBinding implements ViewBinding {
    /**
     * Written with the fully qualified name, but the same type as the imported CardLinearLayout.
     * bind casts the root to it, and any other type throws ClassCastException.
     */
    @NonNull
    private final global.melritec.libpierui.card.CardLinearLayout rootView;

    /**
     * Resolved from id ll_content.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView news;

    /**
     * Resolved from id recycler_view_tag.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Resolved from id ll_sub.
     */
    @NonNull
    public final LinearLayout subLayout;

    /**
     * Resolved from id recycler_view_sub_tag, which is distinct from recyclerView's id.
     */
    @NonNull
    public final RecyclerView subRecyclerView;

    /**
     * Resolved from id stock_large_view.
     */
    @NonNull
    public final MarketTopicStockLargeView stockLargeView;

    /**
     * Resolved from id tv_sub_title.
     */
    @NonNull
    public final TextView subTitle;

    /**
     * Parameters run in field order, which differs from the order bind looks the views up; the
     * call at the end of bind must match this list.
     */
    private MarketItemBannerHotTopicBinding(
            @NonNull global.melritec.libpierui.card.CardLinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView description, @NonNull TextView name,
            @NonNull TextView news, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout subLayout, @NonNull RecyclerView subRecyclerView,
            @NonNull MarketTopicStockLargeView stockLargeView, @NonNull TextView subTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.description = description;
        this.name = name;
        this.news = news;
        this.recyclerView = recyclerView;
        this.subLayout = subLayout;
        this.subRecyclerView = subRecyclerView;
        this.stockLargeView = stockLargeView;
        this.subTitle = subTitle;
    }

    @Override
    @NonNull
    public global.melritec.libpierui.card.CardLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemBannerHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemBannerHotTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the inflater size the root for it; addView
        // does the attaching, and it fails with NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.market_item_banner_hot_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemBannerHotTopicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // id is assigned before each lookup so a break leaves it on the failing view. Example: if
        // ll_content, ll_sub and recycler_view_sub_tag resolve but recycler_view_tag does not, id
        // stays R.id.recycler_view_tag and the five later lookups never run.
        missingId: {
            id = R.id.ll_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ll_sub;
            LinearLayout subLayout = ViewBindings.findChildViewById(rootView, id);
            if (subLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view_sub_tag;
            RecyclerView subRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (subRecyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_tag;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stock_large_view;
            MarketTopicStockLargeView stockLargeView = ViewBindings.findChildViewById(rootView, id);
            if (stockLargeView == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_news;
            TextView news = ViewBindings.findChildViewById(rootView, id);
            if (news == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root cast happens here, last.
            return new MarketItemBannerHotTopicBinding((global.melritec.libpierui.card.CardLinearLayout) rootView,
                    contentLayout, description, name, news, recyclerView, subLayout, subRecyclerView,
                    stockLargeView, subTitle);
        }
        // Converts the id into its resource name so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
