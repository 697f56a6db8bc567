package chart2;

import android.graphics.RectF;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

import chart.ChartPoint;

public class RectRangeModule extends ExtremaChartModule<ChartPoint> {

    /**
     * The rect is fixed once, at construction.
     */
    public RectRangeModule(RectF rectF) {
        super(IndicatorType.FLOAT);
        setRect(rectF);
    }

    /**
     * The body is empty, so entries never change the range.
     */
    @Override
    public void bindData(int position, ChartPoint entry, KlineAdapter adapter) {
    }
}
