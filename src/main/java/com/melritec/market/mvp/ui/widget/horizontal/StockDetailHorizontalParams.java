/*
 * Shows a security's header in a horizontal detail screen: the name, the last price with its
 * change and percent change, the market status, the quote time and a delay marker. It registers
 * itself as a detail listener when built. The option, warrant, option price, stock detail and
 * quote detail callbacks each let the base class handle the new data first and then call loadData.
 * loadData reads baseSecurityInfoProvide and stockDetailInterface from the base class and redraws
 * the name, price, status, time and delay marker. A click on the view opens the horizontal stock
 * search dialog. Restricted markets show placeholder status, no time and no delay marker.
 */
package com.melritec.market.mvp.ui.widget.horizontal;

import static com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2.accountService;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.QuoteLatencyChecker;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.MarketConfigManager;
import com.melritec.market.mvp.ui.dialog.DynamicStockSearchHoriDialog;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.quote.OptionDetailListener;

import app.option.ServiceLocator;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;

@SuppressLint("NonConstantResourceId")
public class StockDetailHorizontalParams extends BaseStockDetailConstraintView implements OptionDetailListener {
    /**
     * Resolved once when the view is built, and used only to turn trade status and sub-status
     * codes into display text.
     */
    private final MarketConfigureService marketConfigureService = ServiceLocator.instance.configureService().get();

    @BindView(R2.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R2.id.tv_market_status)
    TextView tvMarketStatus;
    @BindView(R2.id.tv_market_time)
    TextView tv_market_time;
    @BindView(R2.id.tv_market_delay_hor)
    TextView tv_market_delay_hor;

    @BindView(R2.id.tv_stock_price)
    TextView tvStockPrice;
    @BindView(R2.id.tv_stock_update)
    TextView tvStockUpdate;
    @BindView(R2.id.iv_select_stock)
    ImageView ivSelectStock;

    public StockDetailHorizontalParams(Context context) {
        this(context, null);
    }

