/*
 * Shows an option's best bid and best ask as two single-side order book lists and a buy/sell ratio
 * bar. Data comes first from the option detail snapshot and then from live depth pushes.
 * refreshData reads the detail held by stockDetailInterface. It hands bids to buyOrderBook with
 * direction 1, hands asks to saleOrderBook with direction 2, and sets the ratio from the top-level
 * volumes. Pushes arrive through onReceiveData, are posted to the main thread and are dropped
 * unless they match the counter id the books were filled with, while lifecycle callbacks subscribe
 * and unsubscribe this view with QuoteDataCenter.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.melritec.market.mvp.ui.widget.BuySellPercentView;
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView;

import java.util.ArrayList;
import java.util.List;

import lb.quote.gateway.DepthOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;
import lb.quote.gateway.QuoteDepthOuterClass;

/**
 * Acts both as a detail panel and as a depth subscriber; stockDetailInterface and
 * securityInfoProvider are inherited from BaseStockDetailView and may be null until that base sets
 * them.
 */
public class OptionDetailOrderBookView extends BaseStockDetailView implements QuoteSubscriber<QuoteDepthOuterClass.QuoteDepth> {

    private static final String TAG= "OptionDetailOrderBookView";
    @BindView(R2.id.view_buy_sell_percent)
    BuySellPercentView viewBuySellPercent;

    @BindView(R2.id.tv_title_buy_order_book)
    TextView titleBuyOrderBookTv;

    @BindView(R2.id.tv_title_sell_order_book)
    TextView titleSellOrderBookTv;

    @BindView(R2.id.buy_order_book)
    OptionOrderBookView buyOrderBook;

    @BindView(R2.id.sale_order_book)
    OptionOrderBookView saleOrderBook;

    @BindView(R2.id.tv_buy_percent)
    TextView tvBuyPercent;

    @BindView(R2.id.tv_sell_percent)
    TextView tvSellPercent;

