/*
 * Shows a paged, month-filterable list of bill records for one bill type. It fetches pages of 20
 * from WealthApi, appending them to mRecords and pushing a copy to the adapter. Pull-to-refresh, a
 * month picked from the filter view and refreshData all restart at page 1. Load-more derives the
 * next page from how many records are held. mIsRefresh is shared between the triggers and the
 * request callback, and decides which spinner to finish and whether a failure shows the error
 * view.
 */
package com.melritec.wealth.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import wealth.api.WealthApi;
import callback.RequestCallback2;
import common.view.widget.DebouncedClickListener;
import ui.picker.PickerConfigListener;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.utils.MonthFilterLabels;
import com.melritec.common.utils.TradePickerUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.model.entity.BillRecordNew;
import com.melritec.wealth.mvp.model.entity.BillRecordsNew;
import com.melritec.wealth.mvp.ui.activity.BillListActivity;
import com.melritec.wealth.mvp.ui.adapter.BillListAdapter2;
import com.melritec.wealth.mvp.widget.RecordsFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillFragment extends FBaseFragment {
    /**
     * Bundle key used for the bill type both in the arguments written by createFragment and in the
     * saved state read by initParams.
     */
    private static final String BILL_TYPE = "BILL_TYPE";
    /**
     * Pages are numbered from 1, and this page also clears the accumulated list on success.
     */
    private static final int FIRST_PAGE = 1;

    public static BillFragment createFragment(int billType) {
        BillFragment fragment = new BillFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BILL_TYPE, billType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rv_records)
    RecyclerView mRecordsRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.wealth_record_error)
    DataErrorView dataErrorView;
    @BindView(R.id.filter_view)
    RecordsFilterView filterView;

    private BillListActivity mActivity;
    private BillListAdapter2 mAdapter;
    /**
     * An empty string means no month filter; the value is sent as both range ends of the request.
     */
    private String mSelectMonth = "";
    /**
     * Text shown on the filter view and passed to the picker as the preselected entry.
     */
    private String mSelectMonthShown = "";
    private int mBillType;
    private boolean mIsRefresh = true;
    private final List<BillRecordNew> mRecords = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_fragment_bill;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        // The type is read from saved state only; when it is null, mBillType keeps its default of
        // 0.
        if (savedInstanceState != null) {
            mBillType = savedInstanceState.getInt(BILL_TYPE);
        }
    }

    @Override
    protected void initViews() {
        mSelectMonth = "";
        mSelectMonthShown = getResources().getString(com.melritec.common.R.string.wealth_filter_date);
        mRecordsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecordsRv.setHasFixedSize(true);
        mAdapter = new BillListAdapter2(R.layout.wealth_item_bill2, null);
        mRecordsRv.setAdapter(mAdapter);

        filterView.setText(getString(R.string.wealth_filter_date));
        filterView.setTimeClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                onSelectTimeClick();
            }
        });

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mIsRefresh = true;
            getOnePage(FIRST_PAGE);
        });
        // The load-more footer stays hidden until a full page arrives, at which point onReqSuccess
        // raises it to 60.
        mRefreshLayout.setFooterHeight(0f);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mIsRefresh = false;
            int page = FIRST_PAGE;
            if (!CollectionUtils.isCollectionEmpty(mRecords)) {
                // Page size is 20, so 40 held records give 1 + 40 / 20 = 3. With 45 records,
                // integer division still gives page 3.
                page = FIRST_PAGE + mRecords.size() / 20;
            }
            getOnePage(page);
        });
        getOnePage(FIRST_PAGE);
        // setTip only runs when setActivity was called before the views were initialised.
        if (mActivity != null) {
            mActivity.setTip();
        }
    }

    public void onSelectTimeClick() {
        // Bill type 0 reports the open, pick and cancel actions as 1, 2 and 3, and every other
        // type as 4, 5 and 6.
        if (mBillType == 0) {
            LbTrackerManager.reportBehaviorDefault("30007", 1);
        } else {
            LbTrackerManager.reportBehaviorDefault("30007", 4);
        }
        MonthFilterLabels.MonthLabelData last12Month = new MonthFilterLabels().getMonthLabels(getContext());
        final List<String> mOptionsItems = Arrays.asList(last12Month.labels);
        TradePickerUtils.showPickerWithListener(getContext(), mOptionsItems, mSelectMonthShown
                , new PickerConfigListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Ignores the selection when there are no month values or the index lies
                        // past them, so values[options1] cannot overflow.
                        if (!CollectionUtils.isArrayEmpty(last12Month.values)
                                && options1 < last12Month.values.length) {
                            // Index 0 clears the month filter; any other index sends the chosen
                            // value with every slash removed.
                            if (options1 == 0) {
                                mSelectMonth = "";
                            } else {
                                mSelectMonth = last12Month.values[options1].replace("/", "");
                            }
                            // The label is taken by the same index, so labels and values must stay
                            // aligned.
                            mSelectMonthShown = mOptionsItems.get(options1);
                            filterView.setText(mSelectMonthShown);
                            refreshData();
                            if (mBillType == 0) {
                                LbTrackerManager.reportBehaviorWithDetail("30007", 2, mSelectMonthShown);
                            } else {
                                LbTrackerManager.reportBehaviorWithDetail("30007", 5, mSelectMonthShown);
                            }
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBillType == 0) {
                            LbTrackerManager.reportBehaviorDefault("30007", 3);
                        } else {
                            LbTrackerManager.reportBehaviorDefault("30007", 6);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    public void refreshData() {
        mIsRefresh = true;
        getOnePage(FIRST_PAGE);
    }

    private void getOnePage(final int page) {
        // The account level is fetched through the router on every request and sent along with the
        // filter.
        String level =RouterTable.INSTANCE.openAccountService().navigate().getResult().getLevel();
        WealthApi
                .instance
                .getBillRecords(level, mBillType, mSelectMonth, mSelectMonth, page, 20)
                .enqueue(new RequestCallback2<BillRecordsNew>() {
                    @Override
                    public void onReqFailed(int errorCode, String message) {
                        // A failed refresh shows the error view, while a failed load-more only
                        // stops the footer spinner and keeps the records already shown.
                        if (mIsRefresh) {
                            dataErrorView.showDefaultError();
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onReqSuccess(final BillRecordsNew billRecords) {
                        dataErrorView.setVisibility(View.GONE);
                        // A fresh empty view is built on each success; the adapter shows it
                        // whenever the list it holds is empty.
                        DataEmptyView emptyView = new DataEmptyView(getContext());
                        emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_order_list_empty);
                        emptyView.setVisibility(View.VISIBLE);
                        mAdapter.setEmptyView(emptyView);
                        // Clearing only on the first page makes a refresh replace the list, while
                        // later pages append to it.
                        if (FIRST_PAGE == page) {
                            mRecords.clear();
                        }
                        List<BillRecordNew> recordListItem = billRecords.getParams();
                        if (!CollectionUtils.isCollectionEmpty(recordListItem)) {
                            mRecords.addAll(recordListItem);
                            // The adapter receives a copy, so later clearing or appending to
                            // mRecords does not change the list it holds.
                            mAdapter.setData(new ArrayList<>(mRecords));
                            // A full page of 20 means more may follow, so load-more is re-enabled
                            // and its footer shown.
                            if (recordListItem.size() >= 20) {
                                mRefreshLayout.setNoMoreData(false);
                                mRefreshLayout.setFooterHeight(60f);
                            } else {
                                mRefreshLayout.setNoMoreData(true);
                            }
                        } else {
                            // An empty page still pushes the current list, which after a
                            // first-page clear is empty and lets the empty view appear.
                            mAdapter.setData(new ArrayList<>(mRecords));
                            mRefreshLayout.setNoMoreData(true);
                        }
                        if (mIsRefresh) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Must be called before initViews for the tip to be set.
     */
    public void setActivity(BillListActivity activity) {
        mActivity = activity;
    }
}
