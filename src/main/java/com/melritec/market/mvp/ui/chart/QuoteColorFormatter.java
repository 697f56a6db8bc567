/*
 * Formats a percent change with StockMarketUtils.formatPercent2 and appends COLOR_TAG plus a rise,
 * flat or fall color chosen by the sign of the value.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.market.R;

import java.text.NumberFormat;

import skin.support.content.res.SkinCompatResources;

public class QuoteColorFormatter {
    public static final String COLOR_TAG = "_color:";

    /**
     * Fetched once per instance through the router; the colors are read from it on every call.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    public String formatWithColor(float currencyValue) {
        int color;
        if (currencyValue > 0) {
            color = accountService.getRiseColor();
        } else if (currencyValue == 0) {
            color = accountService.getFlatColor();
        } else {
            color = accountService.getFallColor();
        }
        if (currencyValue > 0) {
            return StockMarketUtils.formatPercent2(currencyValue) + COLOR_TAG + color;
        }
        return StockMarketUtils.formatPercent2(currencyValue) + COLOR_TAG + color;
    }

    public String formatWithColorLocalized(float currencyValue, Context context) {
        // The sign test uses the value rounded at scale 4 and parsed back, so a tiny change such
        // as 0.00004 becomes 0 and takes the skin's text_color_2 instead of a rise color. The
        // returned text is still formatted from the raw value.
        NumberFormat format = DecimalFormatUtils.getDecimalFormat(4);
        float e = Float.parseFloat(format.format(currencyValue));
        int color;
        if (e > 0) {
            color = accountService.getRiseColor();
        } else if (e == 0) {
            color = SkinCompatResources.getColor(context, R.color.text_color_2);
        } else {
            color = accountService.getFallColor();
        }
        if (currencyValue > 0) {
            return StockMarketUtils.formatPercent2(currencyValue) + COLOR_TAG + color;
        }
        return StockMarketUtils.formatPercent2(currencyValue) + COLOR_TAG + color;
    }
}