    public OptionDetailOrderBookView(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflates the layout and binds views; the layout must contain every id bound above, because
     * each is looked up as a required view. Taps on either book's prices go to onQuickDeal, and
     * the ratio bar reports its texts back through updatePercentText.
     */
    public OptionDetailOrderBookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_option_order_book, this, true);
        ButterKnife.bind(OptionDetailOrderBookView.this,OptionDetailOrderBookView.this);
        buyOrderBook.setOnPriceClickListener(price -> onBuyPriceClick(price));
        saleOrderBook.setOnPriceClickListener(price -> onSalePriceClick(price));
        viewBuySellPercent.setPercentChangeCallBack(this::updatePercentText);
    }

    public OptionDetailOrderBookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both sides pass the tapped price and this view to onQuickDeal in the same way, so the
     * receiver isn't told which side was tapped.
     */
    private void onBuyPriceClick(String price) {
        stockDetailInterface.onQuickDeal(price,this);
    }

    private void onSalePriceClick(String price) {
        stockDetailInterface.onQuickDeal(price,this);
    }

    /**
     * 更新买卖百分比文字
     */
    private void updatePercentText(String buy, String sell) {
            // Called back by viewBuySellPercent with the buy and sell texts it produced, as wired
            // in the constructor.
            tvBuyPercent.setText(buy);
            tvSellPercent.setText(sell);

    }

    @Override
    public void onOptionDetail(OptionDetailResponseOuterClass.OptionDetailResponse optionDetailResponse) {
        // A new detail snapshot runs the same full refresh as a counter change.
        onCounterIdChanged(getCounterID());
    }

    /**
     * 买卖盘
     */
    private void refreshOrderBooks() {
        // Both providers are needed: the interface supplies the detail and the counter id, and the
        // info provider supplies the prices that choose the compare value.
        if (stockDetailInterface == null || securityInfoProvider == null) {
            return;
        }
        OptionDetailResponseOuterClass.OptionDetailResponse detail = stockDetailInterface.getOptionDetail();
        if (detail == null) {
            return;
        }
        // The value picked from the trade status and the reference prices becomes each row's
        // compare price, so every row's price is colored fall, flat or rise against it.
        String status = StockMarketUtils.pickByStatus(
                securityInfoProvider.getTradeStatus(),
                securityInfoProvider.getPreClose(),
                securityInfoProvider.getLastDone(),
                securityInfoProvider.getOvernightPrevClose(),
                securityInfoProvider.getPretradeClose()
        );

        List<DepthOuterClass.Depth> bidDepths = detail.getBidDepthsList();
        for (int i = 0; i < bidDepths.size(); i++) {
            DepthOuterClass.Depth depth = bidDepths.get(i);
        }
        List<DepthOuterClass.Depth> askDepths = detail.getAskDepthsList();
        for (int i = 0; i < askDepths.size(); i++) {
            DepthOuterClass.Depth depth = askDepths.get(i);
        }
        // Direction 1 marks the bid side and 2 the ask side, which chooses the background and
        // press colors; an empty side becomes one placeholder row. Passing the counter id here is
        // what lets refreshNewData accept later pushes for that id.
        buyOrderBook.refreshDepths(ensureNonEmpty(detail.getBidDepthsList()), 1, stockDetailInterface.getCounterId(), status);
        saleOrderBook.refreshDepths(ensureNonEmpty(detail.getAskDepthsList()), 2, stockDetailInterface.getCounterId(), status);
        viewBuySellPercent.updateColors(false);
    }

    /**
     * 依据买卖盘刷新买卖百分比信息
     */
    private void refreshPercentFromDetail() {
        if (stockDetailInterface == null) {
            return;
        }
        OptionDetailResponseOuterClass.OptionDetailResponse detail = stockDetailInterface.getOptionDetail();
        if (detail == null) {
            return;
        }
        updatePercentView(detail.getBidDepthsList(), detail.getAskDepthsList());
    }

    /**
     * 买卖盘百分比信息
     */
    private void updatePercentView(List<DepthOuterClass.Depth> bidDepths, List<DepthOuterClass.Depth> askDepths) {
        // 买盘（最优买盘数量）
        long buyShares = 0;
        // Only the best level at index 0 counts, and a missing side or a null entry counts as 0.
        // For example, a top bid of 300 and a top ask of 100 call setRatio(300, 100).
        if (!CollectionUtils.isEmpty(bidDepths)) {
            DepthOuterClass.Depth buyDepth = bidDepths.get(0);
            if (buyDepth != null) {
                buyShares = buyDepth.getVolume();
            }
        }
        // 卖盘（最优卖盘数量）
        long sellShares = 0;
        if (!CollectionUtils.isEmpty(askDepths)) {
            DepthOuterClass.Depth sellDepth = askDepths.get(0);
            if (sellDepth != null) {
                sellShares = sellDepth.getVolume();
            }
        }
        viewBuySellPercent.setRatio(buyShares, sellShares);
    }

    /**
     * Returns the original list when it has entries; otherwise it returns a new one-element list
     * holding null, which bindDepth's null branch fills with placeholder price and amount.
     */
    private List<DepthOuterClass.Depth> ensureNonEmpty(List<DepthOuterClass.Depth> original) {
        if (CollectionUtils.isEmpty(original)) {
            // 单个 null 条目使列表显示占位行
            List<DepthOuterClass.Depth> list = new ArrayList<>();
            list.add(null);
            return list;
        }
        return original;
    }

    @Override
    public void onReceiveData(QuoteDepthOuterClass.QuoteDepth bidAsks) {
        // The update is posted to the main thread because it changes views.
        TaskExecutor.runOnMainThread(() -> updateQuoteDepth(bidAsks));
    }

    private void updateQuoteDepth(QuoteDepthOuterClass.QuoteDepth quoteDepth) {
        // Drops the push when there is no interface, when either side is empty, when either top
        // level has zero volume, or when it is for a counter other than the one shown, so a
        // one-sided book never reaches the lists.
        if ((stockDetailInterface == null || (quoteDepth == null || quoteDepth == null)) || (quoteDepth.getAskDepthsList() == null || quoteDepth.getAskDepthsList().size() == 0) || (quoteDepth.getBidDepthsList() == null || quoteDepth.getBidDepthsList().size() == 0) || quoteDepth.getAskDepthsList().get(0).getVolume() == 0 || quoteDepth.getBidDepthsList().get(0).getVolume() == 0 || !quoteDepth.getCounterId().equals(stockDetailInterface.getCounterId())) {
            return;
        }
        final List<DepthOuterClass.Depth> bidDepths = quoteDepth.getBidDepthsList();
        final List<DepthOuterClass.Depth> askDepths = quoteDepth.getAskDepthsList();
        // Each book compares the new top level with the one it holds and flashes on a change; the
        // ratio bar is then reset from the same top volumes.
        buyOrderBook.refreshNewData(ensureNonEmpty(bidDepths), quoteDepth.getCounterId());
        saleOrderBook.refreshNewData(ensureNonEmpty(askDepths), quoteDepth.getCounterId());
        updatePercentView(bidDepths,askDepths);
    }

    @Override
    public void onResume() {
        super.onResume();
        // stockDetailInterface is used here and in the other lifecycle callbacks without a null
        // check, so it must be set before they run. Subscribing happens in both onStart and
        // onResume, and unsubscribing happens in both onPause and onStop.
        QuoteDataCenter.getInstance().subscribeDepth(stockDetailInterface.getCounterId(), this);
    }

    @Override
    public boolean accept(int mId) {
        // This subscriber accepts message id 104 only.
        return mId == 104;
    }

    @Override
    public void onPause() {
        super.onPause();
        QuoteDataCenter.getInstance().unsubscribeDepth(stockDetailInterface.getCounterId(), this);
    }

    @Override
    public List<View> getShareHideViews() {
        // Returns a new list holding just this whole panel, not single rows.
        List<View> list = new ArrayList<View>();
        list.add(this);
        return list;
    }

    @Override
    public Context getSubscriberContext() {
        return getContext();
    }

    @Override
    public void onCounterIdChanged(String counterId) {
        // The counterId argument isn't used; refreshData reads the current id from
        // stockDetailInterface.
        refreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
        QuoteDataCenter.getInstance().subscribeDepth(stockDetailInterface.getCounterId(), this);
    }

    @Override
    public void onStop() {
        super.onStop();
        QuoteDataCenter.getInstance().unsubscribeDepth(stockDetailInterface.getCounterId(), this);
    }

    @Override
    public void onUnSubscribe() {

    }

    @Override
    public void onSubscribe() {
    }

    @Override
    public void refreshData() {
        // Sets the ratio first and then both books; both steps read the same stored detail and
        // return early if it's missing.
        refreshPercentFromDetail();
        refreshOrderBooks();
    }
}