    public StockDetailHorizontalParams(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The one- and two-argument constructors chain here with a null attribute set and -1 as the
     * style attribute, so every path ends in initViews.
     */
    public StockDetailHorizontalParams(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Gives the price and change lines the numeric font from the asset Crypto.ttf, but only when a
     * detail interface is present and reports the OSL market; other markets keep the layout's
     * font.
     */
    private void applyCryptoTypeface() {
        if (stockDetailInterface != null && stockDetailInterface.isOslMarket()) {
            //加密货币货币读取数字字体
            Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "Crypto.ttf");
            tvStockPrice.setTypeface(tf);
            tvStockUpdate.setTypeface(tf);
        }
    }

    /**
     * Builds the quote time text by multiplying the timestamp in seconds by 1000 and formatting it
     * as MM.dd HH:mm:ss in the current counter's market zone. A zero timestamp gives an empty
     * string. A non-zero one that formats to empty falls back to the placeholder string filled
     * with the counter's language title. Whenever isValidStatus accepts the trade status the
     * result is empty, so the time only shows for other statuses.
     */
    private String getTimeText(int tradeStatus, long times) {
        if (baseSecurityInfoProvide == null) {
            return "";
        }
        String text = MarketConfigManager.Companion.getInstance().getLanguageTitleByCounter(stockDetailInterface.getCounterId());
        String timeText = times == 0 ? "" : (times != 0 ? MarketDateUtils.formatDateInZone(times * 1000, StockMarketUtils.getMarketCode(stockDetailInterface.getCounterId()), "MM.dd HH:mm:ss", true) : "");
        if (times != 0 && timeText.isEmpty()) {
            timeText = String.format(getContext().getString(R.string.market_place_holder_time), text);
        }
        return StockMarketUtils.isValidStatus(tradeStatus) ? "" : timeText;
    }

    //搜索点击
    @SensorsDataInstrumented
    private void onSearchClick(View view) {
        // Shows the dialog first, then reports the click to the Sensors analytics tracker.
        new DynamicStockSearchHoriDialog().show(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //股票价格和涨跌
    private void updatePriceAndChange(String stockLastDone, String stockPreClose) {
        // Draws the price line and the change line from two decimal strings; without a data
        // provider the lines keep their current text.
        if (baseSecurityInfoProvide == null) {
            return;
        }
        if (tvStockPrice != null) {
            // The decimal count depends on the counter and the last price, and sets the precision
            // of the signed change amount.
            int decimalLength = StockMarketUtils.getPriceDecimals(stockDetailInterface.getCounterId(), stockLastDone);
            // Without both prices no change can be computed. The price line shows the last price
            // or a placeholder, the change line shows a placeholder, and both take the neutral
            // theme color.
            if (TextUtils.isEmpty(stockLastDone) || TextUtils.isEmpty(stockPreClose)) {
                if (TextUtils.isEmpty(stockLastDone)) {
                    tvStockPrice.setText(R.string.common_text_placeholder);
                    tvStockUpdate.setText(R.string.common_text_placeholder);
                } else {
                    tvStockPrice.setText(stockLastDone);
                    tvStockUpdate.setText(R.string.common_text_placeholder);
                }
                tvStockPrice.setTextColor(accountService.getThemeColor(stockDetailInterface.isOslMarket()));
                tvStockUpdate.setTextColor(accountService.getThemeColor(stockDetailInterface.isOslMarket()));
            } else {
                // Change is the last price minus the previous close. The percent is then computed
                // from the formatted, already rounded change string divided by the previous close,
                // not from the raw double.
                double newPrice = DecimalUtils.subtractStrings(stockLastDone.toString(),
                        stockPreClose.toString());
                // 价格涨跌额
                String stockBidDiffContent = StockMarketUtils.formatSignedNumber(newPrice, decimalLength);
                // 涨跌幅
                String stockBidDiff2Content = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(
                        stockBidDiffContent, stockPreClose.toString()));

                // Color follows the sign: a positive change uses getBackgroundColor, a negative
                // one getSelectedColor, and zero keeps getThemeColor. Example: last 10.50 against
                // a close of 10.00 gives 0.5 and the background color; last 9.80 gives -0.2 and
                // the selected color.
                int color = accountService.getThemeColor(stockDetailInterface.isOslMarket());
                if (newPrice > 0) {
                    color = accountService.getBackgroundColor(stockDetailInterface.isOslMarket());
                } else if (newPrice < 0) {
                    color = accountService.getSelectedColor(stockDetailInterface.isOslMarket());
                }
                tvStockPrice.setTextColor(color);
                tvStockUpdate.setTextColor(color);

                tvStockPrice.setText(stockLastDone);
                // Reads as the signed amount followed by the percent in parentheses.
                tvStockUpdate.setText(stockBidDiffContent + " " + "(" + stockBidDiff2Content + ")");
            }
        }
    }

    /*市场时间显示*/
    private void updateMarketTime(int marketStatus, long times) {
        if (baseSecurityInfoProvide == null) {
            return;
        }
        if (tvMarketStatus != null) {
            // Restricted markets never show a time. For other markets a status of 0 leaves
            // whatever time text was already shown.
            if (StockMarketUtils.isRestrictedMarket(stockDetailInterface.getCounterId())) {
                tv_market_time.setText("");
            } else {
                if (marketStatus != 0) {
                    tv_market_time.setText(getTimeText(marketStatus, times));
                }
            }
        }
    }

    //市场状态
    private void updateMarketStatus(int marketStatus, int subMarketStatus) {
        if (null == stockDetailInterface) {
            return;
        }
        // Restricted markets show the market placeholder instead of a formatted status.
        if (StockMarketUtils.isRestrictedMarket(stockDetailInterface.getCounterId())) {
            tvMarketStatus.setText(R.string.market_text_placeholder);
            return;
        }

        String marketStatusString = marketConfigureService.formatWithUnit(getContext(), marketStatus, subMarketStatus);
        tvMarketStatus.setText(marketStatusString);
    }

    //股票名称
    private void updateStockName(String stockName, String counterId) {
        if (tvStockName == null) {
            return;
        }
        // An empty name becomes the placeholder before any prefix is added, so a counter that isOp
        // rejects still reads as prefix plus placeholder.
        if (StringHelper2.isEmpty(stockName)) {
            stockName = getContext().getString(R.string.common_text_placeholder);
        }
        // Counters that isOp rejects get the market prefix and a space before the name; names of
        // counters it accepts are shown as they are.
        if (!StockMarketUtils.isOp(counterId)) {
            stockName = StockMarketUtils.getMarketPrefix(counterId) + " " + stockName;
        } else {
            stockName = stockName == null ? "" : stockName;
        }
        // Bold stroke styling is applied again each time the name is set.
        TextViewHelper.setBoldStroke(tvStockName);
        tvStockName.setText(stockName);
    }

    private void updateDelayVisibility(String counterId) {
        // The delay marker shows only outside restricted markets, and only when the latency
        // checker reports the quote as delayed.
        if (!StockMarketUtils.isRestrictedMarket(counterId)) {
            tv_market_delay_hor.setVisibility(getLatency() ? VISIBLE : GONE);
        } else {
            tv_market_delay_hor.setVisibility(GONE);
        }
    }

    private boolean getLatency() {
        // False when no detail interface is attached; otherwise the checker decides from the
        // counter id and the stock detail.
        return stockDetailInterface != null && QuoteLatencyChecker.getInstance().isDelayedWithDetail(stockDetailInterface.getCounterId(), stockDetailInterface.getStockDetail());
    }

    private void initViews() {
        // Inflates into this view itself and registers for detail callbacks; fields are bound
        // after inflation, and the click listener is set on the whole view.
        LayoutInflater.from(getContext()).inflate(R.layout.stock_detail_horizontal_params, this, true);
        stockDetailInterface.addDetailListener(this);
        ButterKnife.bind(this, this);
        setOnClickListener(v -> onSearchClick(v));
        applyCryptoTypeface();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The background is set after the base skin is applied, so this color is the one that
        // stays.
        setBackgroundResource(R.color.front_bg_color_1);
    }

    @Override
    public void loadData(String counterId) {
        // Both base-class sources are needed; with either one missing nothing is redrawn.
        // Otherwise the fields refresh in this order: price and change, name, status, time, delay
        // marker.
        if (null == baseSecurityInfoProvide || null == stockDetailInterface) {
            return;
        }
        updatePriceAndChange(baseSecurityInfoProvide.getLastDone(), baseSecurityInfoProvide.getPreClose());

        updateStockName(baseSecurityInfoProvide.getStockName(), stockDetailInterface.getCounterId());

        updateMarketStatus(baseSecurityInfoProvide.getTradeStatus(), baseSecurityInfoProvide.getSubStatus());

        updateMarketTime(baseSecurityInfoProvide.getTradeStatus(), baseSecurityInfoProvide.getTimeStamp());

        updateDelayVisibility(stockDetailInterface.getCounterId());
    }

    @Override
    public void onOptionDetail(OptionDetailResponseOuterClass.OptionDetailResponse response) {
        // The base class handles the response first, and loadData then redraws the header from the
        // base-class sources.
        super.onOptionDetail(response);
        loadData(getCounterId());
    }

    @Override
    public void onWarrantDetail(WarrantDetail warrantDetail) {
        super.onWarrantDetail(warrantDetail);
        loadData(getCounterId());
    }

    @Override
    public void onOptionPrice(QuoteOptionPriceOuterClass.QuoteOptionPrice optionPrice) {
        super.onOptionPrice(optionPrice);
        loadData(getCounterId());
    }

    @Override
    public void onTradeTokenAvailable(boolean available) {
        super.onTradeTokenAvailable(available);
    }

    @Override
    public void setStockDetail(StockDetail stockDetail) {
        super.setStockDetail(stockDetail);
        // Same order for a new stock detail: the base class first, then a full redraw.
        loadData(getCounterId());
    }

    @Override
    public void updateQuoteDetail(OSLQuoteDetail.QuoteDetail quoteDetail) {
        super.updateQuoteDetail(quoteDetail);
        loadData(getCounterId());
    }
}
