/*
 * Shows a paged list of daily profit items for one counter, with a header holding the total profit
 * and the last update time. initViews sets up the refresh layout and adapter, then loads page 1. A
 * pull-to-refresh reloads page 1, and load-more requests mPageNext. Each successful response
 * passes through processData, which builds up mData and gives the adapter a copy. A first-page
 * response also fills the header through refreshViews. The counter id comes from the "counter_id"
 * route extra, or else from the EXTRA_ID extra that startActivity puts in.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.model.entity.UTProfitDaily;
import com.melritec.wealth.mvp.model.entity.UTProfitItem;
import com.melritec.wealth.mvp.ui.adapter.UTProfitAdapter;
import com.melritec.wealth.mvp.widget.RefreshTimeTitle;
import com.melritec.wealth.service.WealthColumnManager;
import com.melritec.wealth.util.ProfitColorHelper;

import wealth.api.WealthApi;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import callback.RequestCallback2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmField;

@Route(group = "wealth", path = "/fund/revenues_details")
public class UTProfitDailyActivity extends FBaseActivity {

    /**
     * Extra key written by startActivity, and read in initParams only when no counter id arrived
     * through routing.
     */
    private final static String EXTRA_ID = "EXTRA_ID";
    /**
     * Number of items asked for in every page request.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * A response for this page replaces mData instead of adding to it.
     */
    private static final int FIRST_PAGE = 1;

    @BindView(R2.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R2.id.tv_profit_title)
    TextView mTvProfitTitle;

    @BindView(R2.id.tv_profit_value)
    TextView mTvProfit;

    @BindView(R2.id.ll_header)
    View mViewHeader;

    @BindView(R2.id.refreshTitle)
    RefreshTimeTitle refreshTitle;

    @JvmField
    @Autowired(name = "counter_id")
    public String mCountId;

    @JvmField
    @Autowired(name = "start")
    String start;

    @JvmField
    @Autowired(name = "end")
    String end;

    /**
     * Page that load-more asks for next. It moves to nextPage + 1 only after a successful non-null
     * response, so after page 1 loads it is 2.
     */
    private int mPageNext = 1;
    private UTProfitAdapter mAdapter;
    /**
     * All items loaded so far, across pages. The adapter is built over this list, but later
     * updates hand it copies.
     */
    private final List<UTProfitItem> mData = new ArrayList<>();

    private AccountService mAccountService;
    @JvmField
    @Autowired(name = "dateLabel")
    String dateLabel = "";

    /**
     * The account service is obtained at construction, because every request sends its level.
     */
    public UTProfitDailyActivity() {
        mAccountService = RouterTable.INSTANCE.openAccountService().getProvider().get();
    }

    /**
     * Page 1 clears mData first, and later pages append to it. For example, 20 items followed by a
     * page of 5 leaves 25. The header is visible only while mData holds at least one item. A null
     * response changes nothing.
     */
    private synchronized void processData(int nextPage, UTProfitDaily data) {
        if (data == null) {
            return;
        }

        if (FIRST_PAGE == nextPage) {
            mData.clear();
        }

        if (!CollectionUtils.isEmpty(data.history_value)) {
            mData.addAll(data.history_value);
        }

        if (CollectionUtils.isEmpty(mData)) {
            mViewHeader.setVisibility(View.INVISIBLE);
        } else {
            mViewHeader.setVisibility(View.VISIBLE);
        }

        // The adapter receives a fresh list holding the current items rather than mData itself.
        final ArrayList<UTProfitItem> items = new ArrayList<>(mData);
        if (mAdapter != null) {
            mAdapter.replaceData(items);
        }
    }

    /**
     * Without a counter id it only stops the refresh indicator and requests nothing.
     */
    private void refreshData(final int nextPage) {
        if (TextUtils.isEmpty(mCountId)) {
            mRefreshLayout.finishRefresh();
            return;
        }

        // Requests one page of PAGE_SIZE items for this counter between start and end, along with
        // the account level. The callback then finishes the refresh and load-more indicators.
        WealthApi.instance
            .getUtProfitDetails(mAccountService.getLevel(), mCountId, nextPage, PAGE_SIZE, start, end)
            .enqueue(new RequestCallback2<UTProfitDaily>() {
                @Override
                public void onReqSuccess(UTProfitDaily resp) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();

                    // A null body stops the indicators but keeps the data and mPageNext as they
                    // were.
                    if (resp == null) {
                        return;
                    }

                    processData(nextPage, resp);
                    mPageNext = nextPage + 1;

                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();

                    // The header values come only from the first page's response.
                    if (nextPage == 1) {
                        refreshViews(resp);
                    }

                    // A full page of 20 or more items keeps load-more open with a 60-unit footer.
                    // A shorter or empty page marks that there is no more data, so 12 items end
                    // paging.
                    if (!CollectionUtils.isEmpty(resp.history_value) && resp.history_value.size() >= 20) {
                        mRefreshLayout.setFooterHeight(60.0F);
                    } else {
                        mRefreshLayout.setNoMoreData(true);
                    }
                }

                @Override
                public void onReqFailed(int code, String msg) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();

                    // On failure the footer collapses to zero height, and mPageNext is unchanged,
                    // so the next load-more asks for the same page again.
                    mRefreshLayout.setFooterHeight(0.0F);
                }
            });
    }

    private void refreshViews(UTProfitDaily resp) {
        if (resp == null) {
            return;
        }

        // The time is multiplied by 1000 before formatting, so it is treated as seconds. A zero
        // value leaves the time hidden, as initViews set it.
        long refreshTime = resp.last_update_time;
        if (0l != refreshTime) {
            refreshTitle.setRefreshTime(getString(R.string.wealth_ut_profit_refresh_time, DateUtils.formatDateTime(refreshTime * 1000l)));
            refreshTitle.setTimeVisiable(true);
        }

        // A missing currency shows as "--" in the title.
        String currency = TextUtils.isEmpty(resp.currency) ? "--" : resp.currency;
        // The title is dateLabel followed by the formatted total-title string.
        mTvProfitTitle.setText(String.format("%s%s", TextUtils.isEmpty(dateLabel) ? "" : dateLabel, getString(R.string.wealth_ut_profit_total_title2, currency)));

        // When global wealth is hidden, the amount shows as asterisks in the account's flat color.
        // Otherwise it shows the signed, formatted number, colored by ProfitColorHelper from its
        // double value.
        boolean visible = WealthColumnManager.INSTANCE.isGlobalWealthVisible();
        final BigDecimal z = NumberUtils.toBigDecimal(resp.sum_profit);
        String text = visible ? HoldUtils.withPositiveSign(HoldUtils.formatNumericString(z.toString())) : "******";

        mTvProfit.setText(text);

        AccountService service = RouterTable.INSTANCE.openAccountService().getProvider().get();

        if(visible) {
            ProfitColorHelper.INSTANCE.setColorByValue(mTvProfit, z.doubleValue());
        } else {
            mTvProfit.setTextColor(service.getFlatColor());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_ut_profit_daily;
    }

    @Override
    protected void initParams() {

        // The routed counter_id takes precedence, and EXTRA_ID fills in only when it is empty.
        if (TextUtils.isEmpty(mCountId)) {
            mCountId = getIntent().getStringExtra(EXTRA_ID);
        }
    }

    @Override
    protected void initViews() {
        // The footer stays at zero height until a full page arrives.
        mRefreshLayout.setFooterHeight(0.0F);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        // Load-more is not offered while the content is shorter than the screen, and it never
        // starts automatically, so the user must pull up.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData(FIRST_PAGE));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> refreshData(mPageNext));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives mCountId as it stands at this point.
        mAdapter = new UTProfitAdapter(R.layout.wealth_item_ut_profit, mData, mCountId);

        mRecyclerView.setAdapter(mAdapter);

        DataEmptyView emptyView = new DataEmptyView(getContext());
        emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_order_list_empty);
        // This view is shown while the adapter has no items.
        mAdapter.setEmptyView(emptyView);

        refreshTitle.setTimeVisiable(false);
        // The header stays hidden until processData finds items.
        mViewHeader.setVisibility(View.INVISIBLE);
        refreshData(FIRST_PAGE);
    }

    /**
     * Launches the screen with the counter id under EXTRA_ID, which initParams reads when no
     * routed id is present.
     */
    public static void startActivity(Context context, String counterId) {
        Intent intent = new Intent(context, UTProfitDailyActivity.class);
        intent.putExtra(EXTRA_ID, counterId);
        context.startActivity(intent);
    }
}
