/*
 * Turns raw quote strings from a stock detail page into display text: amounts, percentages,
 * ratios, share counts with unit suffixes, and the year high and low. Most methods come in pairs,
 * one returning a String and one writing into a TextView, and empty input usually yields a
 * placeholder string resource. Arithmetic on string inputs goes through DecimalUtils and
 * NumberUtils, while amounts and unit values are rendered by ChartNumberFormat. Two-digit
 * percentages and ratios share one static DecimalFormat, price-dependent ratios build their own
 * from the counter's price decimals, and year high and low use a format the caller supplies.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.melritec.common.global.entity.HeadEtfInfo;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.ll.chart.compat.ChartNumberFormat;
import appcontext.AppContextHolder;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

public class StockDetailFormatter {
    /**
     * Formatter built for two fraction digits, shared by the percentage and ratio methods below;
     * price-dependent ratios build their own instead.
     */
    private static final DecimalFormat twoDecimalFormat = DecimalFormatUtils.getDecimalFormat(2);

    /**
     * Formats an amount with addUnit set to true; formatAmountPlain handles the empty case.
     */
    public static String formatAmount(Context mContext, String text) {
        return formatAmountPlain(mContext, text, true);
    }

    /**
     * Empty text gives the placeholder string; otherwise the text is parsed by
     * NumberUtils.parseScaled with a scale of 2 and rendered by ChartNumberFormat.formatByLocale
     * with its flag set.
     */
    public static String formatAmountPlain(Context mContext, String text, boolean addUnit) {
        if (StringHelper2.isEmpty(text)) {
            return mContext.getResources().getString(R.string.common_text_placeholder);
        }
        return ChartNumberFormat.formatByLocale(NumberUtils.parseScaled(text, 2, false), true);
    }

    /**
     * Empty text writes the placeholder resource directly and skips parsing; otherwise the
     * formatAmount result is written, with the placeholder as fallback.
     */
    public static void setFormattedAmount(TextView amountTxv, String text, Context mContext) {
        if (StringHelper2.isEmpty(text)) {
            amountTxv.setText(R.string.common_text_placeholder);
        } else {
            TextViewHelper.setTextOrResId(amountTxv, formatAmount(mContext, text), R.string.common_text_placeholder);
        }
    }

    /**
     * Formats the raw text with NumberUtils.formatNumber and passes the placeholder resource as
     * the fallback for setTextOrResId.
     */
    public static void setAmountText(TextView amountTxv, String text, Context mContext) {
        TextViewHelper.setTextOrResId(amountTxv, NumberUtils.formatNumber(text), R.string.common_text_placeholder);
    }

    /**
     * Writes the text as given, with the placeholder as fallback; setRawText, setTextOnly,
     * setStrText, setValueText, setDisplayText, setSubtitleText and setCaptionText below do the
     * same.
     */
    public static void setPlainText(TextView showTxv, String text) {
        TextViewHelper.setTextOrResId(showTxv, text, R.string.common_text_placeholder);
    }

    /**
     * Reads the discount or premium fraction from etf_reference and returns it as a percentage:
     * "0.0123" becomes 1.23 after the times-100 step, then is formatted with two digits and gets
     * "%". Callers must handle null.
     */
    @Nullable
    public static String formatEtfDiscount(StockDetail stockDetail) {
        HeadEtfInfo etf = stockDetail.etf_reference;
        if (etf == null || TextUtils.isEmpty(etf.getDiscPrem())) {
            return null;
        }
        try {
            return DecimalFormatUtils.formatFloat(Float.parseFloat(stockDetail.etf_reference.getDiscPrem()) * 100, twoDecimalFormat) + "%";
        } catch (NumberFormatException e) {
        }
        // Reached when there is no ETF reference, the value is empty, or Float.parseFloat threw
        // NumberFormatException on non-numeric text.
        return null;
    }

    /**
     * Appends "%" to the raw value without reformatting it, so "12.5" shows as "12.5%"; both
     * branches use setTextIfDifferent.
     */
    public static void setOptionalPercentText(TextView showTxv, String pe, Context mContext) {
        String text = StringHelper2.isEmpty(pe) ? "" : pe + "%";
        if (StringHelper2.isEmpty(text)) {
            // Without a value, a view not already showing the placeholder is reset to it
            if (!showTxv.getText().toString().equalsIgnoreCase(mContext.getString(R.string.common_text_placeholder))) {
                TextViewHelper.setTextIfDifferent(showTxv, mContext.getResources().getString(R.string.common_text_placeholder));
            }
        } else {
            TextViewHelper.setTextIfDifferent(showTxv, text);
        }
    }

    public static void setEtfDiscountText(TextView etfDiscountText, StockDetail mStockDetail) {
        String text = formatEtfDiscount(mStockDetail);
        TextViewHelper.setTextOrResId(etfDiscountText, text, R.string.common_text_placeholder);
    }

    /**
     * Only lastDone decides between placeholder and value; the value itself is close divided by
     * percent, times 100, with "%" appended, e.g. close "0.5" and percent "10" give 0.05, then 5
     * before two-digit formatting.
     */
    public static void setChangePercentText(TextView changePercentTxv, String lastDone, String close, String percent, Context mContext) {
        if (StringHelper2.isEmpty(lastDone)) {
            TextViewHelper.setTextIfDifferent(changePercentTxv, mContext.getString(R.string.common_text_placeholder));
        } else {
            TextViewHelper.setTextIfDifferent(changePercentTxv, DecimalFormatUtils.formatDouble(DecimalUtils.divideStrings(close, percent) * 100, twoDecimalFormat) + "%");
        }
    }

    /**
     * String-returning counterpart of setChangePercentText, with the same lastDone check and the
     * same close-over-percent arithmetic.
     */
    public static String formatPercentChange(String lastDone, String close, String percent, Context mContext) {
        if (StringHelper2.isEmpty(lastDone)) {
            return mContext.getString(R.string.common_text_placeholder);
        } else {
            return DecimalFormatUtils.formatDouble(DecimalUtils.divideStrings(close, percent) * 100, twoDecimalFormat) + "%";
        }
    }

    public static void setRawText(TextView showTxv, String text) {
        TextViewHelper.setTextOrResId(showTxv, text, R.string.common_text_placeholder);
    }

    /**
     * Currency amounts, volumes and turnover all go through NumberUtils.formatNumber with the
     * placeholder as fallback, exactly as setAmountText does; this and the next two setters differ
     * only in name.
     */
    public static void setCurrencyAmountText(TextView currencyAmountText, String amount, Context mContext) {
        String text = NumberUtils.formatNumber(amount);
        TextViewHelper.setTextOrResId(currencyAmountText, text, R.string.common_text_placeholder);
    }

    public static void setVolumeText(TextView volumeText, String value, Context mContext) {
        String text = NumberUtils.formatNumber(value);
        TextViewHelper.setTextOrResId(volumeText, text, R.string.common_text_placeholder);
    }

    public static void setTurnoverText(TextView turnoverText, String amount, Context mContext) {
        String text = NumberUtils.formatNumber(amount);
        TextViewHelper.setTextOrResId(turnoverText, text, R.string.common_text_placeholder);
    }

    public static void setTextOnly(TextView showTxv, String text) {
        TextViewHelper.setTextOrResId(showTxv, text, R.string.common_text_placeholder);
    }

    /**
     * Multiplies lastDone by diff; a product of exactly 0 shows the placeholder resource,
     * otherwise the product goes through formatAmount, e.g. "10" times "200" is 2000.0, passed on
     * as "2000.0".
     */
    public static void setDiffText(TextView showTxv, String lastDone, String diff, Context mContext) {
        double text = DecimalUtils.multiplyStrings(lastDone, diff);
        if (text == 0) {
            showTxv.setText(R.string.common_text_placeholder);
        } else {
            TextViewHelper.setTextOrResId(showTxv, formatAmount(mContext, String.valueOf(text)), R.string.common_text_placeholder);
        }
    }

    public static void setStrText(TextView showTxv, String text) {
        TextViewHelper.setTextOrResId(showTxv, text, R.string.common_text_placeholder);
    }

    /**
     * Non-empty value is parsed to a double and rendered by StockMarketUtils.formatPercent2; empty
     * or null uses the placeholder. This setter calls setText directly, so the view is rewritten
     * even when the text is unchanged.
     */
    public static void setNumberText(TextView showTxv, String value, Context mContext) {
        if (!TextUtils.isEmpty(value)) {
            showTxv.setText(StockMarketUtils.formatPercent2(NumberUtils.parseDouble(value)));
        } else {
            showTxv.setText(mContext.getString(R.string.common_text_placeholder));
        }
    }

    public static void setValueText(TextView showTxv, String value) {
        TextViewHelper.setTextOrResId(showTxv, value, R.string.common_text_placeholder);
    }

    /**
     * Like setDiffText, but negative products also show the placeholder; the product is returned
     * in every case, including when the placeholder is shown.
     */
    public static double setPositiveAmount(TextView showTxv, String lastDone, String diff, Context mContext) {
        double text = DecimalUtils.multiplyStrings(lastDone, diff);
        if (text <= 0) {
            showTxv.setText(R.string.common_text_placeholder);
        } else {
            TextViewHelper.setTextIfDifferent(showTxv, formatAmount(mContext, String.valueOf(text)));
        }
        return text;
    }

    /**
     * String.valueOf leaves a String as it is, so the text goes straight to formatAmount; empty
     * text comes back from it as the placeholder.
     */
    public static void setSignedAmountText(TextView showTxv, String text, Context mContext) {
        TextViewHelper.setTextIfDifferent(showTxv, formatAmount(mContext, String.valueOf(text)));
    }

    /**
     * Only strictly positive counts are shown as digits; 0 and negatives show the placeholder.
     */
    public static void setPositiveIntText(TextView showTxv, int text, Context mContext) {
        if (text > 0) {
            TextViewHelper.setTextOrResId(showTxv, String.valueOf(text), R.string.common_text_placeholder);
        } else {
            TextViewHelper.setTextIfDifferent(showTxv, mContext.getString(R.string.common_text_placeholder));
        }
    }

    public static void setDisplayText(TextView showTxv, String text) {
        TextViewHelper.setTextOrResId(showTxv, text, R.string.common_text_placeholder);
    }

    /**
     * Empty text is written as is rather than replaced by the placeholder; otherwise the text is
     * parsed and rendered by formatPercent2 with the placeholder as fallback.
     */
    public static void setFormattedNumberText(TextView showTxv, String text, Context mContext) {
        if (StringHelper2.isEmpty(text)) {
            TextViewHelper.setTextIfDifferent(showTxv, text);
        } else {
            TextViewHelper.setTextOrResId(showTxv, StockMarketUtils.formatPercent2(NumberUtils.parseDouble(text)), R.string.common_text_placeholder);
        }
    }

    /**
     * Shows changeValue divided by baseValue with two fraction digits, e.g. change "1.5" over base
     * "10" gives 0.15; empty baseValue shows the placeholder.
     */
    public static void setDualValueText(TextView showTxv, String baseValue, String changeValue, Context mContext) {
        if (StringHelper2.isEmpty(baseValue)) {
            TextViewHelper.setTextIfDifferent(showTxv, mContext.getString(R.string.common_text_placeholder));
        } else {
            double value = DecimalUtils.divideStrings(changeValue, baseValue);
            TextViewHelper.setTextOrResId(showTxv, DecimalFormatUtils.formatDouble(value, twoDecimalFormat), R.string.common_text_placeholder);
            TextViewHelper.setTextIfDifferent(showTxv, DecimalFormatUtils.formatDouble(DecimalUtils.divideStrings(changeValue, baseValue), twoDecimalFormat));
        }
    }

    /**
     * Classifies changeValue over baseValue: a negative quotient shows the market_loss string
     * instead of a number, exactly 0 shows the placeholder, and a positive one shows the two-digit
     * quotient. Empty baseValue leaves the view untouched, keeping its previous text.
     * setSignedChangeLabel and setSignedChangeValue below repeat this logic.
     */
    public static void setSignedChangeText(TextView showTxv, String baseValue, String changeValue, Context mContext) {
        if (!StringHelper2.isEmpty(baseValue)) {
            double value = DecimalUtils.divideStrings(changeValue, baseValue);
            if (value < 0) {
                TextViewHelper.setTextIfDifferent(showTxv, mContext.getString(R.string.market_loss));
            } else if (value == 0) {
                TextViewHelper.setTextIfDifferent(showTxv, mContext.getString(R.string.common_text_placeholder));
            } else {
                TextViewHelper.setTextIfDifferent(showTxv, DecimalFormatUtils.formatDouble(value, twoDecimalFormat));
            }
        }
    }

    public static void setSignedChangeLabel(TextView showTxv, String baseValue, String changeValue, Context mContext) {
        if (!StringHelper2.isEmpty(baseValue)) {
            double value = DecimalUtils.divideStrings(changeValue, baseValue);
            if (value < 0) {
                TextViewHelper.setTextIfDifferent(showTxv, mContext.getString(R.string.market_loss));
            } else if (value == 0) {
                TextViewHelper.setTextIfDifferent(showTxv, mContext.getString(R.string.common_text_placeholder));
            } else {
                TextViewHelper.setTextIfDifferent(showTxv, DecimalFormatUtils.formatDouble(value, twoDecimalFormat));
            }
        }
    }

    public static void setSignedChangeValue(TextView showTxv, String baseValue, String changeValue, Context mContext) {
        if (!StringHelper2.isEmpty(baseValue)) {
            double value = DecimalUtils.divideStrings(changeValue, baseValue);
            if (value < 0) {
                TextViewHelper.setTextIfDifferent(showTxv, mContext.getString(R.string.market_loss));
            } else if (value == 0) {
                TextViewHelper.setTextIfDifferent(showTxv, mContext.getString(R.string.common_text_placeholder));
            } else {
                TextViewHelper.setTextIfDifferent(showTxv, DecimalFormatUtils.formatDouble(value, twoDecimalFormat));
            }
        }
    }

    /**
     * Returns diff divided by lastDone with two fraction digits, e.g. diff "0.5" over lastDone
     * "10" gives 0.05; only lastDone is checked for emptiness.
     */
    public static String formatDiffValue(String lastDone, String diff, Context mContext) {
        if (StringHelper2.isEmpty(lastDone)) {
            return mContext.getString(R.string.common_text_placeholder);
        } else {
            double value = DecimalUtils.divideStrings(diff, lastDone);
            return DecimalFormatUtils.formatDouble(value, twoDecimalFormat);
        }
    }


    /**
     * Same three-way split as setSignedChangeText on diff over lastDone, but returns text, and
     * empty lastDone yields the placeholder instead of leaving anything unchanged.
     */
    public static String formatSignedChange(String lastDone, String diff, Context mContext) {
        if (!StringHelper2.isEmpty(lastDone)) {
            double value = DecimalUtils.divideStrings(diff, lastDone);
            if (value < 0) {
                return mContext.getString(R.string.market_loss);
            } else if (value == 0) {
                return mContext.getString(R.string.common_text_placeholder);
            } else {
                return DecimalFormatUtils.formatDouble(value, twoDecimalFormat);
            }
        }
        return mContext.getString(R.string.common_text_placeholder);
    }

    /**
     * Same logic as setPositiveAmount: the product of lastDone and diff is shown only when
     * positive and is returned either way.
     */
    public static double setPositiveChangeValue(TextView showTxv, String lastDone, String diff, Context mContext) {
        double value = DecimalUtils.multiplyStrings(lastDone, diff);
        if (value <= 0) {
            showTxv.setText(R.string.common_text_placeholder);
        } else {
            TextViewHelper.setTextIfDifferent(showTxv, formatAmount(mContext, String.valueOf(value)));
        }
        return value;
    }

    /**
     * Empty text shows the placeholder; otherwise e.g. "1500" is parsed to 1500.0, passed to
     * formatSignedNumber, and the market_stock_unit2 string is concatenated after it.
     */
    public static void setUnitText(TextView showTxv, String text, Context mContext) {
        String unit = mContext.getString(R.string.market_stock_unit2);
        if (StringHelper2.isEmpty(text)) {
            showTxv.setText(R.string.common_text_placeholder);
        } else {
            TextViewHelper.setTextIfDifferent(showTxv, formatSignedNumber(NumberUtils.parseDouble(text)).concat(unit));
        }
    }

    /**
     * Empty text, or a parsed value that DecimalUtils.isZero accepts, shows the placeholder;
     * otherwise the signed number gets the market_stock_unit2 suffix.
     */
    public static void setUnitValueText(TextView showTxv, String text, Context mContext) {
        String unit = mContext.getString(R.string.market_stock_unit2);
        double lastDone = NumberUtils.parseDouble(text);
        if (StringHelper2.isEmpty(text) || DecimalUtils.isZero(lastDone)) {
            showTxv.setText(R.string.common_text_placeholder);
        } else {
            TextViewHelper.setTextOrResId(showTxv, formatSignedNumber(lastDone).concat(unit), R.string.common_text_placeholder);
        }
    }

    /**
     * String counterpart of setUnitText; formatShareCount below returns the same result for the
     * same input.
     */
    public static String formatUnitAmount(String text, Context mContext) {
        String unit = mContext.getString(R.string.market_stock_unit2);
        if (StringHelper2.isEmpty(text)) {
            return mContext.getString(R.string.common_text_placeholder);
        } else {
            return formatSignedNumber(NumberUtils.parseDouble(text)).concat(unit);
        }
    }

    /**
     * Positive ints are returned as plain digits; 0 and negatives give the placeholder, as in
     * setPositiveIntText.
     */
    public static String formatIntOrPlaceholder(int text, Context mContext) {
        if (text > 0) {
            return String.valueOf(text);
        }
        return mContext.getString(R.string.common_text_placeholder);
    }

    public static void setSubtitleText(TextView showTxv, String text) {
        TextViewHelper.setTextOrResId(showTxv, text, R.string.common_text_placeholder);
    }

    public static String formatShareCount(String text, Context mContext) {
        String unit = mContext.getString(R.string.market_stock_unit2);
        if (StringHelper2.isEmpty(text)) {
            return mContext.getString(R.string.common_text_placeholder);
        } else {
            return formatSignedNumber(NumberUtils.parseDouble(text)).concat(unit);
        }
    }

    public static void setCaptionText(TextView showTxv, String text) {
        TextViewHelper.setTextOrResId(showTxv, text, R.string.common_text_placeholder);
    }

    /**
     * China counters scale the quotient by 10000 and others by 100, e.g. ratio "0.5" over
     * prevClose "10" is 0.05, which becomes 500 or 5 before two-digit formatting and the "%"
     * suffix.
     */
    public static String formatPercentScaled(String ratio, String prevClose, String market) {
        if (StockMarketUtils.isChinaStock(market)) {
            return DecimalFormatUtils.formatDouble(DecimalUtils.divideStrings(ratio, prevClose) * 10000, twoDecimalFormat) + "%";
        } else {
            return DecimalFormatUtils.formatDouble(DecimalUtils.divideStrings(ratio, prevClose) * 100, twoDecimalFormat) + "%";
        }
    }

    /**
     * Same scaling as formatPercentScaled; the fallback passed to setTextOrResId is the
     * percent-zero placeholder rather than the plain one.
     */
    public static void setPercentScaledText(TextView showTxv, String value, String prevClose, String market) {
        if (StockMarketUtils.isChinaStock(market)) {
            TextViewHelper.setTextOrResId(showTxv, DecimalFormatUtils.formatDouble(DecimalUtils.divideStrings(value, prevClose) * 10000, twoDecimalFormat) + "%", R.string.common_text_placeholder_percent_zero);
        } else {
            TextViewHelper.setTextOrResId(showTxv, DecimalFormatUtils.formatDouble(DecimalUtils.divideStrings(value, prevClose) * 100, twoDecimalFormat) + "%", R.string.common_text_placeholder_percent_zero);
        }
    }

    /**
     * Computes value minus base, over divisor, as a percentage, e.g. value "11", base "10",
     * divisor "10" give 1, then 0.1, then 10 before formatting. Any empty input returns the
     * percent-zero placeholder, read through AppContextHolder because no context is passed.
     */
    public static String formatRatioPercent(String value, String base, String divisor) {
        if (StringHelper2.isEmpty(value) || StringHelper2.isEmpty(base) || StringHelper2.isEmpty(divisor)) {
            return AppContextHolder.getContext().getString(R.string.common_text_placeholder_percent_zero);
        }
        double raw = DecimalUtils.subtractStrings(value, base);
        // The difference is turned back into a string because divideStrings takes string operands.
        double ratio = DecimalUtils.divideStrings(String.valueOf(raw), divisor) * 100;
        return DecimalFormatUtils.formatDouble(ratio, twoDecimalFormat) + "%";
    }

    public static void setRatioPercent(TextView showTxv, String value, String base, String divisor) {
        if (StringHelper2.isEmpty(value) || StringHelper2.isEmpty(base) || StringHelper2.isEmpty(divisor)) {
            showTxv.setText(R.string.common_text_placeholder_percent_zero);
        } else {
            double raw = DecimalUtils.subtractStrings(value, base);
            double ratio = DecimalUtils.divideStrings(String.valueOf(raw), divisor) * 100;
            // Rounded to two places with NumberUtils.round before formatting, a step
            // formatRatioPercent leaves out.
            double rounded = NumberUtils.round(ratio, 2);
            TextViewHelper.setTextOrResId(showTxv, DecimalFormatUtils.formatDouble(rounded, twoDecimalFormat) + "%", R.string.common_text_placeholder_percent_zero);
        }
    }

    /**
     * Decimal places come from getPriceDecimals for the counter and step. The quotient multiplier
     * over divisor is divided by 100 again for China counters, e.g. 250 over 10 is 25, shown as
     * 0.25 for a China counter. Empty multiplier or divisor returns the placeholder.
     */
    public static String formatRatioValue(String code, String step, String divisor, String multiplier) {
        int digits = StockMarketUtils.getPriceDecimals(code, step);
        DecimalFormat formatter = DecimalFormatUtils.getDecimalFormat(digits);
        if (StringHelper2.isEmpty(multiplier) || StringHelper2.isEmpty(divisor)) {
            return AppContextHolder.getContext().getString(R.string.common_text_placeholder);
        }
        double result = DecimalUtils.divideStrings(multiplier, divisor);
        if (StockMarketUtils.isChinaStock(code)) {
            result = result / 100;
        }
        return DecimalFormatUtils.formatDouble(result, formatter);
    }

    /**
     * TextView counterpart of formatRatioValue, with the same precision and China scaling.
     */
    public static void setRatioValue(TextView showTxv, String code, String step, String divisor, String multiplier) {
        int digits = StockMarketUtils.getPriceDecimals(code, step);
        DecimalFormat formatter = DecimalFormatUtils.getDecimalFormat(digits);
        if (StringHelper2.isEmpty(multiplier) || StringHelper2.isEmpty(divisor)) {
            showTxv.setText(R.string.common_text_placeholder);
        } else {
            double result = DecimalUtils.divideStrings(multiplier, divisor);
            if (StockMarketUtils.isChinaStock(code)) {
                result = result / 100;
            }
            TextViewHelper.setTextOrResId(showTxv, DecimalFormatUtils.formatDouble(result, formatter), R.string.common_text_placeholder);
        }
    }

    /**
     * Two-digit variant of formatPrecisionValue; the value is not rescaled.
     */
    public static String formatUnitValue(Context mContext, double baseValue, String counterId) {
        return formatPrecisionValue(mContext, baseValue, counterId, 2);
    }

    /**
     * Empty rawValue is treated as "0"; the parsed value is divided by 10 to the power units and
     * then formatted with units digits, e.g. "123456" with units 2 becomes 1234.56.
     */
    public static void setUnitValueScaled(TextView showTxv, String rawValue, String counterId, Context mContext, int units) {
        double baseValue = NumberUtils.parseDouble(StringHelper2.isEmpty(rawValue) ? "0" : rawValue);
        String formatted = formatPrecisionValue(mContext, roundToScale(baseValue, units), counterId, units);
        TextViewHelper.setTextIfDifferent(showTxv, formatted);
    }

    /**
     * With units 0 the divisor is 1, so the value is not rescaled and is formatted with 0 digits.
     */
    public static void setUnitValueDefault(TextView showTxv, String rawValue, String counterId, Context mContext) {
        setUnitValueScaled(showTxv, rawValue, counterId, mContext, 0);
    }

    /**
     * Returns what setUnitValueScaled writes, with the same empty-as-zero and rescaling rules.
     */
    public static String formatScaledValue(String rawValue, String counterId, Context mContext, int units) {
        double baseValue = NumberUtils.parseDouble(StringHelper2.isEmpty(rawValue) ? "0" : rawValue);
        return formatPrecisionValue(mContext, roundToScale(baseValue, units), counterId, units);
    }

    /**
     * Divides by 10 to the power units, so units 3 turns 5000 into 5.0; a negative units
     * multiplies instead, since 10 to the power -1 is 0.1.
     */
    public static double roundToScale(double value, int units) {
        return value * 1d / (Math.pow(10, units) * 1d);
    }

    /**
     * Empty counterId returns an empty string, not the placeholder. China stocks get
     * market_stock_unit_cn, isOp counters option_unit, isOslMarketCounter counters no suffix and
     * needUnit false, and all others market_stock_unit2; the tests run in that order, so the first
     * match decides.
     */
    public static String formatPrecisionValue(Context mContext, double baseValue, String counterId, int units) {
        if (StringHelper2.isEmpty(counterId)) {
            return "";
        }
        String unit = "";
        boolean needUnit = true;
        if (StockMarketUtils.isChinaStock(counterId)) {
            unit = mContext.getString(R.string.market_stock_unit_cn);
        } else if (StockMarketUtils.isOp(counterId)) {
            unit = mContext.getString(R.string.option_unit);
        } else if (StockMarketUtils.isOslMarketCounter(counterId)) {
            needUnit = false;
        } else {
            unit = mContext.getString(R.string.market_stock_unit2);
        }
        return ChartNumberFormat.formatLocaleDigits(baseValue, true, needUnit, units) + unit;
    }

    /**
     * Shows the larger of year_high and high. An empty year_high shows the placeholder and
     * returns; any exception while parsing or formatting also shows the placeholder.
     */
    public static void setYearHighText(Context mContext, TextView showTxv, StockDetail mStockDetail, DecimalFormat mDecimalFormat) {
        if (StringHelper2.isEmpty(mStockDetail.getYear_high())) {
            TextViewHelper.setTextIfDifferent(showTxv, mContext.getResources().getString(R.string.common_text_placeholder));
            return;
        }
        try {
            TextViewHelper.setTextIfDifferent(showTxv, mContext.getResources().getString(R.string.common_text_placeholder));
            String localHighString = showTxv.getText().toString();
            double tempDouble = NumberUtils.parseDouble(mStockDetail.getYear_high());
            double highYear = Math.max(tempDouble, NumberUtils.parseDouble(mStockDetail.getHigh()));
            // The text read back from the view after the placeholder write joins the maximum only
            // when non-empty.
            if (!StringHelper2.isEmpty(localHighString)) {
                highYear = Math.max(highYear, NumberUtils.parseDouble(localHighString));
            }
            // e.g. year_high "50" and high "52" give 52.0, which is turned back into a string for
            // formatString.
            TextViewHelper.setTextIfDifferent(showTxv, DecimalFormatUtils.formatString(String.valueOf(highYear), mDecimalFormat));
        } catch (Exception e) {
            TextViewHelper.setTextIfDifferent(showTxv, mContext.getResources().getString(R.string.common_text_placeholder));
        }
    }

    /**
     * Returns the larger of year_high and high without reading any view; parse or format failures
     * give the placeholder.
     */
    public static String formatYearHigh(Context mContext, StockDetail mStockDetail, DecimalFormat mDecimalFormat) {
        if (StringHelper2.isEmpty(mStockDetail.getYear_high())) {
            return mContext.getResources().getString(R.string.common_text_placeholder);
        }
        try {
            double tempDouble = NumberUtils.parseDouble(mStockDetail.getYear_high());
            double highYear = Math.max(tempDouble, NumberUtils.parseDouble(mStockDetail.getHigh()));
            return DecimalFormatUtils.formatString(String.valueOf(highYear), mDecimalFormat);
        } catch (Exception e) {
            return mContext.getResources().getString(R.string.common_text_placeholder);
        }
    }

    /**
     * Takes the smallest of year_low, low and the view's current text when that text parses as a
     * double; unparsable view text is dropped by the inner catch. If no value was found, the view
     * keeps the placeholder written first.
     */
    public static void setYearLowText(Context mContext, TextView showTxv, StockDetail mStockDetail, DecimalFormat mDecimalFormat) {
        if (StringHelper2.isEmpty(mStockDetail.getYear_low())) {
            TextViewHelper.setTextIfDifferent(showTxv, mContext.getResources().getString(R.string.common_text_placeholder));
            return;
        }
        try {
            TextViewHelper.setTextIfDifferent(showTxv, mContext.getResources().getString(R.string.common_text_placeholder));
            String localLowString = showTxv.getText().toString();
            String low = mStockDetail.getLow();
            String yearLowString = mStockDetail.getYear_low();
            // -1 marks that no low value is known yet
            double tempDouble = -1;
            if (!StringHelper2.isEmpty(yearLowString)) {
                tempDouble = NumberUtils.parseDouble(yearLowString);
            }
            if (!StringHelper2.isEmpty(low)) {
                if (tempDouble == -1) {
                    tempDouble = NumberUtils.parseDouble(low);
                } else {
                    // e.g. year_low "8" and low "7.5" give 7.5.
                    tempDouble = Math.min(tempDouble, NumberUtils.parseDouble(low));
                }
            }
            if (!StringHelper2.isEmpty(localLowString)) {
                try {
                    double localLow = Double.parseDouble(localLowString);
                    tempDouble = Math.min(tempDouble, localLow);
                } catch (Exception e) {
                }
            }
            if (tempDouble != -1) {
                String yearLow = String.valueOf(tempDouble);
                TextViewHelper.setTextIfDifferent(showTxv, DecimalFormatUtils.formatString(yearLow, mDecimalFormat));
            }
        } catch (Exception e) {
            TextViewHelper.setTextIfDifferent(showTxv, mContext.getResources().getString(R.string.common_text_placeholder));
        }
    }

    /**
     * Returns the smaller of year_low and low, with -1 as the no-value marker as in
     * setYearLowText; the view text plays no part.
     */
    public static String formatYearLow(Context mContext, StockDetail mStockDetail, DecimalFormat mDecimalFormat) {
        if (StringHelper2.isEmpty(mStockDetail.getYear_low())) {
            return mContext.getResources().getString(R.string.common_text_placeholder);
        }
        try {
            String low = mStockDetail.getLow();
            String yearLowString = mStockDetail.getYear_low();
            double yearLowDouble = -1;
            if (!StringHelper2.isEmpty(yearLowString)) {
                yearLowDouble = NumberUtils.parseDouble(yearLowString);
            }
            if (!StringHelper2.isEmpty(low)) {
                if (yearLowDouble == -1) {
                    yearLowDouble = NumberUtils.parseDouble(low);
                } else {
                    yearLowDouble = Math.min(yearLowDouble, NumberUtils.parseDouble(low));
                }
            }
            if (yearLowDouble != -1) {
                String yearLow = String.valueOf(yearLowDouble);
                return DecimalFormatUtils.formatString(yearLow, mDecimalFormat);
            } else {
                return mContext.getResources().getString(R.string.common_text_placeholder);
            }
        } catch (Exception e) {
            return mContext.getResources().getString(R.string.common_text_placeholder);
        }
    }

    /**
     * Parses key and high with parseScaled at scale 2. A positive high gives high, "~", then key,
     * with high rendered by formatByLocale with its flag false and key with it true; e.g. key "10"
     * and high "12" give formatted 12, "~", formatted 10. Otherwise only key is rendered; empty
     * key returns the placeholder.
     */
    public static String formatPriceRange(Context mContext, String key, String high, boolean dimUnit) {
        if (StringHelper2.isEmpty(key)) {
            return mContext.getResources().getString(R.string.common_text_placeholder);
        }

        double tempValue = NumberUtils.parseScaled(key, 2, false);
        double highyear = NumberUtils.parseScaled(high, 2, false);
        String highyearString;
        String yearLowString;
        if (highyear > 0) {
            highyearString = ChartNumberFormat.formatByLocale(highyear, false);
            yearLowString = highyearString.concat("~").concat(ChartNumberFormat.formatByLocale(tempValue, true));
        } else {
            highyearString = ChartNumberFormat.formatByLocale(tempValue, true);
            yearLowString = highyearString;
        }
        return yearLowString;
    }

    /**
     * Calls formatPriceRange with dimUnit true.
     */
    public static String formatPriceRangeDefault(Context mContext, String key, String high) {
        return formatPriceRange(mContext, key, high, true);
    }

    /**
     * Delegates to ChartNumberFormat.formatWithSign with both flags true; the unit-suffix methods
     * above build on it.
     */
    public static String formatSignedNumber(double value) {
        return ChartNumberFormat.formatWithSign(value, true, true);
    }

    /**
     * Picks the unit like formatPrecisionValue but has no isOslMarketCounter branch, so every
     * counter that is neither a China stock nor an option gets market_stock_unit2; formats with
     * formatByLocale rather than formatLocaleDigits.
     */
    public static String formatWithUnit(Context mContext, double value, String counterId) {
        if (StringHelper2.isEmpty(counterId)) {
            return "";
        }

        String unit = "";
        if (StockMarketUtils.isChinaStock(counterId)) {
            unit = mContext.getString(R.string.market_stock_unit_cn);
        } else if (StockMarketUtils.isOp(counterId)) {
            unit = mContext.getString(R.string.option_unit);
        } else {
            unit = mContext.getString(R.string.market_stock_unit2);
        }
        return ChartNumberFormat.formatByLocale(value, true) + unit;
    }

    /**
     * Same branch order as formatPrecisionValue with a fixed 2 digits, but the suffixes come from
     * common_stock_unit_cn, market_stock_unit3 and common_stock_unit2.
     */
    public static String formatFundUnitValue(Context mContext, double baseValue, String counterId) {
        if (StringHelper2.isEmpty(counterId)) {
            return "";
        }
        String unit = "";
        boolean needUnit = true;
        if (StockMarketUtils.isChinaStock(counterId)) {
            unit = mContext.getString(R.string.common_stock_unit_cn);
        } else if (StockMarketUtils.isOp(counterId)) {
            unit = mContext.getString(R.string.market_stock_unit3);
        } else if (StockMarketUtils.isOslMarketCounter(counterId)) {
            needUnit = false;
        } else {
            unit = mContext.getString(R.string.common_stock_unit2);
        }
        return ChartNumberFormat.formatLocaleDigits(baseValue, true, needUnit, 2) + unit;
    }
}
