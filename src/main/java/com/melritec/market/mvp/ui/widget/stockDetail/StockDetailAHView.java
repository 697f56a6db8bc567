/*
 * Shows the paired listing of the current stock on the other market (China A-share versus Hong
 * Kong): its price, change and percent change, and a premium rate built from the HKD-to-CNY
 * exchange rate. Stock updates lead through onCounterIdChanged to setData. setData decides
 * visibility from the detail's AH premium, posts a visibility event, inflates the layout if
 * needed, and picks the title and price format. It then draws price and rate and subscribes to
 * quotes for the paired counter. The subscriber refreshes ahLastDone and redraws. updatePrice and
 * updateRate read the fields setData fills, so setData must run first.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockAH;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.subcribe.SimpleStockDetailCallback;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.config.HkAShareCodeMap;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event2.UsAhDlcVisibleEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StockDetailAHView extends BaseStockDetailView {
    /**
     * Starts at two decimals. setData replaces it for each paired counter.
     */
    private DecimalFormat priceFormat = DecimalFormatUtils.getDecimalFormat(2);
    @BindView(R.id.market_ah_title)
    TextView tvAhTitle;
    @BindView(R.id.market_ah_price)
    TextView tvPrice;
    @BindView(R.id.market_ah_rate)
    TextView tvRate;
    @BindView(R.id.market_ah_analyze)
    TextView tvAnalyze;
    /**
     * True when the paired counter is a Hong Kong counter. It decides which price updateRate
     * converts by the exchange rate and which counter onAnalyzeClick passes as the A-share one. If
     * the paired counter is neither China nor Hong Kong, the value from the previous call stays.
     */
    private boolean hkCounter;
    /**
     * counterId is the paired counter, otherLastDone is the current page's last price, and
     * ahLastDone is the paired last price, which the subscriber keeps current.
     */
    private String counterId;
    private String otherLastDone;
    private String ahLastDone;
    private StockAH stockAh;
    /**
     * 是否隐藏
     */
    private boolean hidden;

    /**
     * Resolved through the router once per instance. It supplies the rise, flat and fall text
     * colors.
     */
    private final AccountService accountService = RouterTable.INSTANCE
            .openAccountService()
            .navigate()
            .getResult();

    public StockDetailAHView(@NonNull Context context) {
        this(context, null);
    }

    public StockDetailAHView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView calls stockDetailInterface without a null check, so that reference must already
     * exist when the base constructor returns.
     */
    public StockDetailAHView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Only counters found in HkAShareCodeMap get the layout at construction. Others start
        // GONE, and setData can still inflate them later.
        if (HkAShareCodeMap.isMappedHkCode(stockDetailInterface.getCounterId())) {
            inflateLayout();
            // The analyze link stays visible only while this feature flag is on.
            if (!ConfigManager.getInstance().isFeatureEnabled("market_cn_ah_detail")) {
                tvAnalyze.setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Inflates into this view and binds the fields. The unbinder is kept so the bindings can be
     * released. This must not run twice on one view, which is why setData checks tvAhTitle first.
     */
    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_stock_ah_info, this, true);
        unbinder = ButterKnife.bind(this, this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setVisibility(VISIBLE);
        setBackgroundResource(R.color.front_bg_color_1);
    }

    @Override
    public void onStockUpdate(StockDetail stockDetail) {
        super.onStockUpdate(stockDetail);
        // Reloads from the detail held by stockDetailInterface, not from the argument.
        // onCounterIdChanged likewise ignores its counterId parameter.
        onCounterIdChanged(getCounterID());
    }

    @Override
    public void onCounterIdChanged(String counterId) {
        if (stockDetailInterface == null) return;
        StockDetail stockDetail = stockDetailInterface.getStockDetail();
        setData(stockDetail);
    }

    @Override
    public void resetDataLoaded() {
        super.resetDataLoaded();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Receives quotes for the paired counter. Updates with an empty last price are dropped.
     * Otherwise the rate is redrawn before the price.
     */
    private SimpleStockDetailCallback subscriber = new SimpleStockDetailCallback() {
        @Nullable
        @Override
        public Context getSubscriberContext() {
            return StockDetailAHView.this.getContext();
        }

        @Override
        public void onStockDetailUpdate(@NonNull StockDetail stockDetail) {
            if (stockDetail != null && !TextUtils.isEmpty(stockDetail.getLast_done())) {
                ahLastDone = stockDetail.getLast_done();
                updateRate();
                updatePrice();
            }
        }
    };

    public void setData(StockDetail stockDetail) {
        // Returns without touching visibility when the detail or its sub_market is missing.
        if (stockDetail == null || TextUtils.isEmpty(stockDetail.sub_market)) return;
        // Hidden when there is no AH premium, its counter id is empty, or StockMarketUtils does
        // not support that counter.
        hidden = stockDetail.getAh_premium() == null ||
                TextUtils.isEmpty(stockDetail.getAh_premium().getCounter_id()) || !StockMarketUtils.isSupportedCounter(stockDetail.getAh_premium().getCounter_id());

        // The event is posted on every call, visible or not, tagged "ah". It carries the page
        // counter, or an empty string when there is no interface.
        EventBus.getDefault().post(!hidden ? new UsAhDlcVisibleEvent(true, stockDetailInterface != null ? stockDetailInterface.getCounterId() : "", "ah")
                : new UsAhDlcVisibleEvent(false, stockDetailInterface != null ? stockDetailInterface.getCounterId() : "", "ah"));
        if (hidden) {
            setVisibility(GONE);
            return;
        }
        // A null tvAhTitle means the constructor skipped inflation, so the layout and the
        // feature-flag check for the analyze link are done here.
        if (tvAhTitle == null) {
            inflateLayout();
            if (!ConfigManager.getInstance().isFeatureEnabled("market_cn_ah_detail")) {
                tvAnalyze.setVisibility(GONE);
            }
        }
        setVisibility(VISIBLE);
        stockAh = stockDetail.getAh_premium();
        counterId = stockAh.getCounter_id();
        // The title follows the market of the paired counter.
        if (StockMarketUtils.isChinaStock(counterId)) {
            hkCounter = false;
            tvAhTitle.setText(R.string.market_ah_cn);
        } else if (StockMarketUtils.isHkCounter(counterId)) {
            hkCounter = true;
            tvAhTitle.setText(R.string.market_ah_hk);
        }

        // Both click listeners are replaced on each call. The analyze lambda captures this call's
        // stockDetail.
        setOnClickListener(v -> onContainerClick(v));
        otherLastDone = stockDetail.getLast_done();
        ahLastDone = stockAh.getLast_done();
        // HK prices use a scale taken from the price itself; otherwise the format is two
        // decimals.
        if (hkCounter) {
            priceFormat = DecimalFormatUtils.getDecimalFormat(StockMarketUtils.getPriceScale(ahLastDone));
        } else {
            priceFormat = DecimalFormatUtils.getDecimalFormat(2);
        }

        tvAnalyze.setOnClickListener(v -> onAnalyzeClick(stockDetail, v));

        updatePrice();
        updateRate();
        // Subscribes with the view's lifecycle owner. This happens on each setData call.
        QuoteDataCenter.getInstance().subscribeStockDetail(counterId, getLifecycleOwner(), subscriber);
    }

    /**
     * Writes "price  change  (percent)". Example: ahLastDone "10.50" and prev close "10.00" give
     * chg 0.5 and a ratio of 0.05 passed to formatPercent2. The color follows the sign of chg:
     * rise, flat or fall.
     */
    private void updatePrice() {
        if (hidden) return;
        String priceStr = DecimalFormatUtils.formatString(ahLastDone, priceFormat);
        String prevClose = stockAh.getPrev_close();
        double chg = DecimalUtils.subtractStrings(ahLastDone, prevClose);
        String chgStr = StockMarketUtils.formatSignedWithFormat(chg, priceFormat);
        String chgRateStr = "(" + StockMarketUtils.formatPercent2(DecimalUtils.divideStrings(String.valueOf(chg),
                prevClose)) + ")";
        TextViewHelper.setTextIfChanged(tvPrice, priceStr + "  " + chgStr + "  " + chgRateStr);
        int priceColor = chg > 0 ?
                accountService.getRiseColor() : chg == 0 ?
                accountService.getFlatColor() : accountService.getFallColor();
        Stock stock = QuoteDataCenter.getInstance().getCachedStock(counterId);
        // A cached paired stock marked as latency shows the delay icon. Otherwise the drawable is
        // cleared, so an earlier icon does not linger.
        if (stock != null && stock.isLatency()) {
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.mipmap.icon_stock_delay_quote_without_bg, 0);
        } else {
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        tvPrice.setTextColor(priceColor);
    }

    /**
     * After the swap below, ahStr is always the Hong Kong price and otherStr the A-share price.
     * The rate is HK × HKD/CNY ÷ A − 1. Example: HK 20, rate 0.9, A 15 gives 18 ÷ 15 − 1 = 0.2.
     * The result is positive when the converted Hong Kong price is higher.
     */
    public void updateRate() {
        if (hidden) return;
        String ahStr, otherStr;
        if (hkCounter) {
            ahStr = ahLastDone;
            otherStr = otherLastDone;
        } else {
            ahStr = otherLastDone;
            otherStr = ahLastDone;
        }
        String exchangeRate = String.valueOf(CurrencyManager.getInstance().getAverageExchangeRate("HKD", "CNY").doubleValue());
        double rate = DecimalUtils.divideStrings(String.valueOf(DecimalUtils.multiplyStrings(exchangeRate, ahStr)),
                otherStr) - 1;

        TextViewHelper.setTextIfChanged(tvRate, StockMarketUtils.formatPercent2(rate));
        int rateColor = rate > 0 ? accountService.getRiseColor() : rate == 0 ?
                accountService.getFlatColor() : accountService.getFallColor();
        tvRate.setTextColor(rateColor);
    }

    @SensorsDataInstrumented
    private void onContainerClick(View v) {
        // When hidden, or when the feature flag is off, a click only records tracking. Otherwise
        // it opens the paired counter's detail page.
        if (hidden) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_cn_ah_detail")) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ArrayList<String> stocks = new ArrayList<>();
        stocks.add(counterId);
        RouterTable.INSTANCE.openStockDetail(0, stocks).navigate();
        LbTrackerManager.reportBehaviorDefault("80000", 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAnalyzeClick(StockDetail stockDetail, View v) {
        String counterA;
        String counterHk;
        String name = stockDetailInterface != null && stockDetailInterface.getStockDetail() != null
                ? stockDetailInterface.getStockDetail().getStock_name() : "";
        if (hkCounter) {
            counterA = stockDetail.getCounter_id();
            counterHk = counterId;
        } else {
            counterA = counterId;
            counterHk = stockDetail.getCounter_id();
        }
        RouterTable.INSTANCE.openAhArbitrage(counterA, counterHk, name).navigate();
        Map<String, String> map = new HashMap<>();
        map.put("source_page", "A");
        LbTrackerManager.reportBehaviorMap("80000", 107, "点击套利分析", map);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        setBackgroundResource(R.color.front_bg_color_1);
    }

    @Override
    public void refreshData() {

    }
}
