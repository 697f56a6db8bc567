/*
 * Builds 13 labels and matching values for a month filter. Slot 0 is a fixed resource label with
 * value "0/0", and slots 1 to 12 are the current month and the eleven before it, newest first.
 * getMonthLabels fills the arrays on first use and returns a MonthLabelData that shares them, so
 * the labels keep the month and language of that first call.
 */
package com.melritec.common.utils;

import android.content.Context;

import com.melritec.common.R;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;

import java.util.Calendar;

public class MonthFilterLabels {
    private final String[] labels = new String[13];
    private final String[] values = new String[13];

    private static String twoDigit(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    private void fillMonthLabels(Context context) {
        labels[0] = context.getResources().getString(R.string.wealth_filter_date);
        values[0] = "0/0";
        final Calendar cal = Calendar.getInstance();
        // Pinning the day to the 1st keeps month arithmetic from spilling over, for example when
        // stepping from a 31st into a 30-day month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Moves one month ahead so the loop's first decrement lands back on the current month;
        // months out of range roll into the neighbouring year.
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 1);
        for (int i = 1; i < 13; i++) {
            // 从当前月起往前的12个月
            cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - 1);
            int year = cal.get(Calendar.YEAR);
            String month = twoDigit(cal.get(Calendar.MONTH) + 1);
            if (LanguageUtils.isChineseLocale()) {
                labels[i] = context.getResources().getString(R.string.wealth_filter_date1, String.valueOf(year), month);
            } else {
                // English labels use the English short month name followed by the year, while the
                // Chinese branch passes the year and then the month to the same format string.
                labels[i] = context.getResources().getString(R.string.wealth_filter_date1,
                        java.text.DateFormatSymbols.getInstance(java.util.Locale.ENGLISH).getShortMonths()[NumberUtils.parseIntSafe(month) - 1], String.valueOf(year));
            }
            // The value is the year followed by the two-digit month, so March of year Y gives Y
            // followed by "03".
            values[i] = year + month;
        }
    }

    public MonthLabelData getMonthLabels(Context context) {
        if (labels[0] == null || labels[0].isEmpty()) {
            fillMonthLabels(context);
        }
        return new MonthLabelData(labels, values);
    }

    public static class MonthLabelData {
        public String[] labels;
        public String[] values;

        public MonthLabelData(String[] labels, String[] values) {
            this.labels = labels;
            this.values = values;
        }
    }
}
