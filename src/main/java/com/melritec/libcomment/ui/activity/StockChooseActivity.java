/*
 * Lets the user pick one stock and hands it back to the caller with RESULT_OK, as a Parcelable
 * "stock" extra. The static start helpers put the optional current stock, title, cancel-button
 * flag and popup flag into the intent, and initParams reads them into fields that the views depend
 * on. While the search box is empty, one shared list shows the followed stocks, along with a
 * current-stock row and a list of recent picks cached per account. Typing posts a MSG_SEARCH
 * message, whose handler queries the search API and puts the results into that same list. Picking
 * an item moves it to the front of the recent picks, saves them, sets the result and finishes.
 */
package com.melritec.libcomment.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.FollowService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.utils.ActivityUtils2;
import com.melritec.common.utils.TextInputUtils;
import com.melritec.core.cache.AppCache;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;
import com.melritec.libcomment.adapter.ChooseLatestStockAdapter;
import com.melritec.libcomment.adapter.ChooseStockAdapter;
import com.melritec.search.export.api.SearchApi;
import com.melritec.search.export.entity.SearchStock;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@Route(group = "community", path = "/community/comment/stock_choose")
@SuppressLint("NonConstantResourceId")
public class StockChooseActivity extends FBaseTrackActivity<IPresenter<?>> {

    /**
     * Only message code that MessageHandler acts on. afterTextChanged removes any pending one
     * before posting, so at most one search waits in the queue.
     */
    private static final int MSG_SEARCH = 1;
    /**
     * With a delay of zero, the queued search runs on a later pass of the main looper rather than
     * inside afterTextChanged itself.
     */
    private static final long SEARCH_DELAY_MS = 0L;
    /**
     * Values of searchMode: MODE_NORMAL is set by resetSearch, and MODE_SEARCHING is set once the
     * search box gains focus.
     */
    private static final int MODE_NORMAL = 11;

    private static final int MODE_SEARCHING = 12;
    /**
     * Every start helper passes this request code to startActivityForResult, so callers can match
     * the returned stock by it.
     */
    public static final int REQUEST_CODE = 255;
    public static final String EXTRA_TITLE = "title";
    /**
     * Only written when the title is non-empty (see startWithTitle); otherwise initParams reads
     * false.
     */
    public static final String EXTRA_SHOW_RIGHT_CANCEL = "showRightCancelBtn";
    private static final String EXTRA_POPUP_STYLE = "is_popup_style";
    /**
     * Start of the cache key for recent picks; latestCacheKey appends the account phone, so each
     * account keeps its own list.
     */
    private static final String LATEST_KEY_PREFIX = "stock_choose_latest_key_1.0.0";

    /**
     * Views assigned by StockChooseActivity_ViewBinding. The four market_* views make up the
     * current-stock row.
     */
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
    @BindView(R2.id.scroller_layout)
    ConsecutiveScrollerLayout scrollerLayout;
    @BindView(R2.id.market_et_stock_search)
    EditText searchEditText;
    @BindView(R2.id.market_iv_stock_search_clear)
    ImageView clearIv;
    @BindView(R2.id.market_stock_search_data_error)
    DataErrorView dataErrorView;
    @BindView(R2.id.tv_stock_latest)
    TextView tvStockLatest;
    @BindView(R2.id.market_rv_latest)
    RecyclerView latestRv;
    @BindView(R2.id.tv_all_follows)
    TextView tvAllFollows;
    @BindView(R2.id.market_rv_follows)
    RecyclerView rankRv;
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * One adapter shows both lists: the followed stocks when the box is empty, and search results
     * otherwise, swapped through replaceData.
     */
    private ChooseStockAdapter stockAdapter;
    /**
     * Recent picks, newest first and capped at 10 by addLatestStock. They are read from and
     * written to AppCache.
     */
    private final List<BaseStock> latestStocks = new ArrayList<>();
    private final List<BaseStock> followStocks = new ArrayList<>();
    /**
     * Accumulated pages of search results. A load-more page is appended here, and the last entry
     * supplies the cursor for the next page. resetSearch swaps in a fresh list.
     */
    private List<BaseStock> searchResults = new ArrayList<>();
    private ChooseLatestStockAdapter latestAdapter;

