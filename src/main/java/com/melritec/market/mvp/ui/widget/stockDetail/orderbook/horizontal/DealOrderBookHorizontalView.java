/*
 * Shows a stock's bid and ask order book side by side and keeps it current from live quote pushes.
 * bindDepthData seeds the two local level lists, padding them with null slots, and works out how
 * many levels the stock may show. It then subscribes to depth (sub-type 104) and broker (sub-type
 * 105) feeds. Depth pushes are posted to the main thread, filtered by counter and cached in
 * latestDepth. updateDepthView then merges each push in one of three ways, by market: Hong Kong
 * replaces the whole book, China stocks patch levels one by one, and other markets keep only the
 * top level. After merging, it refreshes the percent bar, tells price listeners and publishes the
 * lists to the shared view model. The expand/collapse state is kept in one shared preference key;
 * it sets displayCount, which trims what the two OrderBookViews receive. Subscriptions end when
 * the view is detached.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.account.AppPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.mdmarket.export.viewmodel.StockActionViewModel;
import com.melritec.common.global.entity.StockBidAskDepths;
import com.melritec.common.global.entity.StockBrokerInfo;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.utils.ViewVisibilityUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.config.MarketConfigManager;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lb.quote.gateway.BrokerListOuterClass;
import lb.quote.gateway.DepthOuterClass;
import lb.quote.gateway.QuoteDepthOuterClass;

public class DealOrderBookHorizontalView extends ConstraintLayout {

    /**
     * Direction codes passed to OrderBookView.setData. In findNearestDepth they decide which side
     * counts as nearer: for asks a higher candidate price wins, for bids a lower one.
     */
    public static final int DIRECTION_BID = 1;  // 买
    public static final int DIRECTION_ASK = 2;  // 卖

    private String counterId;   // 股票代码

    @BindView(R.id.ll_group_title)
    LinearLayout ll_group_title;    // 买卖盘折叠栏
    @BindView(R.id.buy_order_book)
    OrderBookView buyOrderBook;     // 买盘
    @BindView(R.id.sale_order_book)
    OrderBookView saleOrderBook;    // 卖盘

    @BindView(R.id.view_buy_sell_percent)
    BuySellPercentHorView viewBuySellPercent; // 买卖盘比例

    @BindView(R.id.img_bid_ask_arrow)
    ImageView imgBidAskArrow;   // 买卖盘前一档跟多档的的切换

    @BindView(R.id.title_buy_sell_order_book_tv)
    TextView titleBuySellOrderBookTv;   // 买卖盘text

    private String price;           // 委托价格
    private String referencePrice;  // 参照价格

    /**
     * Number of levels handed to each order book, used as the subList bound after every merge. It
     * is set to either 1 or maxLevel by updateDisplayCount and setDepthTypeIndex, and stays 0
     * until a bind sets it.
     */
    private int displayCount = 0;   // 展示档位

    // 买盘 卖盘
    private final List<StockBidAskDepths> bidDepths = new ArrayList<>();
    private final List<StockBidAskDepths> askDepths = new ArrayList<>();

    private final DecimalFormat priceFormat = DecimalFormatUtils.getDecimalFormat(3);

    /**
     * Receivers of the best bid and ask after each applied push. Because this is a HashSet, each
     * listener is held once and the notify order is not fixed.
     */
    private final Set<PriceChangeListener> listeners = new HashSet<>();

    TradeService tradeService = RouterTable.INSTANCE.openTradeService().get();

    /**
     * 外围调用此view时需传入此字段，false 行情页拿去用 true 交易页中拿去用
     */
    private boolean dealMode = false;

    private SizeChangeListener sizeChangeListener;

    private int marketType; // 股票市场状态
    private int precision;              // 最小报价单位

    /**
     * Pixel heights read once from dimension resources. The deal values size this view and the
     * order values size each order book; max applies when expanded, min when collapsed.
     */
    private final float dealMaxHeight;
    private final float dealMinHeight;
    private final float orderMaxHeight;
    private final float orderMinHeight;

    private final int defaultLevel = 1;
    /**
     * Highest number of levels this stock may show, resolved in bindDepthData. It is never below 1
     * after a bind, and canToggle is true only when it is above 1.
     */
    private int maxLevel = 1;

    private boolean canToggle;  // 是否可以切换(一档和多档)
    private boolean expanded;   // 是否是多档

    private String marketCode;
    private String dataSource;
    private final StockActionViewModel actionViewModel;
    private final Context context;

    public DealOrderBookHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        DisplayUtils.updateDisplayMetrics(context);
        LayoutInflater.from(context).inflate(R.layout.market_view_deal_order_book_horizontal, this, true);
        ButterKnife.bind(this, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DealOrderBookView);
        dealMode = typedArray.getBoolean(R.styleable.DealOrderBookView_is_deal, false);
        typedArray.recycle();
        actionViewModel = new ViewModelProvider((FragmentActivity) getContext()).get(StockActionViewModel.class);
        dealMaxHeight = getResources().getDimension(R.dimen.market_deal_order_book_hor_max);
        dealMinHeight = getResources().getDimension(R.dimen.market_deal_order_book_hor_min);
        orderMaxHeight = getResources().getDimension(R.dimen.market_order_book_hor_max);
        orderMinHeight = getResources().getDimension(R.dimen.market_order_book_hor_min);
    }

    private String formatPriceLabel(@Nullable String price, int priceDecimal) {
        return "";
    }

    /**
     * Picks the freshest depth at a given price. First it scans source for the first non-null
     * entry whose price matches, ignoring case. target wins only if its own price matches too and
     * either nothing matched or target has the strictly higher sequence; otherwise the match, or
     * null, is returned. Example: target "10.5" with sequence 7 against a source entry "10.5" with
     * sequence 5 returns target; at equal sequences the source entry is returned. price must be
     * non-null, since equalsIgnoreCase is called on it.
     */
    private StockBidAskDepths findDepthByPrice(String price, StockBidAskDepths target, List<StockBidAskDepths> source) {
        StockBidAskDepths matched = null;
        Iterator iterator = source.iterator();

        StockBidAskDepths candidate;
        while (true) {
            if (iterator.hasNext()) {
                candidate = (StockBidAskDepths) iterator.next();
                if (candidate == null || !price.equalsIgnoreCase(candidate.getPrice())) {
                    continue;
                }

                matched = candidate;
                break;
            }

            candidate = matched;
            break;
        }

        StockBidAskDepths result;
        if (price.equalsIgnoreCase(target.getPrice())) {
            if (candidate == null || target.getSequence() > candidate.getSequence()) {
                result = target;
                return result;
            }
        }

        result = candidate;
        return result;

    }

    /**
     * Starts from targetDepth and considers only candidates with a sequence above targetDepth's.
     * maxSequence is never raised, so each candidate is compared with the target's price, not with
     * the best found so far, and the last qualifying candidate in list order wins. Example: an ask
     * target at 10.0 with sequence 3, against [10.2 with seq 4, 10.1 with seq 5], returns 10.1.
     */
    private StockBidAskDepths findNearestDepth(int direction, StockBidAskDepths targetDepth, List<StockBidAskDepths> sourceList) {
        StockBidAskDepths result = targetDepth;
        long maxSequence = targetDepth.getSequence();

        for (StockBidAskDepths candidate : sourceList) {
            if (candidate == null || maxSequence >= candidate.getSequence()) continue;

            double currentPrice = NumberUtils.parseDouble(targetDepth.getPrice());
            double candidatePrice = NumberUtils.parseDouble(candidate.getPrice());

            if (direction == DIRECTION_ASK ? candidatePrice > currentPrice : candidatePrice < currentPrice) {
                result = candidate;
            }
        }
        return result;
    }


    /**
     * depthType is not read. With no stock or no depth value it returns early, leaving canToggle,
     * expanded and the heights unchanged. Otherwise expanded follows the stored preference, but
     * only when maxLevel allows more than one level: with maxLevel 1, displayCount is 1 and the
     * view stays collapsed.
     */
    private void setupDepthState(int depthType, String depthValue) {
        if (StringHelper2.isEmpty(counterId) || TextUtils.isEmpty(depthValue)) {
            return;
        }

        // 判断是否可以切换档位
        canToggle = maxLevel > 1;

        // 更新显示的档位信息
        updateDisplayCount();
        // 初始化前一档跟多档的状态
        expanded = displayCount > 1;
        // 更新向上or向下icon
        updateArrowImage();
        if (expanded) {
            expandHeight();
        } else {
            collapseHeight();
        }
        // 判断向上or向下的icon是否显示
        imgBidAskArrow.setVisibility(canToggle ? VISIBLE : GONE);

        // Installs a fresh title-bar listener bound to this depthValue on every call, replacing
        // the one from any earlier bind.
        ll_group_title.setOnClickListener(v -> onArrowClick(depthValue, v));
    }

    // 按档位更新本地买卖盘
    private void updateIncrementalDepth(QuoteDepthOuterClass.QuoteDepth quoteDepth) {
        // Patches single levels of a China-stock push into the local lists. Entries are matched by
        // their stored price_level, not by list index, so a pushed level with no local entry of
        // that level is ignored. The sequence check returns from the whole method, which skips any
        // remaining levels and the view refresh.
        List<DepthOuterClass.Depth> askDepths = quoteDepth.getAskDepthsList();
        List<DepthOuterClass.Depth> bidDepths = quoteDepth.getBidDepthsList();

        if (!CollectionUtils.isEmpty(askDepths)) {
            for (DepthOuterClass.Depth depth : askDepths) {
                int priceLevel = depth.getPriceLevel();

                for (int i = 0; i <= DealOrderBookHorizontalView.this.askDepths.size() - 1; i++) {
                    StockBidAskDepths depths = DealOrderBookHorizontalView.this.askDepths.get(i);
                    // A null padding slot gets a placeholder tagged with index i. It is stored
                    // back only when i is the pushed level; otherwise it is dropped after the
                    // comparison below.
                    if (depths == null) {
                        // 卖盘本地无数据
                        depths = new StockBidAskDepths();
                        depths.setSequence(0);
                        depths.setPrice_level(i);
                        if (priceLevel == i) DealOrderBookHorizontalView.this.askDepths.set(i, depths);
                    }

                    if (priceLevel == depths.getPrice_level()) {
                        // Stale push: the local level already holds a newer sequence. Example:
                        // local sequence 120 against push sequence 100 ends the method with
                        // nothing shown; the levels patched before this one stay patched.
                        if (depths.getSequence() > quoteDepth.getSequence()) {
                            return;
                        }
                        depths.setCount(depth.getCount());
                        depths.setPrice(depth.getPrice());
                        depths.setVolume(depth.getVolume());
                        depths.setSequence(quoteDepth.getSequence());
                        break;
                    }

                }
            }
        }

        if (!CollectionUtils.isEmpty(bidDepths)) {
            for (DepthOuterClass.Depth depth : bidDepths) {
                int priceLevel = depth.getPriceLevel();

                for (int i = 0; i <= DealOrderBookHorizontalView.this.bidDepths.size() - 1; i++) {
                    StockBidAskDepths depths = DealOrderBookHorizontalView.this.bidDepths.get(i);
                    if (depths == null) {
                        // 买盘本地无数据
                        depths = new StockBidAskDepths();
                        depths.setSequence(0);
                        depths.setPrice_level(i);
                        if (priceLevel == i) DealOrderBookHorizontalView.this.bidDepths.set(i, depths);
                    }

                    if (priceLevel == depths.getPrice_level()) {
                        if (depths.getSequence() > quoteDepth.getSequence()) {
                            return;
                        }
                        depths.setCount(depth.getCount());
                        depths.setPrice(depth.getPrice());
                        depths.setVolume(depth.getVolume());
                        depths.setSequence(quoteDepth.getSequence());
                        break;
                    }

                }
            }
        }

        // Shows the first displayCount levels of each side. Lists shorter than that are shown
        // whole because of the Math.min bound.
        int displayItemCount = displayCount;
        buyOrderBook.updateDepths(DealOrderBookHorizontalView.this.bidDepths.subList(0, Math.min(displayItemCount, DealOrderBookHorizontalView.this.bidDepths.size())), counterId);
        saleOrderBook.updateDepths(DealOrderBookHorizontalView.this.askDepths.subList(0, Math.min(displayItemCount, DealOrderBookHorizontalView.this.askDepths.size())), counterId);

    }

    // 港股行情相关 用新推送数据本地replace
    private void replaceDepths(QuoteDepthOuterClass.QuoteDepth data) {
        if (data == null) {
            return;
        }
        // Only the bid head's sequence is compared, and it counts as 0 when there are no bids or
        // the head is a null placeholder, so any push is accepted then.
        long currentSequence = 0;
        if (bidDepths != null && bidDepths.size() > 0 && bidDepths.get(0) != null) {
            currentSequence = bidDepths.get(0).getSequence();
        }
        long pushSequence = data.getSequence();
        LogUtils2.info("DealOrderBookHorizontalView", "insertHK currentSequence = " + currentSequence + " pushSequence = " + pushSequence + " pushAskSize : " + data.getAskDepthsList().size() + " pushBidSize : " + data.getBidDepthsList().size() + " push :: " + data.toString());
        // 丢弃sequence比本地小的推送
        if (pushSequence < currentSequence) {
            LogUtils2.info("DealOrderBookHorizontalView", "insertHK pushSequence < currentSequence ignore");
            return;
        }
        // A non-empty side replaces the whole local side and may shrink it. For example, a
        // 10-level local book and a 5-level bid push leave 5 bids. An empty side in the push keeps
        // the old data. New entries get no price_level.
        if (!CollectionUtils.isEmpty(data.getBidDepthsList())) {
            bidDepths.clear();
            for (DepthOuterClass.Depth levelDepth : data.getBidDepthsList()) {
                StockBidAskDepths bidDepth = new StockBidAskDepths();
                bidDepth.setPrice(levelDepth.getPrice());
                bidDepth.setVolume(levelDepth.getVolume());
                bidDepth.setSequence(pushSequence);
                bidDepth.setCount(levelDepth.getCount());
                bidDepths.add(bidDepth);
            }
        }

        if (!CollectionUtils.isEmpty(data.getAskDepthsList())) {
            askDepths.clear();
            for (DepthOuterClass.Depth levelDepth : data.getAskDepthsList()) {
                StockBidAskDepths askDepth = new StockBidAskDepths();
                askDepth.setPrice(levelDepth.getPrice());
                askDepth.setVolume(levelDepth.getVolume());
                askDepth.setSequence(pushSequence);
                askDepth.setCount(levelDepth.getCount());
                askDepths.add(askDepth);
            }
        }
        buyOrderBook.updateDepths(bidDepths.subList(0, Math.min(displayCount, bidDepths.size())), counterId);
        saleOrderBook.updateDepths(askDepths.subList(0, Math.min(displayCount, askDepths.size())), counterId);
    }

    private void updateDepthItem(int direction, List<StockBidAskDepths> currentDepths, double previousPrice, DepthOuterClass.Depth newDepth, long sequence) {

    }

    /**
     * Keeps just the top level per side for markets other than Hong Kong and China. Each side with
     * data is cleared and replaced by one entry carrying the push's sequence.
     */
    private void updateSingleLevelDepth(QuoteDepthOuterClass.QuoteDepth quoteDepth) {

        StockBidAskDepths depth1 = new StockBidAskDepths();
        StockBidAskDepths depth2 = new StockBidAskDepths();

        if (!CollectionUtils.isEmpty(quoteDepth.getBidDepthsList())) {
            DepthOuterClass.Depth bestBid = quoteDepth.getBidDepths(0);

            if (quoteDepth.getBidDepthsCount() > 0 && bestBid != null) {
                if (bidDepths.size() >= 1) {
                    StockBidAskDepths localDepth = bidDepths.get(0);
                    // 本地有数据 校验本地sequence与推送sequence大小
                    if (localDepth != null && localDepth.getSequence() > quoteDepth.getSequence()) {
                        return;
                    }
                }
                depth1.setCount(bestBid.getCount());
                depth1.setPrice(bestBid.getPrice());
                depth1.setVolume(bestBid.getVolume());
                depth1.setSequence(quoteDepth.getSequence());

                bidDepths.clear();
                bidDepths.add(
                        depth1
                );
                buyOrderBook.updateDepths(bidDepths, counterId);
            }
        }
        if (!CollectionUtils.isEmpty(quoteDepth.getAskDepthsList())) {
            DepthOuterClass.Depth bestAsk = quoteDepth.getAskDepths(0);

            if (quoteDepth.getAskDepthsCount() > 0 && bestAsk != null) {
                if (askDepths.size() >= 1) {
                    StockBidAskDepths localDepth = askDepths.get(0);
                    // 本地有数据 校验本地sequence与推送sequence大小
                    if (localDepth != null && localDepth.getSequence() > quoteDepth.getSequence()) {
                        return;
                    }

                }
                depth2.setCount(bestAsk.getCount());
                depth2.setPrice(bestAsk.getPrice());
                depth2.setVolume(bestAsk.getVolume());
                depth2.setSequence(quoteDepth.getSequence());

                askDepths.clear();
                askDepths.add(
                        depth2
                );
                saleOrderBook.updateDepths(askDepths, counterId);
            }
        }
    }

    @SensorsDataInstrumented
    private void onArrowClick(String value, View view) {
        // Toggling needs more than one level and a visible arrow. A click that cannot toggle still
        // falls through to click tracking.
        if (canToggle && imgBidAskArrow.getVisibility() == VISIBLE) {
            // 折叠 多档
            if (expanded) {
                collapseHeight();
            } else {
                expandHeight();
            }
            // 设置状态缓存
            setDepthTypeIndex(!expanded);
            refreshDepthViews(value);
            expanded = !expanded;

            updateArrowImage();
            if (sizeChangeListener != null) {
                sizeChangeListener.onExpandedChanged(expanded);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 通知买价格改变
     */
    private void notifyBuyPriceChanged() {
        // Only the best bid is reported. A null head, as after padding or a market-status clear,
        // sends nothing.
        if (CollectionUtils.isEmpty(listeners) || CollectionUtils.isEmpty(bidDepths)
        ) {
            return;
        }
        StockBidAskDepths depth = bidDepths.get(0);

        if (depth == null) return;

        String buyPrice = depth.getPrice();
        for (PriceChangeListener listener : listeners) {
            listener.onBuyPriceChanged(buyPrice);
        }
    }

    /**
     * 通知卖价格改变
     */
    private void notifySellPriceChanged() {
        // Mirrors notifyBuyPriceChanged for the best ask.
        if (CollectionUtils.isEmpty(listeners) || CollectionUtils.isEmpty(askDepths)
        ) {
            return;
        }

        StockBidAskDepths depth = askDepths.get(0);

        if (depth == null) return;

        String sellPrice = depth.getPrice();
        for (PriceChangeListener listener : listeners) {
            listener.onSellPriceChanged(sellPrice);
        }
    }


    /**
     * 更新经纪商信息
     *
     * @param brokerList
     */
    private void updateBrokerList(BrokerListOuterClass.BrokerList brokerList) {
        // 港股经纪商
        if (null != brokerList && StockMarketUtils.isHkCounter(counterId)) {
            List<BrokerListOuterClass.BrokerList.BrokerDepth> askBrokersList = brokerList.getAskBrokersList();
            List<StockBrokerInfo> askStockBrokerInfos = new ArrayList<>();
            if (!CollectionUtils.isEmpty(askBrokersList)) {
                for (BrokerListOuterClass.BrokerList.BrokerDepth brokerDepth : askBrokersList) {
                    StockBrokerInfo stockBrokerInfo = new StockBrokerInfo(
                            brokerDepth.getPriceLevel(),
                            brokerDepth.getBrokersList()
                    );
                    askStockBrokerInfos.add(stockBrokerInfo);
                }
            }
            CollectionUtils.isEmpty(askStockBrokerInfos);

            List<StockBrokerInfo> bidStockBrokerInfos = new ArrayList<>();
            List<BrokerListOuterClass.BrokerList.BrokerDepth> bidBrokersList = brokerList.getBidBrokersList();
            if (!CollectionUtils.isEmpty(bidBrokersList)) {
                for (BrokerListOuterClass.BrokerList.BrokerDepth brokerDepth : bidBrokersList) {
                    StockBrokerInfo stockBrokerInfo = new StockBrokerInfo(
                            brokerDepth.getPriceLevel(),
                            brokerDepth.getBrokersList()
                    );
                    bidStockBrokerInfos.add(stockBrokerInfo);
                }
            }
            CollectionUtils.isEmpty(bidStockBrokerInfos);
        }
    }

    /**
     * 更新五档view
     *
     * @param stockDepth
     */
    private void updateDepthView(QuoteDepthOuterClass.QuoteDepth stockDepth) {
        // Chooses the merge by market. Hong Kong is checked first, so a counter that counts as
        // both Hong Kong and China takes the full-replace path. A null push, as when refreshData
        // runs before any data arrives, changes nothing.
        if (null != stockDepth) {
            if (StockMarketUtils.isHkCounter(counterId)) {
                replaceDepths(stockDepth);
            } else {
                if (StockMarketUtils.isChinaStock(counterId)) {
                    updateIncrementalDepth(stockDepth);
                } else {
                    updateSingleLevelDepth(stockDepth);
                }
            }
            //买卖盘
            updateBuySellPercent();
            notifyBuyPriceChanged();
            notifySellPriceChanged();
            updateDepthVolumes();

            if (actionViewModel != null) {
                actionViewModel.askDepthMap.put(counterId, askDepths);
                actionViewModel.bidDepthMap.put(counterId, bidDepths);
            }
        }
    }

    /**
     * Pushes for another counter are dropped. The latest matching push is always kept, but views
     * update only while visible, except incremental A-share pushes, which are always applied;
     * refreshData replays the kept push later.
     */
    private void onQuoteDepthReceived(QuoteDepthOuterClass.QuoteDepth stockQuoteDepth) {
        if (stockQuoteDepth == null) {
            return;
        }

        String currentCounterId = stockQuoteDepth.getCounterId();

        if (TextUtils.isEmpty(counterId) || !counterId.equals(currentCounterId)) {
        } else {
            latestDepth = stockQuoteDepth;

            // 页面不可见状态不更新
            //如果视图当前不可见，仅更新数据
            if (ViewVisibilityUtils.isLocalVisible(this)
                    || (!StockMarketUtils.isHkCounter(counterId) && StockMarketUtils.isChinaStock(counterId))) {
                // 更新买卖盘状态
                updateDepthView(latestDepth);
            }
        }
    }

    private QuoteDepthOuterClass.QuoteDepth latestDepth;
    private BrokerListOuterClass.BrokerList latestBrokerList;

    /**
     * 买盘卖盘 更新
     */
    private void updateBuySellPercent() {
        // Compares top-level volumes only; an empty side or a null head counts as 0. Example: a
        // best bid of 3000 and a best ask of 1000 give updatePercent(3000, 1000).
        long bidValue = 0;
        if (!CollectionUtils.isEmpty(bidDepths)) {
            StockBidAskDepths depth = bidDepths.get(0);
            if (depth != null) {
                bidValue = depth.getVolume();
            }
        }
        long askValue = 0;
        if (!CollectionUtils.isEmpty(askDepths)) {
            StockBidAskDepths depth = askDepths.get(0);
            if (depth != null) {
                askValue = depth.getVolume();
            }
        }
        viewBuySellPercent.updatePercent(bidValue, askValue);
    }

    private void updateDepthVolumes() {
        for (StockBidAskDepths depth : bidDepths) {
            if (depth != null) depth.getVolume();
        }

        for (StockBidAskDepths depth : askDepths) {
            if (depth != null) depth.getVolume();
        }

        long currentTime = System.currentTimeMillis();
        if (currentTime - lastRefreshTime < REFRESH_INTERVAL_MS) {
            return; // 如果刷新时间间隔小于1秒，则不进行刷新
        }
        lastRefreshTime = currentTime;

    }


    /**
     * 未取得档数状态则默认一档，取得档数大于一档则跟随状态缓存
     */
    private void updateDisplayCount() {
        // The key is fixed, so every instance reads and writes the same stored choice. Expanding
        // in one place makes the next bind elsewhere start expanded.
        boolean isMultiLevelDisplay = AppPreferences.getBooleanPrefixed("depth_type_common_horizontal_max", false);

        if (isMultiLevelDisplay) {
            displayCount = maxLevel;
        } else {
            displayCount = 1;
        }
    }

    /* 更新箭头图标 ：向上/向下 */
    private void updateArrowImage() {
        // Expanded shows the down arrow and collapsed shows the up arrow.
        final int imgId = expanded
                ? R.mipmap.market_stock_order_book_down_arrow_grey
                : R.mipmap.market_stock_order_book_up_arrow_grey;

        imgBidAskArrow.setImageResource(imgId);
    }

    // 设置状态缓存
    private void setDepthTypeIndex(boolean isExpanded) {
        // Sets displayCount directly and persists the choice for updateDisplayCount and for later
        // binds.
        if (isExpanded) {
            displayCount = maxLevel;
        } else {
            displayCount = 1;
        }
        AppPreferences.setBooleanValue("depth_type_common_horizontal_max", isExpanded);
    }

    /**
     * Updates the entrust price on both books without rebinding depth data. referencePrice is only
     * stored.
     */
    public void setPriceInfo(String price, String referencePrice) {
        this.price = price;
        this.referencePrice = referencePrice;

        // 设置委托价格
        buyOrderBook.setPrice(price);
        saleOrderBook.setPrice(price);
    }

    /**
     * depthType is not read. It re-derives displayCount from the preference first, so it relies on
     * that preference being current.
     */
    public void refreshDepthViews(String depthType) {
        updateDisplayCount();

        if (bidDepths.size() > 1) {
            // For Hong Kong and China stocks a short list is padded with null rows up to
            // displayCount. Example: 5 bids after a Hong Kong replace with displayCount 10 gains 5
            // nulls, so ten rows show.
            if (!StringHelper2.isEmpty(counterId) && (StockMarketUtils.isHkCounter(counterId) || StockMarketUtils.isChinaStock(counterId))) {
                int nullSize = bidDepths.size();
                if (nullSize < displayCount) {
                    for (int i = nullSize; i < displayCount; i++) {
                        bidDepths.add(null);
                    }
                }
            }
            // subList is a view backed by bidDepths rather than a separate list.
            buyOrderBook.setData(bidDepths.subList(0, Math.min(displayCount, bidDepths.size())), DIRECTION_BID, counterId, price, precision);
        } else {
            // A side with zero or one entry is passed whole, unpadded, whatever displayCount is.
            buyOrderBook.setData(bidDepths, DIRECTION_BID, counterId, price, precision);
        }

        if (askDepths.size() > 1) {
            if (!StringHelper2.isEmpty(counterId) && (StockMarketUtils.isHkCounter(counterId) || StockMarketUtils.isChinaStock(counterId))) {
                int nullSize = askDepths.size();
                if (nullSize < displayCount) {
                    for (int i = nullSize; i < displayCount; i++) {
                        askDepths.add(null);
                    }
                }
            }
            saleOrderBook.setData(askDepths.subList(0, Math.min(displayCount, askDepths.size())), DIRECTION_ASK, counterId, price, precision);
        } else {
            saleOrderBook.setData(askDepths, DIRECTION_ASK, counterId, price, precision);
        }
        updateBuySellPercent();
    }

    /**
     * 初始化设置买卖档位数据
     *
     * @param marketType 股票市场状态
     * @param bids       买盘
     * @param asks       卖盘
     */
    public void bindDepthData(String counterId, int marketType, @Nullable String price, String referencePrice, @Nullable List<? extends StockBidAskDepths> bids, @Nullable List<? extends StockBidAskDepths> asks, LifecycleOwner owner, String depthValue, int precision, String dataSource) {
        // Without a counter id the call does nothing, so earlier state and subscriptions stay in
        // place.
        if (StringHelper2.isEmpty(counterId)) return;

        this.counterId = counterId;
        this.price = price;
        this.referencePrice = referencePrice;
        this.precision = precision;
        this.marketType = marketType;
        this.marketCode = StockMarketUtils.getMarketCode(counterId);
        this.dataSource = dataSource;

        // The level count allowed for depthValue is lowered to the last select option not above
        // it. Example: allowed 10 with options [1, 5, 10] gives 10, and allowed 8 gives 5. No
        // option fitting, or no options at all, leaves 0, which falls back to defaultLevel, 1.
        maxLevel = QuoteLevelManager.Companion.getInstance().getDepthLevel(depthValue);

        List<Integer> depthSelectArray = MarketConfigManager.Companion.getInstance().getDepthSelectArray(depthValue);
        int temp = 0;
        if (!CollectionUtils.isEmpty(depthSelectArray)) {
            for (Integer depth : depthSelectArray) {
                if (maxLevel >= depth) {
                    temp = depth;
                }
            }
        }
        maxLevel = temp;
        if (maxLevel <= 0) {
            maxLevel = defaultLevel;
        }

        // A null input becomes a new empty list, so both sides still get padded below.
        if (bids == null) bids = new ArrayList<>();
        if (asks == null) asks = new ArrayList<>();

        // 特殊状态处理
        if (StockMarketUtils.isStatus1004(marketType) || marketType == 1001) {
            bids.clear();
            asks.clear();
        }

        // 补齐10档空数据
        for (int i = bids.size(); i < 10; i++) {
            bids.add(null);
        }
        for (int i = asks.size(); i < 10; i++) {
            asks.add(null);
        }

        // The books first receive the full padded lists. setupDepthState then settles expanded and
        // heights, and refreshDepthViews trims both books to displayCount once the fields are
        // refilled.
        buyOrderBook.setData((List<StockBidAskDepths>) bids, DIRECTION_BID, counterId, price, precision);
        saleOrderBook.setData((List<StockBidAskDepths>) asks, DIRECTION_ASK, counterId, price, precision);
        updateBuySellPercent();
        setupDepthState(marketType, depthValue);


        // Refills the final fields in place, so earlier references to these lists see the new
        // data.
        bidDepths.clear();
        askDepths.clear();
        bidDepths.addAll(bids);
        askDepths.addAll(asks);
        refreshDepthViews(depthValue);


        // 订阅行情
        if (!TextUtils.isEmpty(this.counterId)) {
            if (!(AppConfigManager.getInstance().isHkMarketLevelZero()
                    && StockMarketUtils.isHkCounter(counterId))
                    || StockMarketUtils.isSpecialSessionStatus(marketType)) {
                QuoteDataCenter.getInstance().subscribeDepth(this.counterId, quoteDepthListener);
                QuoteDataCenter.getInstance().subscribeBrokerList(this.counterId, brokerListener);
            }
            // Options always get a depth subscription, whatever the Hong Kong checks decided.
            if (StockMarketUtils.isOp(this.counterId)) {
                QuoteDataCenter.getInstance().subscribeDepth(this.counterId, quoteDepthListener);
            }
        }

        if (actionViewModel != null) {
            actionViewModel.askDepthMap.put(this.counterId, askDepths);
            actionViewModel.bidDepthMap.put(this.counterId, bidDepths);
        }
    }


    /**
     * 取消订阅行情
     */
    public void unsubscribeQuotes() {
        // Unsubscribes using the current counterId, so it must run before counterId changes for
        // the right pair to be removed.
        if (!TextUtils.isEmpty(counterId)) {
            if (quoteDepthListener != null) {
                QuoteDataCenter.getInstance().unsubscribeDepth(counterId, quoteDepthListener);
            }
            if (brokerListener != null) {
                QuoteDataCenter.getInstance().unsubscribeBrokerList(counterId, brokerListener);
            }
        }
    }

    /**
     * 页面可见时更新数据
     */
    public void refreshData() {
        // Replays the last cached push and broker list, for example when the page becomes visible
        // again. Both calls ignore a null cache.
        updateDepthView(latestDepth);
        updateBrokerList(latestBrokerList);
    }


    /**
     * Keeps the last broker list for this counter. It updates at once only while visible, and
     * unlike the depth listener it does not post to the main thread.
     */
    private final QuoteSubscriber<BrokerListOuterClass.BrokerList> brokerListener = new AbstractQuoteSubscriber<BrokerListOuterClass.BrokerList>() {
        @Override
        public void onReceiveData(BrokerListOuterClass.BrokerList data) {
            if (data != null && !TextUtils.isEmpty(counterId) && counterId.equals(data.getCounterId())) {
                latestBrokerList = data;
                // 如果页面不可见状态 不更新
                if (ViewVisibilityUtils.isLocalVisible(DealOrderBookHorizontalView.this)) {
                    updateBrokerList(latestBrokerList);
                }
            }
        }

        @Override
        public boolean accept(int subType) {
            return subType == 105;
        }
    };

    /**
     * Posts every depth push to the main thread before handling it. All list changes and view
     * updates therefore run there, one at a time.
     */
    private final AbstractQuoteSubscriber<QuoteDepthOuterClass.QuoteDepth> quoteDepthListener = new AbstractQuoteSubscriber<QuoteDepthOuterClass.QuoteDepth>() {
        @Override
        public void onReceiveData(QuoteDepthOuterClass.QuoteDepth data) {
            TaskExecutor.runOnMainThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            onQuoteDepthReceived(data);
                        }
                    }
            );
        }

        @Override
        public boolean accept(int subType) {
            return subType == 104;
        }

        @Override
        public Context getSubscriberContext() {
            return DealOrderBookHorizontalView.this.getContext();
        }
    };

    /**
     * Writes heights straight into the existing layout params, so the view and both books must
     * already have params, as they do once inflated into a parent.
     */
    public void expandHeight() {
        getLayoutParams().height = (int) dealMaxHeight;
        buyOrderBook.getLayoutParams().height = (int) orderMaxHeight;
        saleOrderBook.getLayoutParams().height = (int) orderMaxHeight;
        requestLayout();
    }

    /**
     * Returns the best ask price, or null when there are no asks or the head is a null
     * placeholder.
     */
    public String getSellOnePrice() {
        if (!CollectionUtils.isEmpty(askDepths)) {
            StockBidAskDepths depth = askDepths.get(0);
            if (depth != null) {
                return depth.getPrice();
            }
        }
        return null;
    }

    public void collapseHeight() {
        getLayoutParams().height = (int) dealMinHeight;
        buyOrderBook.getLayoutParams().height = (int) orderMinHeight;
        saleOrderBook.getLayoutParams().height = (int) orderMinHeight;
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unsubscribeQuotes();
    }


    /**
     * Implemented by hosts that track the best prices. It is called from notifyBuyPriceChanged and
     * notifySellPriceChanged after each applied push.
     */
    public interface PriceChangeListener {
        /**
         * buy price change callback
         *
         * @param price
         */
        void onBuyPriceChanged(String price);

        /**
         * sale price change callback
         *
         * @param price
         */
        void onSellPriceChanged(String price);
    }

    private static final int REFRESH_INTERVAL_MS = 1000; // 刷新间隔为1秒
    private long lastRefreshTime = 0; // 记录上次刷新的时间


    /**
     * 摆盘监听 set OnItemClickListener
     *
     * @param listener
     */
    public void setOnOrderBookItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        buyOrderBook.setOnItemChildClickListener(listener);
        saleOrderBook.setOnItemChildClickListener(listener);
    }

    public void setSizeChangeCallBack(SizeChangeListener listener) {
        sizeChangeListener = listener;
    }

    /**
     * Receives the new expanded state after a successful arrow click. Binding and setupDepthState
     * do not call it.
     */
    public interface SizeChangeListener {
        void onExpandedChanged(boolean expanded);
    }
}
