/*
 * Reads and writes the chart type and chart sub-type preferences, keeping option symbols under
 * their own preference keys apart from all other symbols. Every read goes straight to
 * AppPreferences. Every write goes to AppPreferences too, except the sub-type write for a
 * non-option symbol, which goes through IndicatorSettingsStore. The read for that case still uses
 * the "minute_kline_type" key directly.
 */
package com.melritec.market.mvp.ui.widget.setting;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.market.config.IndicatorSettingsStore;

import app.account.AppPreferences;

public class KlineSettings {

    public static int getKlineType(String symbol) {
        int type;
        if (StockMarketUtils.isOp(symbol)) {
            type = AppPreferences.getIntValue("option_kline_type");
        } else {
            type = AppPreferences.getIntValue("kline_type");
        }
        // OSL 标的的类型 50 按 0 处理
        if (StockMarketUtils.isOsl(symbol) && type == 50) {
            type = 0;
        }
        return type;
    }

    /**
     * No OSL remapping happens on write, so a stored 50 is kept as is and only turned into 0 when
     * getKlineType reads it for an OSL symbol.
     */
    public static void setKlineType(String symbol, int type) {
        if (StockMarketUtils.isOp(symbol)) {
            AppPreferences.setIntValue("option_kline_type", type);
        } else {
            AppPreferences.setIntValue("kline_type", type);
        }
    }

    /**
     * The defaults apply only when nothing is stored: 2 for options, and for other symbols 2 on
     * the five-day chart and 1 otherwise.
     */
    public static int getKlineSubType(String symbol, boolean isFiveDayChart) {
        int type;
        if (StockMarketUtils.isOp(symbol)) {
            type = AppPreferences.getIntValue("option_kline_sub_type", 2);
        } else {
            type = AppPreferences.getIntValue("minute_kline_type", isFiveDayChart ? 2 : 1);
        }
        return type;
    }

    public static void setKlineSubType(String symbol, int type) {
        if (StockMarketUtils.isOp(symbol)) {
            AppPreferences.setIntValue("option_kline_sub_type", type);
        } else {
            IndicatorSettingsStore.getInstance().setMinuteKlineType(type);
        }
    }
}
