/*
 * Lists Premium rows fetched page by page from MarketApi2.getAhShares and keeps live quotes for
 * the hk and cn counter of each row. initViews wires the views, registers this activity with
 * QuoteDataCenter and requests offset 0. loadPage filters out repeated requests and sends the
 * rest; applyPremiums merges each answer into premiums, the list handed to PremiumAdapter.
 * applyPremiums also fills subQuoteSet, which getSubQuoteList exposes to QuoteDataCenter, and asks
 * for quotes with onRefresh3 as the redraw callback. currentPage holds the offset of the latest
 * request, which is what lets stale or repeated loads be dropped.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcontext.AppContextHolder;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.api.MarketApi;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.Premium;
import com.melritec.market.mvp.model.entity.re.ReAHCompareList;
import com.melritec.market.mvp.ui.adapter.PremiumAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/stock/ahList")
public class AHCompareListActivity extends FBaseTrackActivity implements QuoteSubListener {

    /**
     * Takes no extras, so the screen always opens at offset 0 with SORT_FALL.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AHCompareListActivity.class);
        context.startActivity(intent);
    }

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.market_premium)
    TextView premiumTv;
    @BindView(R2.id.market_price_diff)
    TextView priceDiffTv;
    @BindView(R2.id.common_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.market_sv_content)
    SyncHorizontalScrollView scrollView;

    private PremiumAdapter adapter;
    /**
     * Passed to PremiumAdapter at construction; applyPremiums edits it and then calls
     * notifyDataSetChanged.
     */
    private final List<Premium> premiums = new ArrayList<>();
    /**
     * Collects every hk and cn counter id added by applyPremiums; nothing in this class removes
     * entries, so it grows with each loaded page.
     */
    private final Set<String> subQuoteSet = new HashSet<>();
    /**
     * currentPage is the start offset of the latest request, not a page number, and -1 means none.
     * total is the item count from the last successful response and bounds load-more.
     */
    private int currentPage, total;
    private ScrollSyncManager scrollSync;
    public static final int PAGE_SIZE = 50;
    public static final int SORT_FALL = 0;
    public static final int SORT_RISE = 1;
    private int sortOrder = SORT_FALL;
    private View footerView;
    /**
     * Set when a loaded row has an hk counter whose market is at the BMP quote level; updateFooter
     * also requires the level-zero HK config before it shows the footer.
     */
    private boolean showFooterTips;

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ah_compare_list;
    }


    @Override
    protected void initViews() {
        // Registers the header's horizontal scroll view with scrollSync; the same manager is
        // passed to PremiumAdapter below.
        scrollSync = new ScrollSyncManager();
        scrollSync.addScroll(scrollView);
        customTitleBar.getTitleBarLeftBtn().setOnClickListener((v) -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Index 2 of getCompoundDrawables is the right-hand drawable. mutate gives it its own
        // state so the tint does not spread to other users of the same resource, and
        // setCompoundDrawables keeps its existing bounds.
        Drawable drawable = customTitleBar.getTitleBarRightBtn().getCompoundDrawables()[2].mutate();
        drawable.setTint(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        customTitleBar.getTitleBarRightBtn().setCompoundDrawables(null, null, drawable, null);
        customTitleBar.getTitleBarRightBtn().setOnClickListener(view -> {
            showProgress("");
            // Reloads the offset of the latest request in place: refresh=true passes the repeat
            // check in loadPage, and applyPremiums then overwrites rows instead of clearing them.
            loadPage(currentPage, true, false);
            LbTrackerManager.reportClick("20009", 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        footerView = View.inflate(this, R.layout.common_view_bmp_tips_footer, null);
        footerView.setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.bg_color));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new PremiumAdapter(this, premiums, scrollSync);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<Premium> premiums = adapter.getData();
                if (position < 0 || position >= premiums.size()) {
                    return;
                }

                Premium premium = premiums.get(position);
                if (premium == null) {
                    return;
                }
                String counterId = premium.getHk_counter_id();
                // Only listed counters are reported. stockOrder is the rank among non-null rows,
                // and with duplicate ids the last match wins; e.g. for rows [A, null, B], clicking
                // B reports stock_order 1.
                if (StockMarketUtils.isInListedSet(counterId)) {
                    int stockOrder = 0;
                    int index = 0;
                    ArrayList<String> stockList = new ArrayList<>();
                    for (Premium item : premiums) {
                        if (item == null) {
                            continue;
                        }
                        stockList.add(item.getHk_counter_id());
                        if (counterId.equals(item.getHk_counter_id())) {
                            stockOrder = index;
                        }
                        index++;
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("stock_order", String.valueOf(stockOrder));
                    LbTrackerManager.reportClickExt("20009", 3, counterId, params);
                }
            }

            @Override
            public void onItemLongPress(View view, int position) {

            }
        }));
        recyclerView.setAdapter(adapter);

        premiumTv.setOnClickListener((v) -> {
            sortOrder = sortOrder == SORT_FALL ? SORT_RISE : SORT_FALL;
            if (sortOrder == SORT_FALL) {
                premiumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0);
            } else if (sortOrder == SORT_RISE) {
                premiumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_rise, 0);
            }
            showProgress("");
            // Restarts from offset 0. The -1 lets loadPage treat offset 0 as new, and
            // refresh=false with more=false makes applyPremiums clear the old rows.
            currentPage = -1;
            loadPage(0, false, false);
            LbTrackerManager.reportClickWithValue("20009", 2, sortOrder != SORT_FALL ? "升序" : "降序");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Load-more fires only on a user pull, never on its own or when rows do not fill the
        // screen. Pull-to-refresh is off, so the title bar button is the only refresh.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(this::loadMore);

        // Removed again in both finish and onDestroy.
        QuoteDataCenter.getInstance().addStockListener(this);

        // Starting at -1 rather than the default 0 lets the first loadPage(0, ...) pass the repeat
        // check, which would otherwise return at once.
        currentPage = -1;
        loadPage(0, false, false);
    }

    private void loadMore(RefreshLayout refresh) {
        // The next offset is the number of rows already held; e.g. after 100 rows are loaded, the
        // next request starts at 100.
        loadPage(adapter.getData().size(), false, true);
    }

    /**
     * refresh reloads an offset already shown, more appends after the current rows, and both false
     * replaces the list.
     */
    private void loadPage(int index, boolean refresh, boolean more) {
        // 防止重复加载
        if (index == currentPage && !refresh) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // previousPage lets a failed load-more restore the offset so the same pull can be retried.
        // currentPage is set before the total check, so once an offset past the end is reached,
        // later pulls at that offset stop at the first check.
        int previousPage = currentPage;
        currentPage = index;
        // 防止无尽的下拉数据
        if (more && index >= total) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // Asks for 50 rows, matching PAGE_SIZE. The last argument is 1 when the HK market config
        // is level zero, otherwise 0.
        MarketApi2.instance.getAhShares(index, 50, sortOrder, AppConfigManager.getInstance().isHkMarketLevelZero() ? 1 : 0)
                .bindLifecycle(this).enqueue(new RequestCallback2<ReAHCompareList>() {
            @Override
            public void onReqSuccess(ReAHCompareList re) {
                dismissProgress();
                smartRefreshLayout.finishLoadMore();
                // A null body still stops the progress and the load-more spinner, but leaves total
                // and the rows unchanged.
                if (re == null) {
                    return;
                }
                total = re.getTotal();
                List<Premium> items = re.getStocks();
                applyPremiums(items, index, refresh, more);
            }

            @Override
            public void onReqFailed(int code, String msg) {
                // Only a load-more rolls back, and only if no newer request has moved currentPage
                // since.
                if (more && currentPage == index) {
                    currentPage = previousPage;
                }
                smartRefreshLayout.finishLoadMore();
                dismissProgress();
            }
        });

    }

    /**
     * Empty results change nothing and trigger no redraw. If the response's offset is no longer
     * currentPage, a newer request has been sent, so this answer is dropped.
     */
    private void applyPremiums(List<Premium> items, int index, boolean refresh, boolean more) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        if (currentPage != index) {
            return;
        }

        // A plain load clears the list and then appends, a load-more only appends, and a refresh
        // does neither, relying on the loop below to overwrite rows in place.
        if (!refresh && !more) {
            premiums.clear();
        }

        if (!refresh || more) {
            premiums.addAll(items);
        }
        int size = premiums.size();
        List<StockQuoteParam> stockQuoteParams = new ArrayList<>();
        // index walks the positions the items occupy, and rows are written and subscribed only
        // while index is inside the list. E.g. a refresh at offset 50 of a 60-row list that
        // returns 50 items writes only the first 10.
        for (Premium premium : items) {
            if (index < size) {
                // Each row subscribes two counters, hk then cn, both with last_line_no 0 and index
                // 0.
                StockQuoteParam hkQuoteParam = new StockQuoteParam();
                String hkCounterId = premium.getHk_counter_id();
                hkQuoteParam.setCounter_id(hkCounterId);
                hkQuoteParam.setLast_line_no(0);
                hkQuoteParam.setIndex(0);
                stockQuoteParams.add(hkQuoteParam);
                subQuoteSet.add(premium.getHk_counter_id());
                premiums.set(index, premium);

                StockQuoteParam cnQuoteParam = new StockQuoteParam();
                cnQuoteParam.setCounter_id(premium.getCn_counter_id());
                cnQuoteParam.setLast_line_no(0);
                cnQuoteParam.setIndex(0);
                stockQuoteParams.add(cnQuoteParam);
                if (StockMarketUtils.isHkCounter(hkCounterId) && QuoteLevelManager.getInstance().isBmpQuoteLevel(StockMarketUtils.getMarketCode(hkCounterId))) {
                    showFooterTips = true;
                }
                subQuoteSet.add(premium.getCn_counter_id());
                premiums.set(index, premium);
            }
            index++;
        }
        updateFooter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Requests quotes only for this batch; onRefresh3 is the callback that redraws the list.
        QuoteDataCenter.getInstance().fetchStockQuotes(stockQuoteParams, this::onRefresh3);
    }

    private void updateFooter() {
        if (adapter == null)
            return;
        if (footerView != null && AppConfigManager.getInstance().isHkMarketLevelZero()
                && showFooterTips) {
            // Removing first means repeated calls, one per batch, leave at most one footer
            // attached.
            adapter.removeFooterView(footerView);
            adapter.addFooterView(footerView);
        } else
            adapter.removeFooterView(footerView);
    }

    @Override
    public void onSymbolUpdated(String s) {
    }

    @Override
    public void onRefresh3() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClear() {

    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public Set<String> getSubQuoteList() {
        // Returns the field itself, not a copy, so ids added by later pages are included.
        return subQuoteSet;
    }

    @Override
    public void applySkin() {
        super.applySkin();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The listener is removed on finish() and again in onDestroy(), so a destroy that skips
        // finish() unregisters this activity too.
        QuoteDataCenter.getInstance().removeStockListener(this);
    }

    @Override
    protected void onDestroy() {
        QuoteDataCenter.getInstance().removeStockListener(this);
        super.onDestroy();
    }

    @Override
    public String getPageId() {
        // The same id is the first argument of every click report in this activity.
        return "20009";
    }
}
