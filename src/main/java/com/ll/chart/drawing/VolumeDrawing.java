/*
 * Draws grouped bars for each visible item, one bar per series, with the series named by an
 * underscore-separated dataKey. Each series gets a slot offset by 0.2 item units and a color from
 * the provider. Bar heights are scaled to style.bottomPadding using the max and min that the
 * provider reports for the visible range. init must run before drawing because it creates the fill
 * paint.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chart.ValuePoint;
import com.ll.chart.drawing.util.AdapterChartDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.ConnectionRender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成交量绘制
 */
public class VolumeDrawing extends AdapterChartDrawing {

    private Paint fillPaint;
    //指标
    private String dataKey;

    public VolumeDrawing(String dataKey) {
        this.dataKey = dataKey;
    }

    @Override
    public void setRange(int start, int end, int visibleCount) {

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] points) {
        float[] range = getAdapter().getProvider().getValues(dataKey, start, end);
        // The provider returns the maximum at index 0 and the minimum at index 1.
        float max = range[0];
        float min = range[1];
        // Setting min to zero keeps max - min from being zero unless max is also zero.
        if (max == min) {
            min = 0;
        }
        if (dataKey.endsWith("_")){
            // This rewrites the field, so the trimmed key is kept for later calls.
            dataKey = dataKey.substring(0,dataKey.length()-1);
        }
        String[] cutdata = dataKey.split("_");
        Map<String,List<ValuePoint>> tempMapPoint = new HashMap<>();
        List<ValuePoint> valueData = null;
        // After the loop, valueData is the last series' list, and its size limits the item loop
        // below.
        for (int i=0;i<cutdata.length;i++){
            valueData = getAdapter().getProvider().getItems(cutdata[i]);
            tempMapPoint.put(cutdata[i], getAdapter().getProvider().getItems(cutdata[i]));
        }
        renderer.getItemWidth();

        // start runs up to and including end, but stops at valueData's size.
        while (start <= end && valueData != null && valueData.size()>0 && start<valueData.size()) {
            float x = start + 0.2F;
            // HashMap iteration order is unspecified, so which slot a series takes does not follow
            // the order in dataKey.
            for (Map.Entry<String, List<ValuePoint>> entry : tempMapPoint.entrySet()) {
                //开关
                if (!getAdapter().getProvider().hasData(entry.getKey())){
                    // Both continue statements skip the x step, so a series that is switched off
                    // or has a zero point gives up its slot to the next series.
                    continue;
                }
                fillPaint.setColor(style.context.getColor(getAdapter().getProvider().getColorRes(entry.getKey())));
                List<ValuePoint> lineData = entry.getValue();
                if(start < lineData.size()){
                    if(lineData.get(start).value == 0 ||lineData.get(start).timestamp == 0 ) {
                        continue;
                    }
                    float[] volPoints = new float[] {
                            x, 0,//左边
                            x + 0.2F, 0//右边
                    };
                    // Maps x from item units to pixels; only the x values are read back.
                    renderer.mapPoints(volPoints);
                    RectF r = new RectF();
                    r.left = volPoints[0];
                    // Bars are scaled against style.bottomPadding from the max/min of the visible
                    // range; when max equals min, the bars are scaled from zero instead.
                    r.top = (max - 0) * (style.bottomPadding / (max - min));
                    // The bar spans value × bottomPadding / (max - min) pixels: with max 100, min
                    // 0 and padding 50, a value of 40 gives top 50 and bottom 30.
                    r.bottom = (max - lineData.get(start).value) * (style.bottomPadding / (max - min));
                    r.right = volPoints[2];
                    canvas.drawRect(r, fillPaint);
                }
                x += 0.2F;
            }
            start++;
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void init(ConnectionRender renderer, ChartModule module) {
        super.init(renderer, module);
        // Each series sets its own color on this paint before its bar is drawn.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
    }
}
