/*
 * Holds one pair of linked listings, a CN side and an HK side, with their names, counter ids,
 * premium rates and a stored difference. It also carries the two live Stock quotes, which callers
 * assign straight to the public fields. getAHCNPriceDiff is the only method with logic: it prefers
 * the stored difference and otherwise derives one from both quotes and an average exchange rate.
 * Both quotes must be set before it returns a number at all.
 */
package com.melritec.market.mvp.model.entity;

import android.content.Context;
import android.text.TextUtils;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.market.R;

import java.math.BigDecimal;

public class Premium {
    private String ah_premium_rate;
    private String avg_year_premium_rate;
    private String cn_counter_id;
    private String cn_name;
    private String difference;
    private String hk_counter_id;
    private String hk_name;
    /**
     * No setters exist for the two quotes; callers write these fields directly, and a null in
     * either makes getAHCNPriceDiff return the placeholder text.
     */
    public Stock cnStock;
    public Stock hkStock;
    private boolean delay;

    /**
     * Gives the placeholder text whenever a quote is missing, even if a difference is stored.
     * Otherwise a non-empty difference is formatted to two decimals; if it is null or empty, the
     * CN last price is divided by the HKD/CNY average rate (passed as a double's string form) and
     * subtracted from the HK last price. For example, CN 10, HK 12 and rate 0.9 give 12 - 11.111…
     * = 0.888…, then formatted to two decimals.
     */
    public String getAHCNPriceDiff(Context context) {
        if (cnStock == null || hkStock == null)
            return context.getString(R.string.common_text_placeholder);
        String aStockPrice = cnStock.getLast_done();
        String hkStockPrice = hkStock.getLast_done();
        final BigDecimal avgRate = CurrencyManager.getInstance().getAverageExchangeRate("HKD", "CNY");
        if (TextUtils.isEmpty(getDifference())) {
            return DecimalFormatUtils.formatString(String.valueOf(DecimalUtils.subtractStrings(hkStockPrice, String.valueOf(DecimalUtils.divideStrings(aStockPrice, String.valueOf(avgRate.doubleValue()))))), DecimalFormatUtils.getDecimalFormat(2));
        } else {
            return DecimalFormatUtils.formatString(getDifference(), DecimalFormatUtils.getDecimalFormat(2));
        }
    }

    public String getAh_premium_rate() {
        return ah_premium_rate;
    }

    public String getAvg_year_premium_rate() {
        return avg_year_premium_rate;
    }

    public String getCn_counter_id() {
        return cn_counter_id;
    }

    public String getCn_name() {
        return cn_name;
    }

    public String getDifference() {
        return difference;
    }

    public String getHk_counter_id() {
        return hk_counter_id;
    }

    public String getHk_name() {
        return hk_name;
    }

    public boolean isDelay() {
        return delay;
    }

    public void setAh_premium_rate(String ah_premium_rate) {
        this.ah_premium_rate = ah_premium_rate;
    }

    public void setAvg_year_premium_rate(String avg_year_premium_rate) {
        this.avg_year_premium_rate = avg_year_premium_rate;
    }

    public void setCn_counter_id(String cn_counter_id) {
        this.cn_counter_id = cn_counter_id;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public void setDelay(boolean delay) {
        this.delay = delay;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public void setHk_counter_id(String hk_counter_id) {
        this.hk_counter_id = hk_counter_id;
    }

    public void setHk_name(String hk_name) {
        this.hk_name = hk_name;
    }
}
