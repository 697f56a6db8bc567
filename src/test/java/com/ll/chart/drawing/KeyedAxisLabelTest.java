/*
 * Checks that KeyedAxisLabel draws three texts from the range a DataProvider returns for its key
 * and the visible index window, and draws nothing once that range is -1 at both ends. A fake
 * provider records each getValues call and returns whatever array sits in range[0], so the test
 * can swap the answer between two drawData passes. A Canvas subclass keeps the drawText strings
 * instead of drawing them. The label gets its data through the ConnectionRender and its
 * DataSourceAdapter, so renderer, style and bounds are set before drawData runs.
 */
package com.ll.chart.drawing;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ll.chart.adapter.DataProvider;
import com.ll.chart.adapter.DataSourceAdapter;
import com.ll.chart.render.ConnectionRender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chart.ValuePoint;
import chart.style.CandleChartStyle;

/** The capital-flow chart's axis: max, min and their midpoint of the visible range, as the data provider gives them; no labels without data. */
@RunWith(RobolectricTestRunner.class)
public class KeyedAxisLabelTest {

    @Test
    public void labelsShowTheProvidersRangeForTheVisibleItems() {
        List<String> asked = new ArrayList<>();
        // A one-slot holder: the anonymous provider captures the outer array while the test
        // replaces the element it returns.
        float[][] range = {{10f, 4f}};
        DataProvider provider = new DataProvider() {
            @Override public int getColorRes(String key) { return 0; }
            @Override public boolean hasData(String key) { return true; }
            @Override public List<ValuePoint> getItems(String key) { return Collections.emptyList(); }
            @Override public int getCount(String key) { return 0; }
            @Override public float[] getValues(String key, int fromIndex, int limit) {
                // Records the key and window, so the assertion can check that drawData passed its
                // from and to arguments on unchanged.
                asked.add(key + " " + fromIndex + ".." + limit);
                return range[0];
            }
        };
        CandleChartStyle style = new CandleChartStyle(RuntimeEnvironment.getApplication());
        ConnectionRender render = new ConnectionRender(style, new RectF(0, 0, 200, 100));
        render.setAdapter(new DataSourceAdapter("BK/HK/SB.T", provider));
        KeyedAxisLabel label = new KeyedAxisLabel("BK/HK/SB.T");
        label.renderer = render;
        label.style = style;
        label.bounds = new RectF(0, 0, 200, 100);

        List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        // Window 3..9. The expected texts are max 10.00, min 4.00 and the midpoint (10 + 4) / 2 =
        // 7.00, each with two decimals.
        label.drawData(canvas, 3, 9, null);
        assertEquals(Collections.singletonList("BK/HK/SB.T 3..9"), asked);
        assertEquals(List.of("10.00", "4.00", "7.00"), texts);

        // The provider now answers -1 for both ends. The same window must then draw no text at
        // all.
        range[0] = new float[]{-1f, -1f};
        texts.clear();
        label.drawData(canvas, 3, 9, null);
        assertEquals(0, texts.size());
    }
}
