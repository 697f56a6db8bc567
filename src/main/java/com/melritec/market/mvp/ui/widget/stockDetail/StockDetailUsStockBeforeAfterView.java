/*
 * Shows a collapsible pre-market and post-market quote panel for US counters on a stock detail
 * screen. Quote pushes, stock updates, refreshes and clicks all lead into loadData or
 * updateBeforeAfterView. These read the shared StockDetail from stockDetailInterface, cache
 * counterId and tradeStatus, and fill the status, price-change and time rows. Clicking a header
 * row toggles a detail block (high, low, amount, balance) that is inflated on first use, then
 * reloads data so that block gets filled. Visibility is set to VISIBLE only by the pre, post and
 * 207 branches and to GONE by the status and counter checks, so the last call decides. EventBus
 * registration follows onStart and onStop.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ll.chart.compat.ChartNumberFormat;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.QuoteLatencyChecker;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.R2;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import event2.TradeSessionChangeEvent;
import event2.UsStockTypeChangeEvent;
import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.quote.gateway.QuoteSrcOuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockDetailUsStockBeforeAfterView extends BaseStockDetailView {
    @BindView(R2.id.tv_us_before_after_status)
    TextView usBeforeAfterStatusTv;

    @BindView(R2.id.tv_us_before_after_price)
    TextView usBeforeAfterPriceTv;

    @BindView(R2.id.tv_us_before_after_time)
    TextView usBeforeAfterTimeTv;

    @BindView(R2.id.iv_show_hide)
    ImageView ivShowHide;

    @BindView(R2.id.tv_delay)
    TextView tv_delay;

    @BindView(R2.id.vs_us_before_after_detail)
    ViewStub vsDetail;

    @BindView(R2.id.imgBeforeAfterTip)
    ImageView imgBeforeAfterTip;


    /**
     * Kept for the string lookups in formatAmount and for the session labels.
     */
    private Context context;

    View detailView;
    TextView tvHigh, tvLow, tvAmount, tvBalance;

    /**
     * True while the detail block is hidden. toggleDetail sets it to false when it shows the
     * block, and only then does updateBeforeAfterView write the detail rows.
     */
    private boolean expanded = true;
    /**
     * Counter from the last update, read by getLatency, the formatting and the tracking. It starts
     * empty, so until the first update formatAmount returns "" and the latency check sees an empty
     * id.
     */
    private String counterId = "";
    /**
     * Status from the last update, used by postUsStockStatus and by the session labels in
     * toggleDetail.
     */
    private int tradeStatus = 0;

    /**
     * Supplies the rise, flat and fall colors for the change text.
     */
    private final AccountService accountService =
            RouterTable.INSTANCE.openAccountService().get();

    public StockDetailUsStockBeforeAfterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setOrientation(VERTICAL);
        // Inflates with attachToRoot true, so the layout's children belong to this view before
        // ButterKnife looks them up; binding first would not find the required views.
        LayoutInflater.from(context).inflate(R.layout.market_view_us_stock_before_after, this, true);
        unbinder = ButterKnife.bind(this, this);
        setBackgroundResource(R.color.front_bg_color_1);

        // Opens the intro page whose URL comes from the config key; when that config is empty the
        // tap does nothing.
        imgBeforeAfterTip.setOnClickListener(
                view -> {
                    String stringConfig = ConfigManager.getInstance().getStringConfig("us-pre-post-mkt-intro");
                    if (TextUtils.isEmpty(stringConfig)) return;
                    RouterTable.INSTANCE.openWebview(stringConfig).navigation();
                });
    }

    /**
     * Appends a unit that depends on the market: the China unit string for China counters, the
     * other unit for everything else. An empty counter id yields an empty string rather than a
     * number with no unit.
     */
    private String formatAmount(double amount, String counterId) {
        if (StringHelper2.isEmpty(counterId)) {
            return "";
        }
        String suffix;
        if (StockMarketUtils.isChinaStock(counterId)) {
            suffix = context.getString(R.string.market_stock_unit_cn);
        } else {
            suffix = context.getString(R.string.market_stock_unit2);
        }
        return ChartNumberFormat.formatByLocale(amount, true) + suffix;
    }

    /**
     * A ViewStub inflates only once, because it leaves the hierarchy and a second inflate throws.
     * A non-null tvAmount therefore marks that the block already exists.
     */
    private void ensureDetailViews() {
        if (tvAmount == null) {
            detailView = vsDetail.inflate();
            tvAmount = detailView.findViewById(R.id.tv_amount);
            tvHigh = detailView.findViewById(R.id.tv_high);
            tvLow = detailView.findViewById(R.id.tv_low);
            tvBalance = detailView.findViewById(R.id.tv_balance);
        }
    }

    /**
     * Maps the cached status to a session code: 2 for the status range isPreMarketStatus accepts,
     * 3 for post-market or 207, and 0 otherwise. The code is then broadcast so other listeners
     * can follow the session.
     */
    private void postUsStockStatus() {
        int afterHours = 0;
        if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
            afterHours = 2;
        } else if (StockMarketUtils.isPostMarketStatus(tradeStatus)
                || StockMarketUtils.isStatus207(tradeStatus)) {
            afterHours = 3;
        }
        EventBus.getDefault().post(new TradeSessionChangeEvent(afterHours));
    }

    /**
     * Returns 0 for null, empty or non-numeric input, since Long.parseLong throws
     * NumberFormatException; callers treat 0 as no timestamp and skip the time text.
     */
    private long parseLongSafe(String str) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return 0;
        }
    }

    // Hides the panel for these trade statuses
    public void updateVisibilityForStatus(int status) {
        // It never restores visibility; only the pre-market, post-market and 207 branches of
        // updateBeforeAfterView set VISIBLE.
        if (status == 121
                || status == 202
                || status == 1002
                || status == 1004) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onSubMarketTimeChanged(QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime) {
        // Without the detail interface there is nothing to read, so even the base class handling
        // is skipped.
        if (stockDetailInterface == null) {
            return;
        }
        super.onSubMarketTimeChanged(subMarketTime);
        int tradeStatus = subMarketTime.getTradeStatus();
        // When quotes are delayed the delayed status decides. getLatency checks the counterId
        // cached by the last update.
        tradeStatus = getLatency() ? subMarketTime.getDelayTradeStatus() : tradeStatus;
        updateVisibilityForStatus(tradeStatus);
    }

    public void updateBeforeAfterView(String counterId, int status, long timestamp, String price, String high, String low,
                                      long amount, String balance, StockDetail stockDetail, DecimalFormat formatter) {
        // A null detail returns before anything is cached.
        if (stockDetail == null) return;

        // Cached before getLatency so the delay check uses this counter, not the previous one.
        this.counterId = counterId;
        this.tradeStatus = status;
        boolean delay = getLatency();
        tv_delay.setVisibility(delay ? VISIBLE : GONE);

        // When expanded is false, toggleDetail has shown the block and ensureDetailViews has run,
        // so the detail TextViews are non-null here.
        if (!expanded) {
            TextViewHelper.setTextIfDifferent(tvHigh, DecimalFormatUtils.formatString(high, formatter));
            TextViewHelper.setTextIfDifferent(tvLow, DecimalFormatUtils.formatString(low, formatter));
            TextViewHelper.setTextIfDifferent(tvAmount, formatAmount(amount, counterId));
            TextViewHelper.setTextIfDifferent(tvBalance, formatBalance(balance));
        }

        TextViewHelper.setTextIfDifferent(usBeforeAfterPriceTv, price);

        if (StockMarketUtils.isPreMarketStatus(status)) { // 美股盘前
            setVisibility(VISIBLE);
            TextViewHelper.setTextIfDifferent(usBeforeAfterStatusTv, context.getString(R.string.market_trade_status_us_prev));
            if (timestamp != 0) {
                // The timestamp is in seconds, and multiplying by 1000 gives milliseconds
                // (1,700,000,000 becomes 1,700,000,000,000), which is shown in the US zone as
                // HH:mm:ss.
                TextViewHelper.setTextIfDifferent(usBeforeAfterTimeTv, MarketDateUtils.formatDateInZone(timestamp * 1000, "US", "HH:mm:ss", true));
            }
        } else if (StockMarketUtils.isPostMarketStatus(status) || StockMarketUtils.isStatus207(status)) {
            setVisibility(VISIBLE);
            TextViewHelper.setTextIfDifferent(usBeforeAfterStatusTv, context.getString(R.string.market_trade_status_us_after));
            if (timestamp != 0) {
                TextViewHelper.setTextIfDifferent(usBeforeAfterTimeTv, MarketDateUtils.formatDateInZone(timestamp * 1000, "US", "HH:mm:ss", true));
            }
        }

        // 盘前/后的价格 展示
        String preClose = StockMarketUtils.choosePriceText(stockDetail.getTrade_status(), stockDetail.getPretrade_close(),
                stockDetail.getLast_done());
        // Falls back to the last traded price when no market price was passed, so the row still
        // shows a price and a change against the reference chosen by choosePriceText from the
        // detail's status, previous close and last price.
        price = !TextUtils.isEmpty(price) ? price : stockDetail.getLast_done();

        if (!StringHelper2.isEmpty(price)) {
            TextViewHelper.setTextIfDifferent(usBeforeAfterPriceTv, price);
            // Example: price 10.50 and reference 10.00 give delta 0.5. divideStrings then gives
            // 0.05 for the percent formatter, and the text reads price, change and percent in
            // parentheses, drawn in the rise color.
            double delta = DecimalUtils.subtractStrings(price, preClose);
            // Decimals come from the counter and the price, so the change has the same precision
            // as the price.
            int priceDecimals = StockMarketUtils.getPriceDecimals(this.counterId, price);
            String change = StockMarketUtils.formatSignedNumber(delta, priceDecimals);
            String percent = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(String.valueOf(delta), preClose));
            String displayText = price + "  " + change + "  " + "(" + percent + ")";
            TextViewHelper.setTextIfDifferent(usBeforeAfterPriceTv, displayText);
            // Only an exact zero delta uses the flat color; any negative value uses the fall
            // color.
            if (delta > 0) {
                usBeforeAfterPriceTv.setTextColor(accountService.getRiseColor());
            } else if (delta == 0) {
                usBeforeAfterPriceTv.setTextColor(accountService.getFlatColor());
            } else {
                usBeforeAfterPriceTv.setTextColor(accountService.getFallColor());
            }
            usBeforeAfterTimeTv.setVisibility(VISIBLE);
            usBeforeAfterPriceTv.setVisibility(VISIBLE);
        }

        // Written again outside the status branches, so a status other than pre, post or 207 still
        // updates the time when a timestamp exists.
        if (timestamp != 0)
            TextViewHelper.setTextIfDifferent(usBeforeAfterTimeTv, MarketDateUtils.formatDateInZone(timestamp * 1000, "US", "HH:mm:ss", true));
    }

    /**
     * An empty balance shows "0"; otherwise the parsed number is formatted by locale like the
     * amount, without a unit.
     */
    private String formatBalance(String str) {
        if (StringHelper2.isEmpty(str)) {
            return "0";
        }
        return ChartNumberFormat.formatByLocale(NumberUtils.parseNumber(str), true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when a subscriber registers twice, so the call is guarded; onStop undoes
        // it the same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Sets the background again after the base skin handling, matching the constructor.
        setBackgroundResource(R.color.front_bg_color_1);
    }

    /**
     * Asks QuoteLatencyChecker whether the cached counterId is delayed, passing the current detail
     * when the interface exists and null otherwise.
     */
    private boolean getLatency() {
        if (stockDetailInterface != null) {
            StockDetail stockDetail = stockDetailInterface.getStockDetail();
            return QuoteLatencyChecker.getInstance().isDelayedWithDetail(counterId, stockDetail);
        } else {
            return QuoteLatencyChecker.getInstance().isDelayedWithDetail(counterId, null);
        }
    }

    @OnClick({R2.id.iv_show_hide, R2.id.tv_us_before_after_time, R2.id.tv_us_before_after_price,
            R2.id.tv_us_before_after_status, R2.id.tv_delay})
    public void clickHideAndShow(View view) {
        // The session code is broadcast only when opening the block (expanded still true); closing
        // sends nothing.
        if (expanded) {
            postUsStockStatus();
        }
        toggleDetail();
        // Reloading after the toggle fills the detail rows, since updateBeforeAfterView writes
        // them only once expanded is false.
        loadData(counterId);
    }

    private void toggleDetail() {
        if (expanded) {
            expanded = false;
            ensureDetailViews();
            if (detailView != null) {
                detailView.setVisibility(VISIBLE);
            }
            ivShowHide.setImageResource(R.mipmap.market_common_up_small);

            // The same map is reused for the action report below, so that report also carries
            // click_type and source_page along with times.
            Map<String, String> ab = new HashMap<>();
            ab.put("click_type", "展开");
            ab.put("source_page", "A");
            LbTrackerManager.reportClickExt("80000", 24, counterId, ab);

            // Only pre-market and post-market statuses send the session event. Status 207 does
            // not.
            if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
                ab.put("click_type", "展开");
                ab.put("times", "盘前");
                LbTrackerManager.reportActionExt("80000", 25, counterId, ab);
            } else if (StockMarketUtils.isPostMarketStatus(tradeStatus)) {
                ab.put("click_type", "展开");
                ab.put("times", "盘后");
                LbTrackerManager.reportActionExt("80000", 25, counterId, ab);
            }
        } else {
            expanded = true;
            if (detailView != null) {
                detailView.setVisibility(GONE);
            }
            // Collapsing clears padding, the same reset that onUsStockTypeChange performs.
            this.setPadding(0, 0, 0, 0);
            ivShowHide.setImageResource(R.mipmap.market_common_down_small);

            Map<String, String> ab = new HashMap<>();
            ab.put("click_type", "收起");
            ab.put("source_page", "A");
            LbTrackerManager.reportClickExt("80000", 24, counterId, ab);

            if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
                ab.put("click_type", "收起");
                ab.put("times", "盘前");
                LbTrackerManager.reportActionExt("80000", 25, counterId, ab);
            } else if (StockMarketUtils.isPostMarketStatus(tradeStatus)) {
                ab.put("click_type", "收起");
                ab.put("times", "盘后");
                LbTrackerManager.reportActionExt("80000", 25, counterId, ab);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void loadData(String counterId) {
        StockDetail stockDetail = stockDetailInterface.getStockDetail();
        if (stockDetail == null) return;
        // Non-US counters hide the panel. US counters feed the detail's market fields, with the
        // timestamp string passed through parseLongSafe.
        if (StockMarketUtils.isUsCounter(stockDetail.getCounter_id())) {
            updateBeforeAfterView(stockDetailInterface.getCounterId(), stockDetail.getTrade_status(),
                    parseLongSafe(stockDetail.getMarket_timestamp()), stockDetail.getMarket_price(),
                    stockDetail.getMarket_high(), stockDetail.getMarket_low(), stockDetail.getMarket_amount(),
                    stockDetail.getMarket_balance(), stockDetail, stockDetailInterface.getPriceFormat());
            // Runs after the update, so for the listed statuses GONE wins over any VISIBLE just
            // set.
            updateVisibilityForStatus(stockDetailInterface.getStockDetail().getTrade_status());
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onStockUpdate(StockDetail stockDetail) {
        loadData(getCounterID());
    }

    /**
     * Returns to the collapsed state on the main thread without tracking or a session event;
     * ivShowHide may be null once the bindings are cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsStockTypeChange(UsStockTypeChangeEvent event) {
        expanded = true;
        if (detailView != null) {
            detailView.setVisibility(GONE);
        }
        setPadding(0, 0, 0, 0);
        if (ivShowHide != null) {
            ivShowHide.setImageResource(R.mipmap.market_common_down_small);
        }
    }

    @Override
    public void refreshData() {
        loadData(getCounterID());
    }

    @Override
    public void onQuoteDetailChanged(OSLQuoteDetail.QuoteDetail quoteDetail) {
        // The base handling runs first, even when the interface is missing.
        super.onQuoteDetailChanged(quoteDetail);
        if (stockDetailInterface == null) {
            return;
        }
        // Quotes from the IBON source are ignored entirely, including the hide check.
        if (quoteDetail.getQuoteSrc() == QuoteSrcOuterClass.QuoteSrc.QUOTE_SRC_IBON.getNumber()) {
            return;
        }
        String cid = stockDetailInterface.getCounterId();

        // 是否为美股
        boolean isUsStock = StockMarketUtils.isUsCounter(cid);
        if (!isUsStock) {
            setVisibility(GONE);
            return;
        }
        // 是否为股票or ETF
        boolean isStockOrEtf = StockMarketUtils.isStockType(cid) || StockMarketUtils.isEtf(cid);

        // Only stocks and ETFs in a status that isTradableStatus accepts, with its flag true, are
        // redrawn; this path uses the quote's timestamp instead of the detail's market timestamp.
        if (isStockOrEtf) {
            StockDetail stockDetail = stockDetailInterface.getStockDetail();
            if (stockDetail != null && StockMarketUtils.isTradableStatus(stockDetail.getTrade_status(), true)) {
                updateBeforeAfterView(cid, stockDetail.getTrade_status(), quoteDetail.getTimestamp(), stockDetail.getMarket_price(),
                        stockDetail.getMarket_high(), stockDetail.getMarket_low(), stockDetail.getMarket_amount(),
                        stockDetail.getMarket_balance(), stockDetailInterface.getStockDetail(), stockDetailInterface.getPriceFormat());
            }
        }
        // Runs for every US counter that reaches this point, using the quote's status rather than
        // the detail's.
        updateVisibilityForStatus(quoteDetail.getTradeStatus());
    }
}
