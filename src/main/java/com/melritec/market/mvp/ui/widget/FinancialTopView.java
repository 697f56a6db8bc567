/*
 * Header bar for a stock's financial page. It shows the name and code, a market icon, the last
 * price with its change and percentage in rise, flat or fall colors, and the trade status and
 * time. Callers feed it through updateStockDetail, which stores the counter id first, because
 * every helper reads that shared field. The helpers then run in a fixed order. updateTradeState
 * runs last, so its visibility and status choices override those written earlier. The back button
 * finishes the hosting Activity when the context is one.
 */
package com.melritec.market.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.option.ServiceLocator;

import skin.support.widget.SkinCompatLinearLayout;

public class FinancialTopView extends SkinCompatLinearLayout {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_stock_name_code)
    MarqueTextView tvStockNameCode;
    @BindView(R.id.tv_stock_name_code2)
    MarqueTextView tvStockNameCode2;
    @BindView(R.id.iv_market_icon)
    ImageView ivMarketIcon;
    @BindView(R.id.iv_down_arrow)
    ImageView ivDownArrow;
    @BindView(R.id.tv_market_status)
    TextView tvMarketStatus;
    @BindView(R.id.tv_market_time)
    TextView tvMarketTime;
    @BindView(R.id.tv_last_price_chg)
    TextView tvLastPriceChg;
    @BindView(R.id.group_market_status_and_time)
    Group group;
    @BindView(R.id.tv_lite)
    TextView tvLite;

    /**
     * Supplies the rise, flat and fall colors used for the price-change text.
     */
    protected AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * Supplies country names and trade-status labels, keyed by the current counter id.
     */
    private MarketConfigureService marketConfigService = ServiceLocator.instance.configureService().get();
    /**
     * Set only in updateStockDetail; until then it is null, including during the updateMarketIcon
     * call made from initView.
     */
    private String counterId;

    public FinancialTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Converts a timestamp in seconds to milliseconds and formats it in the market's time zone as
     * month.day hour:minute:second. A zero or unparsable value gives an empty string. An empty
     * formatting result falls back to a placeholder containing the country name.
     */
    private String formatTradeTime(int tradeStatus, String timestamp) {
        String marketTime;
        String countryName = marketConfigService.getCountryName(counterId);
        if (NumberUtils.toLong(timestamp) == 0) {
            marketTime = "";
        } else {
            marketTime = MarketDateUtils.formatDateInZone(NumberUtils.toLong(timestamp) * 1000L, StockMarketUtils.getMarketCode(counterId), "MM.dd HH:mm:ss", true);
            if (TextUtils.isEmpty(marketTime)) {
                marketTime = String.format(getContext().getString(R.string.market_place_holder_time), countryName);
            }
        }
        // For statuses StockMarketUtils treats as valid, the time is blanked whatever the
        // timestamp produced.
        if (StockMarketUtils.isValidStatus(tradeStatus)) {
            marketTime = "";
        }
        return marketTime;
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.market_financial_top_view, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, view);
        // Finishes the screen only when inflated in an Activity; the click is reported to
        // analytics either way.
        ivBack.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        updateMarketIcon();
    }

    /**
     * Builds "last change (percent)". For example, last "10.50" and previous close "10.00" give a
     * change of 0.5, formatted to the counter's price decimals, and the rise color.
     */
    private void updateLastPriceChange(String lastDone, String prevClose) {
        int decimalCount = StockMarketUtils.getPriceDecimals(counterId, lastDone);
        String lastPriceChange;
        // With either price missing, the text shows the last price or a placeholder, a zero change
        // and "0.00%" in the flat color, and no arithmetic is done.
        if (StringHelper2.isEmpty(lastDone) || StringHelper2.isEmpty(prevClose)) {
            Object[] objects = {StringHelper2.isEmpty(lastDone) ? getContext().getString(R.string.common_text_placeholder) : lastDone,
                    StockMarketUtils.formatSignedNumber(0.0, decimalCount), "0.00%"};
            lastPriceChange = String.format("%s %s (%s)", objects);
            tvLastPriceChg.setText(lastPriceChange);
            tvLastPriceChg.setTextColor(accountService.getFlatColor());
            return;
        }
        double change = DecimalUtils.subtractStrings(lastDone, prevClose);
        String changeText = StockMarketUtils.formatSignedNumber(change, decimalCount);
        // The percentage divides the formatted change text, not the raw difference, by the
        // previous close, so it reflects the rounding to decimalCount.
        Object[] objects = {lastDone, changeText, StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(changeText, prevClose))};
        lastPriceChange = String.format("%s %s (%s)", objects);
        tvLastPriceChg.setText(lastPriceChange);
        // The color is chosen from the raw difference: positive gives rise, exactly zero gives
        // flat, negative gives fall.
        if (change > 0) {
            tvLastPriceChg.setTextColor(accountService.getRiseColor());
        } else if (change == 0) {
            tvLastPriceChg.setTextColor(accountService.getFlatColor());
        } else {
            tvLastPriceChg.setTextColor(accountService.getFallColor());
        }
    }

    private void updateTradeState(StockDetail stockDetail) {
        // Restricted markets hide the status group and the price change and show only the tvLite
        // label.
        if (StockMarketUtils.isRestrictedMarket(counterId)) {
            group.setVisibility(View.GONE);
            tvLastPriceChg.setVisibility(View.GONE);
            tvLite.setVisibility(View.VISIBLE);
            // The helper is called first, and the text set after it is what the label finally
            // shows.
            if (StockMarketUtils.isLbCategory(counterId)) {
                StockMarketUtils.setTextWithDefaultSize(tvLite, "NA");
                tvLite.setText(getContext().getString(R.string.market_stock_not_ipo));
            } else {
                StockMarketUtils.bindTextAndStroke(tvLite, "Lite");
                tvLite.setText("Lite");
            }
        } else {
            tvLite.setVisibility(View.GONE);
            // When getTpl() returns 12, the group is shown with the prepare-status text and an
            // empty time, replacing what updateMarketStatus and updateMarketTime wrote just
            // before.
            if (stockDetail.getTpl() == 12) {
                group.setVisibility(View.VISIBLE);
                tvLastPriceChg.setVisibility(View.VISIBLE);
                tvMarketStatus.setText(R.string.common_trade_status_prepare);
                tvMarketTime.setText("");
            } else {
                group.setVisibility(View.GONE);
                tvLastPriceChg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Restricted markets always clear the time.
     */
    private void updateMarketTime(int tradeStatus, String timestamp) {
        if (StockMarketUtils.isRestrictedMarket(counterId)) {
            tvMarketTime.setText("");
        } else {
            // A trade status of 0 leaves whatever time text was shown before.
            if (tradeStatus != 0) {
                String marketTime = formatTradeTime(tradeStatus, timestamp);
                tvMarketTime.setText(marketTime);
            }
        }
    }

    /**
     * Restricted markets show a placeholder; others get a label built by the configure service
     * from the status and sub-status.
     */
    private void updateMarketStatus(int tradeStatus, int subTradeStatus) {
        if (StockMarketUtils.isRestrictedMarket(counterId)) {
            tvMarketStatus.setText(R.string.market_text_placeholder);
            return;
        }
        String marketTradeStatus = marketConfigService.formatWithUnit(getContext(), tradeStatus, subTradeStatus);
        tvMarketStatus.setText(marketTradeStatus);
    }

    /**
     * Produces "Name (PREFIX.CODE)" with the code upper-cased, using the placeholder text when the
     * name is empty; both marquee views get the same string.
     */
    private void updateStockNameCode(String stockName, String counterId) {
        String stockNameCode = (StringHelper2.isEmpty(stockName) ? getContext().getString(R.string.common_text_placeholder) : stockName) +
                " (" + StockMarketUtils.getMarketPrefix(counterId) + "." + StockMarketUtils.getMarketCode(counterId).toUpperCase() + ")";
        tvStockNameCode.setText(stockNameCode);
        tvStockNameCode2.setText(stockNameCode);
    }

    /**
     * For counters that isBkNonIndexed accepts, shows the icon and arrow and sets the name's side
     * margins to 49dp plus the icon's width on the left and 49dp plus the arrow's width on the
     * right. getWidth returns 0 before layout, so only the 49dp applies then.
     */
    private void updateMarketIcon(){
        if (StockMarketUtils.isBkNonIndexed(counterId)) {
            ivMarketIcon.setVisibility(View.VISIBLE);
            ivDownArrow.setVisibility(View.VISIBLE);
            String marketCode = StockMarketUtils.getMarketCode(counterId);
            Drawable drawable = getContext().getDrawable(StockMarketUtils.getMarketIconResByCounter(marketCode));
            ivMarketIcon.setImageDrawable(drawable);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvStockNameCode.getLayoutParams();
            layoutParams.setMargins(DensityUtils.dipToPx(49.0f) + ivMarketIcon.getWidth(), 0,
                    DensityUtils.dipToPx(49.0f) + ivDownArrow.getWidth(), 0);
            tvStockNameCode.setLayoutParams(layoutParams);
        } else {
            // Otherwise hides both images and removes click listeners from the name views and the
            // arrow.
            ivMarketIcon.setVisibility(View.GONE);
            ivDownArrow.setVisibility(View.GONE);
            tvStockNameCode.setOnClickListener(null);
            tvStockNameCode2.setOnClickListener(null);
            ivDownArrow.setOnClickListener(null);
        }
    }

    public void updateStockDetail(StockDetail stockDetail) {
        // A null detail leaves the whole header as it was.
        if (stockDetail == null) {
            return;
        }
        // Must be assigned before the helpers below, since each reads counterId rather than taking
        // it from the detail.
        counterId = stockDetail.getCounter_id();
        updateMarketIcon();
        updateLastPriceChange(stockDetail.getLast_done(), stockDetail.getPrev_close());
        updateMarketStatus(stockDetail.getTrade_status(), stockDetail.getSub_status());
        updateMarketTime(stockDetail.getTrade_status(), stockDetail.getTimestamp());
        updateStockNameCode(stockDetail.getStock_name(), stockDetail.getCounter_id());
        updateTradeState(stockDetail);
    }
}
