/*
 * Supports the minute chart: it sizes auxiliary indicator areas from IndicatorSettingsStore and
 * the visibility preferences in AppPreferences, builds sparse x-axis time labels from timeshare
 * data, and forwards step and session-minute queries to StockMarketUtils. None of the methods keep
 * state; each result is recomputed from the current settings on every call.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.model.entity.StockTimesShares;
import com.melritec.market.mvp.model.entity.StockTimesSharesData;
import app.account.AppPreferences;

public class StockTimesUtils {

    /**
     * Multiplies base by the number of auxiliary minute indicators in IndicatorSettingsStore, e.g.
     * 40 with three indicators gives 120; zero indicators give 0.
     */
    public static float scaleByShareCount(float base) {
        return base * IndicatorSettingsStore.getInstance().getAuxiliaryMinuteIndicators().size();
    }

    public static int computeStep(int type, String counteId, int step) {
        return StockMarketUtils.getStatusMinute(type, counteId, step);
    }

    /**
     * Keys start at 1 and advance by step per timeshare, so step 30 gives keys 1, 31, 61. Each
     * date string is parsed as a long and multiplied by 1000, treating it as seconds, before
     * DateUtils.formatTime. Without data, five "--" labels are spaced by the session start minute
     * for the counter's market.
     */
    public static SparseArray<String> buildTimeLabels(String counterId, int type, @Nullable StockTimesSharesData data, int step) {
        SparseArray<String> labels = new SparseArray<>();
        int index = 1;
        if (data != null) {
            for (StockTimesShares share : data.getTimeshares()) {
                labels.put(index, DateUtils.formatTime(NumberUtils.parseLong(share.getDate()) * 1000L));
                index += step;
            }
        } else {
            String market = StockMarketUtils.getMarketCode(counterId);
            int defaultStep = StockMarketUtils.getSessionStartMinute(type, market, -1);
            for (int i = 0; i < 5; i++) {
                labels.put(index, "--");
                index += defaultStep;
            }
        }
        return labels;
    }

    public static int computeStepWithCount(int type, String counterId, int count, int axes) {
        return StockMarketUtils.getSessionCloseMinute(type, counterId, count, axes);
    }

    public static boolean hasAuxiliaryIndicators(int type) {
        // Types 0 and 50 read the per-minute auxiliary visibility preferences
        if (type == 0 || type == 50) {
            return AppPreferences.getBooleanPrefixed("auxiliary_volume_visible_minute", true)
                    || AppPreferences.getBooleanPrefixed("auxiliary_macd_visible_minute", true)
                    || AppPreferences.getBooleanPrefixed("auxiliary_kdj_visible_minute", true)
                    || AppPreferences.getBooleanPrefixed("auxiliary_rsi_visible_minute", true);
        } else {
            // Other chart types depend only on whether any sub-indicator is configured.
            return IndicatorSettingsStore.getInstance().getSubIndicators().size() != 0;
        }
    }

    /**
     * The minute chart's sub-chart height: one auxiliaryChartHeight for each minute auxiliary
     * indicator shown (volume, MACD, KDJ, RSI; each on by default), 0 when none is.
     */
    public static float getMinuteChartHeight(float auxiliaryChartHeight) {
        int shown = 0;
        for (String key : new String[]{"auxiliary_volume_visible_minute", "auxiliary_macd_visible_minute",
                "auxiliary_kdj_visible_minute", "auxiliary_rsi_visible_minute"}) {
            if (AppPreferences.getBooleanPrefixed(key, true)) {
                shown++;
            }
        }
        return shown * auxiliaryChartHeight;
    }
}
