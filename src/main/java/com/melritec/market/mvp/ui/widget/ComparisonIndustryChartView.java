/*
 * Shows a side-by-side comparison of up to maxStockNum stocks: a header row of stock tabs, a chart
 * in stockPKChatView and a table of rows in rvData. Callers choose the source with setSearchSource
 * (an industry keyword), setStockIds (explicit counter ids) or setData (a stock list), and each of
 * these ends in refreshData. refreshData redraws from the current compareEntries and, when a
 * keyword or ids are set, requests valuation data and redraws again on success. updateChartContent
 * is the shared redraw: it rebuilds the table rows, draws the chart chosen by chartType, then
 * rebuilds the padded stocks list that the tab adapter reads. Row clicks change chartType and
 * choseItem, whose origin-data map is narrowed to the stocks still being compared.
 */
package com.melritec.market.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.entity.Entity;
import com.melritec.market.mvp.model.entity.IndustryCompareEntry;
import com.melritec.market.mvp.model.entity.IndustryComparesEntry;
import com.melritec.market.mvp.ui.activity.FinancialIndustrySearchStockActivity;
import com.melritec.market.mvp.ui.adapter.IndustryCompareDataContentAdapter;
import com.melritec.market.mvp.ui.adapter.IndustryCompareDataTopTabAdapter;
import com.melritec.market.mvp.ui.utils.IndustryCompareBuilder;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * Implements the content adapter's scroll listener so that a horizontal scroll inside a table row
 * moves the header scroll view to the same offset.
 */
public class ComparisonIndustryChartView extends SkinCompatLinearLayout implements IndustryCompareDataContentAdapter.ScrollListener {

    @BindView(R2.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R2.id.hor_scrollview)
    LBHorizontalScrollView horScrollview;
    @BindView(R2.id.ll_top_titles)
    LinearLayout llTopTitles;
    @BindView(R2.id.rv_tab_right)
    RecyclerView rvTabTitle;
    @BindView(R2.id.rl_financial)
    RecyclerView rvData;
    @BindView(R2.id.v_title_driver)
    View vTitleDriver;
    @BindView(R2.id.v_topline)
    View vTopLine;
    @BindView(R2.id.v_driver_line)
    View vDriverLine;
    @BindView(R2.id.spc_view_top)
    StockPkChartView stockPKChatView;

    @BindView(R2.id.ll_guide_view)
    LinearLayout llGuideView;

    private IndustryCompareDataContentAdapter contentAdapter;
    private IndustryCompareDataTopTabAdapter topTabAdapter;
    /**
     * Optional listener that updateStockList notifies after every call, with the current stocks
     * list.
     */
    private StockListCallback dataCallback;

    private final Context context;
    // 0 股价, 1 PE, 2 PS, 3 MS, 4 其他
    private int chartType = 0;

    /**
     * Holds exactly maxStockNum slots after a rebuild, with null padding for empty slots.
     * topTabAdapter keeps this same instance, so it is only changed in place with clear and
     * addAll.
     */
    private final ArrayList<Stock> stocks = new ArrayList<>();
    /**
     * Table rows built by IndustryCompareBuilder; contentAdapter reads this same list, so
     * updateDataList refills it in place and then notifies.
     */
    private final List<Entity> data = new ArrayList<>();

    /**
     * Latest list from the valuation request, or an empty list before the first response;
     * removeStock filters it in place.
     */
    private List<IndustryCompareEntry> compareEntries;

    private List<String> counterIds;

    /**
     * The selected table row, which drives the bar chart and the data-enabled check;
     * updateDataList re-points it to the rebuilt row with the same counter id.
     */
    private Entity choseItem;

    /**
     * While true, the next updateStockList call keeps stocks as they are and clears the flag.
     */
    private boolean ignoreNextChange = false;

    private String keyword;
    /**
     * Sent with the request only in stock-id mode, where fromStockIds is true; a successful
     * response may overwrite it with the first entry's currency.
     */
    private String currency = "";
    private boolean fromStockIds = false;
    /**
     * Set by removeStock and setData, and passed to updateChartContent from onItemClick;
     * resetRefreshIfTypeChanged clears it.
     */
    private boolean needsRefresh = false;
    private int maxStockNum = 6;
    /**
     * Set true when a caller or a table row chooses a currency, and false when the server reports
     * a different one.
     */
    private boolean useCurrency = false;