    private String title;
    private boolean showRightCancelBtn;
    private MessageHandler handler;

    private int searchMode = MODE_NORMAL;
    private DataEmptyView emptyView;
    /**
     * Stock passed by the caller as the "stock" extra. When it is null, resetSearch hides the
     * current-stock row.
     */
    private BaseStock currentStock;

    /**
     * Resolved once, when the activity is constructed, and used only by latestCacheKey;
     * performSearch looks the service up again on its own.
     */
    private final AccountService accountService =
            RouterTable.INSTANCE.openAccountService().build().navigation();

    private RequestCall<SearchStock> searchCall;

    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True when startPopupFromFragment was called with animation. In that case swipe-back is
     * turned off and finish plays the slide-out transition.
     */
    private boolean isPopupStyle = false;

    /**
     * Starts the picker from an activity. The cancel flag is put only alongside a non-empty title,
     * so an empty title always leaves the left button showing.
     */
    public static void startWithTitle(FBaseActivity context, String title, boolean cancelBtn) {
        Intent intent = new Intent(context, StockChooseActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_SHOW_RIGHT_CANCEL, cancelBtn);
        }
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Starts from a fragment so that the result goes to that fragment. A non-null currentStock
     * becomes the current-stock row, and the cast to Parcelable throws if the object is not
     * Parcelable.
     */
    public static void startFromFragment(Fragment context, BaseStock currentStock) {
        Intent intent = new Intent(context.getActivity(), StockChooseActivity.class);
        if (currentStock != null) {
            intent.putExtra("stock", (Parcelable) currentStock);
        }
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void startFromActivity(FBaseActivity context, BaseStock currentStock) {
        Intent intent = new Intent(context, StockChooseActivity.class);
        if (currentStock != null) {
            intent.putExtra("stock", (Parcelable) currentStock);
        }
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Does nothing while the fragment has no activity, because the enter transition has to be
     * overridden on that activity. The animation flag is also stored as the popup-style extra.
     */
    public static void startPopupFromFragment(Fragment context, boolean animation) {
        Activity activity = context.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, StockChooseActivity.class);
        intent.putExtra(EXTRA_POPUP_STYLE, animation);
        context.startActivityForResult(intent, REQUEST_CODE);
        if (animation) {
            activity.overridePendingTransition(R.anim.slide_in_from_bottom,
                    R.anim.slide_silent_from_bottom);
        }
    }

    /**
     * The exit transition is overridden after super.finish() and mirrors the enter transition used
     * in startPopupFromFragment. Finishing without setResult returns RESULT_CANCELED.
     */
    @Override
    public void finish() {
        super.finish();
        if (!isPopupStyle) {
            return;
        }
        overridePendingTransition(R.anim.slide_silent_from_bottom,
                R.anim.slide_out_from_bottom);
    }

    /**
     * A missing intent or missing extras leave currentStock and title null and both flags false.
     */
    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            currentStock = intent.getParcelableExtra("stock");
            title = intent.getStringExtra(EXTRA_TITLE);
            showRightCancelBtn = intent.getBooleanExtra(EXTRA_SHOW_RIGHT_CANCEL, false);
            isPopupStyle = intent.getBooleanExtra(EXTRA_POPUP_STYLE, false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_choose;
    }

    /**
     * The order of wiring matters. The handler, stockAdapter and emptyView must all exist before
     * the TextWatcher or resetSearch touch them. Load-more and pull-refresh both start disabled,
     * and load-more is turned on only while the box holds text.
     */
    @Override
    protected void initViews() {
        setSwipeBackEnable(!isPopupStyle);
        setupTitleBar();
        handler = new MessageHandler(this);

        stockAdapter = new ChooseStockAdapter(searchResults, getContext());
        stockAdapter.setOnItemClickListener(this::onRankItemClick);
        // The row selects currentStock; selectStock ignores null, and resetSearch hides the row in
        // that case.
        llCurrentStock.setOnClickListener(
                v -> {
                    selectStock(currentStock);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        emptyView = new DataEmptyView(getContext());
        emptyView.setVisibility(View.GONE);
        stockAdapter.setEmptyView(emptyView);
        scrollerLayout.setOnVerticalScrollChangeListener(this::onContentScroll);

        // The remove callback deletes one entry from the recent picks and saves the list again.
        latestAdapter = new ChooseLatestStockAdapter(latestStocks, this::onLatestItemRemove);
        latestAdapter.setOnItemClickListener((global.melritec.libpierui.adapter.CommonAdapter.OnItemClickListener<Object>) this::onLatestItemClick);

        latestRv.setAdapter(latestAdapter);
        rankRv.setAdapter(stockAdapter);
        // Recent picks arrive asynchronously through AppCache. Followed stocks are read
        // synchronously and fill stockAdapter straight away.
        loadLatestFromCache();
        loadFollowStocks();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // Load-more asks for the next page of the current query through onRefresh.
        refreshLayout.setOnLoadMoreListener(this::onRefresh);
        rankRv.setOnScrollChangeListener(this::onRankScroll);
        searchEditText.setOnFocusChangeListener(this::onSearchFocusChange);
        clearIv.setOnClickListener(this::onClearClick);
        searchEditText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Non-empty text hides the current-stock, recent and follow headers so
                        // that only the search list remains. Empty text restores them through
                        // updateLatestVisibility and resetSearch.
                        if (!TextUtils.isEmpty(s.toString())) {
                            tvAllFollows.setVisibility(View.GONE);
                            clearIv.setVisibility(View.VISIBLE);
                            tvCurrentStock.setVisibility(View.GONE);
                            llCurrentStock.setVisibility(View.GONE);
                            tvStockLatest.setVisibility(View.GONE);
                            latestRv.setVisibility(View.GONE);
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            updateLatestVisibility();
                            resetSearch();
                            refreshLayout.setEnableLoadMore(false);
                        }
                        // Restart the pending search so only the latest input is queried
                        if (handler.hasMessages(MSG_SEARCH)) {
                            handler.removeMessages(MSG_SEARCH);
                        }
                        handler.sendEmptyMessageDelayed(MSG_SEARCH, SEARCH_DELAY_MS);
                    }
                });
        searchEditText.postDelayed(this::showKeyboard, 500);
        performSearch(null, false);
        dataErrorView.setOnErrorClickListener(this::onRetrySearch);
        // Leaves the screen in its empty-query state: followed stocks in the list, and the
        // current-stock row shown if there is one.
        resetSearch();
    }

