/*
 * Lets the user pick one stock from the list returned by `getTradeSecurities` and hands it back to
 * the caller as a Parcelable result under the key "stock". `start` and `startFromFragment` launch
 * it with request code 241 and an optional current stock, which `initParams` reads and which is
 * shown as a separate header row. Each text change posts `MSG_FILTER_DATA` to `SearchHandler`,
 * which calls `filterData`; `filterData` matches `allStocks` and passes the matches to
 * `showSearchResults`, which applies them only if the search text has not changed since. Choosing
 * another capital account reloads the list through `loadStocks`.
 */
package com.melritec.libcomment.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;
import com.melritec.libcomment.adapter.ChooseStockAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import app.option.ServiceLocator;
import app.community.api.SocialApi;
import callback.RequestCallback2;

@SuppressLint("NonConstantResourceId")
@Route(path = "/community/comment/trade_stock")
public class CommentTradeStockActivity extends FBaseActivity<IPresenter<?>> {
    private static final int CODE_ELEVEN = 11;
    private static final int CODE_TWELVE = 12;
    /**
     * The `what` value of the only message `SearchHandler` acts on; `afterTextChanged` removes any
     * pending one before posting, so at most one is queued.
     */
    private final static int MSG_FILTER_DATA = 0x1;
    /**
     * Even with a zero delay, filtering runs on a later pass of the main looper rather than inside
     * the text-change callback.
     */
    private final static long DELAY_MILLIS = 0L;
    /**
     * The request code both `start` methods use, so callers can match the returned "stock" result
     * in `onActivityResult`.
     */
    public static final int REQUEST_SELECT_STOCK = 241;


    @BindView(R2.id.market_tv_stock_item_name)
    AppCompatTextView marketTvStockItemName;
    @BindView(R2.id.market_iv_market_item_type)
    TextView marketIvMarketItemType;
    @BindView(R2.id.market_iv_lite_type)
    TextView marketIvLiteType;
    @BindView(R2.id.market_tv_stock_item_counter_id)
    TextView marketTvStockItemCounterId;
    @BindView(R2.id.tv_current_stock)
    TextView tvCurrentStock;
    @BindView(R2.id.ll_current_stock)
    ViewGroup llCurrentStock;
    @BindView(R2.id.tv_view)
    TextView tvAccountChannel;
    @BindView(R2.id.market_et_stock_search)
    EditText searchEditText;
    @BindView(R2.id.market_iv_stock_search_clear)
    ImageView clearIv;
    @BindView(R2.id.market_stock_search_data_error)
    DataErrorView dataErrorView;
    @BindView(R2.id.tv_all_follows)
    TextView tvAllFollows;
    @BindView(R2.id.market_rv_follows)
    RecyclerView rankRv;

    /**
     * Resolved through the router when the activity is constructed, and read by
     * `setupAccountChannel` for the account list and the primary account.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
    /**
     * When true, `showNoTradeOrders` empties the list; `onAccountSelected` sets it true again
     * before each reload.
     */
    private boolean resetOnEmpty = true;
    /**
     * Full loaded list minus the current stock. It is final, so `loadStocks` refills it in place,
     * and `filterData` and `resetSearchState` read it.
     */
    private final List<Stock> allStocks = new ArrayList<>();
    /**
     * Holds the latest search matches and is the list the adapter is built with;
     * `showSearchResults` refills it and `onSearchFocusChange` shows it again.
     */
    private List<BaseStock> filteredStocks = new ArrayList<>();
    private Stock currentStock;
    private ChooseStockAdapter stockAdapter;
    private DataEmptyView emptyView;
    private SearchHandler handler;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Holds the activity only weakly, so a queued filter message does not keep a finished activity
     * alive. It filters on the text present when the message is handled, not when it was posted.
     */
    private static class SearchHandler extends Handler {
        final WeakReference<CommentTradeStockActivity> activityRef;

