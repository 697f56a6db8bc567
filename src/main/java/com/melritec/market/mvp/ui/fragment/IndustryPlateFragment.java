/*
 * Shows a paged vertical list of the stocks in one industry and market, fetched 50 rows per
 * request from MarketApi2. initViews builds the adapter over the shared items list, requests page
 * 0, and wires load-more to request the next page. loadData cancels any in-flight call before
 * issuing a new one and passes each result to handleListData. handleListData drops responses whose
 * page no longer matches pageIndex, clears items on page 0, and appends the rest. Once items
 * reaches the page-0 total, it turns load-more off and shows a list-tail footer.
 */
package com.melritec.market.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.ConceptOverViewItemModel;
import com.melritec.market.mvp.model.IndustryBusinessStockModel;
import com.melritec.market.mvp.ui.adapter.IndustryStockAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class IndustryPlateFragment extends FBaseFragment<IPresenter<?>> {

    @BindView(R.id.rl_data)
    RecyclerView rlData;
    @BindView(R.id.common_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_revenue)
    TextView tvRevenue;
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    private IndustryStockAdapter adapter;
    /**
     * The adapter is built on this exact list, so handleListData mutates it in place and then
     * notifies the adapter; reassigning it would detach the list from the adapter.
     */
    private final List<ConceptOverViewItemModel> items = new ArrayList<>();
    private String industryId;
    private String marketId;
    private String currency;
    private int sortType;
    private boolean isSpecialMarket;
    /**
     * Row count sent with every request.
     */
    private final int pageSize = 50;
    /**
     * Page of the most recent request; stale responses for other pages are ignored, and a failed
     * load-more rolls it back by one.
     */
    private int pageIndex = 0;
    /**
     * Total row count, taken only from page-0 responses and compared with the loaded count to
     * decide when paging is finished.
     */
    private int totalCount;
    /**
     * Kept so that a newer loadData call can cancel a request that is still pending.
     */
    private RequestCall<IndustryBusinessStockModel> request;

    private void openStockDetail(ConceptOverViewItemModel indexDetailItem) {
        if (indexDetailItem == null) {
            return;
        }
        String counterId = indexDetailItem.getCounter_id();
        if (!StockMarketUtils.isInListedSet(counterId)) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        int index = 0;
        int i = 0;
        for (ConceptOverViewItemModel item : adapter.getData()) {
            if (item == null) {
                continue;
            }
            list.add(item.getCounter_id());
            if (counterId.equals(item.getCounter_id())) {
                index = i;
            }
            i++;
        }
        RouterTable.INSTANCE.openStockDetailPlain(index, list).navigate();
    }

    /**
     * Puts the three values under the keys "industry_id", "marketId" and "currency", which
     * initParams reads back.
     */
    public static IndustryPlateFragment newInstance(String industryId, String marketId, String currency) {
        IndustryPlateFragment fragment = new IndustryPlateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industry_id", industryId);
        bundle.putString("marketId", marketId);
        bundle.putString("currency", currency);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * result is the page the request asked for. If load-more has moved pageIndex to 2 when a late
     * page-1 response arrives, the response is discarded. Null or empty data returns before any
     * state changes, so load-more keeps its current setting.
     */
    private void handleListData(List<ConceptOverViewItemModel> data, int result, boolean page, boolean refreshLayout) {
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        if (result != pageIndex) {
            return;
        }
        if (page) {
        } else {
            if (!refreshLayout) {
                items.clear();
            }
        }
        // A page-0 load replaces the list rather than appending to it, so a refresh does not
        // duplicate rows.
        if (pageIndex == 0) {
            items.clear();
        }
        items.addAll(data);
        // The check is exact equality. With totalCount 120, pages of 50, 50 and 20 bring items to
        // 120, and the footer appears. Old footers are removed first so the tail is never added
        // twice.
        if (items.size() == totalCount) {
            smartRefreshLayout.setEnableLoadMore(false);
            adapter.removeAllFooterView();
            adapter.addFooterView(createFooterView());
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * currentPage is the page to fetch; isPullDown and isLoadMore are forwarded to handleListData
     * as its page and refreshLayout flags.
     */
    private void loadData(int currentPage, boolean isPullDown, boolean isLoadMore) {
        // This is set before the early return and before the request, because handleListData and
        // onReqFailed both compare the response's page with it.
        pageIndex = currentPage;
        // everything is already loaded: show the list tail instead of requesting again
        if (currentPage != 0 && isLoadMore && adapter.getItemCount() >= totalCount) {
            smartRefreshLayout.setEnableLoadMore(false);
            adapter.removeAllFooterView();
            adapter.addFooterView(createFooterView());
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // Cancelling first means only the newest request can deliver a result.
        if (request != null) {
            request.cancel();
        }

        request = MarketApi2.instance.getIndustryBusinessStocks(industryId, "0", pageIndex, pageSize, "0", marketId).bindLifecycle(this).withCallback(new RequestCallback2<IndustryBusinessStockModel>() {
            @Override
            public void onReqSuccess(IndustryBusinessStockModel dataResult) {
                if (dataResult != null) {
                    // The empty view is installed only after the first non-null response, so it is
                    // absent while the first page is loading.
                    if (adapter.getEmptyView() == null) {
                        adapter.setEmptyView(createEmptyView());
                    }
                    // Later pages never overwrite the total, so it stays as reported at the start
                    // of the list.
                    if (pageIndex == 0) {
                        totalCount = dataResult.getTotal_count();
                    }
                    ArrayList<ConceptOverViewItemModel> list = dataResult.getList();
                    handleListData(list, currentPage, isPullDown, isLoadMore);
                }
                // Both indicators are finished on every success path, including a null body, so
                // the spinners always stop.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onReqFailed(int code, String msg) {
                // The rollback applies only if no newer page was requested meanwhile. For example,
                // if load-more of page 3 fails, pageIndex returns to 2, and the next ++pageIndex
                // asks for page 3 again.
                if (isLoadMore && currentPage == pageIndex) {
                    pageIndex--;
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private DataEmptyView createEmptyView() {
        DataEmptyView emptyView = new DataEmptyView(getContext());
        emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data);
        return emptyView;
    }

    private String getSortField() {
        String sortStr;
        switch (sortType) {
            case 0:
                sortStr = "market_value";
                break;
            case 1:
                sortStr = "total_assets";
                break;
            case 2:
                sortStr = "operating_revenue";
                break;
            case 3:
                sortStr = "net_profit";
                break;
            default:
                sortStr = "market_value";
                break;
        }
        return sortStr;
    }

    private LinearLayoutManager initLayoutManager(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        return layoutManager;
    }

    private void initAdapter() {
        initLayoutManager(rlData);
        // The adapter captures isSpecialMarket here, so that flag must already be set; initViews
        // sets it first.
        adapter = new IndustryStockAdapter(this, items, isSpecialMarket, isSpecialMarket);
        rlData.setAdapter(adapter);
    }

    private View createFooterView() {
        // The footer is inflated without a parent; the adapter attaches it when it is added as a
        // footer.
        return LayoutInflater.from(getContext()).inflate(R.layout.common_list_tail, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_industry_plate;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        industryId = savedInstanceState.getString("industry_id");
        marketId = savedInstanceState.getString("marketId");
        currency = savedInstanceState.getString("currency");
    }

    @Override
    protected void initViews() {
        // This must run before initAdapter, which reads the flag.
        isSpecialMarket = StockMarketUtils.isNonGlobalMarket(marketId);
        initAdapter();
        pageIndex = 0;
        loadData(pageIndex, true, false);
        smartRefreshLayout.setEnableRefresh(false);
        // The pre-increment moves pageIndex to the next page before loadData runs, so that page is
        // the one requested.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(++pageIndex, false, true));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 0;
            loadData(pageIndex, true, false);
        });
        // Appends "(TTM)" to the localized revenue column label.
        tvRevenue.setText(getContext().getString(R.string.market_industry_data_revenue) + "(TTM)");
    }
}
