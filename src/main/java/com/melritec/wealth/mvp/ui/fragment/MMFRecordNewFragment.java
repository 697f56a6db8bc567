/*
 * Shows a paged list of fund orders, filtered by direction, state and a time range, and grouped by
 * creation date. The filter dialog and the time picker write the query fields (mAction, mStatus,
 * start, end) and then reload from page one. Pull-to-refresh, the error view and a
 * RecordChangeEvent also reload from page one, while load-more asks for the next page. Each
 * successful response is appended to mList, the whole list is regrouped by date and handed to the
 * adapter, and the empty view or the list is shown to match. loadData advances the shared page
 * counter, and a failed load-more steps it back.
 */
package com.melritec.wealth.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.melritec.android.libui.widget.DataEmptyView2;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.entity.BaseSortData;
import com.melritec.common.global.entity.DataGroup;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.FundOrderDetail;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.uiLib.dialog.Choice;
import com.melritec.common.uiLib.dialog.ChoiceDialog;
import com.melritec.common.uiLib.dialog.ChoiceGroup;
import com.melritec.common.uiLib.dialog.ChoiceListener;
import com.melritec.common.utils.TimeGroupUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.ui.adapter.FundOrderRecordAdapter;
import com.melritec.wealth.mvp.widget.RecordsFilterView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.wealth.event.RecordChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wealth.api.WealthApi;

@BindEventBus
public class MMFRecordNewFragment extends FBaseFragment {
    /**
     * Bundle keys written by createFragment; initParams reads the same keys from the saved-state
     * bundle.
     */
    private static final String ARG_CURRENCY = "currency";
    private static final String ARG_COUNTER = "counter_id";

    @BindView(R2.id.rv_mmf_records)
    RecyclerView mRecordsRv;
    @BindView(R2.id.wealth_refresh_layout_mmf_record)
    RefreshLayout refreshLayout;

    @BindView(R2.id.wealth_mmf_record_empty)
    DataEmptyView2 emptyView;

    @BindView(R2.id.wealth_mmf_record_error)
    DataErrorView dataErrorView;

    @BindView(R2.id.filter_view)
    RecordsFilterView filterView;


    private String mCurrency;
    private FundOrderRecordAdapter mAdapter;
    /**
     * Rows gathered across every page loaded since the last refresh; it is regrouped in full after
     * each successful response.
     */
    private List<FundOrderDetail> mList;

    /**
     * Time-range bounds passed through DateUtils.formatTimestamp; they stay 0 until the time
     * picker callback sets them.
     */
    private long start;
    private long end;
    private String mCounterId = "";
    /**
     * 1-based page number sent with a fixed page size of 20.
     */
    private int page = 1;
    /**
     * Comma-joined keys of the checked choices in the "action" and "state" groups, or an empty
     * string when nothing in that group is checked.
     */
    private String mAction = "";
    private String mStatus = "";
    /**
     * Built by initChoiceGroup the first time the filter opens, then replaced by the list the
     * dialog returns, so checked flags carry over when the dialog is reopened.
     */
    private List<ChoiceGroup> choiceGroups = new ArrayList<>();
    private static final String BUSINESS_MMF = "4";

    public MMFRecordNewFragment() {
    }

    public static MMFRecordNewFragment createFragment(String currency, String counterId) {
        MMFRecordNewFragment fragment = new MMFRecordNewFragment();
        Bundle bd = new Bundle();
        bd.putString(ARG_CURRENCY, currency);
        // A null counterId is left out of the bundle, while currency is always stored, even when
        // null.
        if (counterId != null) {
            bd.putString(ARG_COUNTER, counterId);
        }
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_fragment_mmf_record;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        // Currency is taken only when non-empty and the counter id only when non-null; otherwise
        // the field defaults stay, which are null and "".
        if (savedInstanceState != null) {
            String currency = savedInstanceState.getString(ARG_CURRENCY);
            if (!TextUtils.isEmpty(currency)) {
                mCurrency = currency;
            }
            String counterId = savedInstanceState.getString(ARG_COUNTER);
            if (counterId != null) {
                mCounterId = counterId;
            }
        }
    }

