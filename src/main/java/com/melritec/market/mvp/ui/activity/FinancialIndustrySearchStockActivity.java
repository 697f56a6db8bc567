/*
 * Lets the user pick stocks to compare, starting from a list of watchlist stocks and switching to
 * remote search results while text is typed. Every text change posts a message to SearchHandler,
 * which calls filterData with the current text. Empty text reloads the watchlist, and non-empty
 * text cancels any running request and starts a new search. The adapter shares the selectedStocks
 * list, the excluded id and the selection limit. Both title buttons return that list under "data"
 * with RESULT_OK.
 */
package com.melritec.market.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.adapter.IndustryCompareStockSearchAdapter;
import com.melritec.search.export.api.SearchApi;
import com.melritec.search.export.entity.SearchStock;
import com.melritec.watchlist.export.router.WatchListManagerService;
import app.watchlist.WatchListRouter;
import callback.RequestCallback2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/stock/pk/search")
public class FinancialIndustrySearchStockActivity extends FBaseTrackActivity {
    private static final int REQUEST_CODE = 1;
    @BindView(R.id.market_et_stock_search)
    EditText searchEditText;
    @BindView(R.id.market_rv_stock_search_result)
    RecyclerView marketListView;
    @BindView(R.id.market_tv_stock_search_history)
    TextView historyTv;
    @BindView(R.id.market_stock_search_data_error)
    DataErrorView dataErrorView;
    @BindView(R.id.market_iv_stock_search_clear)
    ImageView clearIv;
    @BindView(R.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    private IndustryCompareStockSearchAdapter stockAdapter;
    private DataEmptyView emptyView;
    /**
     * With zero delay the message still waits in the handler queue, so edits made before it runs
     * are collapsed into one filterData call by the removeMessages step.
     */
    private static final long DELAY_MILLIS = 0;
    private SearchHandler searchHandler;
    /**
     * The most recent search request, which is cancelled before a new one starts or when the text
     * becomes empty.
     */
    private RequestCall<SearchStock> searchCall;
    /**
     * Replaced in initParams by the "data" extra, which is null if that extra is absent. The same
     * reference goes to the adapter and back to the caller.
     */
    private ArrayList<Stock> selectedStocks = new ArrayList<>();
    /**
     * Read from the "notDeleteId" extra and handed to the adapter unchanged.
     */
    private String excludedId;
    /**
     * Resolved at construction, so the watchlist service must be available before this activity is
     * instantiated.
     */
    private WatchListManagerService watchListService =
            WatchListRouter.instance.getManagerService().get();

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_stock_search_compares;
    }

    @Override
    public String getPageId() {
        return "10008";
    }

