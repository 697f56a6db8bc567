/*
 * Shows a paged list of conditional orders fetched from the trade API and filtered by the
 * direction, status and history date values of the filter view. loadData is the only fetch path: a
 * refresh resets page to 1 and replaces the list once a response arrives, while a load-more
 * appends to it. A load runs when the fragment becomes visible, when the user pulls down or up,
 * when the filter changes, and when refreshData is called. Tapping an item opens the detail screen
 * for a result. A returned delete_id removes the matching item locally without a reload.
 */
package com.melritec.mdtrade.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.libui.drawer.BaseDrawerFragment;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.mdtrade.activity.DealConditionDetailActivity;
import com.melritec.mdtrade.adapter.ConditionListAdapter;
import com.melritec.mdtrade.data.api.TradeService2;
import com.melritec.mdtrade.data.entity.OrderCondition;
import com.melritec.mdtrade.widget.condition.ConditionListFilterView;
import com.melritec.trade.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件单list fragment
 */
public class DealConditionListFragment extends BaseDrawerFragment {

    /**
     * Passed to startActivityForResult on item click and checked in onActivityResult, so only
     * results from the detail screen are handled.
     */
    private static final int REQUEST_CODE_DETAIL = 1001;
    @BindView(R.id.market_rv_condition_list)
    RecyclerView conditionListRv;
    @BindView(R.id.market_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.view_order_filter)
    ConditionListFilterView conditionListFilterView;
    /**
     * Given to the adapter when it is built. Every later change is made in place on this same list
     * and is followed by notifyDataSetChanged, which is why the field is final.
     */
    private final List<OrderCondition> conditions = new ArrayList<>();
    private ConditionListAdapter conditionListAdapter;

    public static final String SHOW_IN_DEAL_KEY = "show_in_deal";
    /**
     * Page numbers start at 1. A refresh resets this to 1, and it goes up by one only after a
     * non-empty page arrives. For example, a refresh that returns 20 items leaves page at 2, and a
     * later empty load-more keeps it at 2, so the same page is asked for again next time.
     */
    private int page = 1; //页数
    private boolean showInDeal = false; //是否展示在交易页

    public DealConditionListFragment() {
    }

    /**
     * The bundle has no SHOW_IN_DEAL_KEY, so initParams reads the Bundle default of false and the
     * empty view is shown.
     */
    public static DealConditionListFragment newInstance() {
        DealConditionListFragment dealConditionListFragment = new DealConditionListFragment();
        Bundle args = new Bundle();
        dealConditionListFragment.setArguments(args);
        return dealConditionListFragment;
    }

    /**
     * Use this when the list is embedded in the trade page; true suppresses the empty view in
     * initViews.
     */
    public static DealConditionListFragment newInstanceShowInDeal(boolean showInDeal) {
        DealConditionListFragment dealConditionListFragment = new DealConditionListFragment();
        Bundle args = new Bundle();
        args.putBoolean(SHOW_IN_DEAL_KEY, showInDeal);
        dealConditionListFragment.setArguments(args);
        return dealConditionListFragment;
    }

