/*
 * Shows a paged list of fund account records, fetched from WealthApi twenty at a time and grouped
 * by creation time in a RecyclerView. Every fetch goes through loadData, which pull-to-refresh,
 * load-more, the filter dialog and the month picker all call. A refresh resets to page 1 and
 * replaces the list, while load-more appends to it. The chosen filters live in the businessTypes,
 * categorys, currencies, start and end fields, and each later request reads them, so a filter
 * change only takes effect through the loadData call that follows it. The filter choice groups are
 * built once, on the first dialog open, and then kept, so their checked states carry across
 * openings.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.widget.DataEmptyView2;
import com.melritec.common.global.entity.BaseSortData;
import com.melritec.common.global.entity.DataGroup;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.uiLib.dialog.Choice;
import com.melritec.common.uiLib.dialog.ChoiceDialog;
import com.melritec.common.uiLib.dialog.ChoiceGroup;
import com.melritec.common.uiLib.dialog.ChoiceListener;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.TimeGroupUtils;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity;
import com.melritec.wealth.mvp.model.entity.FundRecord;
import com.melritec.wealth.mvp.model.entity.FundRecords;
import com.melritec.wealth.mvp.ui.adapter.FundRecordAdapter;
import com.melritec.wealth.mvp.widget.RecordsFilterView;
import com.melritec.wealth.service.RecordTimeHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import callback.RequestCallback2;

import wealth.api.WealthApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/fortune/record")
public class FundRecordActivity extends TokenInvalidWatcherBaseActivity {


    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.wealth_mmf_record_empty)
    DataEmptyView2 emptyView;
    @BindView(R2.id.wealth_mmf_record_error)
    DataErrorView dataErrorView;
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.rv_mmfs_records)
    RecyclerView mRecordsRv;
    @BindView(R2.id.filter_view)
    RecordsFilterView filterView;

    private FundRecordAdapter mAdapter;
    /**
     * Records from every page loaded so far. Only a successful refresh clears it, and the whole
     * list is regrouped on every successful load.
     */
    private final List<FundRecord> mRecords = new ArrayList<>();
    /**
     * Index 0 holds the generic date label, and indices 1 to 12 hold the current month and the
     * eleven before it, as filled by intLatest12Month.
     */
    private final String[] latest12Months = new String[13];
    /**
     * Parallel to latest12Months: "0/0" at index 0, then year/MM strings with a zero-padded month.
     */
    private final String[] latest12MonthsTime = new String[13];
    private String detailTime;
    private String businessTypes;
    private String categorys;
    private String currencies;
    /**
     * Mode of the most recent loadData call, which the failure callback reads.
     */
    private boolean mIsRefresh = true;
    /**
     * One-based page index sent with each request.
     */
    private int page = 1;
    /**
     * Range bounds as set by the time picker callback; 0 means no bound and is sent as an empty
     * value.
     */
    private long start;
    private long end;
    /**
     * initChoiceGroup builds this list lazily, and each dialog change replaces it with the
     * dialog's own list, so checked states persist between openings.
     */
    private List<ChoiceGroup> choiceGroups = new ArrayList<>();
    /**
     * Currency codes offered in the filter. The currency fetch fills it, or it defaults to HKD and
     * USD if it is still empty when the groups are first built.
     */
    private List<String> currencyChoices = new ArrayList<>();
    /**
     * Remote list read once per instance. It is sent with every request and also decides which
     * business-type choices appear, and in what order.
     */
    private List<String> fundFilterScreening = RemoteFeatureConfig.INSTANCE.getFundsRecordScreening();

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_fund_records;
    }

    @Override
    protected void initParams() {
        intLatest12Month();
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> { finish(); });
        mRecordsRv.setLayoutManager(new LinearLayoutManager(this));
        mRecordsRv.setHasFixedSize(true);
        mAdapter = new FundRecordAdapter(this);
        mRecordsRv.setAdapter(mAdapter);

        // The first load is started directly, before the refresh callbacks are attached, rather
        // than through the refresh layout.
        loadData(true);
        // Load-more runs only on an explicit pull: not when the list is shorter than the screen,
        // and not automatically on reaching the end.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData(true);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. A failed load-more rolls it back, so the
            // next attempt asks for the same page again.
            page++;
            loadData(false);
        });

        filterView.setRv(mRecordsRv, mAdapter);
        // The same style key is passed to fetchCurrencies below.
        filterView.setStyle("cacpital");
        filterView.showFilter(RemoteFeatureConfig.INSTANCE.isCashRecordFilter());
        filterView.setFilterClickListener(v -> {
            // Does nothing after the first open, so the dialog reopens with the previous
            // selections.
            initChoiceGroup();
            ChoiceDialog dialog = new ChoiceDialog(getString(R.string.common_filter_select), choiceGroups);
            dialog.setCallback(new ChoiceListener() {
                @Override
                public void onChoiceSubmit(@NonNull List<ChoiceGroup> choiceGroupList) {

                }

                @Override
                public void onChoiceChange(@NonNull List<ChoiceGroup> choiceGroupList) {
                    // Keeps the returned groups so the next dialog shows these states.
                    choiceGroups = choiceGroupList;
                    // The filters are cleared first, so a group with nothing checked sends null.
                    businessTypes = null;
                    categorys = null;
                    currencies = null;
                    // The badge counts every checked choice in every group, but each filter below
                    // takes only the first checked key of its group. With HKD and USD both
                    // checked, the badge shows 2 while only the first of them in list order is
                    // sent.
                    int filterCount = 0;
                    for (ChoiceGroup groupItem : choiceGroupList) {
                        if (!CollectionUtils.isEmpty(groupItem.getChoices())) {
                            for (Choice item : groupItem.getChoices()) {
                                if (item.getChecked()) {
                                    filterCount++;
                                }
                            }
                        }
                    }
                    filterView.setPickCount(filterCount);
                    for (ChoiceGroup groupItem : choiceGroupList) {
                        if ("business_types".equals(groupItem.getKey())) {
                            if (!CollectionUtils.isEmpty(groupItem.getChoices())) {
                                for (Choice item : groupItem.getChoices()) {
                                    if (item.getChecked()) {
                                        businessTypes = item.getKey();
                                        break;
                                    }
                                }
                            }
                        } else if ("category".equals(groupItem.getKey())) {
                            if (!CollectionUtils.isEmpty(groupItem.getChoices())) {
                                for (Choice item : groupItem.getChoices()) {
                                    if (item.getChecked()) {
                                        categorys = item.getKey();
                                        break;
                                    }
                                }
                            }
                        } else if ("currencys".equals(groupItem.getKey())) {
                            if (!CollectionUtils.isEmpty(groupItem.getChoices())) {
                                for (Choice item : groupItem.getChoices()) {
                                    if (item.getChecked()) {
                                        currencies = item.getKey();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Each change reloads from page 1 at once.
                    loadData(true);
                }
            });
            dialog.setResetText(getString(R.string.common_string_reset));
            dialog.setSubmitText(getString(R.string.common_ok))
                    .show(this);
        });
        // The first lambda argument is not read; only startMonth and endMonth set the range.
        filterView.setTimePickerCallback((start, startMonth, endMonth, tag) -> {
            this.start = startMonth;
            if (endMonth > 0) {
                // A positive endMonth is stored with 1000 added. Zero or a negative value clears
                // the upper bound to 0, which also keeps load-more open after a refresh.
                this.end = endMonth + 1000;
            } else {
                this.end = 0L;
            }
            loadData(true);
        });
        WealthService wealthService = RouterTable.INSTANCE.openWealthService().getHolder().getService();
        // The currency options are replaced only when a non-empty list arrives. Because
        // initChoiceGroup builds the groups once, a list that arrives after the first dialog open
        // does not change the currencies offered.
        wealthService.fetchCurrencies("cacpital", new WealthService.CurrencyCallback() {
            @Override
            public void getCurrencySupportCurrencies(List<String> list, List<String> list1) {

            }

            @Override
            public void getSupportCurrencies(List<String> supportCurrencies) {
                if (!CollectionUtils.isEmpty(supportCurrencies)){
                    FundRecordActivity.this.currencyChoices.clear();
                    FundRecordActivity.this.currencyChoices.addAll(supportCurrencies);
                }
            }
        });
    }

    /**
     * 加载资金账户流水数据
     */
    private void loadData(boolean isRefresh) {
        // A refresh always restarts at page 1, whatever the field held before.
        if (isRefresh) {
            page = 1;
        }
        mIsRefresh = isRefresh;
        // The account level is read on each request, so a level change applies to the next load.
        String level = RouterTable.INSTANCE.openAccountService().getHolder().getService().getLevel();
        // The page size is fixed at 20. Null filter values are passed through unchanged; a start
        // or end of 0 goes out empty.
        WealthApi.instance.getFundRecords(
                level, page, 20,
                fundFilterScreening.toArray(new String[0]), businessTypes, categorys, currencies, DateUtils.formatTimestamp(start), DateUtils.formatTimestamp(end))
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<FundRecords>() {
                    @Override
                    public void onReqFailed(int errorCode, String message) {
                        // A failed refresh leaves mRecords untouched, shows the default error and
                        // stops the refresh indicator.
                        if (mIsRefresh) {
                            dataErrorView.showDefaultError();
                            mRefreshLayout.finishRefresh();
                        } else {
                            page--;
                            mRefreshLayout.finishLoadMore();
                        }
                        filterView.checkUpdateIndex(mIsRefresh);
                    }

                    @Override
                    public void onReqSuccess(FundRecords data) {
                        // Any success hides the error view and re-enables load-more before the
                        // branches below decide otherwise.
                        dataErrorView.setVisibility(View.GONE);
                        mRefreshLayout.setNoMoreData(false);
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh();
                            mRecords.clear();
                            if (!CollectionUtils.isEmpty(data.list)) {
                                mRecords.addAll(data.list);
                            }
                            // With an end bound set, a refresh marks no more data, so a bounded
                            // range shows only its first 20 records. Without a bound, load-more
                            // stays open until a page comes back empty.
                            if (end > 0) {
                                mRefreshLayout.setNoMoreData(true);
                            }
                        } else {
                            mRefreshLayout.finishLoadMore();
                            // Only an empty page ends paging, so a short page costs one extra
                            // request. With 45 records, pages 1 to 3 return 20, 20 and 5, and page
                            // 4 returns none.
                            if (CollectionUtils.isEmpty(data.list)) {
                                mRefreshLayout.setNoMoreData(true);
                            } else {
                                mRecords.addAll(data.list);
                            }
                        }
                        // With no records, the whole refresh layout is hidden and the empty view
                        // is shown in its place.
                        if (CollectionUtils.isEmpty(mRecords)) {
                            emptyView.setIconResource(R.mipmap.common_no_data_icon)
                                    .setContentText(R.string.wealth_order_list_empty);
                            emptyView.setVisibility(View.VISIBLE);
                            mRefreshLayout.setVisibility(View.GONE);
                        } else {
                            // Regroups the full accumulated list instead of appending only the new
                            // page.
                            handleRecordResult(mRecords);
                            emptyView.setVisibility(View.GONE);
                            mRefreshLayout.setVisibility(View.VISIBLE);
                            RecordTimeHelper.Companion.scrollToDetailTime(detailTime, mAdapter, mRecordsRv);
                            // Cleared after one use so that later loads do not scroll to it again.
                            detailTime = "";
                        }
                        // On success the filter view is told whether the list is empty; on failure
                        // it gets the refresh flag instead.
                        filterView.checkUpdateIndex(CollectionUtils.isEmpty(mRecords));
                    }
                });
    }

    private void handleRecordResult(List<FundRecord> data) {

        // Buckets the records by created time using the core_time_style7 pattern, and the adapter
        // is handed the grouped result.
        List<DataGroup<BaseSortData>> groupData =
                TimeGroupUtils.groupByCreatedAtWithPattern(data, R.string.core_time_style7);
        mAdapter.setData(groupData);
    }

    private void initChoiceGroup(){
        // Groups are added in this order: flow direction, currency, then business type.
        if (choiceGroups.isEmpty()) {
            List<Choice> categoryChoices = new ArrayList<>();
            categoryChoices.add(new Choice("2", getString(R.string.wealth_fund_filter_in), false));
            categoryChoices.add(new Choice("1", getString(R.string.wealth_fund_filter_out), false));
            ChoiceGroup categoryGroup = new ChoiceGroup("category", getString(R.string.wealth_flow_direction), categoryChoices, false, 2);
            choiceGroups.add(categoryGroup);

            if (currencyChoices.isEmpty()){
                currencyChoices.add("HKD");
                currencyChoices.add("USD");
            }
            List<Choice> currencyChoice = new ArrayList<>();
            for (String item : currencyChoices) {
                currencyChoice.add(new Choice(item, CurrencyManager.getInstance().getDisplayName(item), false));
            }
            ChoiceGroup currencyChoiceGroup = new ChoiceGroup("currencys", getString(R.string.wealth_currency), currencyChoice, false, 2);
            choiceGroups.add(currencyChoiceGroup);

            // The map only holds the choices by key. The order shown comes from
            // fundFilterScreening, and screening keys with no entry are skipped.
            Map<String, Choice> choices = new HashMap<>();
            choices.put("stocks_and_warrants", new Choice("stocks_and_warrants", getString(R.string.wealth_fund_filter_biz_stock), false));
            choices.put("options", new Choice("options", getString(R.string.wealth_fund_filter_biz_option), false));
            choices.put("ipo", new Choice("ipo", getString(R.string.wealth_fund_filter_biz_ipo), false));
            choices.put("funds", new Choice("funds", getString(R.string.wealth_fund_filter_biz_fund), false));
            choices.put("other_products", new Choice("other_products", getString(R.string.wealth_fund_filter_biz_product_other), false));
            choices.put("deposits_and_withdrawals", new Choice("deposits_and_withdrawals", getString(R.string.wealth_fund_filter_biz_cash), false));
            choices.put("currency_exchange", new Choice("currency_exchange", getString(R.string.wealth_fund_filter_biz_exchange), false));
            choices.put("fund_transfer", new Choice("fund_transfer", getString(R.string.wealth_fund_filter_biz_cash_transfer), false));
            choices.put("margin_financing", new Choice("margin_financing", getString(R.string.wealth_fund_filter_biz_margin), false));
            choices.put("corporate_actions", new Choice("corporate_actions", getString(R.string.wealth_fund_filter_biz_corperation), false));
            choices.put("others", new Choice("others", getString(R.string.wealth_fund_filter_biz_other), false));
            AccountService service = RouterTable.INSTANCE.openAccountService().getHolder().getService();
            // The crypto choice exists only when isPendingSync returns true, and even then it
            // appears only if the screening list names it.
            if (service.isPendingSync()) {
                choices.put("crypto", new Choice("crypto", getString(R.string.wealth_fund_filter_biz_crypto), false));
            }
            List<Choice> businessChoices = new ArrayList<>();
            for (String item : fundFilterScreening) {
                if (choices.containsKey(item)) {
                    businessChoices.add(choices.get(item));
                }
            }
            // The business group is left out entirely when no screening key matches.
            if (!businessChoices.isEmpty()){
                ChoiceGroup businessGroup = new ChoiceGroup("business_types",
                        getString(R.string.wealth_fund_filter_group_business), businessChoices, false, 2);
                choiceGroups.add(businessGroup);
            }
        }
    }

    @Override
    public String getPageId() {
        return "30006";
    }

    private void intLatest12Month() {
        latest12Months[0] = (getResources().getString(R.string.wealth_filter_date));
        latest12MonthsTime[0] = "0/0";
        Calendar calendar = Calendar.getInstance();
        // The day is pinned to 1 so that changing the month cannot overflow. Starting from the
        // 31st, stepping into a 30-day month would otherwise roll forward into the following
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Steps one month ahead so the loop's first decrement lands on the current month. Month
        // values below 0 or above 11 roll into the adjacent year. If the current month is March,
        // entries 1 to 12 run March, February, January, then December of the prior year, down to
        // April of the prior year.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        for (int i = 1; i < 13; i++) {
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
            int year = calendar.get(Calendar.YEAR);
            String month = fillZero(calendar.get(Calendar.MONTH) + 1);
            // Chinese puts the year and then the zero-padded month into the format. Other
            // languages get the English short month name, then the year.
            if (LanguageUtils.isChinese()) {
                latest12Months[i] = getResources().getString(R.string.wealth_filter_date1, String.valueOf(year), month);
            } else {
                latest12Months[i] = getResources().getString(R.string.wealth_filter_date1, java.text.DateFormatSymbols.getInstance(java.util.Locale.ENGLISH).getShortMonths()[NumberUtils.parseMonth(month) - 1], String.valueOf(year));
            }
            latest12MonthsTime[i] = year + "/" + month;
        }
    }

    private String fillZero(int month) {
        // Pads 1 to 9 to two digits, so 3 becomes "03" and 11 stays "11".
        if (month < 10) {
            return "0" + month;
        } else {
            return String.valueOf(month);
        }
    }
}
