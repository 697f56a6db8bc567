/*
 * Shows a stock's order book as one compound view: a depth chart, a buy/sell ratio bar and a level
 * list, all fed by order-book responses. Data comes either from a one-off request in getDepthData,
 * rendered with isInit true, or from quote pushes through onReceiveData, rendered with isInit
 * false. renderOrderBook switches the empty state, then a background executor updates the two
 * shared depth models, and applyDepthViews redraws on the main thread. The grade is read from
 * preferences and pushed into both models and the list. counterId, set through setCounterId, keys
 * the request, the subscriptions and the models, and an isVahk counter hides the tabs, more
 * button, tip icon and bottom space.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.common.utils.track.TrackReporter;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.api.QuoteApi;
import com.melritec.market.config.MarketConfigManager;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.mvp.ui.activity.DepthOrderDetailActivity;
import com.melritec.market.mvp.ui.adapter.KTimelinePopAdapter;
import com.melritec.market.mvp.ui.widget.BuySellPercentView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.DealOrderBookView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.DepthOrderBookView;
import com.melritec.market.util.FragmentLifecycleUtils;

import app.account.AppPreferences;
import callback.RequestCallback2;
import event2.EventPageChange;
import app.quote.StockDetailInterface;
import com.melritec.core.uitls.DensityUtils;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lb.quote.gateway.OrderBookResponseOuterClass.OrderBookResponse;
import lb.quote.gateway.SubscribeTypeOuterClass.SubscribeType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*** 盘口视图 */
public class StockDetailDepthBookView extends ConstraintLayout implements QuoteSubscriber<OrderBookResponse>, Handler.Callback {
    /**
     * Kept for inflating the grade popup and building its list layout manager and click listener.
     */
    private final Context context;
    @BindView(R.id.imgDepthTip)
    ImageView imgDepthTip;
    @BindView(R.id.depth_indicator)
    TabPageIndicator tabPageIndicator;
    @BindView(R.id.depthPathView)
    StockDetailDepthPathView depthPathView;
    @BindView(R.id.tv_depth_buy_percent)
    TextView tvDepthBuyPercent;
    @BindView(R.id.tv_depth_sell_percent)
    TextView tvDepthSellPercent;
    @BindView(R.id.view_depth_buy_sell_percent)
    BuySellPercentView buySellPercentView;
    @BindView(R.id.depth_order_book)
    DepthOrderBookView depthOrderBook;
    @BindView(R.id.tv_depth_grade)
    TextView tvDepthGrade;
    @BindView(R.id.group_empty)
    Group groupEmpty;
    @BindView(R.id.iv_depth_more)
    View depthMore;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;
    @BindView(R.id.ll_depth_group_title)
    LinearLayout llDepthGroupTitle;
    @BindView(R.id.v_bottom_space)
    View vSpace;
    @BindView(R.id.tv_depth_title)
    TextView tvDepthTitle;
    /**
     * Supplies the colours of the two percent labels; the colour depends on whether the counter is
     * isVahk.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * Model behind the level list and the buy/sell totals; it stays null until the first response
     * arrives, and setCounterId swaps it only once it exists.
     */
    private OrderBookDepth2 depthOrderData;
    /**
     * Model behind the depth chart, created from the first response in the same way as
     * depthOrderData.
     */
    private OrderBookDepth depthDetailData;
    private RelativePopupWindow popupWindow;
    /**
     * Number of price levels shown; 10 only until reloadGradeSettings reads the stored preference,
     * which the constructor does at once.
     */
    private int depthGrade = 10;
    private String counterId;
    private String subMarket;
    private boolean isVahk;
    /**
     * Grade choices for the popup, filled by loadGradeOptions with only those configured grades
     * that the market's allowed level reaches.
     */
    private final List<PopupListItemBean> gradeItems = new ArrayList<>();
    private final List<PopupListItemBean> spareItems = new ArrayList<>();
    /**
     * Null until applyFormat runs; applyDepthViews passes it to the chart only once it is set.
     */
    private Integer amountPrecision = null;
    /**
     * Layout title captured at construction so it can be restored when switching from an isVahk
     * counter to another one.
     */
    private CharSequence defaultDepthTitle;
    /**
     * Created on the constructing thread's looper, with this view as its message callback.
     */
    private Handler handler = new Handler(this);

