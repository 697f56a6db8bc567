/*
 * Data binding adapters and static helpers that write formatted text into TextViews. They cover
 * number formatting, keyword highlighting, and market-aware dates built from second-based
 * timestamps. Large counts are shortened to K, M or B suffixes.
 */
package com.melritec.market.mvvm.adapter;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter;

import java.text.SimpleDateFormat;

import skin.support.content.res.SkinCompatResources;

public class AmountBindingAdapter {
    @BindingAdapter({"formateNum"})
    public static void setFormatNum(TextView textView, String value) {
        textView.setText(NumberUtils.formatNum(value));
    }

    @BindingAdapter(value = {"matchMsg", "matchKeyword"}, requireAll = false)
    public static void bindMatchHighlight(TextView tv, String matchMsg, String matchKeyword) {
        // Every non-overlapping match gets its own colour span. Searching for "ab" in "xabyab"
        // marks 1–3, moves start to 3, marks 4–6, moves start to 6, then stops on -1.
        SpannableString totalWord = new SpannableString(matchMsg);
        int fromIndex = 0;
        int start = 0;
        int highlightColor = SkinCompatResources.getColor(tv.getContext(), R.color.color_FF5000);
        // A null keyword counts as length 0, so no span is added and the plain message is shown.
        int matchWorldLength = matchKeyword == null ? 0 : matchKeyword.length();
        // an empty keyword would match at the same index forever
        while (matchWorldLength > 0 && (fromIndex = matchMsg.indexOf(matchKeyword, start)) != -1) {
            totalWord.setSpan(new ForegroundColorSpan(highlightColor), fromIndex, fromIndex + matchWorldLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = fromIndex + matchWorldLength;
        }
        tv.setText(totalWord);
    }

    @BindingAdapter(value = {"transformDate", "dateFormate", "markID", "dateSuffix"})
    public static void bindTransformDate(TextView tv, long todayHighDate, String timeZoneId, String markID, boolean dateSuffix) {
        // The bound value is in seconds and is turned into milliseconds before it is formatted in
        // the market's time zone.
        tv.setText(MarketDateUtils.formatDateInZone(todayHighDate * 1000L, StockMarketUtils.getMarketCode(markID), timeZoneId, dateSuffix));
    }

    /**
     * A plain helper, not a binding adapter: the same seconds-to-milliseconds conversion, with a
     * format the caller passes in.
     */
    public static void setDateText(TextView tvFiffWeekH, long timestamp, SimpleDateFormat monthDayHourHour, String markID, boolean dateSuffix) {
        tvFiffWeekH.setText(MarketDateUtils.formatWithFormat(timestamp * 1000L, StockMarketUtils.getMarketCode(markID), monthDayHourHour, dateSuffix));
    }

    /**
     * Values from 1000 up get K, M or B: 2500000 gives "2.5" before trimDecimal, then M. Values
     * below 1000 are printed as they are. Negative values match no branch and give an empty
     * string.
     */
    public static String formatCompactNumber(long numbers) {
        String rs = "";
        if (numbers >= 1000 && numbers < 1000000) {
            // 千
            rs = NumberUtils.trimDecimal(String.valueOf((numbers) / 1000.00)) + "K";
        } else if (numbers < 1000000000 && (numbers >= 1000000)) {
            // 百万
            rs = NumberUtils.trimDecimal(String.valueOf((numbers) / 1000000.00)) + "M";
        } else if (numbers >= 1000000000) {
            // 十亿
            rs = NumberUtils.trimDecimal(String.valueOf((numbers) / 1000000000.00)) + "B";
        } else if (numbers >= 0) {
            rs = String.valueOf(numbers);
        }
        return rs;
    }

    public static String formatVolume(long volume, int precision) {
        // With no decimals and a value under 1000 the raw count is returned. Otherwise the value
        // is rounded to the scale first.
        if (precision == 0 && volume < 1000) {
            return String.valueOf(volume);
        }
        final double vol = StockDetailFormatter.roundToScale(volume, precision);
        String rs = "";
        // There is no B tier here, so 5000000000 gives 5000 with an M suffix. Values under 1000
        // keep the given number of decimals, and negative values give an empty string.
        if (vol >= 1000 && vol < 1000 * 1000) {
            // 千
            rs = NumberUtils.trimDecimal(String.valueOf((vol) / 1000.00)) + "K";
        } else if (vol >= (1000 * 1000)) {
            // 百万
            rs = NumberUtils.trimDecimal(String.valueOf((vol) / 1000000.00)) + "M";
        } else if (vol >= 0) {
            rs = DecimalFormatUtils.formatDouble(vol, DecimalFormatUtils.getDecimalFormat(precision));
        }
        return rs;
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter(value = {"transformUnit", "suffixLength"}, requireAll = false)
    public static void bindTransformUnit(TextView tv, long value, int mSuffixSize) {
        // Values below 1000, including negative ones, are shown as plain integers. The suffix
        // length argument is not read.
        if (value >= 1000 && value < 1000000) {
            tv.setText(NumberUtils.trimDecimal(String.valueOf((value) / 1000.00)) + "K");
        } else if (value >= 1000000) {
            tv.setText(NumberUtils.trimDecimal(String.valueOf((value) / 1000000.00)) + "M");
        } else {
            tv.setText(String.valueOf(value));
        }
    }
}
