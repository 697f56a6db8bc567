/*
 * Small candle lists with fixed indicator settings are fed to the K-line adapter, and the series
 * it exposes are checked. These cover moving averages, the Bollinger middle band, MACD, on-balance
 * volume, CCI, DMI and the extreme bars of a visible range. The settings come from a dynamic
 * proxy, so no real settings object is needed. The CCI and DMI results are compared with
 * IndicatorCalculator run on the same highs, lows and closes.
 */
package com.ll.chart.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ll.chart.drawing.IndicatorCalculator;
import com.ll.chart.drawing.entity.BOLL;
import com.ll.chart.drawing.entity.DMI;
import com.ll.chart.drawing.entity.MACD;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chart.CandlePoint;

/** The K-line adapter computes its indicator series from the candles it is given. */
@RunWith(RobolectricTestRunner.class)
public class KlineAdapterIndicatorsTest {

    /** MA 2 and 3 shown, MA 5 hidden; the usual MACD, KDJ, RSI, BOLL, WR, DMI, BBI and CCI settings. */
    private static IndicatorParams params() {
        // The proxy answers by method name alone, and any name not listed returns null.
        return (IndicatorParams) Proxy.newProxyInstance(IndicatorParams.class.getClassLoader(),
                new Class<?>[]{IndicatorParams.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getMaPeriods": return Arrays.asList(2, 3, 5);
                        // The flags line up with the periods by index, so period 5 is switched off
                        // and its line comes back null.
                        case "getMaFlags": return Arrays.asList(true, true, false);
                        case "getBollParams": return Arrays.asList(3, 2);
                        case "getMacdParams": return Arrays.asList(12, 26, 9);
                        case "getKdjParams": return Arrays.asList(9, 3, 3);
                        case "getRsiParams": return Arrays.asList(6, 12, 24);
                        case "getDmiParams": return Arrays.asList(14, 6);
                        case "getBbiParams": return Arrays.asList(3, 6, 12, 24);
                        // getWrParams falls through to the next case, so WR and CCI both get a
                        // period of 14.
                        case "getWrParams":
                        case "getCciParams": return Arrays.asList(14);
                        default: return null;
                    }
                });
    }

    private static CandlePoint candle(double close, long time) {
        return new CandlePoint(2, close, close + 1, close - 1, close, close, 1000, "", "", time, 0, 0);
    }

    @Test
    public void movingAveragesBollingerAndMacdComeFromTheCloses() {
        KlineAdapter adapter = new KlineAdapter();
        adapter.setParams(params());
        List<CandlePoint> candles = new ArrayList<>();
        float[] closes = {10, 11, 12, 13, 14};
        for (int i = 0; i < closes.length; i++) {
            candles.add(candle(closes[i], 1_700_000_000_000L + i * 86_400_000L));
        }

        adapter.onDataChanged(candles);

        List<List<Float>> ma = adapter.getMaLines();
        assertEquals(11.5f, ma.get(0).get(2), 1e-4f); // MA2 at index 2: (11 + 12) / 2
        assertEquals(12f, ma.get(1).get(3), 1e-4f);   // MA3 at index 3: (11 + 12 + 13) / 3
        assertNull(ma.get(2));                        // MA5 hidden
        BOLL boll = adapter.getBollList().get(4);
        // The middle band at index 4 is the 3-close mean of 12, 13 and 14.
        assertEquals(13f, boll.mid, 1e-4f);
        MACD last = adapter.getMacdList().get(4);
        // Only the relation between the three MACD values is checked, not their size.
        assertEquals(2 * (last.dif - last.dea), last.macd, 1e-4f);
    }

    /** A bar whose volume and turnover differ from its prices. */
    private static CandlePoint bar(double close, double volume, int day) {
        return new CandlePoint(2, close, close + 1, close - 1, close, volume, volume * close, "", "", 1_700_000_000_000L + day * 86_400_000L, 0, 0);
    }

    @Test
    public void onBalanceVolumeAddsTheVolumeOnUpClosesAndTakesItOffOnDownCloses() {
        KlineAdapter adapter = new KlineAdapter();
        adapter.setParams(params());

        adapter.onDataChanged(Arrays.asList(bar(10, 100, 0), bar(11, 200, 1), bar(10.5, 50, 2)));

        // The first bar gives 0. 11 is above 10, so 200 is added; 10.5 is below 11, so 50 is taken
        // off, leaving 150.
        assertEquals(Arrays.asList(0f, 200f, 150f), adapter.getEmaValues());
    }

    @Test
    public void theVisibleExtremaAreTheBarsWithTheLowestLowAndHighestHigh() {
        KlineAdapter adapter = new KlineAdapter();
        adapter.addItem(bar(12, 100, 0));
        adapter.addItem(bar(10, 300, 1));
        adapter.addItem(bar(15, 200, 2));
        adapter.addItem(bar(11, 100, 3));

        // Over bars 0 to 3 the lows are 11, 9, 14, 10 and the highs are 13, 11, 16, 12. The lowest
        // low is therefore bar 1 and the highest high bar 2, which is what the two counts report.
        // 300 is bar 1's volume and also the largest of the four.
        adapter.computeExtrema(0, 4, Collections.emptyList());

        assertEquals(1, adapter.getColumnCount());
        assertEquals(2, adapter.getRowCount());
        assertEquals(300f, adapter.getZoom(), 1e-4f);
    }

    @Test
    public void dmiAndCciTakeTheHighsLowsAndCloses() {
        KlineAdapter adapter = new KlineAdapter();
        adapter.setParams(params());
        List<CandlePoint> candles = new ArrayList<>();
        List<Float> highs = new ArrayList<>(), lows = new ArrayList<>(), closes = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // Closes cycle from 10 to 13, and the lows sit 1 to 3 below them on a separate cycle,
            // so the bar ranges vary. At i = 5 the close is 11, the low 8 and the high 12.
            float close = 10 + i % 4, low = close - 1 - i % 3, high = close + 1;
            candles.add(new CandlePoint(2, close + 0.5, high, low, close, 100, 1000, "", "", 1_700_000_000_000L + i * 86_400_000L, 0, 0));
            highs.add(high);
            lows.add(low);
            closes.add(close);
        }

        adapter.onDataChanged(candles);

        // The adapter's CCI must match the direct call over the same highs, lows and closes with
        // period 14.
        assertEquals(IndicatorCalculator.cci(highs, lows, closes, 14), adapter.getCciValues());
        // Only the last bar is compared, using the DMI periods 14 and 6 that the settings give.
        DMI expected = IndicatorCalculator.dmi(highs, lows, closes, 14, 6).get(19), actual = adapter.getDmiList().get(19);
        assertEquals(expected.getPdi(), actual.getPdi(), 1e-4f);
        assertEquals(expected.getMdi(), actual.getMdi(), 1e-4f);
    }
}
