/*
 * IndicatorCalculator is checked directly on small close lists for moving average, Bollinger
 * bands, MACD, KDJ and on-balance volume, including the zero warm-up values and empty input.
 */
package com.ll.chart.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ll.chart.drawing.entity.BOLL;
import com.ll.chart.drawing.entity.KDJ;
import com.ll.chart.drawing.entity.MACD;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import chart.CandlePoint;

/** The indicator rules the K-line draws from its candles' closes. */
public class IndicatorCalculatorTest {

    private static final float EPS = 1e-4f;

    @Test
    public void smaIsZeroDuringWarmUpThenTheWindowAverage() {
        // Period 3 over 1, 2, 3, 4, 10 gives 0 and 0 during warm-up, then 2, 3 and (3 + 4 + 10) /
        // 3 = 17 / 3, one value per close.
        List<Float> ma = IndicatorCalculator.sma(Arrays.asList(1f, 2f, 3f, 4f, 10f), 3);
        assertEquals(Arrays.asList(0f, 0f, 2f, 3f), ma.subList(0, 4));
        assertEquals(17f / 3f, ma.get(4), EPS);
    }

    @Test
    public void bollingerBandsAreTheAveragePlusMinusDeviations() {
        // The bands use period 3 and a width of 2 deviations.
        List<BOLL> boll = IndicatorCalculator.bollinger(Arrays.asList(1f, 2f, 3f, 4f), 3, 2);
        // warm-up: no middle band, no bands
        assertEquals(0f, boll.get(1).mid, EPS);
        assertEquals(0f, boll.get(1).up, EPS);
        // window 1,2,3: mean 2, population deviation sqrt(2/3)
        float sd = (float) Math.sqrt(2.0 / 3.0);
        assertEquals(2f, boll.get(2).mid, EPS);
        assertEquals(2f + 2 * sd, boll.get(2).up, EPS);
        assertEquals(2f - 2 * sd, boll.get(2).down, EPS);
    }

    @Test
    public void macdIsFlatForFlatClosesAndPositiveForRisingCloses() {
        // With every close at 5, both averages stay at 5, so DIF, DEA and the bar are all 0.
        for (MACD m : IndicatorCalculator.macd(Arrays.asList(5f, 5f, 5f, 5f), 12, 26, 9)) {
            assertEquals(0f, m.dif, EPS);
            assertEquals(0f, m.dea, EPS);
            assertEquals(0f, m.macd, EPS);
        }
        // Five closes are fewer than the 26-period window, yet a value is still expected at index
        // 4.
        List<MACD> rising = IndicatorCalculator.macd(Arrays.asList(1f, 2f, 3f, 4f, 5f), 12, 26, 9);
        MACD last = rising.get(4);
        assertTrue(last.dif > 0);
        assertEquals(2 * (last.dif - last.dea), last.macd, EPS);
    }

    @Test
    public void macdOfNoClosesIsEmpty() {
        assertTrue(IndicatorCalculator.macd(Arrays.<Float>asList(), 12, 26, 9).isEmpty());
    }

    @Test
    public void kdjOfAFlatFirstBarIsAHundredAndObvOfNoBarsIsEmpty() {
        // High, low and close are all 10, so the range is zero; the expected K, D and J are 100
        // rather than a division by zero.
        CandlePoint flat = new CandlePoint(2, 10, 10, 10, 10, 10, 0, "", "", 0L, 0, 0);
        KDJ first = IndicatorCalculator.kdjFromPrices(Collections.singletonList(flat), 9, 3, 3).get(0);
        assertEquals(100f, first.K, EPS);
        assertEquals(100f, first.D, EPS);
        assertEquals(100f, first.J, EPS);
        assertTrue(IndicatorCalculator.obv(Collections.<Float>emptyList(), Collections.<Float>emptyList()).isEmpty());
    }
}