    @Override
    protected void initViews() {

        mRecordsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecordsRv.setHasFixedSize(true);
        emptyView.setIconResource(R.mipmap.common_no_data_icon).setContentText(R.string.wealth_order_list_empty);
        mList = new ArrayList<>();
        mAdapter = new FundOrderRecordAdapter(getContext());
        mRecordsRv.setAdapter(mAdapter);

        // Load-more runs only when the user pulls it, not automatically and not when the rows
        // don't fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(false));
        dataErrorView.setOnErrorClickListener(() -> loadData(true));


        filterView.setDateFormatRes(R.string.core_time_style10);
        filterView.setShowReset(true);
        filterView.setRv(mRecordsRv, mAdapter);
        filterView.showFilter(true);
        filterView.setFilterClickListener(v -> {
            // Called on every click, but it only builds the groups when the list is empty.
            initChoiceGroup();
            ChoiceDialog dialog = new ChoiceDialog(getString(R.string.common_filter_select), choiceGroups);
            dialog.setCallback(new ChoiceListener() {
                @Override
                public void onChoiceChange(@NonNull List<ChoiceGroup> choiceGroups) {
                    // Counts checked choices across all groups for the filter badge, then joins
                    // the checked keys per group. Example: Subscription ("0") plus states "2" and
                    // "3" checked gives count 3, mAction "0" and mStatus "2,3".
                    MMFRecordNewFragment.this.choiceGroups = choiceGroups;
                    List<String> status = new ArrayList<>();
                    List<String> direction = new ArrayList<>();
                    int count = 0;
                    for (ChoiceGroup group : choiceGroups) {
                        if (!CollectionUtils.isEmpty(group.getChoices())) {
                            for (Choice i : group.getChoices()) {
                                if (i.getChecked()) {
                                    count++;
                                }
                            }
                        }
                    }
                    filterView.setPickCount(count);
                    for (ChoiceGroup group : choiceGroups) {
                        // These group keys must match the ones created in initChoiceGroup, or that
                        // group's selections are never sent.
                        if ("action".equals(group.getKey())) {
                            if (!CollectionUtils.isEmpty(group.getChoices())) {
                                for (Choice i : group.getChoices()) {
                                    if (i.getChecked()) {
                                        direction.add(i.getKey());
                                    }
                                }
                            }
                        } else if ("state".equals(group.getKey())) {
                            if (!CollectionUtils.isEmpty(group.getChoices())) {
                                for (Choice i : group.getChoices()) {
                                    if (i.getChecked()) {
                                        status.add(i.getKey());
                                    }
                                }
                            }
                        }

                    }
                    mStatus = status.isEmpty() ? "" : TextUtils.join(",", status);
                    mAction = direction.isEmpty() ? "" : TextUtils.join(",", direction);
                    loadData(true);
                }

                @Override
                public void onChoiceSubmit(@NonNull List<ChoiceGroup> choiceGroups) {

                }
            });
            dialog.setResetText(getString(R.string.common_string_reset));
            dialog.setSubmitText(getString(R.string.common_ok)).show(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        filterView.setTimePickerCallback((histroyRecordType, start, end, position) -> {
            this.start = start;
            // A positive end is stored 1000 above the picked value, and any other end becomes 0.
            // Example: end 5000 is stored as 6000.
            if (end > 0) {
                this.end = end + 1000;
            } else {
                this.end = 0;
            }
            loadData(true);
        });
        // First load, with no filters and a zero time range.
        loadData(true);
    }

    private void initChoiceGroup() {
        if (choiceGroups.isEmpty()) {
            List<Choice> typeChoice = new ArrayList<>();
            typeChoice.add(new Choice("0", getString(R.string.common_filter_subscription), false));
            typeChoice.add(new Choice("1", getString(R.string.common_filter_redemption), false));
            // Group keys "action" and "state" are the names onChoiceChange looks for when it
            // builds the query.
            ChoiceGroup typeGroup = new ChoiceGroup("action", getString(R.string.common_stock_direction), typeChoice, true, 2);
            choiceGroups.add(typeGroup);

            List<Choice> statusChoice = new ArrayList<>();
            // The state choices are listed in the order 0, 2, 1, 3. Each request sends the choice
            // keys, not their list positions.
            statusChoice.add(new Choice("0", getString(R.string.common_filter_status_underway), false));
            statusChoice.add(new Choice("2", getString(R.string.common_filter_status_finish), false));
            statusChoice.add(new Choice("1", getString(R.string.common_filter_status_cancel), false));
            statusChoice.add(new Choice("3", getString(R.string.common_filter_status_fail), false));
            ChoiceGroup statusGroup = new ChoiceGroup("state", getString(R.string.common_filter_status), statusChoice, true, 2);
            choiceGroups.add(statusGroup);
        }
    }


    /**
     * A refresh resets to page 1; load more increments page before the request and a failed
     * load-more rolls it back, so the next attempt asks for the same page.
     */
    private void loadData(final boolean isRefresh) {

        // Every request shows progress, and both callbacks dismiss it.
        showProgress();
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // Sends the current filters, the formatted time bounds, the currency, the counter id, the
        // page and a page size of 20. bindLifecycle ties the call to this fragment's lifecycle.
        WealthApi.instance.getFundOrders(mStatus, mAction, DateUtils.formatTimestamp(start), DateUtils.formatTimestamp(end), mCurrency, mCounterId, page, 20).bindLifecycle(this).enqueue(new RequestCallback2<FPageResult<FundOrderDetail>>() {
            @Override
            public void onReqFailed(int i, String s) {

                dismissProgress();
                // A failed refresh shows the full error view. A failed load-more only closes the
                // footer, so the rows already loaded stay visible.
                if (isRefresh) {
                    dataErrorView.showDefaultError();
                    refreshLayout.finishRefresh();
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                }
                filterView.checkUpdateIndex(isRefresh);
            }

            @Override
            public void onReqSuccess(FPageResult<FundOrderDetail> data) {
                dismissProgress();
                // Any success hides the error view, even one left from an earlier failed refresh.
                dataErrorView.setVisibility(View.GONE);
                // A page shorter than 20 rows ends paging. Example: 13 rows sets no-more-data. A
                // full page of 20 keeps load-more on, so the last page can come back empty.
                refreshLayout.setNoMoreData(CollectionUtils.size(data.list) < 20);
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    // Clearing before appending makes page 1 replace the old rows instead of
                    // adding to them.
                    mList.clear();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (!CollectionUtils.isEmpty(data.list)) {
                    mList.addAll(data.list);
                }
                // With no rows at all, the whole refresh layout is hidden and the empty view shown
                // in its place.
                if (CollectionUtils.isEmpty(mList)) {
                    emptyView.setIconResource(R.mipmap.common_no_data_icon).setContentText(R.string.wealth_order_list_empty);
                    emptyView.setVisibility(View.VISIBLE);
                    refreshLayout.getLayout().setVisibility(View.GONE);
                } else {
                    // The full accumulated list is regrouped each time, not just the new page, so
                    // a date group can span two pages.
                    handleRecordResult(mList);
                    emptyView.setVisibility(View.GONE);
                    refreshLayout.getLayout().setVisibility(View.VISIBLE);
                }
                filterView.checkUpdateIndex(CollectionUtils.isEmpty(mList));
            }
        });
    }

    private void handleRecordResult(List<FundOrderDetail> result) {
        // Uses the same date pattern that initViews gives the filter view.
        List<DataGroup<BaseSortData>> dataGroupList = TimeGroupUtils.groupByCreatedAtWithPattern(result, R.string.core_time_style10);
        mAdapter.setData(dataGroupList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordChangeEvent(RecordChangeEvent event) {
        // Runs on the main thread. autoRefresh triggers the refresh listener set in initViews,
        // which reloads page one with the current filters.
        refreshLayout.autoRefresh();
    }

}
