/*
 * Wraps the market_fragment_fictitious_assets layout so callers reach its views through typed
 * fields instead of repeated id lookups. Callers either call inflate, which builds the view tree
 * and passes it to bind, or call bind directly on a tree that was inflated elsewhere. bind
 * resolves every required view before the constructor runs, so a returned object never holds a
 * null field. The first absent id, in lookup order, aborts binding with an exception that names
 * it. The root is a SmartRefreshLayout and is exposed both through getRoot and as refreshLayout,
 * and the two refer to the same view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.fictitiousAssets.FictitiousAssetsListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are built only by bind through the private constructor, and every field is final, so
 * the view references stay fixed for the life of the object.
 */
public final class MarketFragmentFictitiousAssetsBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final EpoxyRecyclerView ervList;

    @NonNull
    public final FictitiousAssetsListView fictitiousAssetsList;

    @NonNull
    public final FrameLayout groupFictitiousContainer;

    @NonNull
    public final LinearLayout llRelativeNews;

    @NonNull
    public final LinearLayout llScroll;

    @NonNull
    public final MarketVahkRankTitleBinding rankTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvRank;

    @NonNull
    public final TextView tvRelativeNews;

    private MarketFragmentFictitiousAssetsBinding(@NonNull SmartRefreshLayout root,
            @NonNull AppBarLayout appBarLayout, @NonNull EpoxyRecyclerView ervList,
            @NonNull FictitiousAssetsListView fictitiousAssetsList,
            @NonNull FrameLayout groupFictitiousContainer, @NonNull LinearLayout llRelativeNews,
            @NonNull LinearLayout llScroll, @NonNull MarketVahkRankTitleBinding rankTitle,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRank,
            @NonNull TextView tvRelativeNews) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.ervList = ervList;
        this.fictitiousAssetsList = fictitiousAssetsList;
        this.groupFictitiousContainer = groupFictitiousContainer;
        this.llRelativeNews = llRelativeNews;
        this.llScroll = llScroll;
        this.rankTitle = rankTitle;
        this.refreshLayout = refreshLayout;
        this.rvRank = rvRank;
        this.tvRelativeNews = tvRelativeNews;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketFragmentFictitiousAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to produce layout params
        // from, and the tree stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentFictitiousAssetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so parent only supplies layout params and the
        // attach happens explicitly below; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.market_fragment_fictitious_assets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFragmentFictitiousAssetsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // id is overwritten before each lookup in this fixed order, so when several views are
            // absent, only the first one in this order is reported.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.erv_list;
            EpoxyRecyclerView ervList = ViewBindings.findChildViewById(rootView, id);
            if (ervList == null) {
                break missingId;
            }

            id = R.id.fictitious_assets_list;
            FictitiousAssetsListView fictitiousAssetsList = ViewBindings.findChildViewById(rootView, id);
            if (fictitiousAssetsList == null) {
                break missingId;
            }

            id = R.id.group_fictitious_container;
            FrameLayout groupFictitiousContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupFictitiousContainer == null) {
                break missingId;
            }

            id = R.id.ll_relative_news;
            LinearLayout llRelativeNews = ViewBindings.findChildViewById(rootView, id);
            if (llRelativeNews == null) {
                break missingId;
            }

            id = R.id.ll_scroll;
            LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
            if (llScroll == null) {
                break missingId;
            }

            id = R.id.rank_title;
            // Fetched as a plain View because the id marks the root of an included layout, which
            // is then wrapped by that layout's own binding class.
            View rankTitle = ViewBindings.findChildViewById(rootView, id);
            if (rankTitle == null) {
                break missingId;
            }
            MarketVahkRankTitleBinding binding_rankTitle = MarketVahkRankTitleBinding.bind(rankTitle);

            // The root itself is the refresh layout, so no lookup is done; a root of another type
            // throws ClassCastException here, before rv_rank and tv_relative_news are checked.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rv_rank;
            RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
            if (rvRank == null) {
                break missingId;
            }

            id = R.id.tv_relative_news;
            TextView tvRelativeNews = ViewBindings.findChildViewById(rootView, id);
            if (tvRelativeNews == null) {
                break missingId;
            }

            return new MarketFragmentFictitiousAssetsBinding((SmartRefreshLayout) rootView,
                    appBarLayout, ervList, fictitiousAssetsList, groupFictitiousContainer,
                    llRelativeNews, llScroll, binding_rankTitle, refreshLayout, rvRank,
                    tvRelativeNews);
        }
        // Reached only through a break, with id holding the id that failed. For example, if
        // ll_scroll is absent, the message ends with the package-qualified resource name ending in
        // :id/ll_scroll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
