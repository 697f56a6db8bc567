/*
 * Wraps the market_fragment_find_tab layout: a LinearLayout root holding a title view, a tab
 * indicator, a scrolling view pager, a notice frame and a gradient view. inflate builds the tree
 * and calls bind, which resolves all five children by id and returns them as non-null final
 * fields, or throws an exception naming the first id it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.hometab.HomeTabTitleView;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.viewpager.MarketTabScrollViewPager;
import com.melritec.market.R;

public final class MarketFragmentFindTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final HomeTabTitleView llMineTitle;

    @NonNull
    public final TabPageIndicator marketTlStockRank;

    @NonNull
    public final MarketTabScrollViewPager marketVpStockRank;

    @NonNull
    public final NoticeFrameView tipFrame;

    /**
     * Plain View type, so bind checks only that v_gradient exists and not what class it is.
     */
    @NonNull
    public final View vGradient;

    private MarketFragmentFindTabBinding(@NonNull LinearLayout root,
            @NonNull HomeTabTitleView llMineTitle, @NonNull TabPageIndicator marketTlStockRank,
            @NonNull MarketTabScrollViewPager marketVpStockRank,
            @NonNull NoticeFrameView tipFrame, @NonNull View vGradient) {
        this.root = root;
        this.llMineTitle = llMineTitle;
        this.marketTlStockRank = marketTlStockRank;
        this.marketVpStockRank = marketVpStockRank;
        this.tipFrame = tipFrame;
        this.vGradient = vGradient;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketFragmentFindTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentFindTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately means bind always gets the layout
        // root, since the inflater would return parent instead if asked to attach. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.market_fragment_find_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFragmentFindTabBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // The order of lookups decides which id is reported: if both tip_frame and v_gradient
            // are absent, the break happens at tip_frame and v_gradient is never looked up.
            id = R.id.ll_mine_title;
            HomeTabTitleView llMineTitle = ViewBindings.findChildViewById(rootView, id);
            if (llMineTitle == null) {
                break missingId;
            }

            id = R.id.market_tl_stock_rank;
            TabPageIndicator marketTlStockRank = ViewBindings.findChildViewById(rootView, id);
            if (marketTlStockRank == null) {
                break missingId;
            }

            id = R.id.market_vp_stock_rank;
            MarketTabScrollViewPager marketVpStockRank = ViewBindings.findChildViewById(rootView, id);
            if (marketVpStockRank == null) {
                break missingId;
            }

            id = R.id.tip_frame;
            NoticeFrameView tipFrame = ViewBindings.findChildViewById(rootView, id);
            if (tipFrame == null) {
                break missingId;
            }

            id = R.id.v_gradient;
            View vGradient = ViewBindings.findChildViewById(rootView, id);
            if (vGradient == null) {
                break missingId;
            }

            // The root cast expects the layout's top element to be a LinearLayout, and it runs
            // only after all five children are found.
            return new MarketFragmentFindTabBinding((LinearLayout) rootView, llMineTitle,
                    marketTlStockRank, marketVpStockRank, tipFrame, vGradient);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
