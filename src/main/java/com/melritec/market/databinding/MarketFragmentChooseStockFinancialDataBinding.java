/*
 * Declares the typed view fields for the stock financial-data layout. The layout has five sections
 * (recent info, financial overview, asset, financial report and dividend), each with a container,
 * a flag image and a share-picture or content view, plus a policy view and the scroll view. It
 * builds on the data-binding runtime: the static inflate and bind entry points resolve the layout
 * through ViewDataBinding and return the concrete subclass that fills these fields. The
 * non-deprecated overloads supply the default binding component and delegate to the deprecated
 * ones that take a component explicitly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailDividendItemPicShareView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialBSPicShareView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialCFPicShareView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialISPicShareView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailRecentInformationCommunityView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailScrollView;

/**
 * Abstract, so the data-binding runtime supplies the concrete subclass that maps the layout's
 * views into this constructor.
 */
public abstract class MarketFragmentChooseStockFinancialDataBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout assetContainer;

    @NonNull
    public final FrameLayout dividendContainer;

    @NonNull
    public final FrameLayout financialOverviewContainer;

    @NonNull
    public final FrameLayout financialReportContainer;

    @NonNull
    public final FrameLayout recentInfoContainer;

    @NonNull
    public final StockDetailFinancialBSPicShareView assetSharePicView;

    @NonNull
    public final StockDetailDividendItemPicShareView dividendSharePicView;

    @NonNull
    public final StockDetailFinancialISPicShareView financialOverviewSharePicView;

    @NonNull
    public final StockDetailFinancialCFPicShareView financialReportSharePicView;

    @NonNull
    public final StockDetailRecentInformationCommunityView recentInformationView;

    /**
     * Takes every view already resolved; _localFieldCount is the number of observable fields the
     * binding tracks, passed to ViewDataBinding together with the component and the root.
     */
    protected MarketFragmentChooseStockFinancialDataBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout assetContainer, FrameLayout dividendContainer,
            FrameLayout financialOverviewContainer, FrameLayout financialReportContainer,
            FrameLayout recentInfoContainer, ImageView assetFlag, ImageView dividendFlag,
            ImageView financialOverviewFlag, ImageView financialReportFlag, ImageView recentInfoFlag,
            StockDetailScrollView scrollView, StockDetailFinancialBSPicShareView assetSharePicView,
            StockDetailDividendItemPicShareView dividendSharePicView,
            StockDetailFinancialISPicShareView financialOverviewSharePicView,
            StockDetailFinancialCFPicShareView financialReportSharePicView,
            StockDetailPolicyView policyView,
            StockDetailRecentInformationCommunityView recentInformationView) {
        // The super call must come first; the eighteen field assignments that follow are the only
        // writes to these final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetContainer = assetContainer;
        this.dividendContainer = dividendContainer;
        this.financialOverviewContainer = financialOverviewContainer;
        this.financialReportContainer = financialReportContainer;
        this.recentInfoContainer = recentInfoContainer;
        this.assetFlag = assetFlag;
        this.dividendFlag = dividendFlag;
        this.financialOverviewFlag = financialOverviewFlag;
        this.financialReportFlag = financialReportFlag;
        this.recentInfoFlag = recentInfoFlag;
        this.scrollView = scrollView;
        this.assetSharePicView = assetSharePicView;
        this.dividendSharePicView = dividendSharePicView;
        this.financialOverviewSharePicView = financialOverviewSharePicView;
        this.financialReportSharePicView = financialReportSharePicView;
        this.policyView = policyView;
        this.recentInformationView = recentInformationView;
    }

    @NonNull
    public final ImageView assetFlag;

    @NonNull
    public final ImageView dividendFlag;

    @NonNull
    public final ImageView financialOverviewFlag;

    @NonNull
    public final ImageView financialReportFlag;

    @NonNull
    public final ImageView recentInfoFlag;

    @NonNull
    public final StockDetailScrollView scrollView;

    @NonNull
    public final StockDetailPolicyView policyView;

    @NonNull
    public static MarketFragmentChooseStockFinancialDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketFragmentChooseStockFinancialDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should be the root inflated from this layout, since the runtime matches it by the
     * layout id.
     */
    public static MarketFragmentChooseStockFinancialDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketFragmentChooseStockFinancialDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the data-binding runtime
        // maps to this layout id, and the cast narrows it to this type. Unlike the view-binding
        // classes, attaching to root is left to the runtime rather than done with addView.
        return (MarketFragmentChooseStockFinancialDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_fragment_choose_stock_financial_data, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MarketFragmentChooseStockFinancialDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container.
        return (MarketFragmentChooseStockFinancialDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_fragment_choose_stock_financial_data, null, false, component);
    }
    @Deprecated
    public static MarketFragmentChooseStockFinancialDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static bind with the component first; the layout id lets the runtime
        // choose the binding class that matches the view.
        return (MarketFragmentChooseStockFinancialDataBinding)bind(component, view, R.layout.market_fragment_choose_stock_financial_data);
    }
}
