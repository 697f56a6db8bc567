package chartlistener;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Told by the chart renderer (through ChartViewManager.registerClickListener) of the gestures on a
 * chart view: a tap on a chart area, a double tap, a pinch. Declared nowhere in the tree; written
 * from its implementor, the landscape chart StockDetailLbMinuteKlineHorizontalViewOpenGL.
 */
public interface ChartClickListener {
    void onChartAreaClick(RectF rect);

    void onDoubleTap(PointF point);

    void onScale(float scale);

    /** A tap on the main chart: its main indicator moves on to the next (when the settings let a tap change it). */
    void onMainIndicatorReset();

    void onKlineTypeSelected(int kLineType, boolean needRefresh);
}
