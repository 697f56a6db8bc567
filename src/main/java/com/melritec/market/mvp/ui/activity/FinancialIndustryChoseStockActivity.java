/*
 * Lets the user build a list of up to six stocks to compare, with a horizontal strip of
 * recommendations under it, and hands the final list back to the caller as the result. The
 * starting list arrives through the intent, is reversed, is given cached prices and is shared with
 * the compare adapter. Adding more stocks goes through a search screen started for a result. That
 * result replaces the whole list. Recommendations are fetched for the last stock in the list, from
 * one of two endpoints chosen by fromSupply. After every change to the list, updateCompareButton
 * must run so the compare and add buttons match the new size.
 */
package com.melritec.market.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.SupplyRecommendModel;
import com.melritec.market.mvp.model.entity.RecommendationEntry;
import com.melritec.market.mvp.ui.adapter.StockChoiceComparesAdapter;
import com.melritec.market.mvp.ui.adapter.StockChoiceRecommendAdapter;
import com.melritec.market.mvp.ui.adapter.StockSupplyRecommendAdapter;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

public class FinancialIndustryChoseStockActivity extends FBaseActivity {
    /**
     * Used both when a caller starts this screen and when this screen starts the search screen;
     * onActivityResult ignores results that carry any other code.
     */
    public static final int REQUEST_CODE = 10086;

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.tv_clear_all)
    TextView tvClearAll;
    @BindView(R2.id.rv_stock)
    RecyclerView rvStock;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.rv_recommed_stock)
    RecyclerView rvRecommedStock;
    @BindView(R2.id.bt_compare)
    RoundButton btComapre;
    @BindView(R2.id.ll_refesh)
    LinearLayout llRefesh;
    @BindView(R2.id.v_temp)
    View vTemp;

    /**
     * The same list instance goes to the compare adapter and to the supply adapter, so it is only
     * cleared and refilled, never replaced, and changes appear after notifyDataSetChanged.
     */
    private final ArrayList<Stock> selectedStocks = new ArrayList<>();
    private StockChoiceComparesAdapter compareAdapter;
    private StockChoiceRecommendAdapter recommendAdapter;
    private StockSupplyRecommendAdapter supplyAdapter;
    /**
     * When true, the search screen gets no default stock, clear-all removes every stock, and a
     * selection change in the compare list reloads recommendations.
     */
    private boolean isFirstDelete;
    /**
     * Sent to the search screen as its limit; addStock and updateCompareButton check the same
     * bound of six on their own.
     */
    private final int maxStocks = 6;
    private boolean fromSupply = false;


    /**
     * Index of the group of three recommendations on show; the refresh click advances it and wraps
     * it.
     */
    private int pageIndex = 0;
    /**
     * Set for the length of addStock, so a nested call made while an add is in progress returns at
     * once.
     */
    private boolean isAdding = false;

    /**
     * Puts the stock at the front if no stock with its counter id is present and fewer than six
     * are held. With 5 stocks the size check passes and the list grows to 6; at 6 the max toast is
     * shown. Only the new stock is subscribed for quotes.
     */
    private void addStock(Stock stock) {
        if (isAdding) {
            return;
        }
        isAdding = true;
        if (containsStock(stock)) {
            ToastUtils.showTopToastSimpleRes(R.string.market_stock_added_toast);
        } else if (selectedStocks.size() <= 5) {
            selectedStocks.add(0, stock);
            ArrayList<Stock> stockList = new ArrayList<>();
            stockList.add(stock);
            subscribeQuotes(stockList);
            compareAdapter.notifyDataSetChanged();
            updateCompareButton();

        } else {
            ToastUtils.showTopToastSimpleRes(R.string.market_stock_max_add_5);
        }
        isAdding = false;
    }

    @OnClick({R2.id.tv_clear_all})
    public void cleaAll() {
        String message = AppContextHolder.getApplication().getString(R.string.market_stock_compare_search_clear_dialog_title);
        CommonDialog commonDialog = CommonDialog.create(message, "");
        commonDialog.setLeftBtn(com.melritec.common.R.string.comm_cancel, v -> commonDialog.dismiss());
        commonDialog.setRightBtn(com.melritec.common.R.string.comm_confirm, v -> onClearConfirmed(commonDialog, v));
        commonDialog.show(getSupportFragmentManager());

    }

    private void openSearch() {
        // The last stock is passed as the default selection unless it may be deleted
        String defaultCounterId = "";
        if (!isFirstDelete && selectedStocks.size() > 0) {
            defaultCounterId = selectedStocks.get(selectedStocks.size() - 1).getCounter_id();
        }
        FinancialIndustrySearchStockActivity.start(this, REQUEST_CODE, selectedStocks, defaultCounterId, maxStocks);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_industry_chose_stock;
    }

    @Override
    protected void initParams() {
        // The incoming list is reversed, so the caller's first stock becomes the last one here;
        // recommendations, clear-all and the search default all use that last stock.
        // updateStockQuotes checks compareAdapter for null, so it works here before the adapter is
        // created.
        if (getIntent() != null) {
            ArrayList<Stock> data = getIntent().getParcelableArrayListExtra("data");
            if (data != null) {
                selectedStocks.clear();
                Collections.reverse(data);
                updateStockQuotes(data);
                selectedStocks.addAll(data);
            }

            isFirstDelete = getIntent().getBooleanExtra("isFirstDelete", false);
            fromSupply = getIntent().getBooleanExtra("fromSupply", false);
        }
    }

    @Override
    protected void initViews() {
        // The right button's listener set below is replaced by updateCompareButton further down,
        // which picks the handler from the list size.
        customTitleBar.getTitleBarRightBtn().setTextSize(14.0f);

        customTitleBar.getTitleBarLeftBtn().setOnClickListener(view -> finish());
        customTitleBar.getTitleBarRightBtn().setOnClickListener(view -> openSearch());

        compareAdapter = new StockChoiceComparesAdapter(selectedStocks, isFirstDelete);
        View footer = LayoutInflater.from(this).inflate(R.layout.footer_chose_stock, null);
        // The footer becomes part of the compare adapter's rows and sits after the stock rows.
        compareAdapter.addFooterView(footer);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvStock.setLayoutManager(linearLayoutManager);
        rvStock.setAdapter(compareAdapter);

        compareAdapter.setSelectionListener(selected -> onSelectionChanged(selected));
        updateCompareButton();
        // loadRecommendations runs before hideRefreshLayout, so the refresh row starts hidden. It
        // shows again only when a stock-recommendation response has more than three entries.
        loadRecommendations();
        hideRefreshLayout();
    }

    /**
     * Copies last_done and prev_close from the quote cache into each stock, matched by counter id.
     * This changes the given stocks in place. A stock with no cached entry keeps its old values.
     */
    private void updateStockQuotes(ArrayList<Stock> stocks) {
        if (stocks == null) return;

        QuoteDataCenter quoteCenter = QuoteDataCenter.getInstance();

        for (Stock stock : stocks) {
            Stock cachedStock = quoteCenter.getCachedStock(stock.getCounter_id());
            if (cachedStock != null) {
                stock.setLast_done(cachedStock.getLast_done());
                stock.setPrev_close(cachedStock.getPrev_close());
            }
        }

        if (compareAdapter != null) {
            compareAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful search result replaces the whole list; a missing extra leaves the list as
        // it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            ArrayList<Stock> rst = data.getParcelableArrayListExtra("data");
            if (rst == null) return;
            // Read before clearing: if the list was empty, the recommendation strip was hidden and
            // nothing had loaded, so it is shown and filled again. This always uses the industry
            // endpoint, whatever fromSupply says.
            boolean shouldLoadRecommendations = selectedStocks.size() == 0;
            selectedStocks.clear();

            updateStockQuotes(rst);
            subscribeQuotes(rst);
            selectedStocks.addAll(rst);

            compareAdapter.notifyDataSetChanged();

            if (shouldLoadRecommendations) {
                rvRecommedStock.setVisibility(View.VISIBLE);
                loadStockRecommendations();
            }

            updateCompareButton();
        }
    }

    private void hideRefreshLayout() {
        llRefesh.setVisibility(View.GONE);
    }

    private void loadRecommendations() {
        if(fromSupply){
            loadSupplyRecommendations();
        }else{
            loadStockRecommendations();
        }
    }

    /**
     * Asks for recommendations for the last stock in the list. vTemp shows when the response holds
     * no stocks, and the refresh row shows only above three; with 4 results both the refresh row
     * and paging are active. A failed request leaves the views as they were.
     */
    private void loadStockRecommendations() {
        if (selectedStocks == null || selectedStocks.isEmpty()) {
            rvRecommedStock.setVisibility(View.GONE);
            return;
        }

        Stock stock = selectedStocks.get(selectedStocks.size() - 1);
        MarketApi3.instance.getIndustryStockRecommendation(stock.getCounter_id())
                .enqueue(new RequestCallback2<RecommendationEntry>() {
                    @Override
                    public void onReqSuccess(RecommendationEntry r) {
                        if (r == null) return;
                        ArrayList<Stock> stocks = r.getRecommendations();
                        if (stocks != null && stocks.size() > 0) {
                            vTemp.setVisibility(View.GONE);
                        } else {
                            vTemp.setVisibility(View.VISIBLE);
                        }
                        if(stocks != null && stocks.size()>3) {
                            llRefesh.setVisibility(View.VISIBLE);
                        }else{
                            llRefesh.setVisibility(View.GONE);
                        }
                        // A null recommendation list still reaches here; expandRecommendList turns
                        // it into an empty list.
                        applyRecommendations(stocks);
                    }

                    @Override
                    public void onReqFailed(int errCode, String message) {

                    }
                });
    }

    /**
     * Fetches supply-chain recommendations for the last stock and shows them in a new adapter.
     * That adapter holds three entries that are the same response object. A tap toggles a stock by
     * counter id: a new stock with only its id and name is added at the end (addStock adds at the
     * front), or the stock that is already there is removed. Both lists and the buttons are then
     * refreshed.
     */
    private void loadSupplyRecommendations() {
        llRefesh.setVisibility(View.GONE);
        if (selectedStocks == null || selectedStocks.isEmpty()) {
            rvRecommedStock.setVisibility(View.GONE);
            return;
        }
        Stock stock = selectedStocks.get(selectedStocks.size() - 1);

        RequestCall<SupplyRecommendModel> requestCall = MarketApi3.instance.getSupplyChainsDetailRecommend(stock.getCounter_id());
        requestCall.enqueue(new RequestCallback2<SupplyRecommendModel>() {
                    @Override
                    public void onReqSuccess(SupplyRecommendModel r) {
                        if (r == null) return;
                        List<SupplyRecommendModel> dataList = new ArrayList<>();
                        dataList.add(r);
                        dataList.add(r);
                        dataList.add(r);
                        supplyAdapter = new StockSupplyRecommendAdapter(dataList, selectedStocks);
                        supplyAdapter.setListener(info -> {
                            int index = getStockIndex(info.getCounter_id());
                            if (index == -1) {
                                Stock stock = new Stock();
                                stock.setCounter_id(info.getCounter_id());
                                stock.setName(info.getName());
                                selectedStocks.add(stock);
                            } else {
                                selectedStocks.remove(index);
                            }
                            compareAdapter.notifyDataSetChanged();
                            supplyAdapter.notifyDataSetChanged();
                            updateCompareButton();
                        });
                        rvRecommedStock.setLayoutManager(new LinearLayoutManager(FinancialIndustryChoseStockActivity.this, RecyclerView.HORIZONTAL, false));
                        rvRecommedStock.setAdapter(supplyAdapter);

                    }

                    @Override
                    public void onReqFailed(int errCode, String message) {

                    }
                });
        // The request is bound to the activity lifecycle only when getContext returns an
        // AppCompatActivity.
        if (getContext() instanceof AppCompatActivity) {
            requestCall.bindLifecycle((AppCompatActivity) getContext());
        }
    }

    /**
     * Shows the first three entries of the expanded list. The refresh listener keeps both the
     * original and the expanded list, so later pages are cut from the same expanded data.
     */
    private void applyRecommendations(List<Stock> stocks) {
        List<Stock> data = expandRecommendList(stocks);
        if (data.size() > 3) {
            recommendAdapter = new StockChoiceRecommendAdapter(data.subList(0, 3));
        } else {
            recommendAdapter = new StockChoiceRecommendAdapter(data);
        }
        rvRecommedStock.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvRecommedStock.setAdapter(recommendAdapter);
        recommendAdapter.setListener(this::onRecommendStockClick);
        llRefesh.setOnClickListener(v -> onRefreshRecommendClick(stocks, data, v));
    }

    // Repeats the list three times so that refresh paging can wrap around
    private List<Stock> expandRecommendList(List<Stock> stocks) {
        // A list of three or fewer comes back as the same instance, unexpanded; a list of 4
        // becomes 12 entries.
        if (stocks == null) {
            return new ArrayList<>();
        }
        if (stocks.size() <= 3) {
            return stocks;
        }
        List<Stock> data = new ArrayList<>();
        data.addAll(stocks);
        data.addAll(stocks);
        data.addAll(stocks);
        return data;
    }

    /**
     * Matches by counter id, not by object identity; this gives the same answer as
     * getStockIndex(...) != -1.
     */
    private boolean containsStock(Stock stock) {
        int index = -1;
        if (selectedStocks != null) {
            for (int i = 0; i < selectedStocks.size(); i++) {
                Stock temp = selectedStocks.get(i);
                if (temp.getCounter_id().equals(stock.getCounter_id())) {
                    index = i;
                    break;
                }
            }
        }
        return index != -1;
    }

    /**
     * Returns the index of the first stock whose counter id equals the given one, or -1 if none
     * matches.
     */
    private int getStockIndex(String counterId) {
        int index = -1;
        if (selectedStocks != null) {
            for (int i = 0; i < selectedStocks.size(); i++) {
                Stock temp = selectedStocks.get(i);
                if (temp.getCounter_id().equals(counterId)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    private void onClearConfirmed(CommonDialog dialog, View v) {
        // Keeps the last stock (the one recommendations are based on) unless isFirstDelete is set.
        // With an empty list, only the dialog is dismissed.
        if (selectedStocks != null && selectedStocks.size() > 0) {
            Stock stock = selectedStocks.get(selectedStocks.size() - 1);
            selectedStocks.clear();
            if (!isFirstDelete) {
                selectedStocks.add(stock);
            }
            compareAdapter.notifyDataSetChanged();
            updateCompareButton();
        }
        dialog.dismiss();
    }

    private void onCompareClick(View v) {
        // Returns the list under the same "data" key that start uses, in this screen's order; it
        // is not reversed back.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", selectedStocks);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onRecommendStockClick(Stock stock) {
        addStock(stock);
    }

    /**
     * Moves to the next window of three and wraps the page by the original size. With 4 originals
     * (12 expanded), page 1 shows entries 3 to 5 and page 3 shows 9 to 11; the next click makes
     * page 4, which wraps to 0 and shows 0 to 2. Because the expanded list holds three copies, the
     * window for page n-1 ends exactly at 3n.
     */
    private void onRefreshRecommendClick(List<Stock> originData, List<Stock> data, View v) {
        pageIndex++;
        int itemSize = originData.size();
        if (pageIndex >= itemSize) {
            pageIndex = pageIndex % itemSize;
        }
        recommendAdapter.setNewData(data.subList(pageIndex * 3, (pageIndex + 1) * 3));
    }

    /**
     * Runs when the quote fetch completes, copying the newly cached prices into the selected
     * stocks.
     */
    private void refreshSelectedQuotes() {
        updateStockQuotes(selectedStocks);
    }

    /**
     * Called by the compare adapter's selection listener with the selection state it reports.
     */
    private void onSelectionChanged(boolean selected) {
        resetRecommendations(selected);
        updateCompareButton();
    }

    /**
     * Builds one quote request per stock with a non-empty counter id after normalizing it; null
     * stocks are skipped. Hong Kong counters that are not an index or board get running indexes
     * from 1, and all others get 0. For example, HK, non-HK, HK gives 1, 0, 2. Nothing is fetched
     * for an empty request list.
     */
    private void subscribeQuotes(List<Stock> stocks) {
        List<StockQuoteParam> quoteList = new ArrayList<>();
        int index = 1;

        for (Stock stock : stocks) {
            if (stock == null) continue;
            StockMarketUtils.normalizeStock(stock);
            String counterId = stock.getCounter_id();
            if (TextUtils.isEmpty(counterId)) continue;
            StockQuoteParam quoteParam = new StockQuoteParam();
            quoteParam.setCounter_id(counterId);
            quoteParam.setLast_line_no(0);
            quoteList.add(quoteParam);

            if (!StockMarketUtils.isHkCounter(counterId) || StockMarketUtils.isIndexOrBoard(counterId)) {
                quoteParam.setIndex(0);
            } else {
                quoteParam.setIndex(index);
                index = index + 1;
            }
        }
        if (!CollectionUtils.isEmpty(quoteList)) {
            QuoteDataCenter.getInstance().fetchStockQuotes(quoteList, () -> refreshSelectedQuotes());
        }
    }

    private void resetRecommendations(boolean selected) {
        // Acts only when isFirstDelete is set and the adapter reports a selection. The old
        // recommendation data is cleared, then loadStockRecommendations either replaces the
        // adapter or hides the strip if the list is now empty.
        if (isFirstDelete && selected) {
            if (compareAdapter.getData().size() == 0) {
                llRefesh.setVisibility(View.GONE);
            }

            if (recommendAdapter != null) {
                recommendAdapter.getData().clear();
            }
            loadStockRecommendations();
        }
    }

    /**
     * Compare is enabled, and tinted with the brand colour, only at two or more stocks. The add
     * button stops responding and is greyed at six stocks. Below six, one of the two add handlers
     * is set, each with a different colour.
     */
    private void updateCompareButton() {
        if (selectedStocks == null || selectedStocks.size() < 2) {
            btComapre.setOnClickListener(null);
            btComapre.setBgColorRes(R.color.common_color_level_3);
            if (selectedStocks.size() == 6) {
                customTitleBar.getTitleBarRightBtn().setTextColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.common_color_level_3));
                customTitleBar.getTitleBarRightBtn().setOnClickListener(null);
            } else {
                customTitleBar.getTitleBarRightBtn().setTextColor(getResources().getColor(R.color.market_color_3270C9));
                customTitleBar.getTitleBarRightBtn().setOnClickListener(this::onAddClick);
            }
        } else {
            if (selectedStocks.size() == 6) {
                customTitleBar.getTitleBarRightBtn().setTextColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.common_color_level_3));
                customTitleBar.getTitleBarRightBtn().setOnClickListener(null);
            } else {
                customTitleBar.getTitleBarRightBtn().setTextColor(getResources().getColor(R.color.market_bg_chose_stock_compare));
                customTitleBar.getTitleBarRightBtn().setOnClickListener(this::onAddButtonClick);
            }
            btComapre.setOnClickListener(this::onCompareClick);
            btComapre.setBgColorRes(R.color.common_color_brand);
        }
    }

    /**
     * Does nothing when stocks is null. Null entries are dropped into a fresh list before it is
     * put in the intent, and the extra keys must match those read in initParams.
     */
    public static void start(Activity context, ArrayList<Stock> stocks, boolean isFirstDelete, boolean fromSupply) {
        if (stocks == null) {
            return;
        }
        ArrayList<Stock> data = new ArrayList<>();
        for (Stock item : stocks) {
            if (item != null) {
                data.add(item);
            }
        }
        Intent i = new Intent(context, FinancialIndustryChoseStockActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", data);
        bundle.putBoolean("isFirstDelete", isFirstDelete);
        bundle.putBoolean("fromSupply", fromSupply);
        i.putExtras(bundle);
        context.startActivityForResult(i, REQUEST_CODE);
    }

    /**
     * Both add handlers only open the search screen; they differ only in which branch of
     * updateCompareButton installs them.
     */
    private void onAddClick(View v) {
        openSearch();
    }

    private void onAddButtonClick(View v) {
        openSearch();
    }

}
