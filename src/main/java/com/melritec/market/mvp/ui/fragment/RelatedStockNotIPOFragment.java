/*
 * Shows the securities attached to a tag as a paged, pull-to-refresh vertical list, with a
 * horizontal strip of tag tabs above it. The tag list and the selected tab index arrive through
 * LiveData held per counterId in an activity-scoped NoQuoteViewModel. Picking a tag resets paging
 * and requests page 1 of that tag's securities. Each successful page is merged into the stocks
 * list, which the list adapter renders directly. Quotes are then requested for those stocks, so
 * cached quote data can be attached and the list redrawn. currentPage ties each response to the
 * latest request, and replies for any other page are dropped.
 */
package com.melritec.market.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.libui.drawer.BaseDrawerFragment;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.android.mdnews.export.adapter.SubPageTabAdapter;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.ui.adapter.UnlistedStockRelatedListAdapter;
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil;
import com.melritec.market.mvvm.entity.NoQuoteStock;
import com.melritec.market.mvvm.entity.QuoteTag;
import com.melritec.market.mvvm.viewmodel.NoQuoteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

@SuppressLint("NonConstantResourceId")
public class RelatedStockNotIPOFragment extends BaseDrawerFragment {
    /**
     * Horizontal strip of tag tabs, filled by setupTabs and hidden when there are no tags.
     */
    @BindView(R2.id.rl_lbs)
    RecyclerView rlLibs;
    /**
     * Vertical list of securities backed by the stocks field.
     */
    @BindView(R2.id.rl_data)
    RecyclerView rlData;
    /**
     * Kept GONE until the first page response with a non-null result arrives, then made visible.
     */
    @BindView(R2.id.in_view)
    View inView;
    /**
     * Created only when a non-empty tag list arrives; selectTab and onTabSelected dereference it,
     * so they rely on tags having been loaded first.
     */
    private SubPageTabAdapter tabAdapter;
    private UnlistedStockRelatedListAdapter stockAdapter;
    /**
     * Backing list owned by this fragment and handed to the adapter, so the adapter renders every
     * change made here; it is replaced on page 1 and appended to on load-more.
     */
    private final List<NoQuoteStock> stocks = new ArrayList<>();
    private NoQuoteViewModel viewModel;
    /**
     * Last tag list received; positions from tab clicks and from the view model's index both index
     * into it.
     */
    private List<QuoteTag> tags;
    private String counterId;
    /**
     * Tag whose securities are requested; taken from arguments, replaced on a tab change, or set
     * to the first tag when none was given.
     */
    private String tagId;
    private final int modeDefault = 0;
    private final int modeAlternate = 1;
    /**
     * Request that is currently in flight; it is cancelled before a new one starts, so only the
     * latest can deliver.
     */
    private RequestCall<FPageResult<NoQuoteStock>> pageRequest;
    @BindView(R2.id.common_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page of the most recent request, with -1 meaning none; load-more increments it, so after
     * page 1 the next request is page 2.
     */
    private int currentPage = -1;
    /**
     * A page holding exactly 20 items keeps load-more enabled; any other count ends paging.
     */
    private final int pageSize = 20;


    /**
     * Packs the tag and counter ids into arguments under the keys that initParams reads back.
     */
    public static RelatedStockNotIPOFragment newInstance(String tagId, String counterId) {
        RelatedStockNotIPOFragment fragment = new RelatedStockNotIPOFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag_id", tagId);
        bundle.putString("counterId", counterId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_unlisted_stock_relate_list;
    }

    @Override
    public String getSensorPageName() {
        return StockDetailTabUtil.getTabResName("unlisted_relate_stock");
    }

    /**
     * Each id is copied only when its key is present; otherwise the field stays null.
     */
    @Override
    protected void initParams(@Nullable Bundle bundle) {
        if (getArguments() != null) {
            if (getArguments().containsKey("tag_id")) {
                tagId = getArguments().getString("tag_id");
            }
            if (getArguments().containsKey("counterId")) {
                counterId = getArguments().getString("counterId");
            }
        }
    }

    /**
     * Order matters here: a fresh LiveData for the selected index is registered under counterId
     * before it is observed, and the adapter and refresh listeners are attached before autoRefresh
     * fires the refresh listener.
     */
    @Override
    protected void initViews() {
        // The view model is scoped to the hosting activity, so the tag list and selected index it
        // holds per counterId are shared beyond this fragment; the cast assumes the context is a
        // FragmentActivity.
        viewModel = new ViewModelProvider((FragmentActivity) getContext()).get(NoQuoteViewModel.class);
        // Replaces any earlier LiveData for this counterId, so an index set on an earlier instance
        // is not delivered here.
        viewModel.getCounts().put(counterId, new MutableLiveData<>());
        inView.setVisibility(View.GONE);
        setupLayoutManager(rlLibs, LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager dataManager = setupLayoutManager(rlData, LinearLayoutManager.VERTICAL);
        setupAdapter();
        setupRefreshLayout(dataManager);
        // Fires onRefreshTriggered; when tagId is still empty, onTagsLoaded later reloads using
        // the first tag.
        smartRefreshLayout.autoRefresh();
        viewModel.getCounts().get(counterId).observe(this, this::onTabSelected);
        HashMap<String, MutableLiveData<List<QuoteTag>>> tagLists = viewModel.getTagLists();
        // If the view model holds no tag LiveData for this counterId, no tabs appear and tagId
        // stays as passed in.
        if (tagLists != null) {
            MutableLiveData<List<QuoteTag>> listMutableLiveData = tagLists.get(counterId);
            if (listMutableLiveData != null) {
                listMutableLiveData.observe(this, this::onTagsLoaded);
            }
        }
    }

    /**
     * Decides whether load-more stays on. A null, empty or short page (say 13 of 20) disables it
     * and shows the end-of-list footer, removing any earlier footer first; a full page of 20
     * re-enables it.
     */
    private void handlePageResult(FPageResult<NoQuoteStock> result) {
        if (smartRefreshLayout == null || stockAdapter == null) {
            return;
        }
        if (result == null || CollectionUtils.isEmpty(result.list) || result.list.size() != pageSize) {
            smartRefreshLayout.setEnableLoadMore(false);
            stockAdapter.removeAllFooterView();
            stockAdapter.addFooterView(createFooterView());
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * A click on the already-selected tab does nothing; otherwise the tab is marked, tagId
     * switches, and loading restarts from page 1. A null tag at that position is marked without
     * reloading.
     */
    private void selectTab(int position) {
        if (position == tabAdapter.getSelectedPosition()) {
            return;
        }
        tabAdapter.setSelectedPosition(position);
        QuoteTag quoteTag = tags.get(position);
        if (quoteTag != null) {
            tagId = quoteTag.getTag_id();
            refreshData();
        }
    }


    /**
     * An empty or stale page changes nothing. When refresh and more are both false, as for page 1,
     * the list is replaced; when more is true, as for load-more, items are appended.
     */
    private void updateStockList(List<NoQuoteStock> list, int page, boolean refresh, boolean more) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        if (currentPage != page) {
            return;
        }
        if (!refresh && !more) {
            stocks.clear();
        }
        if (!refresh || more) {
            stocks.addAll(list);
        }
        if (stockAdapter != null) {
            stockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends whichever indicator started the request: the footer for load-more, the header
     * otherwise. It also runs on failure, so the spinner does not stay visible.
     */
    private void finishRefresh(boolean more) {
        if (smartRefreshLayout == null) {
            return;
        }
        if (more) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    private DataEmptyView createEmptyView() {
        DataEmptyView dataEmptyView = new DataEmptyView(getContext());
        dataEmptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data);
        return dataEmptyView;
    }

    /**
     * Records the page before sending, so that a late reply for an earlier page fails the
     * currentPage check in updateStockList.
     */
    private void loadPage(int page, boolean all, boolean more) {
        currentPage = page;
        if (pageRequest != null) {
            pageRequest.cancel();
        }
        pageRequest = MarketApi3.instance.getTagSecurities(tagId, page, pageSize)
                .bindLifecycle(this)
                .withCallback(new RequestCallback2<FPageResult<NoQuoteStock>>() {
                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        finishRefresh(more);
                    }

                    @Override
                    public void onReqSuccess(FPageResult<NoQuoteStock> data) {
                        if (isFragmentEnable()) {
                            dismissProgress();
                            smartRefreshLayout.finishLoadMore();
                            finishRefresh(more);
                            // The empty view is attached on the first reply, so no empty-state
                            // image shows while the first page is still loading.
                            if (stockAdapter.getEmptyView() == null) {
                                stockAdapter.setEmptyView(createEmptyView());
                            }
                            handlePageResult(data);
                            // A null result only updates the load-more state; inView and the list
                            // stay as they were.
                            if (data != null) {
                                inView.setVisibility(View.VISIBLE);
                                updateStockList(data.list, page, all, more);
                                // Quotes are requested for the whole list after every page, not
                                // only for the new items.
                                requestQuotes();
                            }
                        }
                    }
                });
    }

    /**
     * Any other orientation value keeps the default vertical orientation of LinearLayoutManager.
     */
    private LinearLayoutManager setupLayoutManager(RecyclerView list, int orientationType) {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
        switch (orientationType) {
            case LinearLayoutManager.HORIZONTAL:
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                break;
            case LinearLayoutManager.VERTICAL:
                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                break;
            default:
                break;
        }
        list.setLayoutManager(gridLayoutManager);
        return gridLayoutManager;
    }

    private void setupAdapter() {
        stockAdapter = new UnlistedStockRelatedListAdapter(stocks);
        rlData.setAdapter(stockAdapter);
    }

    /**
     * Builds a new adapter on each tag update and resets the selection to the first tab.
     */
    private void setupTabs(List<QuoteTag> tags) {
        if (tags == null || tags.isEmpty()) {
            rlLibs.setVisibility(View.GONE);
            return;
        }
        rlLibs.setVisibility(View.VISIBLE);
        tabAdapter = new SubPageTabAdapter(tags);
        tabAdapter.setTitleTextSize(DensityUtils.dpToPx(14.0F));
        rlLibs.setAdapter(tabAdapter);
        tabAdapter.setSelectedPosition(0);
        tabAdapter.setOnItemClickListener(this::onTabClick);
    }

    private void onTabClick(BaseQuickAdapter adapter, View view, int position) {
        selectTab(position);
    }

    /**
     * Driven by the index posted to the view model; selectTab may return early when the position
     * is unchanged, and the index is set again either way.
     */
    private void onTabSelected(Integer integer) {
        selectTab(integer);
        tabAdapter.setSelectedPosition(integer);
    }


    /**
     * Data is loaded here only when no tagId came from arguments; a null list is ignored.
     */
    private void onTagsLoaded(List<QuoteTag> quoteTags) {
        if (quoteTags != null) {
            tags = quoteTags;
            setupTabs(quoteTags);
            if (StringHelper2.isEmpty(tagId) && !CollectionUtils.isEmpty(tags)) {
                tagId = tags.get(0).getTag_id();
                refreshData();
            }
        }
    }

    /**
     * Resets currentPage, clears the end footer and re-enables load-more before asking for page 1,
     * so the previous tag's end state does not carry over.
     */
    private void refreshData() {
        currentPage = -1;
        stockAdapter.removeAllFooterView();
        smartRefreshLayout.setEnableLoadMore(true);
        loadPage(1, false, false);
    }


    private void onRefreshTriggered(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Pre-increments currentPage, so after page 1 this requests page 2; loadPage then records that
     * page as current.
     */
    private void onLoadMoreTriggered(RefreshLayout refreshLayout) {
        int nextPage = ++currentPage ;
        loadPage(nextPage,false,true);
    }

    /**
     * End-of-list footer, with a transparent background read through the skin resources.
     */
    private View createFooterView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_list_tail, null);
        view.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.transparent));
        return view;
    }

    /**
     * Load-more does not fire while the list is shorter than the screen, and it runs only on a
     * pull-up, not automatically on reaching the bottom.
     */
    private void setupRefreshLayout(LinearLayoutManager manager) {
        //下拉刷新
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(this::onRefreshTriggered);
        // 上拉加载更多
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMoreTriggered);
    }

    /**
     * Callback for fetchStockQuotes. It attaches whatever quote the shared QuoteDataCenter cache
     * holds for each counter id and leaves stocks with no cached entry unchanged.
     */
    private void updateStockQuotes() {
        QuoteDataCenter quoteDataCenter = QuoteDataCenter.getInstance();
        for (NoQuoteStock stock : stocks) {
            Stock cachedStock = quoteDataCenter.getCachedStock(stock.getCounter_id());
            if (cachedStock != null) {
                stock.setStock(cachedStock);
            }
        }
        if (stockAdapter != null) {
            stockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one quote request per stock, skipping null stocks, empty ids and ids in the Lb
     * category. HK counters that are not an index or board get running indices from 1, and all
     * others get 0; for example, HK, US, HK yields 1, 0, 2.
     */
    private void requestQuotes() {
        List<StockQuoteParam> params = new ArrayList<>();
        int index = 1;
        for (NoQuoteStock stock : stocks) {
            if (stock == null) {
                continue;
            }
            String counterId = stock.getCounter_id();
            if (TextUtils.isEmpty(counterId)) {
                continue;
            }
            if (StockMarketUtils.isLbCategory(counterId)) {
                continue;
            }
            StockQuoteParam param = new StockQuoteParam();
            param.setCounter_id(counterId);
            param.setLast_line_no(0);
            params.add(param);
            if (!StockMarketUtils.isHkCounter(counterId) || StockMarketUtils.isIndexOrBoard(counterId)) {
                param.setIndex(0);
                continue;
            }
            param.setIndex(index);
            index++;
        }
        // No fetch is made when no stock qualified.
        if (!CollectionUtils.isEmpty(params)) {
            QuoteDataCenter.getInstance().fetchStockQuotes(params, this::updateStockQuotes);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stockAdapter.notifyDataSetChanged();
    }
}
