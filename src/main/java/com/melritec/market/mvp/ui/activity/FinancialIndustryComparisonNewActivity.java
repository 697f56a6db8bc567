/*
 * Shows a chart that compares several stocks and can share a snapshot of it. initParams reads the
 * intent extras for a single counter id, an id array, a title and a currency. initViews can
 * replace the array by splitting the comparison_counter_ids string, and it hooks the chart's data
 * callback into the stocks field. onCreate reads those fields only after super.onCreate returns,
 * so they must be filled by then. Sharing copies the live chart's state into a separate share
 * view, which calls back showShareDialog. A stock list returned under request code 10086 is
 * reversed and fed back into the chart.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.dialog.ImageShareDialog;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.tracker.TraceKeyValue;
import com.melritec.common.tracker.TraceInfoListener;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.ComparisonIndustryViewModel;
import com.melritec.market.mvp.ui.widget.ComparisonIndustryChartShareView;
import com.melritec.market.mvp.ui.widget.ComparisonIndustryChartView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Callers can arrive through this route path with one comma-separated comparison_counter_ids
 * string, or through the static start helpers, which use the counter_id or counter_ids extras
 * instead.
 */
@Route(path = "/stock/pk")
public class FinancialIndustryComparisonNewActivity extends FBaseTrackActivity implements TraceInfoListener {
    @BindView(R.id.market_chart_view_share)
    ComparisonIndustryChartShareView combineChartShareView;
    @BindView(R.id.market_chart_view)
    ComparisonIndustryChartView combineChartView;
    @BindView(R.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    private String stockName;
    /**
     * When non-empty, this takes priority over counterIds in onCreate.
     */
    private String counterId;
    /**
     * Filled from the counter_ids array extra, then overwritten in initViews whenever
     * comparisonCounterIds is non-empty, and null if neither was supplied.
     */
    private String[] counterIds;
    private static final String KEY_COUNTER_ID = "counter_id";
    private static final String KEY_COUNTER_IDS = "counter_ids";
    private static final String KEY_STOCK_NAME = "stockName";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_FROM_SUPPLY = "fromSupply";
    private boolean fromCounterIds;
    /**
     * Upper bound on how many stocks the chart compares, passed to the chart view in onCreate; it
     * stays 6 on every path shown here.
     */
    private int maxStockNum = 6;
    /**
     * Holds the latest list from the chart's data callback or from the picker result in
     * onActivityResult.
     */
    private ArrayList<Stock> stocks;
    protected ComparisonIndustryViewModel viewModel;

    @Override
    protected void initParams() {
        // The cast assumes getContext() returns an object that is a ViewModelStoreOwner, such as
        // this activity; anything else throws ClassCastException.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) getContext())
                .get(ComparisonIndustryViewModel.class);
        if (getIntent() != null) {
            if (getIntent().hasExtra(KEY_COUNTER_ID)) {
                counterId = getIntent().getStringExtra(KEY_COUNTER_ID);
            }
            if (getIntent().hasExtra(KEY_COUNTER_IDS)) {
                counterIds = getIntent().getStringArrayExtra(KEY_COUNTER_IDS);
                fromCounterIds = true;
            }
            if (getIntent().hasExtra(KEY_STOCK_NAME)) {
                stockName = getIntent().getStringExtra(KEY_STOCK_NAME);
                maxStockNum = 6;
            }
            if (getIntent().hasExtra(KEY_CURRENCY)) {
                currency = getIntent().getStringExtra(KEY_CURRENCY);
            }
        }
    }

    @Override
    protected void setFitsSystemWindows() {

    }

    /**
     * Field initializers run at construction, so this empty default is in place before initParams
     * can overwrite it from the currency extra.
     */
    private String currency = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_industry_comparison_new;
    }


    /**
     * Window insets are handled here instead of in setFitsSystemWindows, which is left empty:
     * insets go to ll_root and the title bar gets top padding.
     */
    @Override
    protected void initViews() {
        SystemUiUtils.applyWindowInsets(findViewById(R.id.ll_root), true);
        // A non-empty value such as "A,B" becomes {"A","B"} and replaces any array that came from
        // counter_ids.
        if (!TextUtils.isEmpty(comparisonCounterIds)) {
            counterIds = comparisonCounterIds.split(",");
        }
        combineChartView.setDataCallBackListener(stocks -> setStockList(stocks));
        if (!TextUtils.isEmpty(stockName)) {
            customTitleBar.getTitleBarTitle().setText(stockName);
        }
        // Moves the title bar's content below the status bar by the status bar's height.
        customTitleBar.setPadding(0, QMUIStatusBarHelper.getStatusBarHeight(getContext()), 0, 0);
    }

