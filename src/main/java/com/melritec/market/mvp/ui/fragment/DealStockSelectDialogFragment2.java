/*
 * Shows a bottom sheet that lists the user's watchlist stocks and lets them search, sort by last
 * price or by change rate, and pick one for trading. onCreate injects the routing arguments,
 * onCreateView binds the views, and initView (run from onActivityCreated) wires the listeners and
 * loads the watchlist. The watchlist snapshot fills followStocks. refreshDisplayList copies up to
 * loadLimit of them into displayStocks, sorts them with cached quotes and fetches quotes for new
 * ids; when those quotes arrive, onRefresh3 re-sorts and redraws. A tapped stock is checked
 * against switchType and market rules, may be checked remotely for tradability, and the outcome
 * goes to the listener set by setOnStockSelectListener.
 */
package com.melritec.market.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.android.mdtrade.export.service.MdTradeService;
import com.melritec.android.mdtrade.export.service.TradeOrderRouter;
import com.melritec.android.mdtrade.export.view.CheckTradableResultDialog;
import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.CheckTradableResult;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.global.entity.TradableOperationButton;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.TradableChecker;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.PageOpener;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.WebNavigator;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.stutusbar.StatusBarUtils2;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.adapter.DealSelectStockAdapter;
import com.melritec.market.mvp.ui.widget.deal.DealStockSelectSearchResultView;
import com.melritec.watchlist.export.router.WatchListManagerService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.model.ApiService;

import callback.RequestCallback2;

import app.watchlist.WatchListRouter;

import app.trade.market.StockSelectCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 个股选择弹窗
 */