    public StockDetailDepthBookView(Context context) {
        this(context, null);
    }

    public StockDetailDepthBookView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockDetailDepthBookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates into this view itself, attach true, so ButterKnife can bind the children with
        // this as both target and source.
        LayoutInflater.from(context).inflate(R.layout.market_stock_detail_depth_book_view, this, true);
        ButterKnife.bind(this, this);

        TextViewHelper.setBoldStroke(tvDepthTitle);
        // Read after inflation and before any isVahk change, so it holds the layout's own title
        // text.
        defaultDepthTitle = tvDepthTitle.getText();
        //档位切换
        tvDepthGrade.setOnClickListener(this::onGradeClick);
        //盘口介绍
        imgDepthTip.setOnClickListener(this::onDepthTipClick);
        //盘口介绍
        tvDepthTitle.setOnClickListener(this::onTitleClick);
        tabPageIndicator.setPagerAdapter(new String[]{context.getString(R.string.market_depth_level), context.getString(R.string.market_depth_level_details)});
        tabPageIndicator.setOnTabChangeListener(index -> {
            // Tab index 0 maps to order book type 1 and any other index to type 2;
            // onPageChangeEvent uses the same mapping.
            depthOrderBook.setOrderBookType(index == 0 ? 1 : 2, isVahk);
            // Tracking is reported only when the hosting context implements StockDetailInterface.
            if (getIStockDetailInterface() != null) {
                StockDetailInterface stockDetailInterface = getIStockDetailInterface();
                if (index == 0) {
                    //盘口
                    TrackReporter.INSTANCE.reportDepthMarketClick(stockDetailInterface.getStockDetail().getStock_name(), stockDetailInterface.getCounterId(),
                            String.valueOf(stockDetailInterface.getTpl()));
                } else {
                    TrackReporter.INSTANCE.reportDepthOrderClick(stockDetailInterface.getStockDetail().getStock_name(), stockDetailInterface.getCounterId(),
                            String.valueOf(stockDetailInterface.getTpl()));
                }
            }

        });
        // The ratio view works out the percent strings itself; this callback only copies them into
        // the two labels.
        buySellPercentView.setPercentChangeCallBack((buyPercent, sellPercent) -> {
            tvDepthBuyPercent.setText(buyPercent);
            tvDepthSellPercent.setText(sellPercent);
        });
        //更多
        depthMore.setOnClickListener(v -> onDepthMoreClick(context, v));

