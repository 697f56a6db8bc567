/*
 * Shows a user's currency exchange records in one of two modes chosen by an intent extra: an
 * unsold list for one currency, fetched in a single request, or a paged history that can be
 * filtered. initParams reads the mode, getLayoutId picks the layout from it, and initViews wires
 * the list, refresh, filter and time-picker callbacks. Each of these paths ends in loadData, which
 * writes results into the shared mRecords list and regroups it by creation time for the adapter.
 * The chosen filters, time range and page number are kept in fields, so load-more requests reuse
 * the last selection. onResume and startActivity first pass through the trade service's face check
 * when that service is available.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.widget.DataEmptyView2;
import com.melritec.common.global.entity.CommonFilterGroup;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.FilterItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.utils.TimeGroupUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity;
import com.melritec.wealth.mvp.model.entity.ExchangeRecord;
import com.melritec.wealth.mvp.model.entity.UnsoldConvertRecord;
import com.melritec.wealth.mvp.ui.adapter.CurrencyExchangeAdapterNew;
import com.melritec.wealth.mvp.widget.RecordsFilterView;
import com.melritec.wealth.service.RecordTimeHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import callback.RequestCallback2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wealth.api.WealthApi;

import appcontext.AppContextHolder;

@Route(path = "/wealth/currency/exchange/record", group = "wealth")
public class CurrencyExchangeRecordActivity extends TokenInvalidWatcherBaseActivity {


    /**
     * Extra keys that startActivity writes and initParams reads back.
     */
    private static final String EXTRA_UNSOLD = "EXTRA_UNSOLD";
    private static final String EXTRA_CURRENCY = "EXTRA_CURRENCY";
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar mTitleBar;
    @BindView(R2.id.rv_exhange_record)
    RecyclerView mRecyclerView;
    @BindView(R2.id.wealth_refresh_layout_currency_exchange)
    RefreshLayout refreshLayout;
    @BindView(R2.id.currency_exchange_data_error)
    DataErrorView dataErrorView;
    @BindView(R2.id.currency_exchange_data_empty)
    DataEmptyView2 emptyView;
    @BindView(R2.id.filter_view)
    RecordsFilterView filterView;
    private CurrencyExchangeAdapterNew mAdapter;
    /**
     * Rows collected across every loaded page; they are cleared on a refresh and regrouped into
     * the adapter after each success. The list is created in initViews, so loadData must not run
     * before that.
     */
    private ArrayList<ExchangeRecord> mRecords;
    /**
     * Page number sent with a fixed page size of 20; a refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Set by the filter callback to the ids picked in each group, and set to null when the filter
     * selection is empty.
     */
    private List<String> sourceCurrencys;
    private List<String> targetCurrencys;
    private List<Integer> states;
    /**
     * Time range from the picker; an end of 0 means no end time was chosen.
     */
    private long start, end;
    private boolean mUnsold = false;
    private String mCurrency;
    private String detailTime;

    /**
     * Fetches records for the current mode and updates the list, the empty view, the error view
     * and the refresh state. isRefresh only matters in paged mode: true replaces the rows from
     * page 1, false appends the page that the load-more listener already advanced to.
     */
    private void loadData(boolean isRefresh) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        TradeService tradeService = RouterTable.INSTANCE.openTradeService().navigation().get();
        // A logged-in account with no trade password set gets no request at all; the progress
        // indicator and refresh state are ended before returning.
        if (!tradeService.isPwdSet() && accountService.isLoggedIn()) {
            dismissProgress();
            refreshLayout.finishRefresh();
            return;
        }
        // Unsold mode has no paging, so isRefresh is ignored and every success replaces the whole
        // list.
        if (mUnsold) {
            WealthApi.instance.getUnsoldConvertRecords(accountService.getLevel(), mCurrency).bindLifecycle(this).enqueue(new RequestCallback2<UnsoldConvertRecord>() {
                @Override
                public void onReqFailed(int errorCode, String errorMsg) {
                    dismissProgress();
                    refreshLayout.finishRefresh();
                    dataErrorView.showDefaultError();
                    filterView.checkUpdateIndex(true);
                }

                @Override
                public void onReqSuccess(UnsoldConvertRecord data) {
                    dismissProgress();
                    refreshLayout.finishRefresh();
                    dataErrorView.setVisibility(View.GONE);
                    if (data != null) {
                        mRecords.clear();
                        mRecords.addAll(data.datas);
                        mAdapter.setData(TimeGroupUtils.groupByCreatedAt(mRecords, R.string.core_time_style7));
                        mAdapter.notifyDataSetChanged();
                        // The empty view is shown for an empty result and hidden otherwise.
                        if (CollectionUtils.isEmpty(data.datas)) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                    // If data is null, the previous rows stay in place and the filter view is told
                    // whether they are empty.
                    filterView.checkUpdateIndex(mRecords.isEmpty());
                }
            });
        } else {
            if (isRefresh) {
                page = 1;
            }
            // The account level is looked up again here rather than reusing the service read at
            // the top of the method.
            final String userLevel = RouterTable.INSTANCE.openAccountService().navigation().get().getLevel();
            WealthApi.instance.getConvertRecords(
                    userLevel, page, 20, RecordTimeHelper.Companion.joinIds(sourceCurrencys), RecordTimeHelper.Companion.joinIds(targetCurrencys),
                    RecordTimeHelper.Companion.joinIds(states), DateUtils.formatTime(start), DateUtils.formatTime(end)).bindLifecycle(this).enqueue(new RequestCallback2<FPageResult<ExchangeRecord>>() {

                @Override
                public void onReqFailed(int errorCode, String errorMsg) {
                    dismissProgress();
                    // A failed refresh shows the error view, while a failed load-more only ends
                    // the footer and keeps the rows already shown. page was incremented by the
                    // load-more listener and is rolled back here, so the next attempt asks for
                    // the same page.
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        dataErrorView.showDefaultError();
                    } else {
                        page--;
                        refreshLayout.finishLoadMore();
                    }
                    filterView.checkUpdateIndex(isRefresh);
                }

                @Override
                public void onReqSuccess(FPageResult<ExchangeRecord> data) {
                    dismissProgress();
                    dataErrorView.setVisibility(View.GONE);
                    // Clears any earlier no-more-data flag first, so one finished history does not
                    // block paging after a new filter or refresh.
                    refreshLayout.setNoMoreData(false);
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        mRecords.clear();
                        if (!CollectionUtils.isEmpty(data.list)) {
                            mRecords.addAll(data.list);
                        }
                        // When an end time is set, a refresh marks the data as complete, so no
                        // load-more is offered for that time range.
                        if (end > 0) {
                            refreshLayout.setNoMoreData(true);
                        }
                    } else {
                        refreshLayout.finishLoadMore();
                        // An empty load-more page is treated as the end of the data; page is not
                        // rolled back here, and the no-more flag stops further load-more calls.
                        if (CollectionUtils.isEmpty(data.list)) {
                            refreshLayout.setNoMoreData(true);
                        } else {
                            mRecords.addAll(data.list);
                        }
                    }
                    // With no rows at all, the refresh layout's content is hidden and the empty
                    // view is shown with its icon and text set again.
                    if (CollectionUtils.isEmpty(mRecords)) {
                        emptyView.setIconResource(R.mipmap.common_no_data_icon)
                                .setContentText(R.string.wealth_order_list_empty);
                        emptyView.setVisibility(View.VISIBLE);
                        refreshLayout.getLayout().setVisibility(View.GONE);
                    } else {
                        mAdapter.setData(TimeGroupUtils.groupByCreatedAt(mRecords, R.string.core_time_style7));
                        emptyView.setVisibility(View.GONE);
                        refreshLayout.getLayout().setVisibility(View.VISIBLE);

                        // Scrolls to the row for detailTime, then clears that value so later
                        // refreshes do not jump to it again.
                        RecordTimeHelper.Companion.scrollToDetailTime(detailTime, mAdapter, mRecyclerView);
                        detailTime = "";

                    }
                    filterView.checkUpdateIndex(mRecords.isEmpty());
                }
            });
        }
    }

    /**
     * Depends on mUnsold, so it returns the unsold layout only if initParams has already run.
     */
    @Override
    protected int getLayoutId() {
        if (mUnsold) {
            return R.layout.wealth_activity_currency_exchange_record_unsold;
        }
        return R.layout.wealth_activity_currency_exchange_record;
    }

    @Override
    public String getPageId() {
        // The same page id is used as the tracking key when an item is clicked.
        return "30022";
    }

    @Override
    protected void initParams() {
        // Defaults to paged mode with a null currency when the extras are missing.
        mUnsold = getIntent().getBooleanExtra(EXTRA_UNSOLD, false);
        mCurrency = getIntent().getStringExtra(EXTRA_CURRENCY);
    }

    @Override
    protected void initViews() {
        mTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Unsold mode uses its own title and hides the filter bar, because that request takes no
        // filter values.
        if (mUnsold) {
            mTitleBar.getTitleBarTitle().setText(R.string.wealth_repay_list_title);
            filterView.setVisibility(View.GONE);
        } else {
            filterView.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecords = new ArrayList<>();
        mAdapter = new CurrencyExchangeAdapterNew(this);
        mAdapter.setUnsold(mUnsold);
        emptyView.setIconResource(R.mipmap.common_no_data_icon)
                .setContentText(R.string.wealth_order_list_empty);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnExchangeRecordItemClickListener(new CurrencyExchangeAdapterNew.OnExchangeRecordItemClickListener() {
            @Override
            protected void onItemClick(ExchangeRecord record) {
                LbTrackerManager.reportBehaviorDefault("30022", 4);
                RouterTable.INSTANCE.openCurrencyExchangeDetail(String.valueOf(record.getId())).navigation();
            }
        });
        // Load-more runs only when the user pulls up, never on its own and never while the list is
        // shorter than the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            page = 1;
            loadData(true);
        });
        // The page is advanced before the request is sent and is rolled back on failure.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // The page is advanced before the request is sent and is rolled back on failure.
            page++;
            loadData(false);
        });
        // A retry always reloads from the first page and shows the progress indicator, because the
        // error view only appears after a failed refresh or unsold load.
        dataErrorView.setOnErrorClickListener(() -> {
            showProgress();
            loadData(true);
        });
        // Paging is turned off in unsold mode because its request has no page parameter.
        if (mUnsold) {
            refreshLayout.setEnableLoadMore(false);
        }

        filterView.setRv(mRecyclerView, mAdapter);
        filterView.setStyle("exchange");
        // Rebuilds the three filter lists from the picked items in the groups keyed
        // source_currencys, target_currencys and status, and ignores groups with other keys. Items
        // whose picked flag is null or false are skipped. Status ids are parsed to integers; for
        // example, picked ids 1 and 3 give states [1, 3]. An empty or null selection sets all
        // three lists to null.
        filterView.setChooseCallback(new Function1<List<? extends CommonFilterGroup>, Unit>() {
            @Override
            public Unit invoke(List<? extends CommonFilterGroup> commonFilterGroups) {
                if (!CollectionUtils.isEmpty(commonFilterGroups)) {
                    targetCurrencys = new ArrayList<>();
                    sourceCurrencys = new ArrayList<>();
                    states = new ArrayList<>();
                    for (CommonFilterGroup group : commonFilterGroups) {
                        if ("source_currencys".equals(group.getKey())) {
                            List<FilterItem> indicators = group.getIndicators();
                            if (!CollectionUtils.isEmpty(indicators)) {
                                for (FilterItem item : indicators) {
                                    if (item != null && item.isPicked() != null && item.isPicked()) {
                                        sourceCurrencys.add(item.getId());
                                    }
                                }
                            }
                        }
                        if ("target_currencys".equals(group.getKey())) {
                            List<FilterItem> indicators = group.getIndicators();
                            if (!CollectionUtils.isEmpty(indicators)) {
                                for (FilterItem item : indicators) {
                                    if (item != null && item.isPicked() != null && item.isPicked()) {
                                        targetCurrencys.add(item.getId());
                                    }
                                }
                            }
                        }
                        if ("status".equals(group.getKey())) {
                            List<FilterItem> indicators = group.getIndicators();
                            if (!CollectionUtils.isEmpty(indicators)) {
                                for (FilterItem item : indicators) {
                                    if (item != null && item.isPicked() != null && item.isPicked()) {
                                        states.add(NumberUtils.parseInt(item.getId()));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    targetCurrencys = null;
                    sourceCurrencys = null;
                    states = null;
                }
                // Any filter change restarts paging from page 1.
                page = 1;
                loadData(true);
                return null;
            }
        });

        // For example, an endTime of 5000 gives end 6000, and an endTime of 0 or less gives end 0.
        // loadData(true) resets the page in paged mode.
        filterView.setTimePickerCallback((text, startTime, endTime, type) -> {
            start = startTime;
            if (endTime > 0) {
                end = endTime + 1000;
            } else {
                end = 0;
            }
            loadData(true);
        });

        RouterTable.INSTANCE.openWealthService().navigation().get().fetchCurrencies("exchange", null);

    }

    /**
     * Reloads from the first page on every resume. When the trade service is present, the load
     * waits for the face check's onSuccess; the top activity is cast to FragmentActivity to get
     * its fragment manager.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TradeService tradeService = RouterTable.INSTANCE.openTradeService().navigation().get();
        if (tradeService != null) {
            tradeService.showFaceCheck(((FragmentActivity) (AppContextHolder.getTopActivity())).getSupportFragmentManager(),
                    new TradeService.VerifyCallback() {
                        @Override
                        public void onSuccess() {
                            showProgress();
                            loadData(true);
                        }
                    }, true);
        } else {
            showProgress();
            loadData(true);
        }
    }

    /**
     * Launches this screen with the mode and currency extras. For a logged-in user, the launch
     * waits for the face check when both the trade service and a top activity are available; in
     * every other case the screen opens directly.
     */
    public static void startActivity(Context context, boolean unsold, String currency) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        if (accountService.isLoggedIn()) {
            TradeService tradeService = RouterTable.INSTANCE.openTradeService().navigation().get();
            Activity activity = AppContextHolder.getTopActivity();
            if (tradeService != null && activity != null) {
                tradeService.showFaceCheck(((FragmentActivity) activity).getSupportFragmentManager(), new TradeService.VerifyCallback() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent(context, CurrencyExchangeRecordActivity.class);
                        intent.putExtra(EXTRA_UNSOLD, unsold);
                        intent.putExtra(EXTRA_CURRENCY, currency);
                        context.startActivity(intent);
                    }
                }, true);
            } else {
                Intent intent = new Intent(context, CurrencyExchangeRecordActivity.class);
                intent.putExtra(EXTRA_UNSOLD, unsold);
                intent.putExtra(EXTRA_CURRENCY, currency);
                context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(context, CurrencyExchangeRecordActivity.class);
            intent.putExtra(EXTRA_UNSOLD, unsold);
            intent.putExtra(EXTRA_CURRENCY, currency);
            context.startActivity(intent);
        }
    }
}