        SearchHandler(CommentTradeStockActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_FILTER_DATA) {
                CommentTradeStockActivity activity = this.activityRef.get();
                if (activity != null) {
                    activity.filterData(activity.searchEditText.getText().toString());
                }
            }
        }
    }

    /**
     * Retry path for the error view. Empty or null text becomes a null key, which
     * `showSearchResults` then ignores because the box is empty.
     */
    private void filterWithSearchText() {
        if (this.searchEditText.getText() != null && !TextUtils.isEmpty(this.searchEditText.getText().toString())) {
            this.filterData(this.searchEditText.getText().toString());
        } else {
            this.filterData((String) null);
        }

    }

    /**
     * Normalizes the current stock in place, then fills the header row. An empty name or code
     * writes "" so no stale text remains. The code text comes from `getCode`, while the Lite badge
     * is decided from `getCounter_id`.
     */
    private void refreshCurrentStockViews() {
        Stock stock = this.currentStock;
        if (stock == null) {
            return;
        }
        StockMarketUtils.normalizeStock(stock);
        String name = this.currentStock.getName();
        if (!TextUtils.isEmpty(name)) {
            this.marketTvStockItemName.setText(name);
        } else {
            this.marketTvStockItemName.setText("");
        }

        String stockId = this.currentStock.getCounter_id();
        String counterId = this.currentStock.getCode();
        if (!TextUtils.isEmpty(counterId)) {
            this.marketTvStockItemCounterId.setText(counterId);
        } else {
            this.marketTvStockItemCounterId.setText("");
        }

        StockMarketUtils.setTextWithDefaultSize(this.marketIvMarketItemType, this.currentStock.getMarket());
        StockMarketUtils.bindTextAndStroke(this.marketIvLiteType, "Lite");
        // The "Lite" badge is hidden when `isOutsideMainTimeZone` is true for the counter id, and
        // shown otherwise.
        this.marketIvLiteType.setVisibility(StockMarketUtils.isOutsideMainTimeZone(stockId) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shown when the request succeeds with no result or an empty list; `setNewData(null)` leaves
     * the adapter with no rows.
     */
    private void showNoTradeOrders() {
        ToastUtils.showDToastRes(R.string.not_has_trade_order);
        if (this.resetOnEmpty) {
            this.allStocks.clear();
            this.stockAdapter.setNewData(null);
        }
    }

    /**
     * Returns to the unsearched state: the full list, no keyword, hidden clear icon, empty view
     * and keyboard. The header row is shown only when a current stock was passed in. Called on
     * empty text, on the clear button and at the end of `initViews`.
     */
    private void resetSearchState() {
        this.clearIv.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.GONE);
        this.searchEditText.clearFocus();
        this.tvAllFollows.setVisibility(View.VISIBLE);
        this.filteredStocks = new ArrayList<>();
        this.stockAdapter.setKeyword("");
        this.stockAdapter.replaceData(this.allStocks);
        KeyboardUtils.hideSoftInputForView(this.getContext(), this.searchEditText);
        if (this.currentStock != null) {
            this.tvCurrentStock.setVisibility(View.VISIBLE);
            this.llCurrentStock.setVisibility(View.VISIBLE);
            this.refreshCurrentStockViews();
        } else {
            this.tvCurrentStock.setVisibility(View.GONE);
            this.llCurrentStock.setVisibility(View.GONE);
        }

    }

    /**
     * Puts the stock under "stock", the same key `initParams` reads and both result paths write; a
     * null stock just leaves the extra out.
     */
    public static void start(Activity activity, Stock stock) {
        Intent intent = new Intent(activity, CommentTradeStockActivity.class);
        if (stock != null) {
            intent.putExtra("stock", (Parcelable) stock);
        }

        activity.startActivityForResult(intent, REQUEST_SELECT_STOCK);
    }

    /**
     * Launches from the fragment so the result is delivered to the fragment's `onActivityResult`.
     */
    public static void startFromFragment(Fragment fragment, Stock stock) {
        Intent intent = new Intent(fragment.getActivity(), CommentTradeStockActivity.class);
        if (stock != null) {
            intent.putExtra("stock", (Parcelable) stock);
        }

        fragment.startActivityForResult(intent, REQUEST_SELECT_STOCK);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_trade_stock;
    }

    /**
     * `currentStock` stays null when no "stock" extra was sent, which hides the header row in
     * `resetSearchState`.
     */
    @Override
    protected void initParams() {
        Intent intent = this.getIntent();
        if (intent != null) {
            this.currentStock = intent.getParcelableExtra("stock");
        }

    }

    /**
     * The handler, adapter and empty view are created before the listeners and `resetSearchState`
     * that use them. `loadStocks` only queues a request, so its callback runs after this method
     * returns.
     */
    @Override
    protected void initViews() {
        this.handler = new SearchHandler(this);
        this.stockAdapter = new ChooseStockAdapter(this.filteredStocks, this.getContext());
        this.stockAdapter.setOnItemClickListener((adapter, view, position) -> this.onStockItemClick(adapter, view, position));

        // Tapping the header returns the stock that was passed in, unchanged.
        this.llCurrentStock.setOnClickListener((view) -> {
            Intent intent = new Intent();
            intent.putExtra("stock", (Parcelable) this.currentStock);
            setResult(Activity.RESULT_OK, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        this.emptyView = new DataEmptyView(this.getContext());
        this.emptyView.setVisibility(View.GONE);
        this.stockAdapter.setEmptyView(this.emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        this.rankRv.setLayoutManager(layoutManager);
        // Any scroll state change hides the soft keyboard so the list is not covered.
        this.rankRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtils.hideSoftInputForView(CommentTradeStockActivity.this.getContext(), CommentTradeStockActivity.this.searchEditText);
            }
        });
        this.rankRv.setAdapter(this.stockAdapter);
        this.loadStocks();
        this.searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            this.onSearchFocusChange(v, hasFocus);
        });
        // Clearing the text also fires `afterTextChanged`; the direct `resetSearchState` call
        // restores the unsearched state right away.
        this.clearIv.setOnClickListener((view) -> {
            this.searchEditText.setText("");
            this.resetSearchState();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Hides or restores the header and "all" label depending on whether text is present.
            // It then replaces any queued filter message, so typing "a" then "ab" quickly filters
            // only once, using "ab".
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    CommentTradeStockActivity.this.resetSearchState();
                } else {
                    CommentTradeStockActivity.this.tvAllFollows.setVisibility(View.GONE);
                    CommentTradeStockActivity.this.clearIv.setVisibility(View.VISIBLE);
                    CommentTradeStockActivity.this.tvCurrentStock.setVisibility(View.GONE);
                    CommentTradeStockActivity.this.llCurrentStock.setVisibility(View.GONE);
                }

                if (CommentTradeStockActivity.this.handler.hasMessages(CommentTradeStockActivity.MSG_FILTER_DATA)) {
                    CommentTradeStockActivity.this.handler.removeMessages(CommentTradeStockActivity.MSG_FILTER_DATA);
                }

                CommentTradeStockActivity.this.handler.sendEmptyMessageDelayed(CommentTradeStockActivity.MSG_FILTER_DATA, DELAY_MILLIS);
            }
        });
        // At this point `allStocks` is still empty and the text is empty, so `showSearchResults`
        // leaves the view unchanged.
        this.filterData((String) null);
        this.dataErrorView.setOnErrorClickListener(() -> {
            this.filterWithSearchText();
        });
        this.resetSearchState();
        this.setupAccountChannel();
    }

    /**
     * Refreshes the list only when it is non-empty and the adapter exists.
     */
    private void notifyStocksChanged(List<Stock> stocks) {
        if (!CollectionUtils.isEmpty(stocks) && this.stockAdapter != null) {
            this.stockAdapter.notifyDataSetChanged();
        }

    }

    private void loadStocks() {
        // Sends the current time in whole seconds; 1,234,567 ms becomes 1,234. The callback runs
        // after the request completes, so the list fills in asynchronously.
        SocialApi.api.getTradeSecurities(System.currentTimeMillis() / 1000L).enqueue(new RequestCallback2<FPageResult<Stock>>() {
            @Override
            public void onReqSuccess(FPageResult<Stock> stocksInfo) {
                if (stocksInfo == null) {
                    CommentTradeStockActivity.this.showNoTradeOrders();
                } else {
                    List<Stock> stocks = stocksInfo.getList();
                    if (CollectionUtils.isEmpty(stocks)) {
                        CommentTradeStockActivity.this.showNoTradeOrders();
                    } else {
                        List<Stock> filterStockTemporary = new ArrayList();

                        // Skips the stock whose `counter_id` equals the current stock's, since it
                        // already appears in the header row, and normalizes each stock it keeps.
                        for (Stock stock : stocks) {
                            if (CommentTradeStockActivity.this.currentStock == null || !stock.getCounter_id().equals(CommentTradeStockActivity.this.currentStock.getCounter_id())) {
                                StockMarketUtils.normalizeStock(stock);
                                filterStockTemporary.add(stock);
                            }
                        }

                        CommentTradeStockActivity.this.allStocks.clear();
                        CommentTradeStockActivity.this.allStocks.addAll(filterStockTemporary);
                        CommentTradeStockActivity.this.stockAdapter.replaceData(CommentTradeStockActivity.this.allStocks);
                        CommentTradeStockActivity.this.notifyStocksChanged(CommentTradeStockActivity.this.allStocks);
                    }
                }
            }

            @Override
            public void onReqFailed(int errorCode, String message) {
                // On failure only an error toast appears; `allStocks` and the list keep their
                // previous contents.
                ToastUtils.showErrorToastText(message);
            }
        });
    }

    /**
     * Drops stale results: they apply only when the box is non-empty and equals the key, ignoring
     * case. For text "ab", key "AB" is applied and key "a" is ignored; a null key is never
     * applied.
     */
    private void showSearchResults(List<Stock> filterStockTemporary, String filterKey) {
        String currentFilterKey = this.searchEditText.getText().toString();
        if (!TextUtils.isEmpty(currentFilterKey) && currentFilterKey.equalsIgnoreCase(filterKey)) {
            // No matches shows the empty image and message and clears both `filteredStocks` and
            // the adapter.
            if (CollectionUtils.isEmpty(filterStockTemporary)) {
                this.emptyView.setVisibility(View.VISIBLE);
                this.emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_search_result_empty);
                this.filteredStocks.clear();
                this.stockAdapter.replaceData(new ArrayList());
            } else {
                this.stockAdapter.setKeyword(filterKey);
                this.filteredStocks.clear();
                this.filteredStocks.addAll(filterStockTemporary);
                this.stockAdapter.replaceData(this.filteredStocks);
            }

        }
    }

    /**
     * The account selector appears only with two or more capital accounts; its label starts as the
     * primary account's name with number.
     */
    private void setupAccountChannel() {
        if (!CollectionUtils.isEmpty(this.accountService.getCapitalAccounts()) && this.accountService.getCapitalAccounts().size() >= 2) {
            this.tvAccountChannel.setVisibility(View.VISIBLE);
            this.tvAccountChannel.setText(CommonConst.getAccountNameWithNo(this.accountService.getPrimaryCapital()));
            this.tvAccountChannel.setOnClickListener(this::onAccountChannelClick);
        } else {
            this.tvAccountChannel.setVisibility(View.GONE);
        }
    }

    /**
     * Restores `resetOnEmpty`, relabels the selector and reloads the stocks for the chosen
     * account; returning null only meets the callback's Kotlin `Unit` return type.
     */
    private Unit onAccountSelected(CapitalAccountItem account) {
        this.resetOnEmpty = true;
        this.tvAccountChannel.setText(CommonConst.getAccountNameWithNo(account));
        this.loadStocks();
        return null;
    }

    @SensorsDataInstrumented
    private void onAccountChannelClick(View view) {
        // The dialog callback receives the chosen `CapitalAccountItem` and hands it to
        // `onAccountSelected`.
        ServiceLocator.instance.configureService().get().showAccountDialog(this.getSupportFragmentManager(), null, false, (account) -> {
            return this.onAccountSelected(account);
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reads the row from the adapter's current data, so the position refers to whichever list is
     * shown (search results or the full list), and returns that stock as the result.
     */
    private void onStockItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<Stock> stocks = adapter.getData();
        Stock stock = stocks.get(position);
        Intent intent = new Intent();
        intent.putExtra("stock", (Parcelable) stock);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * When the box regains focus with text in it, the last search results are shown again.
     */
    private void onSearchFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !TextUtils.isEmpty(this.searchEditText.getText().toString())) {
            this.stockAdapter.replaceData(this.filteredStocks);
        }

    }

    /**
     * Matching is a case-sensitive substring test on name or `counter_id`; an empty or null key
     * copies all of `allStocks`. The matches always go through `showSearchResults`, which decides
     * whether they are shown.
     */
    public void filterData(String key) {
        List<Stock> filterStockTemporary = new ArrayList();
        if (!TextUtils.isEmpty(key)) {
            Iterator<Stock> iterator = this.allStocks.iterator();

            while (iterator.hasNext()) {
                BaseStock stock = iterator.next();
                if (stock.getName().contains(key) || stock.getCounter_id().contains(key)) {
                    filterStockTemporary.add((Stock) stock);
                }
            }
        } else {
            filterStockTemporary.addAll(this.allStocks);
        }

        this.showSearchResults(filterStockTemporary, key);
    }

    /**
     * Disposes the shared `CompositeDisposable` after the base class has finished its own
     * teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposables.dispose();
    }

}
