/*
 * Hosts the horizontal order-book child view on the stock detail page and decides whether the
 * whole widget is shown. Quote data arrives through the stock-detail callbacks (setStockDetail,
 * onWarrantDetail, onStockDetailLoaded, onMarketClear) and through loadData, which reads the
 * current stock or warrant depths and pushes them, with price, trade status and precision, into
 * dealOrderBookView. updateVisibility and applyGuideType show or hide the widget, but every
 * request passes through the setVisibility override, which forces GONE while upgradeLevel is
 * non-zero. So loadData must set upgradeLevel and amountPrecision before it rebinds, and leaving
 * EventBus also ends the child's quote subscriptions.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.common.global.entity.StockBidAskDepths;
import com.melritec.common.global.entity.StockBrokerInfo;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.QuoteLatencyChecker;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.config.MarketPreferences;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.mvp.manager.MarketGuideV2Manager;
import com.melritec.market.mvp.ui.widget.setting.KlineSettings;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView;

import java.util.List;

import app.option.ServiceLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import event2.UserBehaviorEvent;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.quote.gateway.MarketClearOuterClass;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class StockDetailOrderBookHorizontalView extends BaseStockDetailConstraintView {
    /**
     * Bound by ButterKnife in the constructor and set to null again when the binding is cleared,
     * which is why the release and unregister paths check it.
     */
    @BindView(R2.id.deal_order_book_hor)
    DealOrderBookHorizontalView dealOrderBookView;

    private final Context context;
    /**
     * A non-zero value makes setVisibility force GONE. It is set from KlineSettings in loadData,
     * reset to 0 there when IndicatorSettingsStore disallows it, and also set from
     * UserBehaviorEvent.
     */
    private int upgradeLevel;
    /**
     * Captured from the security info provider in loadData and passed to every bindDepthData call;
     * it stays 0 until loadData has run.
     */
    private int amountPrecision;
    /**
     * Cached result of the guide-type lookup. Once it is non-null, loadGuideType reuses it instead
     * of loading again, and updateVisibility hides the widget when it carries an open-account
     * guide config.
     */
    private MarketGuideTypeV2 guideType;
    private MarketConfigureService configService = ServiceLocator.instance.configureService().get();

    public StockDetailOrderBookHorizontalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        stockDetailInterface.addDetailListener(this);
        // Inflates with attachToRoot true, so the order-book child sits directly under this
        // layout. Binding has to follow inflation because it looks the child up by id.
        LayoutInflater.from(context).inflate(R.layout.market_view_stock_order_book_horizontal, this, true);
        unbinder = ButterKnife.bind(this, this);
    }

    private void applyGuideType(MarketGuideTypeV2 guideType) {
        // Null is stored as well, so an empty lookup result lets the next loadGuideType call try
        // the load again.
        this.guideType = guideType;
        if (guideType == null) {
            return;
        }
        // This only hides the view; a guide type without the open-account config leaves visibility
        // to updateVisibility.
        if (guideType.getOpenAccountGuideConfig() != null) {
            setVisibility(GONE);
        }
    }

    private void onOrderBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // Any failure here, such as an index out of range or an item that is not a
            // StockBidAskDepths, is swallowed by the catch below, so a bad click does nothing.
            StockBidAskDepths item = (StockBidAskDepths) adapter.getData().get(position);
            if (item == null || StringHelper2.isEmpty(item.getPrice())) {
                return;
            }
            // Passes the tapped level's price to the host as a quick-deal price; rows with no
            // price were skipped above.
            stockDetailInterface.onQuickDeal(item.getPrice(), this);
        } catch (Exception e) {
            return;
        }
    }

    private void loadGuideType(String counterId) {
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        // Example: the first call for a counter finds no cache and starts the async load, and
        // later calls reapply the cached type at once.
        MarketGuideTypeV2 guideV2 = this.guideType;
        if (guideV2 != null) {
            applyGuideType(guideV2);
            return;
        }
        // Loaded against this view's lifecycle owner with two empty string arguments; the callback
        // result is applied and cached whether or not it is null.
        MarketGuideV2Manager.INSTANCE.loadGuideType(getLifecycleOwner(), counterId, "", "", (Function1<MarketGuideTypeV2, Unit>) (type) -> {
            applyGuideType(type);
            return null;
        });
    }

    private void updateOrderBook(String counterId, List<StockBidAskDepths> bids, List<StockBidAskDepths> asks,
                                 List<StockBrokerInfo> bidBrokers, List<StockBrokerInfo> askBrokers,
                                 String subMarket, String tickSize) {
        // Indices and boards never show an order book, so only the other branch refreshes
        // visibility and binds depth.
        if (StockMarketUtils.isIndexOrBoard(counterId)) {
            setVisibility(GONE);
        } else {
            // Visibility is evaluated with the base class's stockDetail field, while the counter
            // id comes from stockDetailInterface.
            updateVisibility(stockDetailInterface.getCounterId(), baseSecurityInfoProvide.getTradeStatus(), stockDetail);
            String price = getOrderBookPrice();
            // Binds the depths together with the status-dependent reference price and last done;
            // amountPrecision must already have been set by loadData.
            dealOrderBookView.bindDepthData(counterId, baseSecurityInfoProvide.getTradeStatus(), price, baseSecurityInfoProvide.getLastDone(),
                    bids, asks, getLifecycleOwner(), subMarket, amountPrecision, tickSize);
        }
        // The click listener is reattached on every update, including the index branch.
        dealOrderBookView.setOnOrderBookItemClickListener((adapter, view, position) -> {
            onOrderBookItemClick(adapter, view, position);
        });
    }

    /**
     * Leaves the choice of reference price to pickByStatus, which gets the current trade status
     * and four candidates: previous close, last done, overnight previous close and pretrade close.
     */
    private String getOrderBookPrice() {
        return StockMarketUtils.pickByStatus(baseSecurityInfoProvide.getTradeStatus(),
                baseSecurityInfoProvide.getPreClose(),
                baseSecurityInfoProvide.getLastDone(),
                baseSecurityInfoProvide.getOvernightPrevClose(),
                baseSecurityInfoProvide.getPretradeClose());
    }

    @Override
    public void dispatchQuoteDetail() {
        // Only forwards to the child's refreshData; no new depth data is bound here.
        dealOrderBookView.refreshData();
    }

    public void updateVisibility(String counterId, int tradeStatus, StockDetail stockDetail) {
        String availableLevels;
        int upgrade;
        // Without a StockDetail, upgrade is -1 and the level string is empty, so a US counter
        // falls through to the plain visible branch.
        if (stockDetail != null) {
            upgrade = stockDetail.getUpgrade();
            // Only the first available level is consulted; an empty list counts as no level.
            availableLevels = CollectionUtils.isEmpty(stockDetail.getAvailable_levels()) ? "" : stockDetail.getAvailable_levels().get(0);
        } else {
            availableLevels = "";
            upgrade = -1;
        }
        final MarketGuideTypeV2 guideV2 = this.guideType;
        // Checks run in priority order and the first match wins: guide config, USAB sub-market,
        // index or delayed quote, then the per-type rules.
        if (guideV2 != null && guideV2.getOpenAccountGuideConfig() != null) {
            setVisibility(GONE);
            return;
        }
        if (stockDetail != null && TextUtils.equals(stockDetail.sub_market, "USAB")) {
            setVisibility(GONE);
            return;
        }
        StockMarketUtils.getMarketCode(counterId);
        // Delay is judged against stockDetailInterface's detail, not the stockDetail argument.
        boolean isReadMinsSubAndHalfDelay = QuoteLatencyChecker.getInstance().isDelayedWithDetail(counterId, stockDetailInterface.getStockDetail());
        // Counters that are neither index/board nor one of the four listed types leave the current
        // visibility untouched.
        if (StockMarketUtils.isIndexOrBoard(counterId) || isReadMinsSubAndHalfDelay) {
            setVisibility(GONE);
        }
        else if (StockMarketUtils.isStockType(counterId) || StockMarketUtils.isEtf(counterId) ||
                StockMarketUtils.isSgWarrant(counterId) || StockMarketUtils.isWarrant(counterId)) {
            // A disabled sub-market hides the book, except while the trade status is a special
            // session.
            boolean disableRebateMarket = QuoteLevelManager.Companion.getInstance().isDisabledSubMarket(baseSecurityInfoProvide.getSubMarket());
            if (disableRebateMarket && !StockMarketUtils.isSpecialSessionStatus(tradeStatus)) {
                setVisibility(GONE);
                return;
            }
            // The child is made visible before the US rules run, and those rules can hide it
            // again.
            dealOrderBookView.setVisibility(VISIBLE);
            if (StockMarketUtils.isUsCounter(counterId)) {
                // Example: a US counter whose first level is NLS shows only when upgrade is 3 and
                // the open-account status is not closed; with upgrade 2 both this view and the
                // child are hidden.
                if (availableLevels.equalsIgnoreCase("NLS")) {
                    if (3 == upgrade) {
                        if (!MarketPreferences.isCloseOpenAccountStatus()) {
                            setVisibility(VISIBLE);
                            dealOrderBookView.setVisibility(VISIBLE);
                        } else {
                            setVisibility(GONE);
                            dealOrderBookView.setVisibility(GONE);
                        }
                    } else {
                        setVisibility(GONE);
                        dealOrderBookView.setVisibility(GONE);
                    }
                } else {
                    setVisibility(VISIBLE);
                    dealOrderBookView.setVisibility(VISIBLE);
                }
            } else {
                setVisibility(VISIBLE);
                dealOrderBookView.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onStockDetailLoaded(StockDetail stockDetail, OSLQuoteDetail.QuoteDetail quoteDetail) {
        // Returns before calling super when either provider is missing, so the base class gets no
        // update either.
        if (stockDetailInterface == null || baseSecurityInfoProvide == null) {
            return;
        }
        super.onStockDetailLoaded(stockDetail, quoteDetail);
        // Binds with null bid and ask lists, taking the trade status from the pushed quote and the
        // tick size from the stock detail. In this class depth lists are supplied only by
        // loadData.
        dealOrderBookView.bindDepthData(stockDetailInterface.getCounterId(), quoteDetail.getTradeStatus(), getOrderBookPrice(), stockDetail.getLast_done(), null, null,
                getLifecycleOwner(), baseSecurityInfoProvide.getSubMarket(), amountPrecision, stockDetail.getTicker_size());
    }

    /**
     * Stops the child's quote subscriptions without touching EventBus registration;
     * unregisterEventBus does both.
     */
    public void releaseDealOrderBook() {
        if (dealOrderBookView != null) {
            dealOrderBookView.unsubscribeQuotes();
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onWarrantDetail(WarrantDetail warrantDetail) {
        // A new warrant detail triggers a full reload, which reads depths from
        // stockDetailInterface.getWarrantDetail().
        loadData(getCounterId());
    }

    @Override
    public void registerEventBus() {
        super.registerEventBus();
        // The isRegistered guard is needed because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onMarketClear(MarketClearOuterClass.MarketClear switchConfig) {
        if (stockDetailInterface == null) {
            return;
        }
        // Only stock-type counters refresh prices on market clear, and only once a stock detail is
        // available.
        if (!StockMarketUtils.isStockType(stockDetailInterface.getCounterId()) || dealOrderBookView == null) {
            return;
        }
        StockDetail stockDetail = stockDetailInterface.getStockDetail();
        if (stockDetail != null) {
            // Pushes the recomputed reference price and the detail's last done to the child
            // without rebinding depths.
            dealOrderBookView.setPriceInfo(getOrderBookPrice(), stockDetail.getLast_done());
        }
    }

    @Override
    public void unregisterEventBus() {
        super.unregisterEventBus();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Tearing down events also ends the child's quote subscriptions, the same step
        // releaseDealOrderBook performs on its own.
        if (dealOrderBookView != null) {
            dealOrderBookView.unsubscribeQuotes();
        }
    }

    public DealOrderBookHorizontalView getDealOrderBookView() {
        return dealOrderBookView;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // The 8dp bottom margin is written into the params object itself on every call, so
        // anything reading layout params through this method sees it.
        final ViewGroup.LayoutParams layoutParams = super.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).bottomMargin = DensityUtils.dp2px(8.0f);
        }
        return layoutParams;
    }

    @Override
    public void loadData(String counterId) {
        if (baseSecurityInfoProvide == null || stockDetailInterface == null) {
            return;
        }
        String currentCid = stockDetailInterface.getCounterId();
        // Both fields are set before updateOrderBook, because its setVisibility calls read
        // upgradeLevel and its bind uses amountPrecision.
        upgradeLevel = KlineSettings.getKlineType(currentCid);
        amountPrecision = baseSecurityInfoProvide.getAmountPrecision();
        // A kline type that the indicator settings do not allow for this counter is treated as 0,
        // which leaves visibility to the normal rules.
        if (!IndicatorSettingsStore.getInstance().isIndicatorAllowed(currentCid, upgradeLevel)) {
            upgradeLevel = 0;
        }
        // Warrants take depths and tick size from the warrant detail, and other counters use the
        // stock detail with an empty tick size. The matching detail object must already be loaded,
        // because it is used without a null check.
        if (StockMarketUtils.isWarrant(currentCid)) {
            WarrantDetail warrantDetail = stockDetailInterface.getWarrantDetail();
            updateOrderBook(currentCid, warrantDetail.getBid_depths(), warrantDetail.getAsk_depths(),
                    warrantDetail.getBid_brokers(), warrantDetail.getAsk_brokers(),
                    baseSecurityInfoProvide.getSubMarket(), warrantDetail.getTicker_size());
        } else {
            StockDetail stockDetail = stockDetailInterface.getStockDetail();
            updateOrderBook(currentCid, stockDetail.getBid_depths(), stockDetail.getAsk_depths(),
                    stockDetail.getBid_brokers(), stockDetail.getAsk_brokers(),
                    baseSecurityInfoProvide.getSubMarket(), "");
        }
        // Guide type is resolved after the depths are bound, so its hide can override the
        // visibility just applied.
        loadGuideType(currentCid);
    }

    @Override
    public void setStockDetail(StockDetail stockDetail) {
        // A null detail keeps the previous one but still triggers the reload.
        if (stockDetail != null) {
            this.stockDetail = stockDetail;
        }
        loadData(getCounterId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(UserBehaviorEvent event) {
        if (baseSecurityInfoProvide == null) {
            return;
        }
        // Depth rows are refreshed for the current sub-market before the new kline type is stored.
        dealOrderBookView.refreshDepthViews(baseSecurityInfoProvide.getSubMarket());
        // Storing the event's kline type and then rerunning updateVisibility lets the
        // setVisibility override apply it at once. Unlike loadData, no indicator-allowed check
        // resets it here.
        upgradeLevel = event.getKlineType();
        if (stockDetailInterface != null && baseSecurityInfoProvide != null) {
            updateVisibility(stockDetailInterface.getCounterId(), baseSecurityInfoProvide.getTradeStatus(), stockDetailInterface.getStockDetail());
        }
    }

    public void setSizeChangeCallBack(DealOrderBookHorizontalView.SizeChangeListener sizeChangeCallBack) {
        dealOrderBookView.setSizeChangeCallBack(sizeChangeCallBack);
    }

    @Override
    public void setVisibility(int visibility) {
        // Every visibility request, including those made inside this class, becomes GONE while
        // upgradeLevel is non-zero; at 0 the request passes through unchanged.
        if (upgradeLevel != 0) {
            super.setVisibility(GONE);
        } else {
            super.setVisibility(visibility);
        }
    }
}
