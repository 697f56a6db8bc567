/*
 * Holds typed references to the six child views of the asset overview layout so callers can reach
 * them without repeated id lookups. inflate() puts the layout straight into a required parent and
 * then bind() uses that parent as the root. bind() looks up each required view under the root in a
 * fixed order. It throws as soon as one is missing, naming that view's resource, so a returned
 * binding always has every field set.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.longbridge.libpierui.widget.DrawableCenterTextView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FinancialReportChartView;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockGroupEntranceView;

/**
 * Instances come only from bind(), directly or through inflate(). Each public field is final and
 * refers to a view under getRoot().
 */
public final class MarketViewAssetOverviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CapsuleMenuView capsuleMenuView;

    @NonNull
    public final FinancialReportChartView financialReportChartView;

    @NonNull
    public final StockGroupEntranceView stockGroupEntranceView;

    @NonNull
    public final CommonStockTitleBarView commonStockTitleBarView;

    @NonNull
    public final TextView tvNotAvailableExpect;

    @NonNull
    public final DrawableCenterTextView tvNums;

    /**
     * Private so that bind() is the only path in. It runs only after every lookup has succeeded,
     * which is why each parameter can be declared non-null.
     */
    private MarketViewAssetOverviewBinding(@NonNull View rootView, @NonNull CapsuleMenuView capsuleMenuView,
            @NonNull FinancialReportChartView financialReportChartView, @NonNull StockGroupEntranceView stockGroupEntranceView,
            @NonNull CommonStockTitleBarView commonStockTitleBarView, @NonNull TextView tvNotAvailableExpect,
            @NonNull DrawableCenterTextView tvNums) {
        this.rootView = rootView;
        this.capsuleMenuView = capsuleMenuView;
        this.financialReportChartView = financialReportChartView;
        this.stockGroupEntranceView = stockGroupEntranceView;
        this.commonStockTitleBarView = commonStockTitleBarView;
        this.tvNotAvailableExpect = tvNotAvailableExpect;
        this.tvNums = tvNums;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no no-parent overload here: the parent is mandatory because the inflated layout is
     * added straight into it and the parent becomes the binding's root.
     */
    @NonNull
    public static MarketViewAssetOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the message "parent" when null is passed despite the annotation. Without
        // this check, LayoutInflater would return a detached view and bind(parent) would receive
        // null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent and returns parent. The return value can therefore be ignored, and the children
        // are searched under parent itself.
        inflater.inflate(R.layout.market_view_asset_overview, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketViewAssetOverviewBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before its lookup, so a break leaves id naming the view that was
        // missing. For example, if cl_title_view is found but ea_shat is not, the exception
        // reports ea_shat and no later lookup runs.
        missingId: {
            id = R.id.cl_title_view;
            CapsuleMenuView capsuleMenuView = ViewBindings.findChildViewById(rootView, id);
            if (capsuleMenuView == null) {
                break missingId;
            }

            id = R.id.ea_shat;
            FinancialReportChartView financialReportChartView = ViewBindings.findChildViewById(rootView, id);
            if (financialReportChartView == null) {
                break missingId;
            }

            id = R.id.stockPickerEntranceView;
            StockGroupEntranceView stockGroupEntranceView = ViewBindings.findChildViewById(rootView, id);
            if (stockGroupEntranceView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonStockTitleBarView commonStockTitleBarView = ViewBindings.findChildViewById(rootView, id);
            if (commonStockTitleBarView == null) {
                break missingId;
            }

            id = R.id.tv_not_available_expect;
            TextView tvNotAvailableExpect = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAvailableExpect == null) {
                break missingId;
            }

            id = R.id.tv_nums;
            DrawableCenterTextView tvNums = ViewBindings.findChildViewById(rootView, id);
            if (tvNums == null) {
                break missingId;
            }

            return new MarketViewAssetOverviewBinding(rootView, capsuleMenuView, financialReportChartView,
                stockGroupEntranceView, commonStockTitleBarView, tvNotAvailableExpect, tvNums);
        }
        // Converts the numeric id into its full resource name so the exception states which view
        // is missing rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
