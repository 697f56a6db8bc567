/*
 * One day of ten minute bars is served to a KlineAdapter through a DecorationConfig, and that
 * adapter goes into a CandleRender shared by every pane. Each test draws RSI, MACD or KDJ panes,
 * changes the last minute's close in place and runs reset3 on the same panes. Their last value
 * must then match a pane drawn fresh after the change, so a pane that kept its old series fails.
 */
package com.ll.chart.drawing;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.util.SparseArray;

import org.robolectric.RuntimeEnvironment;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.entity.KDJ;
import com.ll.chart.drawing.entity.MACD;
import com.ll.chart.drawing.entity.RSI;
import com.ll.chart.drawing.fiveday.FiveDayKdjChart;
import com.ll.chart.drawing.fiveday.FiveDayMacd;
import com.ll.chart.drawing.fiveday.FiveDayRsi;
import com.ll.chart.render.CandleRender;
import com.ll.chart.render.DecorationConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chart.CandlePoint;
import chart.ChartPoint;
import chart.style.CandleChartStyle;

/** The five-day panes follow a live tick that replaces the last minute of the day. */
@RunWith(RobolectricTestRunner.class)
public class FiveDayLiveUpdateTest {

    /**
     * This is the only group the decorator returns; tick edits it in place, so panes drawn earlier
     * see the new bar.
     */
    private final ArrayList<ChartPoint> today = new ArrayList<>();
    private CandleRender render;

    private static ChartPoint minute(double close, int i) {
        return new CandlePoint(2, close, close, close, close, 100, 0, "", "", 1_700_000_000_000L + i * 60_000L, 0, 0);
    }

    private static <T> T last(List<List<T>> days) {
        List<T> day = days.get(days.size() - 1);
        return day.get(day.size() - 1);
    }

    /**
     * The shared render is attached first, then reset3 runs so the pane's series come from the
     * current bars.
     */
    private <T extends BaseDrawing<CandleRender>> T drawn(T drawing) {
        drawing.renderer = render;
        drawing.reset3();
        return drawing;
    }

    private void tick(double close) {
        // The last bar is replaced by one with the same index, so its time stays the same and the
        // count stays at ten.
        today.set(today.size() - 1, minute(close, today.size() - 1));
    }

    @Before
    public void setUp() {
        // Closes alternate between 10 and 11, one minute apart.
        for (double c : new double[]{10, 11, 10, 11, 10, 11, 10, 11, 10, 11}) today.add(minute(c, today.size()));
        KlineAdapter adapter = new KlineAdapter();
        adapter.setDecorator(new DecorationConfig() {
            @Override public List<ArrayList<ChartPoint>> getGroups() { return Collections.singletonList(today); }
            @Override public SparseArray<String> getLabels() { return null; }
            // Limits and labels are left empty because the tests read only the indicator series.
            @Override public float getMaxValue() { return 0; }
            @Override public float getMinValue() { return 0; }
            @Override public float getBaseValue() { return 0; }
            @Override public float getMaxVolume() { return 0; }
        });
        render = new CandleRender(new CandleChartStyle(RuntimeEnvironment.getApplication()), new RectF(0, 0, 400, 100));
        render.setAdapter(adapter);
    }

    @Test
    public void rsiIsRecomputedWhenTheLastMinuteTicks() {
        FiveDayRsi live = drawn(new FiveDayRsi());
        tick(9);
        live.reset3();

        // A pane drawn only after the tick gives the reference value.
        RSI fresh = last(drawn(new FiveDayRsi()).getRsiData());
        assertEquals(fresh.rsi6, last(live.getRsiData()).rsi6, 1e-4f);
    }

    @Test
    public void macdAndKdjAreRecomputedWhenTheLastMinuteTicks() {
        FiveDayMacd liveMacd = drawn(new FiveDayMacd());
        FiveDayKdjChart liveKdj = drawn(new FiveDayKdjChart());
        tick(9);
        liveMacd.reset3();
        liveKdj.reset3();

        MACD macd = last(drawn(new FiveDayMacd()).getMacdData());
        KDJ kdj = last(drawn(new FiveDayKdjChart()).getKdjData());
        assertEquals(macd.dif, last(liveMacd.getMacdData()).dif, 1e-4f);
        assertEquals(kdj.K, last(liveKdj.getKdjData()).K, 1e-4f);
    }
}
