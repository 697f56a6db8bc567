/*
 * Builds a KlineAdapter from twelve identical daily candles, lets MaDrawing take its points over
 * the visible window 4..11, then captures the paths it draws. It checks that the first path lies
 * flat at the y a close of 10 maps to. Indicator parameters come from a dynamic proxy, so
 * IndicatorParams needs no real settings source. The order of setup steps is fixed: the adapter's
 * initializer sets the parameters before onDataChanged hands over the candles, the render gets the
 * adapter before MaDrawing.init, and setRange is fed each index before drawData.
 */
package com.ll.chart.drawing;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import org.robolectric.RuntimeEnvironment;

import app.chart.module.CandleModule;
import com.ll.chart.adapter.IndicatorParams;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.kline.MaDrawing;
import com.ll.chart.render.CandleRender;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chart.CandlePoint;
import chart.style.CandleChartStyle;

/** The K-line's moving-average lines follow the adapter's MA values. */
@RunWith(RobolectricTestRunner.class)
public class KlineMaLineTest {

    /** MA 5, 10 and 20 shown, MA 30 hidden; the other indicators take parameters 3, 6, 12 and 24. */
    private static IndicatorParams params() {
        // Answers getMaPeriods and getMaFlags directly, any other method whose name ends in Params
        // with 3, 6, 12, 24, and null for everything else.
        return (IndicatorParams) Proxy.newProxyInstance(IndicatorParams.class.getClassLoader(),
                new Class<?>[]{IndicatorParams.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getMaPeriods": return Arrays.asList(5, 10, 20, 30);
                        case "getMaFlags": return Arrays.asList(true, true, true, false);
                        default: return method.getName().endsWith("Params") ? Arrays.asList(3, 6, 12, 24) : null;
                    }
                });
    }

    @Test
    public void theMa5LineOfAFlatCloseRunsAtThatClose() {
        List<CandlePoint> candles = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Twelve candles one day (86,400,000 ms) apart, each built from the same values, so
            // all closes are equal.
            candles.add(new CandlePoint(2, 10, 11, 9, 10, 10, 1000, "", "", 1_700_000_000_000L + i * 86_400_000L, 0, 0));
        }
        // A double-brace initializer: an anonymous KlineAdapter subclass whose instance block sets
        // the parameters before handing over the candles.
        KlineAdapter adapter = new KlineAdapter() {{
            setParams(params());
            onDataChanged(candles);
        }};
        CandleChartStyle style = new CandleChartStyle(RuntimeEnvironment.getApplication());
        CandleRender render = new CandleRender(style, new RectF(0, 0, 400, 100));
        render.setAdapter(adapter);
        CandleModule module = new CandleModule();
        module.setContentBounds(0, 0, 400, 100);
        MaDrawing ma = new MaDrawing();
        ma.init(render, module);
        // Indices 4 through 11 are fed one at a time with the window 4..11. Index 4 is the fifth
        // candle, the first with five closes up to it for MA5.
        for (int i = 4; i < 12; i++) {
            ma.setRange(4, 11, i);
        }

        // Only each path's bounding box is kept, in draw order. A flat line has equal top and
        // bottom.
        List<RectF> lines = new ArrayList<>();
        ma.drawData(new Canvas() {
            @Override
            public void drawPath(Path path, Paint paint) {
                RectF r = new RectF();
                path.computeBounds(r, true);
                lines.add(r);
            }
        }, 4, 11, null);

        // Maps the data point (0, 10) through the render to screen coordinates. Only its y is
        // compared.
        float[] ten = {0, 10};
        render.mapPoints(ten);
        // From its fifth candle on, MA5 of a flat close of 10 is 10 at every candle.
        assertEquals(ten[1], lines.get(0).top, 1e-3f);
        // With the top checked above, an equal bottom means the first path has no height at all.
        assertEquals(ten[1], lines.get(0).bottom, 1e-3f);
    }
}