    @Override
    protected void initParams() {
        if (getIntent() != null) {
            selectedStocks = getIntent().getParcelableArrayListExtra("data");
            excludedId = getIntent().getStringExtra("notDeleteId");
            // The default of 5 applies when the extra is absent; the field's own 6 only survives
            // when there is no intent at all.
            maxChoseNum = getIntent().getIntExtra("maxChoseNum", 5);
        }
        // Must exist before initViews registers the text watcher, which posts to it on every edit.
        searchHandler = new SearchHandler(this);
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarRightBtn().setTextSize(14);
        // Back and the right button behave identically: each returns the current selectedStocks
        // under "data", the key the comparison screen reads in onActivityResult.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", selectedStocks);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", selectedStocks);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        marketListView.setLayoutManager(new LinearLayoutManager(this));
        // Turns off change animations, so rows updated in place redraw without a crossfade.
        SimpleItemAnimator animator = (SimpleItemAnimator) marketListView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        // The adapter starts with no rows and receives the selectedStocks reference, the same list
        // the title buttons return.
        stockAdapter = new IndustryCompareStockSearchAdapter(new ArrayList<>(),
                selectedStocks, this, excludedId, maxChoseNum);
        emptyView = new DataEmptyView(this);
        stockAdapter.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);
        marketListView.setAdapter(stockAdapter);
        // Any change in scroll state hides the soft keyboard.
        marketListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtils.hideSoftInput(FinancialIndustrySearchStockActivity.this);
            }
        });
        clearIv.setOnClickListener(v1 -> {
            searchEditText.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text switches the header to the followed-stocks label. Non-empty text
                // shows the clear icon and the add tip.
                if (TextUtils.isEmpty(s.toString())) {
                    clearIv.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    historyTv.setText(R.string.market_stock_followed);
                } else {
                    clearIv.setVisibility(View.VISIBLE);
                    historyTv.setText(R.string.stock_pk_add_tip);
                }
                // Drops any pending search message so that only the latest text triggers
                // filterData.
                if (searchHandler.hasMessages(1)) {
                    searchHandler.removeMessages(1);
                }
                searchHandler.sendEmptyMessageDelayed(1, DELAY_MILLIS);
            }
        });
        // Focus and keyboard are requested 500 ms later, after the screen has been laid out.
        searchEditText.postDelayed(() -> focusAndShowKeyboard(searchEditText), 500);
        // An empty keyword hides the error view, cancels any request and loads the watchlist
        // stocks.
        filterData(null);
        dataErrorView.setOnErrorClickListener(this::retrySearch);
        loadFollowedStocks();
    }

    /**
     * Converts the watchlist snapshot into Stock rows, copying only name, counter id, market and
     * code. An empty snapshot shows the empty view with an empty list.
     */
    private void loadFollowedStocks() {
        List<BaseStock> tempStockList = watchListService.getStocksSnapshot();
        final List<Stock> stockList = new ArrayList<>();
        for (BaseStock baseStock : tempStockList) {
            Stock stock = new Stock();
            stock.setName(baseStock.getName());
            stock.setCounter_id(baseStock.getCounter_id());
            stock.setMarket(baseStock.getMarket());
            stock.setCode(baseStock.getCode());
            stockList.add(stock);
        }
        // An empty keyword is set so that no row is highlighted as a match.
        stockAdapter.setKeyword("");
        stockAdapter.replaceData(stockList);
        if (CollectionUtils.isCollectionEmpty(stockList)) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_search_result_empty);
            stockAdapter.replaceData(new ArrayList<>());
        }
    }

    private void showSearchResults(Stock[] stocks, String key) {
        searchEditText.getText().toString();
        // No results show the empty message and clear the list instead of keeping the stale rows.
        if (CollectionUtils.isArrayEmpty(stocks)) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_search_result_empty);
            stockAdapter.replaceData(new ArrayList<>());
            return;
        }
        stockAdapter.setKeyword(key);
        stockAdapter.replaceData(Arrays.asList(stocks));
    }

    /**
     * Reruns the search for the current text, or reloads the watchlist when the text is empty.
     */
    private void retrySearch() {
        if (searchEditText.getText() != null && !TextUtils.isEmpty(searchEditText.getText().toString())) {
            filterData(searchEditText.getText().toString());
        } else {
            filterData(null);
        }
    }

    private void focusAndShowKeyboard(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        KeyboardUtils.showSoftInput(this, et);
    }

    /**
     * Launches nothing when stocks is null. Null entries are dropped, so [A, null, B] is sent as
     * [A, B], and the result comes back in the caller's onActivityResult under requestCode.
     */
    public static void start(Activity context, int requestCode, ArrayList<Stock> stocks, String notDeleteId, int maxChoseNum) {
        if (stocks == null) return;
        ArrayList<Stock> stockList = new ArrayList<>();
        for (Stock stock : stocks) {
            if (stock != null) {
                stockList.add(stock);
            }
        }
        Intent intent = new Intent(context, FinancialIndustrySearchStockActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", stockList);
        bundle.putString("notDeleteId", notDeleteId);
        bundle.putInt("maxChoseNum", maxChoseNum);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    public void hideKeyboardAndFinish() {
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    private int maxChoseNum = 6;

    /**
     * Called from the handler, from retry and from initViews. A request is cancelled only when
     * isExecuted reports it started.
     */
    public void filterData(final String keyword) {
        dataErrorView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(keyword)) {
            if (searchCall != null && searchCall.isExecuted()) {
                searchCall.cancel();
            }
            loadFollowedStocks();
        } else {
            // Clears the old rows at once so they are not shown while the new request is pending.
            stockAdapter.replaceData(new ArrayList<>());
            if (searchCall != null && searchCall.isExecuted()) {
                searchCall.cancel();
            }
            AccountService accountService =
                    RouterTable.INSTANCE.openAccountService().get();
            String level = accountService.getLevel();
            // The search is fixed to the "security_vs" scene, the user's account level, page 1 and
            // the "ST" type filter.
            this.searchCall = SearchApi.Companion.getApi9().getSecuritiesSearch(
                    keyword, "security_vs", level,
                    null, null, 1, null, "ST", null, null)
                    .bindLifecycle(this)
                    .withCallback(new RequestCallback2<SearchStock>() {
                        @Override
                        public void onReqSuccess(SearchStock data) {
                            // A null body leaves the list empty, since it was cleared before the
                            // request.
                            if (data == null) return;
                            Stock[] stocks = data.getProduct_list();
                            showSearchResults(stocks, keyword);
                        }

                        @Override
                        public void onReqFailed(int statusCode, String message) {
                            // Failures for outdated text are ignored. For example, if "ab" fails
                            // after the user has typed "abc", no error is shown.
                            if (!keyword.equals(searchEditText.getText().toString())) return;
                            emptyView.setVisibility(View.GONE);
                            dataErrorView.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * The keyboard is hidden after finishing, so every exit path closes it, including
     * hideKeyboardAndFinish and the title buttons.
     */
    @Override
    public void finish() {
        super.finish();
        KeyboardUtils.hideSoftInput(FinancialIndustrySearchStockActivity.this);
    }

    /**
     * Holds the activity only weakly, so queued messages do not keep a finished activity alive.
     * Messages with what 1 run filterData on the current text.
     */
    private static class SearchHandler extends Handler {
        final WeakReference<FinancialIndustrySearchStockActivity> activityRef;

        SearchHandler(FinancialIndustrySearchStockActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                FinancialIndustrySearchStockActivity activity = this.activityRef.get();
                if (activity != null) {
                    activity.filterData(activity.searchEditText.getText().toString());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row on each return to this screen; the null check covers a resume before
        // initViews has created the adapter.
        if (stockAdapter != null) {
            stockAdapter.notifyDataSetChanged();
        }
    }
}
