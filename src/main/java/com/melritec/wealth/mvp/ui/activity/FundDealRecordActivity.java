/*
 * Shows the user's fund orders grouped by creation time, in one of two modes chosen by route
 * parameters. When undelivered is "true", a single outstanding-order request fills the list, and
 * pull-to-refresh and load-more are disabled. Otherwise paged order history is loaded, narrowed by
 * a choice dialog (action and state) and a time picker from the filter view. Every response goes
 * through showReturnData, which accumulates pages in mRecords, resets them on page 1, switches
 * between the list and the empty view, and regroups the data for the adapter. A request id lets
 * responses from a refresh that a later refresh replaced be dropped, and a RecordChangeEvent
 * triggers a refresh.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.entity.BaseSortData;
import com.melritec.common.global.entity.DataGroup;
import com.melritec.common.global.entity.FundOrderDetail;
import com.melritec.common.global.entity.re.ReFundOrderDetail;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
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
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity;
import com.melritec.wealth.mvp.ui.adapter.FundOrderRecordAdapter;
import com.melritec.wealth.mvp.widget.RecordsFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.wealth.event.RecordChangeEvent;

import wealth.api.WealthApi;

import callback.RequestCallback2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@Route(group = "wealth", path = "/fund/transactions_history")
public class FundDealRecordActivity extends TokenInvalidWatcherBaseActivity {

    /**
     * Page numbers start at 1, and showReturnData clears the accumulated records only when the
     * page it is given equals this value.
     */
    private static final int FIRST_PAGE = 1;

    @BindView(R2.id.filter_view)
    RecordsFilterView mFilterView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.fund_record_empty)
    DataEmptyView emptyView;
    @BindView(R2.id.fund_record_error)
    DataErrorView dataErrorView;
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * These route-injected fields keep the defaults below whenever the intent lacks the key.
     */
    @Autowired(name = "counter_id")
    public String mCounterId = "";
    @Autowired(name = "action")
    public String mAction = "";
    @Autowired(name = "status")
    public String mStatus = "";
    @Autowired(name = "currency")
    public String mCurrency = "";
    /**
     * Compared case-insensitively with "true" in initViews. Any other value, including this
     * default, selects the paged history mode.
     */
    @Autowired(name = "undelivered")
    public String mUndelivered = "false";

    private FundOrderRecordAdapter mAdapter;
    /**
     * These are the time bounds from the picker, and they are 0 until a range is chosen. They pass
     * through DateUtils.formatTimestamp before being sent.
     */
    private long start;
    private long end;
    /**
     * Holds all orders loaded so far across pages, in arrival order. Only page 1 replaces the
     * contents.
     */
    private final List<FundOrderDetail> mRecords = new ArrayList<>();
    /**
     * Records whether the latest list call was a refresh. It decides which indicator
     * showReturnData finishes and what showErrorPage passes to checkUpdateIndex.
     */
    private boolean mIsRefresh = true;
    private AccountService mAccountService = RouterTable.INSTANCE.openAccountService().service().get();

    /**
     * The page to request next. A refresh resets it to 1 and load-more increments it.
     */
    private int page = FIRST_PAGE;
    /**
     * Advanced on every refresh; a list response whose value differs belongs to an earlier query.
     */
    private int mListRequestId;
    /**
     * Sent as a string. showReturnData hard-codes the same 20 when deciding whether more pages may
     * exist, so both must change together.
     */
    private String pageSize = String.valueOf(20);
    /**
     * Built lazily by initChoiceGroup and replaced by the list the dialog reports, so checked
     * choices persist between openings.
     */
    private List<ChoiceGroup> choiceGroups = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_fund_deal_record;
    }

    @Override
    protected void initParams() {
        // A status of "-1" becomes an empty string, so no status filter is sent.
        if("-1".equals(mStatus)){
            mStatus = "";
        }
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarTitle().setText(getString(R.string.wealth_deal_record));
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new FundOrderRecordAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Only an exact case-insensitive "true" selects the undelivered mode. The other two
        // branches behave identically.
        if ("true".equalsIgnoreCase(mUndelivered)) {
            mFilterView.setVisibility(View.GONE);
            //如果是未交收，则下拉和上拉都需要去掉
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setEnableRefresh(false);
            getUndeliveredFundOrderList();
        } else if ("false".equalsIgnoreCase(mUndelivered)) {
            mFilterView.setVisibility(View.VISIBLE);
            getFundOrderList(mIsRefresh);
        } else {
            mFilterView.setVisibility(View.VISIBLE);
            getFundOrderList(mIsRefresh);
        }
        // Load-more runs only on an explicit pull, never automatically or when the content does
        // not fill the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getFundOrderList(true));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and rolled back if that request fails.
            page++;
            getFundOrderList(false);
        });

        //筛选View
        mFilterView.setRv(mRecyclerView, mAdapter);
        mFilterView.showFilter(true);
        //筛选按钮点击事件
        mFilterView.setFilterClickListener(v -> {
            initChoiceGroup();
            ChoiceDialog dialog = new ChoiceDialog(this.getString(R.string.common_filter_select), this.choiceGroups);
            dialog.setCallback(new ChoiceListener() {
                @Override
                public void onChoiceChange(@NonNull List<ChoiceGroup> list) {
                    FundDealRecordActivity.this.choiceGroups = list;
                    //处理点击事件
                    List<String> states = new ArrayList<>();
                    List<String> actions = new ArrayList<>();
                    //先获取选择数量
                    int count = 0;
                    for (ChoiceGroup item : list) {
                        if (!CollectionUtils.isEmpty(item.getChoices())) {
                            for (Choice choice : item.getChoices()) {
                                if (choice.getChecked()) {
                                    count++;
                                }
                            }
                        }
                    }
                    FundDealRecordActivity.this.mFilterView.setPickCount(count);
                    for (ChoiceGroup item : list) {
                        if ("action".equals(item.getKey())) {
                            if (!CollectionUtils.isEmpty(item.getChoices())) {
                                for (Choice choice : item.getChoices()) {
                                    if (choice.getChecked()) {
                                        actions.add(choice.getKey());
                                    }
                                }
                            }
                        } else if ("state".equals(item.getKey())) {
                            if (!CollectionUtils.isEmpty(item.getChoices())) {
                                for (Choice choice : item.getChoices()) {
                                    if (choice.getChecked()) {
                                        states.add(choice.getKey());
                                    }
                                }
                            }
                        }
                    }
                    // An empty selection becomes "", which sends no filter for that field.
                    mStatus = states.isEmpty() ? "" : TextUtils.join(",", states);
                    mAction = actions.isEmpty() ? "" : TextUtils.join(",", actions);
                    getFundOrderList(true);
                }

                @Override
                public void onChoiceSubmit(@NonNull List<ChoiceGroup> list) {
                }
            });
            dialog.setResetText(this.getString(R.string.common_string_reset));
            dialog.setSubmitText(this.getString(R.string.common_ok)).show(this.getContext());
        });
        // A positive end is moved 1000 ms later, so an endStamp of 5000 is sent as 6000. A
        // non-positive end becomes 0. Any range change reloads from page 1.
        mFilterView.setTimePickerCallback((position, startStamp, endStamp, duration) -> {
            start = startStamp;
            end = endStamp > 0 ? endStamp + 1000 : 0;
            getFundOrderList(true);
        });
    }

    /**
     * The groups are built only while the list is empty, so the user's selections are not
     * overwritten. Each choice's key is the value sent to the order query. The state keys are
     * listed in the order 0, 2, 1, 3, so the display order differs from the key order.
     */
    private void initChoiceGroup() {
        if (choiceGroups.isEmpty()) {
            List<Choice> actions = new ArrayList<>();
            actions.add(new Choice("0", getString(R.string.common_filter_subscription), false));
            actions.add(new Choice("1", getString(R.string.common_filter_redemption), false));
            ChoiceGroup group = new ChoiceGroup("action", getString(R.string.common_stock_direction), actions, true, 2);
            choiceGroups.add(group);

            List<Choice> states = new ArrayList<>();
            states.add(new Choice("0", getString(R.string.common_filter_status_underway), false));
            states.add(new Choice("2", getString(R.string.common_filter_status_finish), false));
            states.add(new Choice("1", getString(R.string.common_filter_status_cancel), false));
            states.add(new Choice("3", getString(R.string.common_filter_status_fail), false));
            ChoiceGroup group1 = new ChoiceGroup("state", getString(R.string.common_filter_status), states, true, 2);
            choiceGroups.add(group1);
        }
    }


    /**
     * 获取基金订单详情
     */
    private void getFundOrderList(boolean isRefresh) {
        // A refresh resets the page and advances the request id, while load-more keeps both, and
        // the request captures them. For example, a refresh with id 3 loads page 1, then a
        // load-more asks for page 2 with id 3. If another refresh (id 4) starts before page 2
        // answers, that answer is dropped.
        mIsRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            mListRequestId++;
        }
        final int requestId = mListRequestId;
        final int requestPage = page;
        WealthApi.instance.getUtOrders(mStatus, mAction, DateUtils.formatTimestamp(start), DateUtils.formatTimestamp(end),
                mCounterId, mCurrency, String.valueOf(page), pageSize).bindLifecycle(
                this
        ).enqueue(new RequestCallback2<ReFundOrderDetail>() {
            @Override
            public void onReqFailed(int i, String s) {
                // A stale response only stops its own load-more spinner. A stale refresh leaves
                // the refresh indicator to the newer request.
                if (requestId != mListRequestId) {
                    if (!isRefresh) {
                        mRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                // The failed page is rolled back, so the next pull asks for it again. For example,
                // page 3 fails, page returns to 2, and the next load-more requests 3 again.
                if (!isRefresh) {
                    page--;
                }
                showErrorPage();
            }

            @Override
            public void onReqSuccess(ReFundOrderDetail orderDetail) {
                // The page is the one this request asked for. A response from before a later
                // refresh is dropped.
                if (requestId != mListRequestId) {
                    if (!isRefresh) {
                        mRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                // Restored because a load-more started while this refresh was in flight shares the
                // same id and may have overwritten the flag.
                mIsRefresh = isRefresh;
                // The captured page is passed because page may have moved since the request was
                // sent.
                showReturnData(orderDetail, requestPage);
            }
        });
    }

    private void getUndeliveredFundOrderList() {
        // Sends one unpaged request with the account level, action, counter id and a null last
        // argument. The result is treated as page 1, so it replaces all records, and no request-id
        // check is made.
        WealthApi.instance.getOutstandingDetail(mAccountService.getLevel(),
                mAction,
                mCounterId,
                null).bindLifecycle(this).enqueue(new RequestCallback2<ReFundOrderDetail>() {
            @Override
            public void onReqFailed(int i, String s) {
                showErrorPage();
            }

            @Override
            public void onReqSuccess(ReFundOrderDetail orderDetail) {
                showReturnData(orderDetail, FIRST_PAGE);
            }
        });
    }

    private void handleRecordResult(List<FundOrderDetail> records) {
        // Regroups the whole accumulated list on every call and replaces the adapter data, rather
        // than appending.
        List<DataGroup<BaseSortData>> result = TimeGroupUtils.groupByCreatedAtWithPattern(records, R.string.core_time_style7);
        mAdapter.setData(result);
    }


    private void showErrorPage() {
        // Both indicators are stopped because the error path does not know which one is showing.
        // The empty view appears only when nothing has been loaded, so records from earlier pages
        // stay visible.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        if (CollectionUtils.isEmpty(mRecords)) {
            mRecyclerView.setVisibility(View.GONE);
            emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_order_list_empty);
            emptyView.setVisibility(View.VISIBLE);
        }
        mFilterView.checkUpdateIndex(mIsRefresh);
    }

    private void showReturnData(ReFundOrderDetail orderDetail, int myPage) {
        // A successful response always hides the error view, even when the list turns out empty.
        dataErrorView.setVisibility(View.GONE);
        if (mIsRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        if (FIRST_PAGE == myPage) {
            mRecords.clear();
        }
        if (!CollectionUtils.isEmpty(orderDetail.getOrders())) {
            mRecords.addAll(orderDetail.getOrders());
            // A page with at least 20 orders may have a successor. For example, 20 orders leave
            // load-more open, while 7 orders mark no more data.
            mRefreshLayout.setNoMoreData(!(orderDetail.getOrders().size() >= 20));
        } else {
            mRefreshLayout.setNoMoreData(true);
        }
        if (CollectionUtils.isEmpty(mRecords)) {
            mRecyclerView.setVisibility(View.GONE);
            emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_order_list_empty);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            handleRecordResult(mRecords);
            mRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // Unlike showErrorPage, this passes whether the list is empty rather than the refresh
        // flag.
        mFilterView.checkUpdateIndex(CollectionUtils.isEmpty(mRecords));
    }

    /**
     * Delivered on the main thread. SmartRefreshLayout's autoRefresh shows the header and runs the
     * refresh listener, which reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordChangeEvent(RecordChangeEvent event) {
        mRefreshLayout.autoRefresh();
    }

    /**
     * This name also serves as the screen URL below.
     */
    @Override
    public String getSensorPageName() {
        return "lb_fund_trade_record";
    }

    @Override
    public String getPageId() {
        return "30005";
    }

    @Override
    public String getScreenUrl() {
        return getSensorPageName();
    }
}