    private void setStockList(ArrayList<Stock> stocks) {
        this.stocks = stocks;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> onBackClick(v));
        // The share button and its handler are installed only when the "stockvsshare" feature is
        // enabled.
        if (ConfigManager.getInstance().isFeatureEnabled("stockvsshare")) {
            customTitleBar.setRightButtonDrawable(R.mipmap.common_icon_share_bold);
            customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> onShareClick(v));
        }
        // With a single counterId, the chart starts from that stock as its search source;
        // otherwise it gets the id array, which can be null when startWithCounterIds received no
        // ids and no route string was given.
        if (!TextUtils.isEmpty(counterId)) {
            combineChartView.setSearchSource(counterId, currency, maxStockNum);
        } else {
            combineChartView.setStockIds(counterIds, currency, maxStockNum);

        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        share();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showShareDialog(Boolean suc) {
        Bitmap bitmap = BitmapUtils.captureView(combineChartShareView);
        ImageShareDialog shareDialog = new ImageShareDialog(bitmap, null, null, true, 999, null, null);
        shareDialog.show(getSupportFragmentManager());
    }

    /**
     * Opens the chart for one stock, and stockName becomes the title.
     */
    public static void start(Context context, String counterId, String currency, String stockName) {
        Intent intent = new Intent(context, FinancialIndustryComparisonNewActivity.class);
        intent.putExtra(KEY_COUNTER_ID, counterId);
        intent.putExtra(KEY_CURRENCY, currency);
        intent.putExtra(KEY_STOCK_NAME, stockName);
        context.startActivity(intent);
    }

    /**
     * Passes an id array instead of a single id, so initParams takes the counter_ids branch.
     */
    public static void startFromSupply(Context context, String[] counterId, String stockName, String currency) {
        Intent intent = new Intent(context, FinancialIndustryComparisonNewActivity.class);
        intent.putExtra(KEY_COUNTER_IDS, counterId);
        intent.putExtra(KEY_STOCK_NAME, stockName);
        intent.putExtra(KEY_CURRENCY, currency);
        intent.putExtra(KEY_FROM_SUPPLY, true);
        context.startActivity(intent);
    }

    /**
     * A null or empty array is not put on the intent, so counterIds stays null unless the route
     * string supplies ids.
     */
    public static void startWithCounterIds(Context context, String[] counterIds) {
        Intent intent = new Intent(context, FinancialIndustryComparisonNewActivity.class);
        if (counterIds != null && counterIds.length > 0) {
            intent.putExtra(KEY_COUNTER_IDS, counterIds);
        }
        context.startActivity(intent);
    }


    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public String getPageId() {
        return "80017";
    }

    @Override
    public String getSensorPageName() {
        return "lb_stock_vs_list";
    }

    @Override
    public void onTraceInfo(TraceKeyValue traceKeyValue) {
        traceKeyValue.key = getSensorPageName();
    }


    /**
     * Copies visibility, expansion, stocks and data from the live chart into the share view first,
     * so updateChart renders the same state before it invokes showShareDialog.
     */
    private void share() {
        combineChartShareView.setChartDataEnabled(combineChartView.isChartFullyVisible());
        combineChartShareView.setChartExpand(combineChartView.getChartExpand());
        combineChartShareView.setupCompareData(combineChartView.getStocks(), combineChartView.getData());
        combineChartShareView.updateChart(combineChartView.getType(), combineChartView.getList(),
                combineChartView.getChoseItem(), combineChartView.getMaxStockNum(), this::showShareDialog);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The picker returns its selection under "data". For example, [A, B, C] is reversed to
            // [C, B, A] before it is stored and set on the chart.
            if (requestCode == 10086 && data != null) {
                ArrayList<Stock> stocks = data.getParcelableArrayListExtra("data");
                if (stocks != null) {
                    Collections.reverse(stocks);
                    this.stocks = stocks;
                    combineChartView.setData(stocks);
                }
            }
        }
    }

    /**
     * Must stay public and non-final so the injector can assign it from the comparison_counter_ids
     * extra.
     */
    @Autowired(name = "comparison_counter_ids")
    public String comparisonCounterIds;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the chart's callback, whose lambda refers to this activity, before the view
        // reference is dropped.
        if (combineChartView != null) {
            combineChartView.setDataCallBackListener(null);
            combineChartView = null;
        }
    }
}
