/*
 * Shows a horizontal bid/ask order book for an option: two OptionOrderBookView lists plus a
 * BuySellPercentHorView that compares the volumes at the best level of each side. Data arrives by
 * two paths. refreshData, reached through onCounterIdChanged and onOptionDetail, reads the option
 * detail response held by stockDetailInterface and redraws both books. Live depth pushes from
 * QuoteDataCenter enter through onReceiveData and are posted to the main thread, where they redraw
 * the same views. registerEventBus starts both the EventBus events and the depth subscription, and
 * unregisterEventBus stops them. The subscribeMode field, together with an option check on the
 * counter id, decides whether the view is shown.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.ui.widget.setting.KlineSettings;
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookView;

import java.util.ArrayList;
import java.util.List;

import event2.UserBehaviorEvent;

import lb.quote.gateway.DepthOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;
import lb.quote.gateway.QuoteDepthOuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OptionDetailOrderBookHorView extends BaseStockDetailView implements
        QuoteSubscriber<QuoteDepthOuterClass.QuoteDepth> {
    @BindView(R2.id.view_buy_sell_percent_option_hor)
    BuySellPercentHorView viewBuySellPercent;
    @BindView(R2.id.buy_order_book_option_hor)
    OptionOrderBookView buyOrderBook;
    @BindView(R2.id.sale_order_book_option_hor)
    OptionOrderBookView saleOrderBook;
    /**
     * Depth mode taken either from KlineSettings in refreshData or from the latest
     * UserBehaviorEvent; the view is visible only while it is 0 and the counter is an option.
     */
    private int subscribeMode;

    @Override
    public void onCounterIdChanged(String counterId) {
        // A counter change needs no state of its own: the whole view is rebuilt from the detail
        // response that stockDetailInterface now holds.
        this.refreshData();
    }

    @Override
    public void onReceiveData(QuoteDepthOuterClass.QuoteDepth quoteDepth) {
        // updateQuoteDepth touches views, so it is always posted to the main thread, whatever
        // thread delivers the depth.
        TaskExecutor.runOnMainThread(() -> updateQuoteDepth(quoteDepth));
    }

    public OptionDetailOrderBookHorView(Context context) {
        super(context);
    }

    public OptionDetailOrderBookHorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.stockDetailInterface.addDetailListener(this);

        LayoutInflater.from(context).inflate(R.layout.market_view_option_order_book_hor, this, true);
        // Must run after inflate, so that the ids exist, and before the listener lines below,
        // which dereference buyOrderBook and saleOrderBook.
        ButterKnife.bind(this, this);

        // Both sides forward the tapped price to onQuickDeal in the same way; the side is not
        // passed along.
        buyOrderBook.setOnPriceClickListener(this::onBuyPriceClick);
        saleOrderBook.setOnPriceClickListener(this::onSalePriceClick);
    }

    public OptionDetailOrderBookHorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void registerEventBus() {
        super.registerEventBus();
        // The isRegistered guard keeps a repeated registerEventBus from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Depth pushes for the current counter id will reach onReceiveData through this
        // subscription.
        QuoteDataCenter.getInstance().subscribeDepth(
                stockDetailInterface.getCounterId(), this);
    }

    @Override
    public void unregisterEventBus() {
        super.unregisterEventBus();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Mirrors registerEventBus: EventBus first, then the depth subscription for the counter id
        // that is current at the time of the call.
        QuoteDataCenter.getInstance().unsubscribeDepth(stockDetailInterface.getCounterId(), this);
    }

    @Override
    public Context getSubscriberContext() {
        return getContext();
    }

    @Override
    public boolean accept(int type) {
        // Only subscription type 104 is accepted; every other type is refused.
        return type == 104;
    }

    @Override
    public void onSubscribe() {

    }

    @Override
    public void onUnSubscribe() {

    }

    private void onBuyPriceClick(String price) {
        stockDetailInterface.onQuickDeal(price, this);
    }

    private void onSalePriceClick(String price) {
        stockDetailInterface.onQuickDeal(price, this);
    }

    /**
     * Recomputes visibility from settings, then redraws the percent bar and both books from the
     * detail response. For example, a counter whose kline type resolves to 2 and is allowed ends
     * up hidden, yet its data is still refreshed.
     */
    @Override
    public void refreshData() {
        String counterId = stockDetailInterface.getCounterId();
        subscribeMode = KlineSettings.getKlineType(counterId);
        // A mode that the indicator settings do not allow for this counter falls back to 0, so a
        // disallowed mode can still show the book.
        if (!IndicatorSettingsStore.getInstance().isIndicatorAllowed(counterId, subscribeMode)) {
            subscribeMode = 0;
        }

        if (subscribeMode == 0 && StockMarketUtils.isOp(counterId)) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }

        // Data is refreshed even while the view is hidden, so it is already current when it
        // becomes visible again.
        updateVolumePercentFromResponse();
        updateOptionOrderBook();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(UserBehaviorEvent userBehaviorEvent) {
        // Unlike refreshData, the depth type from the event is used as is, without the
        // indicator-permission fallback; a missing stockDetailInterface hides the view.
        this.subscribeMode = userBehaviorEvent.getDepthType();
        if (this.subscribeMode != 0 || stockDetailInterface == null ||
                !StockMarketUtils.isOp(stockDetailInterface.getCounterId())) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * The placeholder is a null element, so whatever renders these lists must accept null depths;
     * a non-empty list is returned unchanged.
     */
    private List<DepthOuterClass.Depth> ensureNonEmptyDepths(
            List<DepthOuterClass.Depth> depthList) {
        // an empty list still gets one placeholder row
        if (CollectionUtils.isEmpty(depthList)) {
            List<DepthOuterClass.Depth> fakeDepthList = new ArrayList<>();
            fakeDepthList.add(null);
            return fakeDepthList;
        }
        return depthList;
    }

    /**
     * A push is dropped entirely when either side is empty or either side's best level has volume
     * 0. For example, asks [vol 0] with bids [vol 200] is ignored, and the rows from the previous
     * update stay on screen.
     */
    private void updateQuoteDepth(QuoteDepthOuterClass.QuoteDepth quoteDepth) {
        if (stockDetailInterface == null ||
                quoteDepth == null || quoteDepth == null ||
                quoteDepth.getAskDepthsList() == null ||
                quoteDepth.getAskDepthsList().size() == 0 ||
                quoteDepth.getBidDepthsList() == null ||
                quoteDepth.getBidDepthsList().size() == 0 ||
                quoteDepth.getAskDepthsList().get(0).getVolume() == 0 ||
                quoteDepth.getBidDepthsList().get(0).getVolume() == 0
        ) {
            return;
        }
        // Pushes carrying another counter id, such as one still in flight after a switch, are
        // ignored.
        if (quoteDepth.getCounterId().equals(stockDetailInterface.getCounterId())) {
            buyOrderBook.refreshNewData(ensureNonEmptyDepths(quoteDepth.getBidDepthsList())
                    , quoteDepth.getCounterId());
            saleOrderBook.refreshNewData(ensureNonEmptyDepths(quoteDepth.getAskDepthsList())
                    , quoteDepth.getCounterId());
            // The unpadded lists are passed here; both are known to be non-empty at this point.
            updateVolumePercent(quoteDepth.getBidDepthsList(), quoteDepth.getAskDepthsList());
        }
    }

    private void updateOptionOrderBook() {
        // Nothing is drawn until both the detail interface and the security info provider are
        // available.
        if (null != stockDetailInterface && null != securityInfoProvider) {
            OptionDetailResponseOuterClass.OptionDetailResponse response = stockDetailInterface.getOptionDetail();
            // One status string, chosen from the trade status and the various close prices, is
            // shared by both sides.
            String stockStatus = StockMarketUtils.pickByStatus(securityInfoProvider.getTradeStatus(),
                    securityInfoProvider.getPreClose(),
                    securityInfoProvider.getLastDone(),
                    securityInfoProvider.getOvernightPrevClose(),
                    securityInfoProvider.getPretradeClose());
            // Bids are refreshed with side code 1 and asks with side code 2, each padded to at
            // least one row.
            buyOrderBook.refreshDepths(ensureNonEmptyDepths(response.getBidDepthsList()), 1, stockDetailInterface.getCounterId(), stockStatus);
            saleOrderBook.refreshDepths(ensureNonEmptyDepths(response.getAskDepthsList()), 2, stockDetailInterface.getCounterId(), stockStatus);
        }
    }

    /**
     * Without a detail interface the percent bar keeps its previous values.
     */
    private void updateVolumePercentFromResponse() {
        if (stockDetailInterface == null) {
            return;
        }
        OptionDetailResponseOuterClass.OptionDetailResponse response = stockDetailInterface.getOptionDetail();
        updateVolumePercent(response.getBidDepthsList(), response.getAskDepthsList());
    }

    /**
     * Only the first level of each side counts; an empty list or a null first entry counts as 0.
     * For example, a best bid of 300 and no asks give updatePercent(300, 0).
     */
    private void updateVolumePercent(List<DepthOuterClass.Depth> bids,
                                     List<DepthOuterClass.Depth> asks) {
        long buySideVolume = 0L;
        if (!CollectionUtils.isEmpty(bids)) {
            DepthOuterClass.Depth buySide = bids.get(0);
            if (buySide != null) {
                buySideVolume = buySide.getVolume();
            }
        }

        long sellSideVolume = 0L;
        if (!CollectionUtils.isEmpty(asks)) {
            DepthOuterClass.Depth sellSide = asks.get(0);
            if (sellSide != null) {
                sellSideVolume = sellSide.getVolume();
            }
        }
        viewBuySellPercent.updatePercent(buySideVolume, sellSideVolume);
    }

    /**
     * The response argument is not read; the refresh rereads the detail response through
     * stockDetailInterface instead.
     */
    @Override
    public void onOptionDetail(OptionDetailResponseOuterClass.OptionDetailResponse rsp) {
        onCounterIdChanged(getCounterID());
    }
}
