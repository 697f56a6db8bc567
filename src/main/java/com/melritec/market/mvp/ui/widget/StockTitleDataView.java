/*
 * A skinnable title-bar view shows a stock's name and code, its trade status and time, and its
 * last price with change amount and rate. The constructor inflates the layout and binds the child
 * views. updatePriceData derives the change figures from last-done and previous-close strings and
 * colours them by sign through the account service. It also keeps the change so applySkin can
 * recolour after a skin switch. updateTradeStatus reads the counterId stored by setCounterId,
 * which is separate from the counterId arguments other methods take.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.R2;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 股票标题栏数据展示
 */
public class StockTitleDataView extends SkinCompatLinearLayout {

    /**
     * Records which of the two rows showPriceChange or showStatusTime last made visible.
     */
    private static final int MODE_STATUS_TIME = 1;
    private static final int MODE_PRICE_CHANGE = 2;

    private final Context context;
    private int displayMode = MODE_STATUS_TIME;
    private double lastChange;
    /**
     * Set only by setCounterId and read by updateTradeStatus; the counterId parameters of the name
     * and price methods leave it untouched.
     */
    private String counterId;

    @BindView(R2.id.ll_status_time)
    View llStatusTime;
    @BindView(R2.id.ll_price_change)
    View llPriceChange;
    @BindView(R2.id.tv_stock_name_code)
    MarqueTextView tvStockNameCode;
    @BindView(R2.id.tv_trade_status)
    TextView tvTradeStatus;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_last_price)
    TextView tvLastPrice;
    @BindView(R2.id.tv_change_amount)
    TextView tvChangeAmount;
    @BindView(R2.id.tv_change_rate)
    TextView tvChangeRate;

    /**
     * Resolved once, when the view is constructed, and used for the rise, flat and fall colours.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();

    public StockTitleDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attaching to this layout makes the inflated views its children, so ButterKnife.bind can
        // then fill the bound fields.
        LayoutInflater.from(context).inflate(R.layout.market_view_stock_title_data, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * One colour goes to all three price views: above zero takes the rise colour, exactly zero the
     * flat colour, and anything below zero the fall colour.
     */
    private void setTextColor(double change) {
        if (change > 0) {
            int increaseColor = accountService.getRiseColor();
            tvLastPrice.setTextColor(increaseColor);
            tvChangeAmount.setTextColor(increaseColor);
            tvChangeRate.setTextColor(increaseColor);
        } else if (change == 0) {
            int flatColor = accountService.getFlatColor();
            tvLastPrice.setTextColor(flatColor);
            tvChangeAmount.setTextColor(flatColor);
            tvChangeRate.setTextColor(flatColor);
        } else {
            int decreaseColor = accountService.getFallColor();
            tvLastPrice.setTextColor(decreaseColor);
            tvChangeAmount.setTextColor(decreaseColor);
            tvChangeRate.setTextColor(decreaseColor);
        }
    }

    @Override
    public void applySkin() {
        // Recolours from lastChange after the base skin update, so the sign colours are read again
        // from accountService.
        super.applySkin();
        setTextColor(lastChange);
    }

    public String getChangeAmountText(String concat) {
        // Builds the label, ": ", the amount view's current text and then the concat suffix. For
        // example, with concat "," the result is label plus ": +0.500,".
        return context.getString(R.string.market_stock_change_amount).concat(": ").concat((String) tvChangeAmount.getText()).concat(concat);
    }

    public String getChangeRateText(String concat) {
        return context.getString(R.string.market_stock_change_rate).concat(": ").concat((String) tvChangeRate.getText()).concat(concat);
    }


    public TextView getTimeTv() {
        return tvTime;
    }

    public String getSummaryText(String concat) {
        // The pieces come in order: last price, rate, then amount, each ending with concat.
        return getLastPriceText(concat).concat(getChangeRateText(concat)).concat(getChangeAmountText(concat));
    }

    public String getLastPriceText(String concat) {
        return context.getString(R.string.market_deal_last_done).concat(": ").concat((String) tvLastPrice.getText()).concat(concat);
    }

    /**
     * 取得名称代码（单行）
     */
    public String getNameCodeLine(String counterName, String counterId) {
        String nameCode;
        // An empty name yields only the placeholder, with no code; otherwise the result is name,
        // space, market prefix, dot and the upper-cased market code.
        if (StringUtils.isEmpty(counterName)) {
            nameCode = context.getString(R.string.common_text_placeholder);
        } else {
            nameCode = counterName.concat(" ").concat(StockMarketUtils.getMarketPrefix(counterId)).concat(".").concat(StockMarketUtils.getMarketCode(counterId).toUpperCase());
        }
        return nameCode;
    }

    /**
     * 取得名称代码（名称与代码分两行）
     */
    public String getNameCodeMultiline(String counterName, String counterId) {
        String nameCode;
        // Same as getNameCodeLine, except a newline separates the name from the code.
        if (StringUtils.isEmpty(counterName)) {
            nameCode = context.getString(R.string.common_text_placeholder);
        } else {
            nameCode = counterName.concat("\n").concat(StockMarketUtils.getMarketPrefix(counterId)).concat(".").concat(StockMarketUtils.getMarketCode(counterId).toUpperCase());
        }
        return nameCode;
    }

    /**
     * 更新现价及涨跌额、涨跌幅
     */
    public void updatePriceData(String counterId, String lastDone, String prevClose) {
        // Written before the check, so an empty lastDone still replaces the shown price.
        TextViewHelper.setTextIfDifferent(tvLastPrice, lastDone);
        if (!StringUtils.isEmpty(lastDone) && !StringUtils.isEmpty(prevClose)) {
            // For lastDone "10.50" and prevClose "10.00" the change is 0.5. It is formatted to the
            // decimal count taken from lastDone, and the rate passed on is 0.5 / 10.00 = 0.05.
            double changeAmountDou = DecimalUtils.subtractStrings(lastDone, prevClose);
            String changeAmount;
            int pos = StockMarketUtils.getPriceScale(lastDone);
            changeAmount = StockMarketUtils.formatSignedNumber(changeAmountDou, pos);
            TextViewHelper.setTextIfDifferent(tvChangeAmount, changeAmount);
            TextViewHelper.setTextIfDifferent(tvChangeRate, StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(String.valueOf(changeAmountDou), prevClose)));
            // Stored so that applySkin can recolor the price fields after a skin change. The else
            // branch below resets this value to zero.
            lastChange = changeAmountDou;
            setTextColor(changeAmountDou);
        } else {
            // With a missing price or previous close, the colours are set flat directly and both
            // change fields show zero values.
            lastChange = 0;
            int flatColor = accountService.getFlatColor();
            tvLastPrice.setTextColor(flatColor);
            tvChangeAmount.setTextColor(flatColor);
            tvChangeRate.setTextColor(flatColor);
            // Zero is formatted with three decimals here, not with the price scale.
            TextViewHelper.setTextIfDifferent(tvChangeAmount, StockMarketUtils.formatSignedNumber(0.0, 3));
            TextViewHelper.setTextIfDifferent(tvChangeRate, "(0.00%)");
        }
    }

    /**
     * 交易状态，受限市场时以占位符显示。
     */
    public void updateTradeStatus(int newTradeStatus) {
        // The check uses the stored counterId, so setCounterId must be called first; until then
        // the field is null.
        if (StockMarketUtils.isRestrictedMarket(counterId)) {
            tvTradeStatus.setText(R.string.market_text_placeholder);
            return;
        }
        // Status 0 shows the prepare text; every other value is mapped through CommonConst.
        if (newTradeStatus == 0) {
            tvTradeStatus.setText(R.string.common_trade_status_prepare);
        } else {
            tvTradeStatus.setText(CommonConst.getTradeStatusRes(newTradeStatus));
        }
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }


    /**
     * 更新名称代码显示，并返回名称与市场前缀拼接后的字符串
     */
    public String updateNameCode(String counterName, String counterId) {
        // Unlike getNameCodeLine, an empty name becomes the placeholder and the code is still
        // appended, in parentheses.
        if (StringUtils.isEmpty(counterName)) {
            counterName = context.getString(R.string.common_text_placeholder);
        }
        String nameCode = counterName.concat(" (").concat(StockMarketUtils.getMarketPrefix(counterId)).concat(".").concat(StockMarketUtils.getMarketCode(counterId).toUpperCase()).concat(")");
        tvStockNameCode.setText(nameCode);
        // The returned text differs from the displayed one: the name followed by only the market
        // prefix in parentheses, with no code.
        return counterName + "(" + StockMarketUtils.getMarketPrefix(counterId) + ")";
    }

    /**
     * Swaps the status/time row for the price row.
     */
    public void showPriceChange() {
        llStatusTime.setVisibility(GONE);
        llPriceChange.setVisibility(VISIBLE);
        displayMode = MODE_PRICE_CHANGE;
    }

    public void showStatusTime() {
        llStatusTime.setVisibility(VISIBLE);
        llPriceChange.setVisibility(GONE);
        // tvTime stays hidden even in this mode; callers reach it through getTimeTv to show it.
        tvTime.setVisibility(GONE);
        displayMode = MODE_STATUS_TIME;
    }

}