    /**
     * Left empty because the first load comes from onFragmentVisibleChange.
     */
    @Override
    protected void onFirstVisible() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_deal_condition_list;
    }

    @Override
    protected void initParams(@Nullable Bundle arguments) {
        if (arguments != null) {
            showInDeal = arguments.getBoolean(SHOW_IN_DEAL_KEY);
        }
    }

    @Override
    protected void initViews() {
        conditionListAdapter = new ConditionListAdapter(conditions);
        conditionListRv.setLayoutManager(new LinearLayoutManager(this.activity));
        conditionListRv.setHasFixedSize(true);
        DataEmptyView emptyLayout = new DataEmptyView(getContext());
        emptyLayout.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_condition_list_null);
        // Inside the trade page no empty view is set, so an empty list shows nothing instead of
        // the placeholder.
        if (!showInDeal) {

            conditionListAdapter.setEmptyView(emptyLayout);
        }
        conditionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CollectionUtils.isEmpty(conditions)) {
                    return;
                }
                // Any exception from the position lookup, from building the intent or from the
                // tracker report is caught, and the tap then does nothing.
                try {
                    OrderCondition orderCondition = conditions.get(position);
                    if (orderCondition != null) {
                        Intent intent = new Intent(getContext(), DealConditionDetailActivity.class);
                        // The full OrderCondition goes into the intent next to its id, which
                        // requires it to be Parcelable or Serializable for this putExtra overload
                        // to compile.
                        intent.putExtra("order_id", orderCondition.id);
                        intent.putExtra("order_condition", orderCondition);
                        // Started from the fragment rather than its activity, so the result
                        // reaches this fragment's onActivityResult.
                        DealConditionListFragment.this.startActivityForResult(intent, REQUEST_CODE_DETAIL);
                        LbTrackerManager.reportBehaviorWithDetail("70016", 4, orderCondition.id);
                    }
                } catch (Exception e) {
                }
            }
        });
        conditionListRv.setAdapter(conditionListAdapter);
        // Together with the next line, a load-more happens only on an explicit pull-up, and never
        // while the list is shorter than the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(false));
        conditionListFilterView.setIConditionListFilterListener(new ConditionListFilterView.ConditionListFilterListener() {
            @Override
            public void onFilterChanged() {
                // The progress shown here is dismissed in both request callbacks.
                DealConditionListFragment.this.showProgress();
                loadData(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_DETAIL) {
            String deleteId = data.getStringExtra("delete_id");
            // Does nothing when the list is empty or the detail screen returned no id.
            if (CollectionUtils.isEmpty(conditions) || StringHelper2.isEmpty(deleteId)) {
                return;
            }
            // Only the first item whose id matches, ignoring case, is removed. Returning right
            // after remove also stops the for-each loop before it touches the modified list, which
            // would otherwise throw ConcurrentModificationException.
            for (OrderCondition orderCondition : conditions) {
                if (orderCondition.id.equalsIgnoreCase(deleteId)) {
                    conditions.remove(orderCondition);
                    conditionListAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * 加载数据
     */
    private void loadData(boolean refresh) {
        // page is reset before the null check, so even a refresh that is dropped leaves page at 1.
        if (refresh) {
            page = 1;
        }
        // The view binding sets this field to null on unbind, and then no request is sent.
        if (conditionListFilterView == null) {
            return;
        }
        // Requests one page of 20 items for the current filter values, using a fixed
        // comma-separated string as the last argument.
        TradeService2.TradeServiceCompanion.getApi8()
                .getOrderRuleList(conditionListFilterView.getDirectionValue(), conditionListFilterView.getStatusValue(),
                        conditionListFilterView.getHistoryDateValue(), page, 20, "LimitIfTouched,TailingStopLimitPriceAmt")
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<FPageResult<OrderCondition>>() {

                    @Override
                    public void onReqSuccess(FPageResult<OrderCondition> orderConditionFPageResult) {
                        // Runs on every response, whether or not the load was started with
                        // showProgress.
                        DealConditionListFragment.this.dismissProgress();
                        // The list is cleared only once a response arrives, so old items stay
                        // visible while a refresh is in flight.
                        if (refresh) {
                            DealConditionListFragment.this.conditions.clear();
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // A null result still ends the refresh or load animation above. After a
                        // refresh it leaves the list cleared and notifies the adapter.
                        if (orderConditionFPageResult == null) {
                            conditionListAdapter.notifyDataSetChanged();
                            return;
                        }
                        List<OrderCondition> list = orderConditionFPageResult.getList();
                        // An empty or null page neither adds items nor advances page.
                        if (!CollectionUtils.isEmpty(list)) {
                            conditions.addAll(list);
                            page++;
                        }
                        conditionListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onReqFailed(int i, String s) {
                        // On failure the list and page keep their previous state; only the
                        // progress and the refresh or load indicators end.
                        DealConditionListFragment.this.dismissProgress();
                        if (refresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }

                    }
                });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LbTrackerManager.reportEvent("70016");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LbTrackerManager.reportAuth("70016");
    }

    @Override
    public void onFragmentVisibleChange(boolean visible) {
        // Each time the fragment becomes visible it reloads from page 1, so it also picks up
        // changes made elsewhere.
        if (visible) {
            loadData(true);
        }

    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // The public way to reload from page 1 with the progress indicator shown.
        this.showProgress();
        loadData(true);
    }
}
