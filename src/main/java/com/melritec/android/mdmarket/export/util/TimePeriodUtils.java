/*
 * Turns a period code such as "3m" or "ytd" into a localized label from string resources,
 * optionally followed by the localized earning-rate text. Codes match the constants below without
 * regard to case, and any other code gives an empty string.
 */
package com.melritec.android.mdmarket.export.util;

import com.melritec.android.mdmarket.export.R;

import appcontext.AppContextHolder;

public class TimePeriodUtils {

    /**
     * The codes are stored in lower case but compared with equalsIgnoreCase, so "1W" and "1w" give
     * the same label.
     */
    public static final String ONE_WEEK = "1w";
    public static final String ONE_DAY = "1d";
    public static final String YEAR_TO_DATE = "ytd";
    public static final String ONE_MONTH = "1m";
    public static final String THREE_MONTHS = "3m";
    public static final String SIX_MONTHS = "6m";
    public static final String ONE_YEAR = "1y";
    public static final String TWO_YEARS = "2y";
    public static final String THREE_YEARS = "3y";
    public static final String FIVE_YEARS = "5y";


    /**
     * Always adds the earning-rate suffix; for example, "1y" gives the one-year label followed
     * directly by the earning-rate string, with no separator.
     */
    public static String getLabel(String period) {
        return getLabelWithRate(period, true);
    }

    public static String getLabelWithRate(String period, boolean isShow) {
        // When isShow is false the suffix is empty and only the period label is returned.
        String earningRate = isShow ? AppContextHolder.getContext().getString(R.string.market_fund_earning_rate) : "";
        StringBuilder builder = new StringBuilder();
        if (ONE_WEEK.equalsIgnoreCase(period)) {
            return builder.append(AppContextHolder.getContext().getString(R.string.market_fund_list_rb_1_week)).append(earningRate).toString();
        } else if (ONE_DAY.equalsIgnoreCase(period)) {
            return builder.append(AppContextHolder.getContext().getString(R.string.market_fund_list_rb_1_day)).append(earningRate).toString();
        } else if (YEAR_TO_DATE.equalsIgnoreCase(period)) {
            return builder.append(AppContextHolder.getContext().getString(R.string.market_fund_list_rb_ytd)).append(earningRate).toString();
        } else if (ONE_MONTH.equalsIgnoreCase(period)) {
            return builder.append(AppContextHolder.getContext().getString(R.string.market_fund_list_rb_1_month)).append(earningRate).toString();
        } else if (THREE_MONTHS.equalsIgnoreCase(period)) {
            return builder.append(AppContextHolder.getContext().getString(R.string.market_fund_list_rb_3_month)).append(earningRate).toString();
        } else if (SIX_MONTHS.equalsIgnoreCase(period)) {
            return builder.append(AppContextHolder.getContext().getString(R.string.market_fund_list_rb_6_month)).append(earningRate).toString();
        } else if (ONE_YEAR.equalsIgnoreCase(period)) {
            return builder.append(AppContextHolder.getContext().getString(R.string.market_fund_list_rb_1_year)).append(earningRate).toString();
        } else if (TWO_YEARS.equalsIgnoreCase(period)) {
            return builder.append(AppContextHolder.getContext().getString(R.string.market_fund_list_rb_2_year)).append(earningRate).toString();
        } else if (THREE_YEARS.equalsIgnoreCase(period)) {
            return builder.append(AppContextHolder.getContext().getString(R.string.market_fund_list_rb_3_year)).append(earningRate).toString();
        } else if (FIVE_YEARS.equalsIgnoreCase(period)) {
            return builder.append(AppContextHolder.getContext().getString(R.string.market_fund_list_rb_5_year)).append(earningRate).toString();
        } else {
            // Unknown periods return an empty string with no suffix. So does null, because
            // equalsIgnoreCase called on a constant returns false for null.
            return "";
        }
    }
}