@Route(path = "/market/stock_choose")
public class DealStockSelectDialogFragment2 extends BottomSheetDialogFragment implements QuoteSubListener, StockSelectCallback {
    /**
     * Filled from the "search_src" route argument in onCreate and passed to the search result view
     * in initView.
     */
    @Autowired(name = "search_src")
    public String searchSrc;
    /**
     * Defaults to 1001 when no "switch_type" argument is given. 1004 hides the follow header and
     * skips loading the watchlist, and 1002, 1003 and 1004 each change how a tapped stock is
     * handled.
     */
    @Autowired(name = "switch_type")
    public int switchType = 1001;
    /**
     * When true, initView focuses the search box and opens the keyboard one second later.
     */
    @Autowired(name = "select_edit")
    public boolean selectEdit;
    @BindView(R2.id.ll_follow_sort)
    View llFollowSort;
    @BindView(R2.id.tv_all_follows)
    TextView tvAllFollows;
    @BindView(R2.id.rv_stocks)
    RecyclerView rankRv;
    @BindView(R2.id.et_search)
    EditText searchEditText;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_last_price_sort)
    TextView lastPriceSortTv;
    @BindView(R2.id.tv_rate_sort)
    TextView rateSortTv;
    @BindView(R2.id.stock_search_result_view)
    DealStockSelectSearchResultView dealStockSelectSearchResultView;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private View footerView;
    private DealSelectStockAdapter adapter;
    private TradeService.TradeActionListener tradeCallback;
    /**
     * Non-null, non-fund stocks from the watchlist snapshot. It is appended to in loadFollowStocks
     * and never cleared.
     */
    private List<BaseStock> followStocks = new ArrayList<>();
    /**
     * The page actually shown: the first loadLimit entries of followStocks, sorted in place. It is
     * given to the adapter at construction and refilled in place, never replaced, before each
     * notifyDataSetChanged.
     */
    private final List<BaseStock> displayStocks = new ArrayList<>();

    //排序类型 -1不排序 0涨跌幅降序 1涨跌幅升序 2最新价降序 3最新价升序
    private int sortType = -1;

    /**
     * Both services are resolved once, when the fragment is constructed.
     */
    private WatchListManagerService watchListService = WatchListRouter.instance.getManagerService().get();
    private MdTradeService mdTradeService = TradeOrderRouter.api.getMdTradeService().get();

    private final int pageSize = 50;
    /**
     * Starts at one page of 50 and grows by 50 on each load-more. resetSortAndReload sets it to
     * the full followStocks size.
     */
    private int loadLimit = pageSize;
    @BindView(R2.id.clear_iv)
    ImageView clearIv;
    private View rootView;

    /**
     * 用来记录已订阅过行情的股票
     */
    private Set<String> subscribedIds = new HashSet<>();

    /**
     * Leaves search mode. It restores the follow header (unless switchType is 1004, where it stays
     * hidden), hides the clear icon and the keyboard, and swaps the search results back for the
     * list.
     */
    private void resetSearchState() {
        if (this.switchType != 1004) {
            this.tvAllFollows.setVisibility(View.VISIBLE);
            this.llFollowSort.setVisibility(View.VISIBLE);
        }
        this.clearIv.setVisibility(View.GONE);
        this.searchEditText.clearFocus();
        KeyboardUtils.hideSoftInputForView(getContext(), this.searchEditText);
        this.refreshLayout.setVisibility(View.VISIBLE);
        this.dealStockSelectSearchResultView.setVisibility(View.GONE);
    }

    /**
     * 更新排序图标显示
     */
    private void updateSortIcons() {
        // Jumps to the top so the reordered list is seen from its first row.
        rankRv.scrollToPosition(0);
        // Only the active column shows a direction icon: 0 and 1 put fall and rise on the rate
        // header, 2 and 3 put fall and rise on the price header, and -1 or any other value resets
        // both.
        switch (sortType) {
            case 1:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_rise, 0);
                break;
            case 0:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0);
                break;
            case 2:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
                break;
            case 3:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_rise, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
                break;
            default:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
                break;
        }
    }


    /**
     * 处理交易相关检查结果
     * @param counterId 标的ID
     * @param counterName 标的名称
     * @param checkResult 检查结果
     */
    private void handleTradableResult(final String counterId, final String counterName, CheckTradableResult checkResult) {
        // Drops a missing result, or one whose counter id differs case-insensitively from the
        // tapped one, so a result only ever applies to its own counter.
        if (checkResult == null || !counterId.equalsIgnoreCase(checkResult.getCounter_id())) {
            return;
        }

        // For results flagged is_cnconnect, a counter that TradableChecker rejects gets a single
        // confirm dialog and is not selected.
        if (checkResult.isIs_cnconnect()) {
            if (!TradableChecker.isCnTradeAllowed(counterId)) {
                CommonDialog create = CommonDialog.create("", getString(R.string.trade_cn_not_trade_tip));
                create.setDismissRightBtn(R.string.comm_confirm);
                create.show(getContext());
                return;
            }
        }

        if (checkResult.isIs_alert()) {
            // The number of buttons decides the UI: more than two use a CheckTradableResultDialog,
            // exactly two a two-button dialog, and one an acknowledgement dialog. With zero
            // buttons, nothing is shown and nothing is selected.
            if (checkResult.getButtons().size() > 2) {
                //大于2个按钮显示bottom
                CheckTradableResultDialog dialog = CheckTradableResultDialog
                        .newInstance(checkResult.getMsg(), (ArrayList<TradableOperationButton>) checkResult
                                .getButtons());
                // The extra action closes the deal screen; each button selects the counter with
                // that button's direction.
                dialog.setButtonActionListener(new CheckTradableResultDialog.OnButtonActionListener() {
                    @Override
                    public void onExtraAction() {
                        if (tradeCallback != null) {
                            tradeCallback.onCloseDealActivity();
                        }
                    }

                    @Override
                    public void onButtonClick(TradableOperationButton operationButton) {
                        if (tradeCallback != null) {
                            tradeCallback.onSelectStock(counterId, counterName, operationButton.getDirection());
                        }
                    }
                });
                dialog.show(this.getChildFragmentManager());
            } else if (checkResult.getButtons().size() == 2) {
                //弹出提示框
                final TradableOperationButton leftButton = checkResult.getButtons().get(0);
                final TradableOperationButton rightButton = checkResult.getButtons().get(1);
                // Each button runs handleButtonAction with its own button, which acts on the
                // button's type and then dismisses this dialog.
                final CommonDialog dialog = CommonDialog.createCancelable("", checkResult.getMsg(), false);
                dialog.setLeftBtn(leftButton.getName(), view -> {
                    onLeftButtonClick(dialog, view, leftButton, counterId, counterName);
                });

                dialog.setRightBtn(rightButton.getName(), view -> {
                    onRightButtonClick(dialog, view, rightButton, counterId, counterName);
                });
                dialog.show(getFragmentManager());
            } else if (checkResult.getButtons().size() == 1) {
                //只有一个按钮
                final TradableOperationButton button = checkResult.getButtons().get(0);
                if (button != null) {
                    // The right button here only dismisses the dialog; no stock is selected on
                    // this path.
                    CommonDialog dialog = CommonDialog.createCancelable("", checkResult.getMsg(), false);
                    dialog.setDismissRightBtn(R.string.common_i_know);
                    dialog.setRightBtn(button.getName(), view -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    dialog.show(getFragmentManager());
                    return;
                }
            }
        } else {//不弹窗的情况
            // The toast appears one second later, while selection goes ahead at once with
            // direction "1".
            if (checkResult.isIs_toast() && !TextUtils.isEmpty(checkResult.getMsg())) {
                new Handler().postDelayed(() -> {
                    ToastUtils.showTopToastText(checkResult.getMsg());
                }, 1000);
            }
            tradeCallback.onSelectStock(counterId, counterName, "1");
        }

    }

    /**
     * Callback for the checkTradable request. It keeps the fragment plus the tapped counter's id
     * and name so handleTradableResult can match the reply. Both success and failure hide the
     * progress that onStockItemClick showed.
     */
    private static class TradableCheckCallback implements RequestCallback2<CheckTradableResult> {
        final DealStockSelectDialogFragment2 fragment;
        final String counterId;
        final String counterName;

        TradableCheckCallback(DealStockSelectDialogFragment2 fragment, String counterId, String counterName) {
            this.fragment = fragment;
            this.counterId = counterId;
            this.counterName = counterName;
        }
        @Override
        public void onReqSuccess(CheckTradableResult checkResult) {
            fragment.tradeCallback.dismissProgress();
            fragment.handleTradableResult(counterId, counterName, checkResult);
        }

        @Override
        public void onReqFailed(int requestCode, String response) {
            // On failure the response text itself is shown as the toast, and no stock is selected.
            ToastUtils.showTopToastText(response);
            fragment.tradeCallback.dismissProgress();
        }
    }

    /**
     * Type "0" only dismisses. "1" selects the counter with the button's direction, "2" opens the
     * button's link if it has one and closes the deal screen, and any other type just dismisses.
     * Every type ends with the dialog dismissed.
     */
    private void handleButtonAction(TradableOperationButton button, CommonDialog
            dialog, String counterId, String counterName) {
        if (!button.getType().equalsIgnoreCase("0")) {
            if (button.getType().equalsIgnoreCase("1")) {//回调选择标的
                this.tradeCallback.onSelectStock(counterId, counterName, button.getDirection());
            } else if (button.getType().equalsIgnoreCase("2")) {//H5跳转
                if (!StringHelper2.isEmpty(button.getLink())) {
                    PageOpener.openCurrentPageUrl(button.getLink());
                }
                if (this.tradeCallback != null) {
                    this.tradeCallback.onCloseDealActivity();
                }
            }
        }
        dialog.dismiss();
    }

    /**
     * 订阅可见股票行情
     *
     * @param visibleStocks 可见的股票列表
     */
    private void subscribeQuotes(List<BaseStock> visibleStocks) {
        if (CollectionUtils.isEmpty(visibleStocks)) {
            return;
        }


        List<StockQuoteParam> valuesToFetch = new ArrayList<>();
        // base is the index given to each param, and it advances only after a counter that passes
        // isHkCounter and is not an index or board. For example, if A and C pass and B does not,
        // A, B, C get indexes 1, 2, 2.
        int base = 1;

        for (BaseStock stock : visibleStocks) {
            // Each stock is normalized before its id is read, whether or not it ends up fetched.
            StockMarketUtils.normalizeBaseStock(stock);
            final String counterId = stock.getCounter_id();

            if (needsSubscribe(counterId)) {
                StockQuoteParam param = new StockQuoteParam();
                param.setCounter_id(counterId);
                param.setLast_line_no(0);
                valuesToFetch.add(param);

                if (StockMarketUtils.isHkCounter(counterId) && !StockMarketUtils.isIndexOrBoard(counterId)) {
                    param.setIndex(base);
                    base++;
                } else {
                    param.setIndex(base);
                }

                // Recorded so later refreshes, such as load-more pages, request only ids not seen
                // before.
                subscribedIds.add(counterId);
            }
        }


        // The footer is re-checked against the current displayStocks on every refresh, before any
        // quotes come back.
        updateFooterView();

        // fetchStockQuotes is called even when valuesToFetch is empty; results come back through
        // onRefresh3.
        QuoteDataCenter.getInstance().fetchStockQuotes(valuesToFetch, this::onRefresh3);
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, DealStockSelectDialogFragment2.class.getSimpleName());
    }

    /**
     * Needs the bound views and the injected arguments. The adapter and footer are created before
     * loadFollowStocks, because its first refresh uses both.
     */
    private void initView() {
        dealStockSelectSearchResultView.setSwitchType(this.switchType);
        dealStockSelectSearchResultView.setSearch_src(this.searchSrc);

        if (switchType == 1004) {
            tvAllFollows.setVisibility(View.GONE);
            llFollowSort.setVisibility(View.GONE);
        }

        if (selectEdit) {
            this.searchEditText.setFocusableInTouchMode(true);
            this.searchEditText.requestFocus();
            searchEditText.postDelayed(() -> {
                showSearchKeyboard();
            }, 1000);
        }

        tvCancel.setOnClickListener(view -> {
            LbTrackerManager.reportBehaviorDefault("70012", 3);
            KeyboardUtils.hideSoftInputForView(getContext(), searchEditText);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        adapter = new DealSelectStockAdapter(displayStocks);
        footerView = View.inflate(getContext(), R.layout.common_view_bmp_tips_footer, null);

        // One listener serves both the watchlist rows and the search results, so taps in either go
        // through the same onStockItemClick checks.
        BaseQuickAdapter.OnItemClickListener stockClickListener = (adapter1, view, position) -> {
            onStockItemClick(adapter1, view, position);
        };

        adapter.setItemClickListener(stockClickListener);

        dealStockSelectSearchResultView.setItemClickListener(stockClickListener);

        SystemUiUtils.applyStatusBarPadding(rankRv, true);
        // Any change in scroll state hides the keyboard.
        rankRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtils.hideSoftInputForView(getContext(), searchEditText);
            }
        });


        rankRv.setAdapter(adapter);

        lastPriceSortTv.setOnClickListener(view -> {
            onLastPriceSortClick(view);
        });

        rateSortTv.setOnClickListener(view -> {
            onRateSortClick(view);
        });

        // Sets the icons for the initial sortType of -1 before any data loads.
        updateSortIcons();

        loadFollowStocks();
        clearIv.setOnClickListener(this::onClearSearchClick);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                LbTrackerManager.reportBehaviorDefault("70012", 4);

                // Empty text returns to the list; any text hides the list and its header and shows
                // the search results. postSearch runs in both cases, including with an empty
                // string.
                if (TextUtils.isEmpty(editable.toString())) {
                    resetSearchState();
                } else {
                    //清除按钮显示
                    clearIv.setVisibility(View.VISIBLE);
                    //隐藏全部关注布局
                    tvAllFollows.setVisibility(View.GONE);
                    llFollowSort.setVisibility(View.GONE);
                    //隐藏自选列表布局
                    refreshLayout.setVisibility(View.GONE);
                    //展示搜索结果列表布局
                    dealStockSelectSearchResultView.setVisibility(View.VISIBLE);
                }

                dealStockSelectSearchResultView.postSearch(searchEditText.getText().toString());
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Each load-more widens the shown page by pageSize.
            onLoadMore(refreshLayout);
        });
    }

    /**
     * Sorts in place with compareByPrice, using quotes cached in QuoteDataCenter. With sortType -1
     * it returns at once, leaving the order refreshDisplayList copied from followStocks.
     */
    private void sortStocks(List<BaseStock> stocks) {

        if (sortType == -1) {
            return;
        }

        if (!CollectionUtils.isEmpty(stocks)) {

            QuoteDataCenter dataCenter = QuoteDataCenter.getInstance();
            Collections.sort(stocks, (o1, o2) -> compareByPrice(dataCenter, o1, o2));

        }

    }

    private View getEmptyView() {
        DataEmptyView emptyView = new DataEmptyView(getContext());
        emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_follow_list_empty);
        emptyView.setSpaceVisiby(View.GONE);
        return emptyView;
    }


    /**
     * Rebuilds the page from followStocks. For example, with loadLimit 100 and 130 followed
     * stocks, it copies the first 100 and keeps load-more on (100 < 130). It then sorts, redraws,
     * attaches the empty view and fetches quotes for new ids.
     */
    private void refreshDisplayList() {
        displayStocks.clear();
        for (BaseStock stock : followStocks) {
            if (displayStocks.size() < loadLimit) {
                displayStocks.add(stock);
            }
        }
        // Ends any pending load-more animation before deciding whether more pages remain.
        refreshLayout.finishLoadMore(true);
        refreshLayout.setEnableLoadMore(displayStocks.size() < followStocks.size());
        //进行列表排序
        sortStocks(displayStocks);


        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // The empty view is created on the first refresh only; later refreshes keep it.
            if (null == adapter.getEmptyView()) {
                adapter.setEmptyView(getEmptyView());
            }
        }

        subscribeQuotes(displayStocks);
    }


    /**
     * 判断是否需要订阅该股票
     *
     * @param counterId 标的ID
     * @return 需不需要订阅 true 需要 false 不需要
     */
    private boolean needsSubscribe(String counterId) {
        if (TextUtils.isEmpty(counterId)) {
            return false;
        }
        // True for ids never requested here, and for ids requested before whose cached stock is
        // now gone, so dropped quotes are fetched again.
        return !subscribedIds.contains(counterId) || QuoteDataCenter.getInstance().getCachedStock(counterId) == null;
    }

    /**
     * 加载自选股列表
     */
    private void loadFollowStocks() {
        // With switchType 1004, followStocks stays empty and only the empty view shows. Other
        // types append the snapshot without clearing first; initView is the only caller.
        if (switchType != 1004) {
            for (BaseStock stock : watchListService.getStocksSnapshot()) {
                if (null != stock && !StockMarketUtils.isFundType(stock.getCounter_id())) {
                    followStocks.add(stock);
                }

            }
        }

        refreshDisplayList();
    }

    /**
     * 数据全量更新通知
     */
    @Override
    public void onRefresh3() {
        // Runs when fetched quotes arrive: it re-sorts the shown page with fresh prices and
        // redraws, leaving followStocks and loadLimit untouched.
        sortStocks(displayStocks);
        adapter.notifyDataSetChanged();
    }

    /**
     * 单只股票数据变化通知
     *
     * @param stockId 股票ID
     */
    @Override
    public void onSymbolUpdated(String stockId) {

    }

    /**
     * 获取要订阅的股票
     */
    @Override
    public Set<String> getSubQuoteList() {
        return null;
    }

    @Override
    public void dismiss() {
        // Dismisses allowing state loss, so the cancel button can close the sheet even after the
        // host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LbTrackerManager.reportEvent("70012");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayUtils.updateDisplayMetrics(getContext());
        // setStyle has to run here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style);
        // Injection reads getArguments(), so the fragment needs an arguments Bundle by this point;
        // initView later reads the injected fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onClear() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_deal_stock_select, container);
        if (Build.VERSION.SDK_INT >= 35) {
            rootView.setPadding(0, 0, 0, StatusBarUtils2.getStatusBarHeight(requireContext()));
        }
        // The @BindView fields stay null until this bind; initView depends on them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By now onCreateView has bound the views and onCreate has injected the arguments.
        this.initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the sheet each time it starts: its height is the screen height minus the
        // status-bar offset, it opens fully expanded, and the peek height is set for when it is
        // dragged down.
        FrameLayout bottomSheetDialog = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheetDialog != null) {
            int peekHeight = DensityUtils.getBottomSheetPeekHeight(getContext());
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from(bottomSheetDialog);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheetDialog
                    .getLayoutParams();
            params.height = DisplayUtils.getScreenHeight() - StatusBarUtils2.getStatusBarOffset(getContext());
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mBehavior.setPeekHeight(peekHeight);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LbTrackerManager.reportAuth("70012");
    }

    @Override
    public void setOnStockSelectListener(TradeService.TradeActionListener callback) {
        // Receives selections, progress calls and close requests. With none set, onStockItemClick
        // neither selects a stock nor starts the tradability check.
        this.tradeCallback = callback;
    }


    /**
     * @param dialog      对话框
     * @param view        右边控件
     * @param rightButton 右边按钮
     * @param counterId   股票id
     * @param counterName 股票名称
     */
    @SensorsDataInstrumented
    private void onRightButtonClick(CommonDialog dialog, View view, TradableOperationButton rightButton, String counterId, String counterName) {
        handleButtonAction(rightButton, dialog, counterId, counterName);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     *
     * @param dialog      对话框
     * @param view        左边控件
     * @param leftButton  左边按钮
     * @param counterId   股票id
     * @param counterName 股票名
     */
    @SensorsDataInstrumented
    private void onLeftButtonClick(CommonDialog dialog, View view, TradableOperationButton leftButton, String counterId, String counterName) {
        handleButtonAction(leftButton, dialog, counterId, counterName);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     *
     * @param quoteDataCenter 数据中心
     * @param stock1 股票1
     * @param stock2 股票2
     * @return 排序结果
     */
    private int compareByPrice(QuoteDataCenter quoteDataCenter, BaseStock stock1, BaseStock stock2) {
        // Null stocks, and stocks with no cached quote, sort after the rest in every direction,
        // because the negation below applies only to compared values.
        if (stock1 == stock2) {
            return 0;
        }

        if (stock1 == null) {
            return 1;
        }

        if (stock2 == null) {
            return -1;
        }

        Stock st1 = quoteDataCenter.getCachedStock(stock1.getCounter_id());
        Stock st2 = quoteDataCenter.getCachedStock(stock2.getCounter_id());

        if (st1 == st2) {
            return 0;
        }

        if (st1 == null) {
            return 1;
        }

        if (st2 == null) {
            return -1;
        }

        // Price sorts (2 and 3) compare last_done as a double; rate sorts (0 and 1) compare
        // getScaledChange of prev_close and last_done.
        double val1 = sortType == 2 || sortType == 3 ? NumberUtils.toDoubleValue(st1.getLast_done()) : StockMarketUtils.getScaledChange(st1.getPrev_close(), st1.getLast_done());
        double val2 = sortType == 2 || sortType == 3 ? NumberUtils.toDoubleValue(st2.getLast_done()) : StockMarketUtils.getScaledChange(st2.getPrev_close(), st2.getLast_done());
        int result = Double.compare(val1, val2);
        // Types 2 and 0 negate the result for descending order. For example, prices 10 and 12
        // compare to -1, which flips to 1, so 12 is placed first.
        return sortType == 2 || sortType == 0 ? -result : result;
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    /**
     * 展示键盘
     */
    private void showSearchKeyboard() {
        KeyboardUtils.showSoftInput(getContext(), searchEditText);
    }



    /**
     * Reads the row from the adapter passed in, so the same code serves the list and the search
     * results. Out-of-range positions and null rows are ignored.
     */
    private void onStockItemClick(BaseQuickAdapter adapter1, View view, int position) {
        List<BaseStock> data = adapter1.getData();
        if (data == null || position < 0 || position >= data.size()) {
            return;
        }
        BaseStock baseStock = data.get(position);
        if (baseStock == null) {
            return;
        }

        String counterId = baseStock.getCounter_id();
        String name = baseStock.getName();
        // switchType 1004 needs mdTradeService support, with null counting as unsupported. 1003
        // selects directly. Any other type goes through the index, fund, market and tradability
        // checks.
        if (1004 == this.switchType) {
            Boolean support = mdTradeService.isSupportedTrading(counterId);
            if (support == null || !support) {
                ToastUtils.showTopToastRes(R.string.trade_this_counter_not_support_plan);
                return;
            }
            if (this.tradeCallback != null) {
                // These direct selections pass direction "1".
                this.tradeCallback.onSelectStock(counterId, name, String.valueOf(1));
            }
        } else if (1003 == this.switchType) {
            if (this.tradeCallback != null) {
                this.tradeCallback.onSelectStock(counterId, name, String.valueOf(1));
            }
        } else {
            if (StockMarketUtils.isIndexOrBoard(counterId)) {
                ToastUtils.showTopToastText(getString(R.string.market_this_cannot_deal));
                return;
            }

            // Fund counters are offered a jump to the counter page, which also closes the deal
            // screen; cancel only closes the dialog.
            if (StockMarketUtils.isFundType(counterId)) {
                CommonDialog dialog = CommonDialog.createCancelable(getString(R.string.market_to_fund_deal), getString(R.string.market_to_fund_deal_tip), false);
                dialog.setRightBtn(R.string.market_go_to_fund, view1 -> {
                    WebNavigator.openCounterPage(counterId, name);
                    dialog.dismiss();
                    if (this.tradeCallback != null) {
                        this.tradeCallback.onCloseDealActivity();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                });
                dialog.setLeftBtn(R.string.comm_cancel, view1 -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                });
                dialog.show(getChildFragmentManager());
                return;
            }

            // Type 1002 also requires the counter's market to support condition orders.
            if (1002 == this.switchType && !DealUtils.INSTANCE.isConditionOrderMarket(StockMarketUtils.getMarketCode(counterId))) {
                ToastUtils.showTopToastText(getString(R.string.market_not_support_condition));
                return;
            }

            if (!DealUtils.INSTANCE.isDefaultMarket(counterId)) {
                ToastUtils.showTopToastRes(R.string.market_counter_id_unsupport_deal);
                return;
            }

            // Only a set listener starts the remote check. Progress shows here,
            // TradableCheckCallback hides it and handleTradableResult decides what follows. The
            // request is bound to the host's lifecycle, so getContext() must be an
            // AppCompatActivity.
            if (this.tradeCallback != null) {
                this.tradeCallback.showProgress();
                ApiService
                        .api
                        .checkTradable(counterId)
                        .bindLifecycle((AppCompatActivity) getContext())
                        .subscribe(new TradableCheckCallback(this, counterId, name));
            }
        }
    }



    @SensorsDataInstrumented
    private void onLastPriceSortClick(View view) {
        // Cycles from descending 2 to ascending 3 to off (-1). Coming from a rate sort or from
        // off, it starts at 2.
        if (sortType == 3) {
            sortType = -1;
        } else if (sortType == 2) {
            sortType = 3;
        } else {
            sortType = 2;
        }
        resetSortAndReload();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onRateSortClick(View view) {
        // Cycles from descending 0 to ascending 1 to off (-1). Coming from a price sort or from
        // off, it starts at 0.
        if (sortType == 1) {
            sortType = -1;
        } else if (sortType == 0) {
            sortType = 1;
        } else {
            sortType = 0;
        }
        resetSortAndReload();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onClearSearchClick(View view) {
        LbTrackerManager.reportBehaviorDefault("70012", 5);
        searchEditText.setText("");
        resetSearchState();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Grows loadLimit by 50 per call (50 to 100, for example). refreshDisplayList then re-copies,
     * re-sorts and fetches quotes only for ids not yet subscribed.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadLimit += pageSize;
        refreshDisplayList();
    }

    /**
     * 根据当前排序类型刷新列表并更新图标状态。
     */
    private void resetSortAndReload() {
        updateSortIcons();
        // Widens the page to every followed stock, so the new order covers the whole list and not
        // just the loaded pages. Load-more then turns off, since nothing is left to load.
        loadLimit = followStocks.size();
        refreshDisplayList();
    }

    /**
     * The footer is removed before being re-added so it appears at most once. It shows only when
     * footerView exists, isHkMarketLevelZero is true and hasCnStock finds a match.
     */
    private void updateFooterView() {
        if (adapter == null) {
            return;
        }
        if (footerView != null && AppConfigManager.getInstance().isHkMarketLevelZero() && hasCnStock()) {
            adapter.removeFooterView(footerView);
            adapter.addFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    /**
     * True when any shown stock passes isHkCounter and is not an index or board, the same test
     * subscribeQuotes uses for its index step; false for an empty list.
     */
    private boolean hasCnStock() {
        if (CollectionUtils.isEmpty(displayStocks)) {
            return false;
        }
        for (BaseStock stock : displayStocks) {
            if (StockMarketUtils.isHkCounter(stock.getCounter_id()) && !StockMarketUtils.isIndexOrBoard(stock.getCounter_id())) {
                return true;
            }
        }
        return false;
    }

}