    /**
     * The retry on the error view repeats a first-page search for the box text. An empty box
     * passes null, which performSearch ignores.
     */
    private void onRetrySearch() {
        if (searchEditText.getText() != null
                && !TextUtils.isEmpty(searchEditText.getText().toString())) {
            performSearch(searchEditText.getText().toString(), false);
        } else {
            performSearch(null, false);
        }
    }

    /**
     * Load-more handler; passing loadMore=true makes performSearch continue from the last loaded
     * result.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        performSearch(searchEditText.getText().toString(), true);
    }

    /**
     * Indexes latestStocks by pos and ignores the data argument, so the adapter must show
     * latestStocks in the same order.
     */
    private void onLatestItemClick(Object data, RecyclerView.ViewHolder viewHolder, int pos) {
        selectStock(latestStocks.get(pos));
    }

    /**
     * Kotlin callback from ChooseLatestStockAdapter; it has to return Unit.INSTANCE.
     */
    private Unit onLatestItemRemove(BaseStock value) {
        removeLatestStock(value);
        return Unit.INSTANCE;
    }

    /**
     * Reads the adapter's current data, so the same tap picks either a followed stock or a search
     * result, depending on which list is showing.
     */
    private void onRankItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectStock((BaseStock) adapter.getData().get(position));
    }

    /**
     * When the cancel flag is set, the right button replaces the left one. Tapping it finishes
     * without a result.
     */
    private void setupTitleBar() {
        customTitleBar.getTitleBarLeftBtn().setVisibility(showRightCancelBtn ? View.GONE : View.VISIBLE);
        customTitleBar.getTitleBarRightBtn().setVisibility(showRightCancelBtn ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(this.title)) {
            customTitleBar.getTitleBarTitle().setText(this.title);
        }
        customTitleBar.getTitleBarRightBtn().setOnClickListener(this::onRightCancelClick);
    }

    @SensorsDataInstrumented
    private void onRightCancelClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Any vertical scroll of the content closes the keyboard for the search box.
     */
    private void onContentScroll(View scrollView, int x, int y, int oldX) {
        KeyboardUtils.hideSoftInputForView(getContext(), searchEditText);
    }

    /**
     * Drops the response when the box is empty, or when its text differs (ignoring case) from the
     * keywords the request was sent with. Example: typing "ap" and then "app" sends two requests;
     * if the "ap" reply arrives last, "app" does not equal "ap", so that reply is discarded.
     */
    private void dispatchSearchResults(Stock[] stocks, String keywords, Boolean loadMore) {
        String search = searchEditText.getText().toString();
        if (TextUtils.isEmpty(search)) {
            return;
        }
        if (!search.equalsIgnoreCase(keywords)) {
            return;
        }
        // An empty load-more page marks the list as having no more data. A non-empty page falls
        // through and is appended to searchResults.
        if (loadMore) {
            if (CollectionUtils.isArrayEmpty(stocks)) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            refreshLayout.finishLoadMore();
        } else {
            // A first page with no results shows the empty view, and the old results are cleared
            // from searchResults.
            refreshLayout.setNoMoreData(false);
            searchResults.clear();
            if (CollectionUtils.isArrayEmpty(stocks)) {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_search_result_empty);
                stockAdapter.replaceData(new ArrayList<>());
                return;
            }
            searchResults.clear();
        }
        // The adapter gets the keyword, then the whole accumulated list replaces its data.
        stockAdapter.setKeyword(keywords);
        if (stocks != null) {
            searchResults.addAll(Arrays.asList(stocks));
        }
        stockAdapter.replaceData(searchResults);
    }

    /**
     * Null or empty keywords do nothing. An earlier call that has already executed is cancelled,
     * so only one request is live at a time, and the new call is bound to this activity's
     * lifecycle.
     */
    public void performSearch(String keywords, Boolean loadMore) {
        if (TextUtils.isEmpty(keywords)) {
            return;
        }
        // Empty cursor values ask for the first page.
        String last_stock_code = "";
        String last_score = "";
        if (searchCall != null && searchCall.isExecuted()) {
            searchCall.cancel();
        }
        // Load more continues from the code and score of the last loaded result
        if (loadMore) {
            if (!searchResults.isEmpty()) {
                // The cast relies on search results being Stock objects, since getScore exists
                // only on Stock. Example: a last result with code "700" and score 0.87 sends "700"
                // and "0.87" as the cursor.
                Stock stock = (Stock) searchResults.get(searchResults.size() - 1);
                last_stock_code = stock.getCode();
                last_score = stock.getScore().toString();
            }
        }
        AccountService accountService =
                RouterTable.INSTANCE.openAccountService().build().navigation();
        // The account level is sent with every search request.
        String level = accountService.getLevel();
        searchCall =
                SearchApi.Companion.getApi9()
                        .getSecuritiesSearch(keywords, "post_topic", level, last_stock_code, last_score, 1, 1, null, null, null)
                        .bindLifecycle(this);
        searchCall.enqueue(
                                new RequestCallback2<SearchStock>() {
                                    @Override
                                    public void onReqSuccess(SearchStock searchTopics) {
                                        // A null body is ignored, and failures are logged and end
                                        // any load-more, so the list keeps what it last showed.
                                        if (searchTopics == null) {
                                            return;
                                        }
                                        Stock[] productList = searchTopics.getProduct_list();
                                        dispatchSearchResults(productList, keywords, loadMore);
                                    }

                                    @Override
                                    public void onReqFailed(int code, String msg) {
                                        // A failed first page leaves the list as it was; a failed
                                        // load-more ends the loading state with failure.
                                        LogUtils2.log("code-->" + code + "  message-->" + msg);
                                        if (loadMore) {
                                            refreshLayout.finishLoadMore(false);
                                        }
                                    }
                                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any subscriptions collected in disposables once the activity is destroyed.
        disposables.dispose();
    }

    @SensorsDataInstrumented
    private void onClearClick(View view) {
        searchEditText.setText("");
        resetSearch();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * On gaining focus, shows the kept search results again if the box still holds text.
     */
    private void onSearchFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            searchMode = MODE_SEARCHING;
            if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                stockAdapter.replaceData(searchResults);
            }
        }
    }

    /**
     * Ignores vertical moves under 10 px. Example: y=105 and oldY=100 give 5, so the method
     * returns and the keyboard stays open.
     */
    private void onRankScroll(View view, int x, int y, int oldX, int oldY) {
        if (Math.abs(y - oldY) < 10) {
            return;
        }
        if (KeyboardUtils.isKeyboardVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    private void showKeyboard() {
        TextInputUtils.focusAndShowKeyboard(searchEditText);
    }

    /**
     * Restores the empty-query state. Results are dropped by swapping in a new list, the keyword
     * highlight is cleared, the followed stocks are shown, and the keyboard is hidden.
     */
    private void resetSearch() {
        clearIv.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        searchEditText.clearFocus();
        tvAllFollows.setVisibility(View.VISIBLE);
        searchResults = new ArrayList<>();
        stockAdapter.setKeyword("");
        stockAdapter.replaceData(followStocks);
        KeyboardUtils.hideSoftInputForView(getContext(), searchEditText);
        searchMode = MODE_NORMAL;
        if (currentStock != null) {
            tvCurrentStock.setVisibility(View.VISIBLE);
            llCurrentStock.setVisibility(View.VISIBLE);
            updateCurrentStockView();
        } else {
            tvCurrentStock.setVisibility(View.GONE);
            llCurrentStock.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the activity only weakly, so a queued message does not keep a finished activity
     * reachable; if the reference has been cleared, the message is dropped. It is created on the
     * main thread in initViews, so messages run on the main looper.
     */
    private static class MessageHandler extends Handler {

        final WeakReference<StockChooseActivity> activityRef;

        MessageHandler(StockChooseActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what != MSG_SEARCH) {
                return;
            }
            StockChooseActivity context = activityRef.get();
            if (context == null) {
                return;
            }
            // Reads the box when the message is handled, so the query always uses the newest text.
            context.performSearch(context.searchEditText.getText().toString(), false);
        }
    }

    /**
     * normalizeBaseStock runs before any getter is read. A null or empty name or code shows as
     * empty text. The "Lite" tag is hidden when isOutsideMainTimeZone returns true for the counter
     * id.
     */
    private void updateCurrentStockView() {
        if (currentStock == null) {
            return;
        }
        StockMarketUtils.normalizeBaseStock(currentStock);
        String title = currentStock.getName();

        if (!TextUtils.isEmpty(title)) {
            marketTvStockItemName.setText(title);
        } else {
            marketTvStockItemName.setText("");
        }
        String counterId = currentStock.getCounter_id();
        String symbol = currentStock.getCode();
        String market = currentStock.getMarket();
        if (!TextUtils.isEmpty(symbol)) {
            marketTvStockItemCounterId.setText(symbol);
        } else {
            marketTvStockItemCounterId.setText("");
        }
        StockMarketUtils.setTextWithDefaultSize(marketIvMarketItemType, market);
        StockMarketUtils.bindTextAndStroke(marketIvLiteType, "Lite");
        marketIvLiteType.setVisibility(
                StockMarketUtils.isOutsideMainTimeZone(counterId) ? View.GONE : View.VISIBLE);
    }

    /**
     * Headers and recent list are shown only while latestStocks has entries.
     */
    private void updateLatestVisibility() {
        if (latestStocks.isEmpty()) {
            tvStockLatest.setVisibility(View.GONE);
            latestRv.setVisibility(View.GONE);
        } else {
            tvStockLatest.setVisibility(View.VISIBLE);
            latestRv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If the follow service is missing, the follow list stays empty. The followed stocks are
     * appended to the field list, which stockAdapter then shows.
     */
    private void loadFollowStocks() {
        FollowService followService =
                RouterTable.INSTANCE.openFollowService().build().navigation();
        if (followService == null) {
            return;
        }
        List<BaseStock> followStocks =
                followService.getFollowedStocks();
        this.followStocks.addAll(followStocks);
        stockAdapter.replaceData(this.followStocks);
        notifyFollowAdapter(this.followStocks);
    }

    /**
     * Refreshes only when there is something to show and the adapter already exists.
     */
    private void notifyFollowAdapter(List<BaseStock> localFollowStockList) {
        if (!CollectionUtils.isEmpty(localFollowStockList) && stockAdapter != null) {
            stockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With no account service, the key is the prefix alone; otherwise it is the prefix followed by
     * the account phone.
     */
    private String latestCacheKey() {
        return LATEST_KEY_PREFIX + (accountService != null ? accountService.getPhone() : "");
    }

    private void loadLatestFromCache() {
        AppCache.getStringAsync(
                latestCacheKey(),
                jsonStocks -> loadLatestStocks(jsonStocks));
    }

    /**
     * Empty or unparsable JSON leaves latestStocks as it was. Visibility is recomputed in every
     * case.
     */
    private void loadLatestStocks(String jsonStocks) {
        if (!TextUtils.isEmpty(jsonStocks)) {
            List<BaseStock> list = JsonUtils.jsonToArray(jsonStocks, BaseStock.class);
            if (list != null && !list.isEmpty()) {
                latestStocks.addAll(list);
            }
            if (latestAdapter != null) {
                latestAdapter.notifyDataSetChanged();
            }
        }
        updateLatestVisibility();
    }

    /**
     * A null stock is ignored. Otherwise the order is: record it as a recent pick, set the result,
     * finish, then report the pick with the stock's counter id under the page id.
     */
    private void selectStock(BaseStock stock) {
        if (stock == null) {
            return;
        }
        addLatestStock(stock);
        Intent data = new Intent();
        data.putExtra("stock", (Parcelable) stock);
        setResult(RESULT_OK, data);
        finish();

        LbTrackerManager.reportBehaviorWithDetail("20031", 1, stock.getCounter_id());
    }

    /**
     * Moves the stock to the front without duplicates (matched by counter id) and trims the list
     * to 10. Example: with 10 entries and a new id, the stock is inserted at index 0, the size
     * becomes 11, and the entry at index 10 is removed.
     */
    private void addLatestStock(BaseStock stock) {
        BaseStock exists = findLatestStock(stock);
        if (exists != null) {
            latestStocks.remove(exists);
        }
        latestStocks.add(0, stock);
        if (latestStocks.size() > 10) {
            latestStocks.remove(latestStocks.size() - 1);
        }
        saveLatestStocks();
        if (latestAdapter != null) {
            latestAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the first entry whose counter id equals the given stock's, or null if there is none.
     */
    private BaseStock findLatestStock(BaseStock stock) {
        for (BaseStock item : latestStocks) {
            if (item.getCounter_id().equals(stock.getCounter_id())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Removes by equals, then saves the shorter list and redraws it.
     */
    private void removeLatestStock(BaseStock stock) {
        latestStocks.remove(stock);
        saveLatestStocks();
        if (latestAdapter != null) {
            latestAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes the whole list as JSON under the per-account key, asynchronously.
     */
    private void saveLatestStocks() {
        AppCache.putStringAsync(latestCacheKey(), JsonUtils.objectToJson(latestStocks));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ActivityUtils2.beforeCreate has to run before super.onCreate.
        ActivityUtils2.beforeCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getPageId() {
        // The same id is passed with the pick report in selectStock.
        return "20031";
    }

    @Override
    public String getControlValue() {
        return null;
    }
}