    /**
     * The layout must be inflated and the views bound before initView, because initRecyclerViews
     * and the divider sizing use the bound views.
     */
    public ComparisonIndustryChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_view_industry_comparison_new, this, true);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this, this);
        initView();
    }

    /**
     * Maps the clicked row's item type to a chart type: 0 gives the price chart (0), 1 and 2 give
     * the bar chart (4), 3, 4 and 5 give the combined chart types 1, 2 and 3, and any other type
     * gives the bar chart titled with the row's counter id. For example, a PS row (type 4) sets
     * chartType to 2, so updateChartContent calls updateCombineChart with 2.
     */
    private void onItemClick(int selectdPosision) {
        Entity entity = contentAdapter.getItem(selectdPosision);
        // The row becomes the selection before the -1 check, so a type -1 row is selected but
        // nothing is redrawn.
        setChoseEntity(entity);
        int entityType = entity.getItemType();
        if (entityType == -1) {
            return;
        }
        updateDataEnabled(entityType);
        // The old type is kept so that resetRefreshIfTypeChanged can tell whether the click
        // crossed between the price chart and the other charts.
        int oldType = chartType;
        switch (entityType) {
            case 0:  //股票价格
                stockPKChatView.setAllTitle(getResources().getString(R.string.market_stock_compare_3_stock_price));
                chartType = 0;
                break;
            case 1:  //股票市值
                stockPKChatView.setAllTitle(getResources().getString(R.string.market_stock_compare_stock_value));
                chartType = 4;
                break;
            case 2:  // 成交额
                stockPKChatView.setAllTitle(getResources().getString(R.string.market_stock_compare_stock_turnover));
                chartType = 4;
                break;
            case 3: //PE
                stockPKChatView.setAllTitle(getResources().getString(R.string.market_stock_compare_5_year_pe));
                chartType = 1;
                break;
            case 4: // PS
                stockPKChatView.setAllTitle(getResources().getString(R.string.market_stock_compare_5_year_ps));
                chartType = 2;
                break;
            case 5: // MS
                stockPKChatView.setAllTitle(getResources().getString(R.string.market_stock_compare_5_year_ms));
                chartType = 3;
                break;
            default:
                stockPKChatView.setTitle(entity.getCounterId());
                chartType = 4;
                break;
        }

        updateChartContent(needsRefresh);
        resetRefreshIfTypeChanged(oldType, chartType);
    }

    /**
     * Drops every entry whose counter id matches the stock and refills compareEntries in place.
     * The id is also taken out of choseItem's origin data and out of counterIds, so the next
     * request leaves it out. The tab adapter is notified even when the stock or the entries are
     * null.
     */
    private void removeStock(Stock stock) {
        needsRefresh = true;
        if (compareEntries != null && stock != null) {
            List<IndustryCompareEntry> temp = new ArrayList<>();
            for (IndustryCompareEntry compareEntry : compareEntries) {
                if (!compareEntry.getCounter_id().equals(stock.getCounter_id())) {
                    temp.add(compareEntry);
                }
            }
            updateOriginData(stock.getCounter_id(), false);
            compareEntries.clear();
            compareEntries.addAll(temp);
            if (counterIds != null) {
                counterIds.remove(stock.getCounter_id());
            }
            updateChartContent(true);
        }
        topTabAdapter.notifyDataSetChanged();
    }

    /**
     * With no ids passed in but entries already loaded, the ids are rebuilt from the entries for
     * this request only; the counterIds field stays as it is. In keyword mode the currency
     * parameter is sent as an empty string.
     */
    private void requestIndustryData(String keyword, List<String> counterIds) {
        if (compareEntries != null && !compareEntries.isEmpty() && counterIds == null) {
            counterIds = new ArrayList<>();
            for (IndustryCompareEntry entry : compareEntries) {
                counterIds.add(entry.getCounter_id());
            }
        }
        String currency = fromStockIds ? this.currency : "";
        MarketApi3.instance.getIndustryValuationComparison(keyword, counterIds, currency).enqueue(new RequestCallback2<IndustryComparesEntry>() {
            @Override
            public void onReqSuccess(IndustryComparesEntry entries) {
                // initColor gets the previous entries before compareEntries is replaced by the new
                // list.
                entries.initColor(compareEntries);
                compareEntries = entries.getList();
                if (!CollectionUtils.isEmpty(compareEntries)) {
                    // Only the first entry's currency is checked. For example, if the current
                    // currency is USD and the first entry reports HKD, currency becomes HKD and
                    // useCurrency is set false; an empty value leaves both unchanged.
                    String currency = compareEntries.get(0).getCurrency();
                    if (!TextUtils.isEmpty(currency) && !currency.equals(ComparisonIndustryChartView.this.currency)) {
                        ComparisonIndustryChartView.this.currency = currency;
                        ComparisonIndustryChartView.this.useCurrency = false;
                    }
                }
                // Redraws with the new data, then shows the chart that matches chartType. A failed
                // request leaves the redraw that refreshData made earlier.
                updateChartContent(true);
                updateChartState();
            }

            @Override
            public void onReqFailed(int code, String error) {

            }
        });
    }

    /**
     * The rows are rebuilt first so that choseItem already points at the new row when
     * updateBarChart reads it. The stock tabs are rebuilt last. With no selection, the
     * data-enabled check uses type 0.
     */
    private void updateChartContent(boolean recomputeDerivedState) {
        updateDataList(compareEntries);
        int entityType = choseItem != null ? choseItem.getItemType() : 0;
        updateDataEnabled(entityType);

        if (chartType == 0) {
            stockPKChatView.updatePkChart(compareEntries, fromStockIds, null);
        } else if (chartType == 1 || chartType == 2 || chartType == 3) {
            stockPKChatView.updateCombineChart(compareEntries, chartType, fromStockIds);
        } else {
            stockPKChatView.updateBarChart(choseItem, maxStockNum);
        }
        updateStockList(compareEntries);

    }

    /**
     * Clears needsRefresh only when the change moves into or out of chart type 0. For example, 0
     * to 1 clears it, while 1 to 2 keeps it.
     */
    private void resetRefreshIfTypeChanged(int oldType, int newType) {
        boolean wasChartType = oldType == 0;
        boolean isChartType = newType == 0;
        if (isChartType != wasChartType) {
            needsRefresh = false;
        }
    }

    /**
     * A null list empties the table. Otherwise each entry's fundamental and quote flags are
     * refreshed from ConfigManager, using the entry's normalized market, before the rows are built
     * at the current currency.
     */
    private void updateDataList(List<IndustryCompareEntry> list) {
        if (list == null) {
            data.clear();
            contentAdapter.notifyDataSetChanged();
            return;
        }
        for (IndustryCompareEntry entry : list) {
            entry.setBaseDataEnabled(ConfigManager.getInstance().isFundamentalEnabled(StockMarketUtils.getNormalizedMarket(entry.getCounter_id())));
            entry.setQuoteDataEnabled(ConfigManager.getInstance().isFundamentalsDataQuoteEnabled());
        }
        IndustryCompareBuilder compareBuilder = new IndustryCompareBuilder(maxStockNum);
        data.clear();
        data.addAll(compareBuilder.buildEntities(getContext(), list, currency));
        contentAdapter.notifyDataSetChanged();
        // If no rebuilt row has the same counter id, choseItem keeps the old object.
        if (choseItem != null) {
            for (Entity entity : data) {
                if (TextUtils.equals(entity.getCounterId(), choseItem.getCounterId())) {
                    choseItem = entity;
                    break;
                }
            }
            // Stocks that are unchecked are removed from the selection's origin data, so the bar
            // chart leaves them out.
            for (IndustryCompareEntry compareEntry : list) {
                if (!compareEntry.isChecked()) {
                    choseItem.getOriginDatas().remove(compareEntry.getCounter_id());
                }
            }
        }
    }

    /**
     * Fills slot i with entry i and leaves the rest null. For example, with maxStockNum 6 and 4
     * entries, slots 0 to 3 hold stocks and slots 4 and 5 hold null. The list needs at most
     * maxStockNum entries, because each entry goes into a pre-filled slot.
     */
    private void updateStockList(List<IndustryCompareEntry> list) {
        if (ignoreNextChange) {
            this.ignoreNextChange = false;
        } else {
            if (list == null) {
                stocks.clear();
            } else {
                List<Stock> temp = new ArrayList<>();
                for (int i = 0; i < maxStockNum; i++) {
                    temp.add(null);
                }
                for (int i = 0, length = list.size(); i < length; i++) {
                    IndustryCompareEntry compareEntry = list.get(i);
                    Stock stock = new Stock();
                    stock.setName(compareEntry.getName());
                    // The entry's currency is carried in the stock's banner url field.
                    stock.setBanner_url(compareEntry.getCurrency());
                    stock.setMarket(compareEntry.getMarket());
                    stock.setColor(compareEntry.getColor());
                    stock.setCounter_id(compareEntry.getCounter_id());
                    stock.setPrev_close(compareEntry.getPrice_close());
                    temp.set(i, stock);
                }
                stocks.clear();
                stocks.addAll(temp);
                subscribeQuotes(stocks);
            }
        }
        if (this.dataCallback != null) {
            this.dataCallback.onStocksChanged(stocks);
        }
        topTabAdapter.setShowIcons(fromStockIds);
    }

    /**
     * Skips null padding and counter ids that are empty after normalization. Hong Kong counters
     * that are not indexes or boards get indexes 1, 2, … in list order, and all others get 0. For
     * example, a list of HK stock, US stock, HK stock gives 1, 0, 2. No fetch is made when nothing
     * qualifies.
     */
    private void subscribeQuotes(List<Stock> stocks) {
        List<StockQuoteParam> lst = new ArrayList<>();
        int index = 1;
        for (Stock stock : stocks) {
            if (stock == null) {
                continue;
            }
            StockMarketUtils.normalizeStock(stock);
            String counterId = stock.getCounter_id();
            if (TextUtils.isEmpty(counterId)) {
                continue;
            }
            StockQuoteParam param = new StockQuoteParam();
            param.setCounter_id(counterId);
            param.setLast_line_no(0);
            // The param is added before its index is set; the later setIndex still applies because
            // the list holds the same object.
            lst.add(param);
            if (StockMarketUtils.isHkCounter(counterId) && !StockMarketUtils.isIndexOrBoard(counterId)) {
                param.setIndex(index);
                index++;
            } else {
                param.setIndex(0);
            }
        }
        if (!CollectionUtils.isEmpty(lst)) {
            QuoteDataCenter.getInstance().fetchStockQuotes(lst, null);
        }
    }

    /**
     * Uses the same chartType mapping as updateChartContent, but only switches which chart is
     * shown and does not redraw it.
     */
    private void updateChartState() {
        if (chartType == 0) {
            stockPKChatView.showPkChart();
        } else if (chartType == 1 || chartType == 2 || chartType == 3) {
            stockPKChatView.showCombineChart();
        } else {
            stockPKChatView.showBarChart();
        }
    }

    /**
     * With add, the map is rebuilt from the checked entries in entry order, taking values from the
     * final origin datas, or gets just the one id when there are no entries. Without add, the map
     * is copied into a new LinkedHashMap without that id, which keeps the remaining order. No
     * selection means no change.
     */
    private void updateOriginData(String counterId, boolean add) {
        if (choseItem == null) {
            return;
        }
        if (add) {
            if (compareEntries != null) {
                LinkedHashMap<String, String> originMap = new LinkedHashMap<>();
                for (IndustryCompareEntry entry : compareEntries) {
                    if (entry.isChecked()) {
                        originMap.put(entry.getCounter_id(), choseItem.getFinalOriginDatas().get(entry.getCounter_id()));
                    }
                }
                choseItem.setOriginDatas(originMap);
            } else {
                choseItem.getOriginDatas().put(counterId, choseItem.getFinalOriginDatas().get(counterId));
            }
        } else {
            Iterator<Map.Entry<String, String>> iterator = choseItem.getOriginDatas().entrySet().iterator();
            LinkedHashMap<String, String> originMap = new LinkedHashMap<>();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String key = next.getKey();
                String value = next.getValue();
                if (!key.equals(counterId)) {
                    originMap.put(key, value);
                }
            }
            choseItem.setOriginDatas(originMap);
        }
    }

    /**
     * When there is a previous selection, the new row's origin map is narrowed to the keys that
     * the previous selection still had, keeping the new row's values and order. This way stocks
     * removed earlier stay out after switching rows. The entity passed in is modified.
     */
    private void setChoseEntity(Entity entity) {
        if (choseItem == null || entity == null || entity.getOriginDatas() == null) {
            choseItem = entity;
            return;
        }
        Iterator<Map.Entry<String, String>> iterator = entity.getOriginDatas().entrySet().iterator();
        LinkedHashMap<String, String> originMap = new LinkedHashMap<>();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            String key = next.getKey();
            if (choseItem.getOriginDatas() != null && choseItem.getOriginDatas().containsKey(key)) {
                originMap.put(key, next.getValue());
            }
        }
        entity.setOriginDatas(originMap);
        choseItem = entity;
    }

    /**
     * Null or empty entries always enable the chart. Quote-type rows need every entry to be
     * quote-enabled, and base-data rows need every entry to be base-data-enabled, so a single
     * disabled stock disables the chart. Other types stay enabled.
     */
    private void updateDataEnabled(int entityType) {
        if (CollectionUtils.isEmpty(compareEntries)) {
            stockPKChatView.setDataEnabled(true);
        } else {
            boolean dataEnabled = true;
            if (Entity.isQuoteData(entityType)) {
                for (IndustryCompareEntry compareEntry : compareEntries) {
                    if (!compareEntry.isQuoteDataEnabled()) {
                        dataEnabled = false;
                        break;
                    }
                }
            } else if (Entity.isBaseData(entityType)) {
                for (IndustryCompareEntry compareEntry : compareEntries) {
                    if (!compareEntry.isBaseDataEnabled()) {
                        dataEnabled = false;
                        break;
                    }
                }
            }
            stockPKChatView.setDataEnabled(dataEnabled);
        }
    }

    @Override
    public void onScroll(int x) {
        if (horScrollview != null) {
            horScrollview.scrollTo(x, 0);
        }
    }

    /**
     * The divider height scales with the first value of the screen size: for example, 1080 gives
     * 24 × 1080 / 1125 = 23 in integer arithmetic. Multiplying before dividing keeps the rounding
     * loss under one pixel.
     */
    private void initView() {
        initRecyclerViews();
        ViewGroup.LayoutParams layoutParams = vTitleDriver.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 24 * DensityUtils.updateAndGetScreenSize(context)[0] / 1125;
    }

    /**
     * compareEntries is made non-null so that the builders always get a list. With neither a
     * keyword nor ids, the view only redraws locally. Otherwise it draws the current state at once
     * and redraws when the response arrives. An empty id list is not null, so it still triggers a
     * request.
     */
    private void refreshData() {
        if (compareEntries == null) {
            compareEntries = new ArrayList<>();
        }
        if (TextUtils.isEmpty(keyword) && counterIds == null) {
            updateChartState();
            updateChartContent(true);
        } else {
            updateChartState();
            updateChartContent(false);
            requestIndustryData(keyword, counterIds);
        }
    }

    protected void initRecyclerViews() {
        StockDetailPolicyView policyView = new StockDetailPolicyView(getContext());
        policyView.hideDivider();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvTabTitle.setLayoutManager(linearLayoutManager);
        // The tab adapter gets the shared stocks list by reference, null padding included.
        topTabAdapter = new IndustryCompareDataTopTabAdapter(this.stocks);
        rvTabTitle.setAdapter(topTabAdapter);
        topTabAdapter.setListener(new CompareHeaderView.OnCompareHeaderListener() {
            @Override
            public void onAddClick() {
                if (context instanceof Activity) {
                    // The keyword is passed to the search screen only in keyword mode.
                    String keyword = fromStockIds ? "" : ComparisonIndustryChartView.this.keyword;
                    // This reverses a copy of the stock list, including its null padding, before
                    // handing it to the search screen. The tab adapter reads the shared list.
                    ArrayList<Stock> reversed = new ArrayList<>(stocks);
                    Collections.reverse(reversed);
                    FinancialIndustrySearchStockActivity.start((Activity) context, 10086, reversed, keyword, maxStockNum);
                }
            }

            @Override
            public void onDeleteClick(Stock stock) {
                ComparisonIndustryChartView.this.removeStock(stock);
            }
        });
        // The table's layout manager refuses horizontal scrolling; the per-row horizontal scroll
        // views handle it instead.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        rvData.setLayoutManager(linearLayoutManager1);
        rvData.setHasFixedSize(true);

        // During construction data is still empty, so choseItem stays null here.
        if (data != null && data.size() > 0) {
            choseItem = data.get(0);
        }
        contentAdapter = new IndustryCompareDataContentAdapter(data, currency);
        rvData.setAdapter(contentAdapter);
        contentAdapter.addFooterView(policyView);
        contentAdapter.setScrollListener(this);
        // Rows that scroll into view are moved to the adapter's stored horizontal offset, so that
        // every row shows the same columns.
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                List<IndustryCompareDataContentAdapter.ItemViewHolder> holders = contentAdapter.getHolders();
                if (holders != null) {
                    for (int i = 0, length = holders.size(); i < length; i++) {
                        holders.get(i).horItemScrollview.scrollTo(contentAdapter.getScrollX(), 0);
                    }
                }
            }
        });
        contentAdapter.setItemClickListener(new IndustryCompareDataContentAdapter.ItemClickListener() {

            @Override
            public void onItemClick(Entity itemEntity, int position) {
                ComparisonIndustryChartView.this.onItemClick(position);
            }

            @Override
            public void onCurrencySelected(String currency) {
                // Changes the currency and reloads. In keyword mode the request still sends an
                // empty currency, and the value is used for building the rows.
                ComparisonIndustryChartView.this.useCurrency = true;
                ComparisonIndustryChartView.this.currency = currency;
                refreshData();
            }
        });
        // A scroll of the header moves every row to the same x; onScroll handles the opposite
        // direction.
        horScrollview.setOnMyScrollChangeListener(new LBHorizontalScrollView.ScrollChangeListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                List<IndustryCompareDataContentAdapter.ItemViewHolder> holders = contentAdapter.getHolders();
                if (holders != null) {
                    for (int i = 0, length = holders.size(); i < length; i++) {
                        holders.get(i).horItemScrollview.scrollTo(l, 0);
                    }
                }
            }
        });
    }

    /**
     * The chart counts as fully visible only when the chart view has data enabled.
     */
    public boolean isChartFullyVisible() {
        return stockPKChatView.isDataEnabled();
    }

    /**
     * Switches to keyword mode and clears any ids. A non-empty currency sets useCurrency, while an
     * empty one leaves the flag unchanged. The adapter's currency is updated before the reload.
     */
    public void setSearchSource(String keyword, String currency, int maxStockNum) {
        fromStockIds = false;
        this.keyword = keyword;
        this.counterIds = null;
        this.currency = currency;
        if (!TextUtils.isEmpty(currency)) {
            this.useCurrency = true;
        }
        contentAdapter.setCurrency(ComparisonIndustryChartView.this.currency);
        this.maxStockNum = maxStockNum;
        refreshData();
    }

    /**
     * Switches to stock-id mode. A null array becomes an empty id list, which still causes a
     * request.
     */
    public void setStockIds(String[] entities, String currency, int maxStockNum) {
        if (entities != null) {
            this.counterIds = new ArrayList<>(Arrays.asList(entities));
        } else {
            this.counterIds = new ArrayList<>();
        }
        this.currency = currency;
        if (!TextUtils.isEmpty(currency)) {
            this.useCurrency = true;
        }
        contentAdapter.setCurrency(ComparisonIndustryChartView.this.currency);
        this.fromStockIds = true;
        this.keyword = "";
        this.maxStockNum = maxStockNum;
        refreshData();
    }

    public boolean getChartExpand() {
        return stockPKChatView.isChartHidden();
    }

    public Entity getChoseItem() {
        return this.choseItem;
    }

    public List<Entity> getData() {
        return data;
    }

    public List<IndustryCompareEntry> getList() {
        return this.compareEntries;
    }

    public int getMaxStockNum() {
        return this.maxStockNum;
    }

    public ArrayList<Stock> getStocks() {
        return stocks;
    }

    public int getType() {
        return this.chartType;
    }

    /**
     * Turns the stocks into counter ids in list order and reloads, without changing the mode or
     * the currency. Null or empty input only sets needsRefresh.
     */
    public void setData(ArrayList<Stock> stocks) {
        needsRefresh = true;
        if (stocks != null && !stocks.isEmpty()) {
            ArrayList<String> entityNames = new ArrayList<>();
            for (Stock entity : stocks) {
                entityNames.add(entity.getCounter_id());
            }
            this.counterIds = entityNames;
            this.keyword = "";
            refreshData();
        }
    }

    public void setDataCallBackListener(StockListCallback callback) {
        this.dataCallback = callback;
    }

    public interface StockListCallback {

        void onStocksChanged(ArrayList<Stock> stocks);

    }
}
