/*
 * Turns a card reward's raw string fields and its stock quote into display values: a cost string,
 * a claim-status label, the held value, today's income and today's change rate. Each numeric
 * getter returns BigDecimal.ZERO when stock, amount or a needed price is missing. Each *Str getter
 * shows "--" in those cases and also when last_done is zero; otherwise it formats its numeric
 * getter's result. getIncomeToday builds on getHoldValue, so both truncate to two decimals the
 * same way.
 */
package com.melritec.wealth.mvp.model.entity;

import android.text.TextUtils;

import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;

import java.math.BigDecimal;

import appcontext.AppContextHolder;

public class CardReward {
    public String card_id;
    public String amount;
    public String end_time;
    public String cost;
    public int status;
    public CardRewardStockDetail stock;

    public String getCostStr() {
        // A cost that is numerically zero, such as "0" or "0.00", is shown as the fixed text
        // "0.000"; any other cost is returned exactly as received.
        String num = "0.000";
        if (NumberUtils.toBigDecimal(cost).compareTo(BigDecimal.ZERO) != 0) {
            num = cost;
        }
        return num;
    }

    public String getStatusStr() {
        // Login state is checked first: without a valid token the label is wealth_wait_claim
        // whatever status holds, and with one only status 2 gives wealth_in_claim.
        if (RouterTable.INSTANCE.accountRoute().build().navigation().isTokenValid()) {
            if (status == 2) {
                return AppContextHolder.getContext().getString(R.string.wealth_in_claim);
            } else {
                return AppContextHolder.getContext().getString(R.string.wealth_claim);
            }
        } else {
            return AppContextHolder.getContext().getString(R.string.wealth_wait_claim);
        }
    }

    public BigDecimal getHoldValue() {
        if (this.stock == null || TextUtils.isEmpty(this.amount) || TextUtils.isEmpty(this.stock.last_done)) {
            return BigDecimal.ZERO;
        }
        // ROUND_DOWN truncates toward zero, so last_done "12.345" times amount "3" is 37.035, kept
        // as 37.03.
        return NumberUtils.toBigDecimal(this.stock.last_done).multiply(NumberUtils.toBigDecimal(this.amount)).setScale(2, BigDecimal.ROUND_DOWN);
    }

    public String getHoldValueStr() {
        if (this.stock == null || TextUtils.isEmpty(this.amount) || TextUtils.isEmpty(this.stock.last_done)) {
            return "--";
        }
        if (NumberUtils.toBigDecimal(this.stock.last_done).compareTo(BigDecimal.ZERO) == 0) {
            return "--";
        }
        return AmountFormatter.Companion.formatAmount(getHoldValue());
    }

    public BigDecimal getIncomeToday() {
        if (this.stock == null || TextUtils.isEmpty(this.amount) || TextUtils.isEmpty(this.stock.prev_close) || TextUtils.isEmpty(this.stock.last_done)) {
            return BigDecimal.ZERO;
        }
        // The previous-close value is truncated the same way and then subtracted from
        // getHoldValue; with prev_close "12" and the numbers above, 37.03 minus 36.00 gives 1.03.
        BigDecimal last = NumberUtils.toBigDecimal(this.stock.prev_close).multiply(NumberUtils.toBigDecimal(this.amount)).setScale(2, BigDecimal.ROUND_DOWN);
        return getHoldValue().subtract(last);
    }

    public String getIncomeTodayStr() {
        if (this.stock == null || TextUtils.isEmpty(this.amount) || TextUtils.isEmpty(this.stock.prev_close) || TextUtils.isEmpty(this.stock.last_done)) {
            return "--";
        }
        if (NumberUtils.toBigDecimal(this.stock.last_done).compareTo(BigDecimal.ZERO) == 0) {
            return "--";
        }
        return AmountFormatter.Companion.formatPositive(getIncomeToday());
    }


    public BigDecimal getIncomeTodayRate() {
        if (this.stock == null || TextUtils.isEmpty(this.stock.last_done) || TextUtils.isEmpty(this.stock.prev_close)) {
            return BigDecimal.ZERO;
        }

        BigDecimal prev_close = NumberUtils.toBigDecimal(this.stock.prev_close);
        // Guards the divide below, which would throw ArithmeticException on a zero divisor.
        if (prev_close.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        // The ratio is kept to five decimals and then scaled to a percentage at two: (12.345 - 12)
        // / 12 = 0.02875, times 100 is 2.875, truncated to 2.87. amount plays no part in the rate.
        BigDecimal chg = NumberUtils.toBigDecimal(this.stock.last_done).subtract(prev_close).divide(prev_close, 5, BigDecimal.ROUND_DOWN);
        return chg.multiply(NumberUtils.toBigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
    }

    public String getIncomeTodayRateStr() {
        if (this.stock == null || TextUtils.isEmpty(this.stock.last_done) || TextUtils.isEmpty(this.stock.prev_close)) {
            return "--";
        }

        // A zero last price counts as no quote, so "--" is shown instead of a -100% change.
        if (NumberUtils.toBigDecimal(this.stock.last_done).compareTo(BigDecimal.ZERO) == 0) {
            return "--";
        }
        return HoldUtils.withPositiveSign(HoldUtils.formatDoubleValue(getIncomeTodayRate().doubleValue())) + "%";
    }
}