        // Both models are still null here, so only the stored grade reaches the label and the list
        // before the first redraw.
        reloadGradeSettings();
        // Touching the chart reports the same click as choosing the first tab.
        depthPathView.setOnTouchDownCallback(() -> {
            if (getIStockDetailInterface() != null) {
                StockDetailInterface stockDetailInterface = getIStockDetailInterface();
                TrackReporter.INSTANCE.reportDepthMarketClick(stockDetailInterface.getStockDetail().getStock_name(), stockDetailInterface.getCounterId(),
                        String.valueOf(stockDetailInterface.getTpl()));
            }
        });
    }

    /**
     * Both depth models are created lazily from the first response and keyed by its counter id;
     * setCounterId swaps them for the new counter's models once they exist.
     */
    private void renderOrderBook(OrderBookResponse orderBookResponse, boolean isInit) {
        // The first response creates the model for its counter, caps it at the current grade and
        // hands it to the list view.
        if (depthOrderData == null) {
            depthOrderData = OrderBookDepth2.getInstance(orderBookResponse.getCounterId());
            depthOrderData.setMaxDepth(depthGrade);
            //回调
            depthOrderBook.setOrderDepthDataParse(depthOrderData);
        }

        if (depthDetailData == null) {
            depthDetailData = OrderBookDepth.getInstance6(orderBookResponse.getCounterId());
            depthDetailData.setMaxDepth(depthGrade);
        }

        // A response with no asks and no bids shows the empty text in place of the book; the
        // host's trade status, when known, picks the message.
        if (orderBookResponse.getAsks().getOrdersList().size() == 0 && orderBookResponse.getBids().getOrdersList().size() == 0) {
            tvEmptyView.setVisibility(VISIBLE);
            groupEmpty.setVisibility(GONE);
            if (getIStockDetailInterface() != null && getIStockDetailInterface().getSecurityInfo() != null) {
                setEmptyText(getIStockDetailInterface().getSecurityInfo().getTradeStatus());
            }
        } else {
            tvEmptyView.setVisibility(GONE);
            groupEmpty.setVisibility(VISIBLE);
            // Only hides these; showing them again is left to setCounterId when moving off an
            // isVahk counter.
            if (isVahk) {
                depthMore.setVisibility(GONE);
                tabPageIndicator.setVisibility(GONE);
            }
        }
        //更新数据
        TaskExecutor.normalSingleExecutor.execute(() -> updateDepthData(orderBookResponse, isInit));
    }

    /**
     * The intro page address comes from the remote config key; the click is reported only when a
     * StockDetailInterface host is present.
     */
    private void showOrderBookIntro() {
        RouterTable.INSTANCE
                .openWebview(ConfigManager.getInstance().getStringConfig("Introduction_Of_OrderBook"))
                .navigation();
        if (getIStockDetailInterface() != null) {
            StockDetailInterface stockDetailInterface = getIStockDetailInterface();
            TrackReporter.INSTANCE.reportDepthNoteClick(stockDetailInterface.getStockDetail().getStock_name(), stockDetailInterface.getCounterId(),
                    String.valueOf(stockDetailInterface.getTpl()));
        }
    }

    private void loadGradeOptions(String subMarket) {
        // Needs both counterId and subMarket; if setSubMarket runs before a counter is set,
        // nothing is built and showGradePopup retries later.
        if (!StringUtils.isEmpty(counterId) && !TextUtils.isEmpty(subMarket)) {
            gradeItems.clear();
            int csLevel=QuoteLevelManager.Companion.getInstance().getDeeplyDepthLevel(subMarket);
            List<Integer> lsGradeItems = MarketConfigManager.Companion.getInstance().getDepthSelectArray(subMarket);
            if (!CollectionUtils.isEmpty(lsGradeItems)) {
                for (Integer grade : lsGradeItems) {
                    // A configured grade is kept only when the allowed level reaches it; for
                    // example, grades 5, 10 and 20 with level 10 give 5 and 10.
                    if (csLevel >= grade) {
                        gradeItems.add(new PopupListItemBean(String.valueOf(grade), grade, false));
                    }
                }
            }
            // The grade selector is shown only when there are at least two choices, so a single
            // option hides it.
            tvDepthGrade.setVisibility(gradeItems.size() > 1 ? VISIBLE : GONE);
        }
    }

    /**
     * 更新整个盘口
     */
    private void updateDepthData(OrderBookResponse orderBookResponse, boolean isInit) {
        // Runs on the single background executor, so the shared models are updated one response at
        // a time; the redraw is posted back to the main thread because it touches views.
        depthOrderData.update(orderBookResponse);
        depthDetailData.update(orderBookResponse);
        TaskExecutor.runOnMainThread(() -> {
            refreshViews(isInit);
        });
    }

    private void onGradeClick(View v) {
        showGradePopup();
        if (getIStockDetailInterface() != null) {
            StockDetailInterface stockDetailInterface = getIStockDetailInterface();
            TrackReporter.INSTANCE.reportDepthGearClick(stockDetailInterface.getStockDetail().getStock_name(), stockDetailInterface.getCounterId(),
                    String.valueOf(stockDetailInterface.getTpl()));
        }
    }

    private void onDepthTipClick(View v) {
        showOrderBookIntro();
    }

    private void onTitleClick(View v) {
        // The title opens the intro only for counters that are not isVahk; for those, the tip icon
        // is hidden as well.
        if (isVahk) return;
        showOrderBookIntro();
    }

    public void showOrderBookIntroOrRefresh() {
        // Re-requests the order book snapshot, which is then rendered as an initial load.
        getDepthData();
    }

    private void refreshViews(boolean isInit) {
        applyDepthViews(isInit);
    }

    @Override
    public Context getSubscriberContext() {
        return this.getContext();
    }

    @Override
    public void onReceiveData(final OrderBookResponse data) {
        // Pushed updates render with isInit false, unlike the request path in getDepthData.
        if (data != null) {
            renderOrderBook(data, false);
        }
    }

    @Override
    public void onSubscribe() {

    }

    @Override
    public void onUnSubscribe() {

    }

    public void setCounterId(String counterId) {
        // The same counter is a no-op, so repeated calls neither refetch nor swap models.
        if (TextUtils.equals(counterId, this.counterId)) return;
        this.counterId = counterId;
        // Models are swapped only if they already exist; otherwise the first response for the new
        // counter creates them.
        if (depthOrderData != null) {
            depthOrderData = OrderBookDepth2.getInstance(counterId);
            depthOrderData.setMaxDepth(depthGrade);
            depthOrderBook.setOrderDepthDataParse(depthOrderData);
        }
        if (depthDetailData != null) {
            depthDetailData = OrderBookDepth.getInstance6(counterId);
            depthDetailData.setMaxDepth(depthGrade);
        }
        // The previous flag decides whether views hidden for an isVahk counter must be shown
        // again; going from one non-isVahk counter to another changes nothing.
        boolean wasVahk = this.isVahk;
        this.isVahk = StockMarketUtils.isOslMarketCounter(counterId);
        // The fetch starts before the views are toggled below, and its result is rendered later
        // from the request callback.
        getDepthData();
        if (isVahk) {
            depthMore.setVisibility(GONE);
            imgDepthTip.setVisibility(GONE);
            hideVSpace();
            tabPageIndicator.setVisibility(GONE);
            tvDepthTitle.setText(R.string.market_stock_detail_book_depth_title_va);
        } else if (wasVahk) {
            depthMore.setVisibility(VISIBLE);
            imgDepthTip.setVisibility(VISIBLE);
            vSpace.setVisibility(VISIBLE);
            tabPageIndicator.setVisibility(VISIBLE);
            tvDepthTitle.setText(defaultDepthTitle);
        }
        // Colours are applied on every counter change, since they follow the isVahk flag.
        tvDepthBuyPercent.setTextColor(accountService.getBackgroundColor(isVahk));
        tvDepthSellPercent.setTextColor(accountService.getSelectedColor(isVahk));
    }

    public void setEmptyText(int tradeStatus) {
        // Trade status 204 picks the dedicated empty message; any other status gets the general
        // one.
        if (tradeStatus == 204) {
            tvEmptyView.setText(R.string.market_depth_order_empty_market_break);
        } else {
            tvEmptyView.setText(R.string.market_depth_order_empty);
        }
    }

    public void setPriceClickListener(DealOrderBookView.OrderBookPriceClickListener priceClickListener) {
        if (depthOrderBook != null) {
            depthOrderBook.setPriceClickListener(priceClickListener);
        }
    }

    public void setSubMarket(String subMarket) {
        // Grade options are rebuilt only when the sub market actually changes.
        if (!TextUtils.equals(subMarket, this.subMarket)) {
            this.subMarket = subMarket;
            loadGradeOptions(subMarket);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so page change events arrive only then;
        // onDetachedFromWindow balances this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChangeEvent(EventPageChange pageChangeEvent) {
        // Keeps the tab bar and the list type in step with a page change made elsewhere, using the
        // same index 0 to type 1 mapping.
        int position = pageChangeEvent.component1();
        tabPageIndicator.setCurrentItem(position);
        depthOrderBook.setOrderBookType(position == 0 ? 1 : 2, isVahk);
    }

    public void hideVSpace() {
        vSpace.setVisibility(GONE);
    }


    private void onDepthMoreClick(Context context, View v) {
        // Passes the selected tab so the detail screen opens on the same view.
        DepthOrderDetailActivity.Companion.start(context, counterId, tabPageIndicator.getSelectedTabIndex());
        if (getIStockDetailInterface() != null) {
            StockDetailInterface stockDetailInterface = getIStockDetailInterface();
            TrackReporter.INSTANCE.reportSecondaryEntryClick(stockDetailInterface.getStockDetail().getStock_name(), stockDetailInterface.getCounterId(),
                    String.valueOf(stockDetailInterface.getTpl()));
        }
    }

    private void scheduleRefresh() {
        handler.removeCallbacksAndMessages(0);
        handler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * 更新买卖比
     */
    private void updateBuySellPercent() {
        // Totals come from the list model, so nothing is drawn before the first response.
        if (depthOrderData != null) {
            long buy = depthOrderData.bidTotalVolume;
            long sell = depthOrderData.askTotalVolume;
            if (buySellPercentView != null) {
                buySellPercentView.updateColors(isVahk);
                buySellPercentView.setRatio(buy, sell);
            }
        }
    }

    private void reloadGradeSettings() {
        // Stored grade, default 10; the grade popup writes this key before calling here.
        depthGrade = AppPreferences.getIntValue("depth_order_book_grade", 10);
        tvDepthGrade.setText(depthGrade + "");
        depthOrderBook.setGrade(depthGrade);
        // Each model is re-capped and its stats recomputed only if it already exists; both views
        // then redraw as an initial render.
        if (depthOrderData != null) {
            depthOrderData.setMaxDepth(depthGrade);
            depthOrderData.updateStats();
        }
        if (depthDetailData != null) {
            depthDetailData.setMaxDepth(depthGrade);
            depthDetailData.updateStats();
        }

        applyDepthViews(true);
    }

    private boolean getDepthChartShow() {
        return AppPreferences.getBooleanPrefixed("depth_chart_show", true);
    }

    private StockDetailInterface getIStockDetailInterface() {
        // Tracking and trade status need the host to implement StockDetailInterface; any other
        // context gives null and callers skip those steps.
        if (getContext() instanceof StockDetailInterface) {
            return (StockDetailInterface) getContext();
        }
        return null;
    }

    private void applyDepthViews(boolean isInit) {
        if (depthPathView != null) {
            // Precision is set before the model so the chart draws with it; a null precision
            // leaves the chart's current setting.
            if (amountPrecision != null) {
                depthPathView.setDecimalPlacesSilently(amountPrecision);
            }
            depthPathView.setOrderBook(depthDetailData, isInit);
        }
        depthPathView.setVAHK(isVahk);
        updateBuySellPercent();
        if (depthOrderBook != null) {
            depthOrderBook.refreshData(isInit, isVahk);
        }
    }

    public void unsubscribeQuote() {
        // Skipped without a counter; drops both the brief order book and total view order feeds
        // for this subscriber.
        if (TextUtils.isEmpty(counterId)) return;
        List<SubscribeType> subTypes = new ArrayList<>();
        subTypes.add(SubscribeType.BRIEF_ORDER_BOOK);
        subTypes.add(SubscribeType.TOTAL_VIEW_ORDER);
        QuoteDataCenter
                .getInstance().unsubscribeOrderBook(counterId, subTypes, this);
    }

    public void subscribeDepthQuote() {
        // Skipped without a counter; registers this view for the counter's order book pushes,
        // which then arrive through onReceiveData.
        if (TextUtils.isEmpty(counterId)) return;
        List<SubscribeType> subTypes = new ArrayList<>();
        subTypes.add(SubscribeType.BRIEF_ORDER_BOOK);
        subTypes.add(SubscribeType.TOTAL_VIEW_ORDER);
        QuoteDataCenter
                .getInstance().subscribeOrderBook(counterId, this, false);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        return false;
    }

    @Override
    public boolean accept(int filterId) {
        return filterId == 109;
    }

    public void reloadOnShow() {
        // Refetches the snapshot when the view is shown; no request is made without a lifecycle
        // owner.
        getDepthData();
    }

    public void refreshDepthViews() {
        applyDepthViews(true);
    }

    /**
     * 更新Bbo
     */
    public void updateBbo(String bid, String ask) {
        // An unchanged bid and ask skip the redraw; any change redraws the list as a non-initial
        // refresh.
        if (TextUtils.equals(bid, depthOrderBook.getBboBid()) && TextUtils.equals(ask, depthOrderBook.getBboAsk())) {
            return;
        }
        depthOrderBook.setBboBid(bid);
        depthOrderBook.setBboAsk(ask);
        depthOrderBook.refreshData(false, isVahk);
    }

    /**
     * Stores the precision so later redraws reapply it to the chart through applyDepthViews.
     */
    public void applyFormat(String format, int precision, DecimalFormat volumeFormat) {
        depthPathView.setLastDoneFormat(volumeFormat);
        depthOrderBook.setAmountPrecision(precision);
        depthOrderBook.setComparePrice(format);
        this.amountPrecision = precision;
        if (depthPathView != null) {
            depthPathView.setPriceScale(this.amountPrecision);
        }
    }

    public void getDepthData() {
        LifecycleOwner provider = FragmentLifecycleUtils.findViewLifecycleOwner(this);
        // Without a view lifecycle owner no request is made; the request is tied to that owner's
        // lifecycle.
        if (provider == null) return;
        QuoteApi.api.getOrderBook(counterId, 2)
                .bindLifecycle(provider)
                        .enqueue(new RequestCallback2<OrderBookResponse>() {
                            @Override
                            public void onReqSuccess(OrderBookResponse data) {
                                renderOrderBook(data, true);
                            }

                            @Override
                            public void onReqFailed(int code, String msg) {

                            }
                        });
    }

    private void showGradePopup() {
        // Retries building the options while the list is empty, for example when setSubMarket ran
        // before a counter was set.
        if (gradeItems.size() == 0) {
            loadGradeOptions(subMarket);
        }
        // Marks only the item that matches the current grade as selected.
        for (int i = 0; i < gradeItems.size(); i++) {
            PopupListItemBean itemBean = gradeItems.get(i);
            itemBean.setSelect(depthGrade == itemBean.getValue());
        }

        View popupView = LayoutInflater.from(context).inflate(R.layout.market_view_popup_list, null);
        int width = DensityUtils.dp2px(getContext(), 84.0f);
        // Width fixed at 84dp and height wrapping the list; focusable, with the transparent
        // background set below.
        popupWindow = new RelativePopupWindow(popupView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        KTimelinePopAdapter adapter = new KTimelinePopAdapter(R.layout.market_us_stock_choose_item, gradeItems);
        recyclerView.setAdapter(adapter);
        //item点击
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View childView, int position) {
                        popupWindow.dismiss();

                        // Stores the chosen grade first, so that reloadGradeSettings reads it back
                        // and applies it to the label, the list and the models.
                        AppPreferences.setIntValue("depth_order_book_grade", gradeItems.get(position).getValue());
                        reloadGradeSettings();
                    }

                    @Override
                    public void onItemLongPress(View childView, int position) {
                    }
                }));
        popupWindow.showRelativeToWithOffsetAndClipping(tvDepthGrade, 2, 4, DimenUtils.dp2px(10f), 0, true);
    }
}
