/*
 * Formats a price with a fixed number of decimals and appends COLOR_TAG plus a rise, flat or fall
 * color chosen by comparing the value with a reference value. The pattern and the account service
 * that supplies colors are fixed in the constructor, so each format call only compares and
 * formats.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.market.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import skin.support.content.res.SkinCompatResources;

public class PrecisionColorFormatter {
    /**
     * Separator between the formatted number and the color int in every returned string.
     */
    public static final String COLOR_TAG = "_color:";

    private final AccountService accountService;
    protected int precision;
    private final float referenceValue;
    protected DecimalFormat decimalFormat;

    /**
     * Precision 2 builds "###########0.00"; precision 0 or less builds "###########0", giving
     * whole numbers only. DecimalFormat rounds HALF_EVEN by default.
     */
    public PrecisionColorFormatter(int precision, float referenceValue) {
        this.precision = precision;
        StringBuffer sb = new StringBuffer();
        for (int m = 0; m < precision; m++) {
            if (m == 0) sb.append(".");
            sb.append("0");
        }
        decimalFormat = new DecimalFormat("###########0" + sb.toString());
        this.referenceValue = referenceValue;
        accountService = RouterTable.INSTANCE.openAccountService().get();
    }

    public String formatWithColor(float currencyValue) {
        int color;
        // Compares the raw float, so a value that only displays equal to the reference still gets
        // a rise or fall color. Example: precision 2, reference 10.0, value 10.5 gives
        // "10.50_color:" followed by the rise color.
        if (currencyValue > referenceValue) {
            color = accountService.getRiseColor();
        }else if (currencyValue == referenceValue) {
            color = accountService.getFlatColor();
        }else {
            color = accountService.getFallColor();
        }
        return decimalFormat.format(currencyValue) + COLOR_TAG + color;
    }

    public String formatWithColorLocalized(float currencyValue, Context context) {
        // Rounds at a price scale derived from the reference's text and parses back before
        // comparing, so values that round to the reference count as equal and get the skin's
        // text_color_2. Float.parseFloat needs plain digits with a dot here; the returned text
        // still formats the raw value.
        NumberFormat format = DecimalFormatUtils.getDecimalFormat(StockMarketUtils.getPriceScale("" + referenceValue));
        float e = Float.parseFloat(format.format(currencyValue));
        int color;
        if (e > referenceValue) {
            color = accountService.getRiseColor();
        } else if (e == referenceValue) {
            color = SkinCompatResources.getColor(context, R.color.text_color_2);
        } else {
            color = accountService.getFallColor();
        }
        return decimalFormat.format(currencyValue) + COLOR_TAG + color;
    }
}
