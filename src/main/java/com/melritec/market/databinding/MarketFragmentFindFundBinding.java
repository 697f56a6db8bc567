/*
 * Wraps the market_fragment_find_fund layout and exposes its app bar, the fund widgets, the tab
 * indicator with its ViewPager, and the SmartRefreshLayout root as typed fields. inflate creates
 * the tree and delegates to bind, and bind can also be used on a tree inflated elsewhere. bind
 * checks fourteen ids in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that id. The root is not looked up but cast, and it appears twice, through
 * getRoot and as refreshLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.find.FundBannerListView;
import com.melritec.market.mvp.ui.widget.fund.CashPlusView;
import com.melritec.market.mvp.ui.widget.fund.FundCompanyView;
import com.melritec.market.mvp.ui.widget.fund.FundFeatureContainerView;
import com.melritec.market.mvp.ui.widget.fund.FundHotSaleView;
import com.melritec.market.mvp.ui.widget.fund.FundRecommendGridView;
import com.melritec.market.mvp.ui.widget.fund.FundRiskTestView;
import com.melritec.market.mvp.ui.widget.fund.FundShortcutView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are public final and set once by the private constructor, so a caller cannot swap a view
 * after binding. All of them are non-null, because bind returns only after every lookup succeeds.
 */
public final class MarketFragmentFindFundBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CashPlusView cashPlusView;

    @NonNull
    public final FundCompanyView fundCompanyView;

    @NonNull
    public final FundFeatureContainerView fundFeatureContainerView;

    @NonNull
    public final FundHotSaleView fundHotSaleView;

    @NonNull
    public final FundBannerListView fundsBannerView;

    @NonNull
    public final LinearLayout llScroll;

    /**
     * Typed as a plain View, so bind only requires that something with this id exists and does not
     * check its class.
     */
    @NonNull
    public final View marketTabDivider;

    @NonNull
    public final TabPageIndicator marketTabPageIndicator;

    @NonNull
    public final View marketTabPageIndicatorTop;

    @NonNull
    public final ViewPager marketViewpager;

    @NonNull
    public final FundRecommendGridView recommendItemView;

    /**
     * This holds the same object as root, since both come from rootView.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FundRiskTestView riskTestView;

    @NonNull
    public final FundShortcutView shortcutView;

    /**
     * Parameter order matches the field order and the call at the end of bind. Reordering one
     * without the other would swap same-typed arguments, such as the two Views or root and
     * refreshLayout, without a compile error.
     */
    private MarketFragmentFindFundBinding(@NonNull SmartRefreshLayout root,
            @NonNull AppBarLayout appBarLayout, @NonNull CashPlusView cashPlusView,
            @NonNull FundCompanyView fundCompanyView,
            @NonNull FundFeatureContainerView fundFeatureContainerView,
            @NonNull FundHotSaleView fundHotSaleView,
            @NonNull FundBannerListView fundsBannerView, @NonNull LinearLayout llScroll,
            @NonNull View marketTabDivider, @NonNull TabPageIndicator marketTabPageIndicator,
            @NonNull View marketTabPageIndicatorTop, @NonNull ViewPager marketViewpager,
            @NonNull FundRecommendGridView recommendItemView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull FundRiskTestView riskTestView,
            @NonNull FundShortcutView shortcutView) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.cashPlusView = cashPlusView;
        this.fundCompanyView = fundCompanyView;
        this.fundFeatureContainerView = fundFeatureContainerView;
        this.fundHotSaleView = fundHotSaleView;
        this.fundsBannerView = fundsBannerView;
        this.llScroll = llScroll;
        this.marketTabDivider = marketTabDivider;
        this.marketTabPageIndicator = marketTabPageIndicator;
        this.marketTabPageIndicatorTop = marketTabPageIndicatorTop;
        this.marketViewpager = marketViewpager;
        this.recommendItemView = recommendItemView;
        this.refreshLayout = refreshLayout;
        this.riskTestView = riskTestView;
        this.shortcutView = shortcutView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketFragmentFindFundBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to produce layout
        // params, and the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentFindFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the attach is done by hand below so
        // that bind always receives the layout root, since the inflater would return the parent if
        // asked to attach.
        View root = inflater.inflate(R.layout.market_fragment_find_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFragmentFindFundBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Each step stores the id first and then looks it up, so a labelled break leaves id
            // equal to the view that failed.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The generic lookup casts to the declared type on assignment, so a view with the
            // right id but a different class throws ClassCastException rather than the
            // missing-view error.
            id = R.id.cashPlusView;
            CashPlusView cashPlusView = ViewBindings.findChildViewById(rootView, id);
            if (cashPlusView == null) {
                break missingId;
            }

            id = R.id.fund_company_view;
            FundCompanyView fundCompanyView = ViewBindings.findChildViewById(rootView, id);
            if (fundCompanyView == null) {
                break missingId;
            }

            id = R.id.fundFeatureContainerView;
            FundFeatureContainerView fundFeatureContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fundFeatureContainerView == null) {
                break missingId;
            }

            id = R.id.fund_hot_sale_view;
            FundHotSaleView fundHotSaleView = ViewBindings.findChildViewById(rootView, id);
            if (fundHotSaleView == null) {
                break missingId;
            }

            id = R.id.funds_banner_view;
            FundBannerListView fundsBannerView = ViewBindings.findChildViewById(rootView, id);
            if (fundsBannerView == null) {
                break missingId;
            }

            id = R.id.ll_scroll;
            LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
            if (llScroll == null) {
                break missingId;
            }

            // market_tab_divider and market_tab_page_indicator_top are bound as plain View, so
            // only their presence is checked.
            id = R.id.market_tab_divider;
            View marketTabDivider = ViewBindings.findChildViewById(rootView, id);
            if (marketTabDivider == null) {
                break missingId;
            }

            id = R.id.market_tab_page_indicator;
            TabPageIndicator marketTabPageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (marketTabPageIndicator == null) {
                break missingId;
            }

            id = R.id.market_tab_page_indicator_top;
            View marketTabPageIndicatorTop = ViewBindings.findChildViewById(rootView, id);
            if (marketTabPageIndicatorTop == null) {
                break missingId;
            }

            id = R.id.market_viewpager;
            ViewPager marketViewpager = ViewBindings.findChildViewById(rootView, id);
            if (marketViewpager == null) {
                break missingId;
            }

            id = R.id.recommendItemView;
            FundRecommendGridView recommendItemView = ViewBindings.findChildViewById(rootView, id);
            if (recommendItemView == null) {
                break missingId;
            }

            // The root is not searched, because findChildViewById looks below rootView and the
            // refresh layout is rootView itself, so a cast is enough. A different root type fails
            // here with ClassCastException.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.riskTestView;
            FundRiskTestView riskTestView = ViewBindings.findChildViewById(rootView, id);
            if (riskTestView == null) {
                break missingId;
            }

            id = R.id.shortcutView;
            FundShortcutView shortcutView = ViewBindings.findChildViewById(rootView, id);
            if (shortcutView == null) {
                break missingId;
            }

            return new MarketFragmentFindFundBinding((SmartRefreshLayout) rootView, appBarLayout,
                    cashPlusView, fundCompanyView, fundFeatureContainerView, fundHotSaleView,
                    fundsBannerView, llScroll, marketTabDivider, marketTabPageIndicator,
                    marketTabPageIndicatorTop, marketViewpager, recommendItemView, refreshLayout,
                    riskTestView, shortcutView);
        }
        // If riskTestView is absent, binding passes the first twelve lookups and the root cast,
        // then breaks with id equal to R.id.riskTestView. The message names that id, and
        // shortcutView is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
