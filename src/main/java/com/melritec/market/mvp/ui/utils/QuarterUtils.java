/*
 * Turns period strings such as 2021-03-31 into labels according to a quarter type code (qf, q1 or
 * 3q), and picks an int code from a list of quarter labels. formatQuarterLabel builds qf labels
 * through toQuarterLabel and builds q1 and 3q labels from string resources through the app
 * context.
 */
package com.melritec.market.mvp.ui.utils;

import com.melritec.market.R;

import java.util.List;

import appcontext.AppContextHolder;

/**
 * 季度工具类
 */
public class QuarterUtils {

    /**
     * For qf, returns 13 when the last two entries begin with different years (the text before the
     * first space), and 49 otherwise. A list with fewer than two entries throws inside the try and
     * also yields 49.
     */
    public static int quarterCode(String quarterType, List<String> quarters) {
        try {
            if ("qf".equals(quarterType)) {
                String lastYear = quarters.get(quarters.size() - 1).split(" ")[0];
                String preYear = quarters.get(quarters.size() - 2).split(" ")[0];
                if (!lastYear.equals(preYear)) {
                    return 13;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 49;

    }

    /**
     * 格式化季度
     *
     * @param period 2021-03-31
     */
    public static String formatQuarterLabel(String quarterType, String period) {
        //格式化为季度
        String yearPeriod = period;
        String[] resSplit = period.split("-");
        if (resSplit.length == 0) {
            return yearPeriod;
        }

        String year = resSplit[0];
        String month = resSplit[1];
        // A type other than qf, q1 or 3q leaves the period string unchanged.
        if ("qf".equals(quarterType)) {
            yearPeriod = toQuarterLabel(period, year, month);
        } else if ("q1".equals(quarterType)) {
            yearPeriod = AppContextHolder.getContext().getString(R.string.q1_year_s, year);
        } else if ("3q".equals(quarterType)) {
            yearPeriod = AppContextHolder.getContext().getString(R.string.q3_year_s, year);
        }
        return yearPeriod;
    }

    /**
     * Only months 3, 6, 9 and 12, with or without a leading zero, map to Q1 through Q4; for
     * example, year 2021 with month 09 gives 2021.Q3. Any other month returns yearPeriod
     * unchanged.
     */
    public static String toQuarterLabel(String yearPeriod, String year, String month) {
        if ("12".equals(month)) {
            yearPeriod = year + ".Q4";
        } else if ("09".equals(month) || "9".equals(month)) {
            yearPeriod = year + ".Q3";
        } else if ("06".equals(month) || "6".equals(month)) {
            yearPeriod = year + ".Q2";
        } else if ("03".equals(month) || "3".equals(month)) {
            yearPeriod = year + ".Q1";
        }
        return yearPeriod;
    }


    public static boolean isQuarterType(String quarterType) {
        return "qf".equals(quarterType) || "q1".equals(quarterType) || "3q".equals(quarterType);
    }
}
