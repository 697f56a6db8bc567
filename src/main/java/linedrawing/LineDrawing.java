package linedrawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.ll.chart.adapter.DataProvider;
import com.ll.chart.drawing.util.AdapterChartDrawing;
import com.melritec.core.uitls.DensityUtils;

import java.util.List;

import chart.ValuePoint;

/**
 * One line of the Stock Connect capital chart: the series of dataKey in the given colour, scaled
 * to the range the provider gives for it (an index on its own, a capital line with the lines of
 * its group). A capital line's range always holds zero, since its values are net amounts in and
 * out. Points with no timestamp (the padding of an aligned load) are not drawn; a series the
 * legend switched off (hasData false) draws nothing.
 */
public class LineDrawing extends AdapterChartDrawing {

    private final String dataKey;
    private final boolean capital;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float[] point = new float[2];

    public LineDrawing(String dataKey, int color, boolean capital) {
        this.dataKey = dataKey;
        this.capital = capital;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtils.dpToPxFloat(1f));
        linePaint.setColor(color);
    }

    @Override
    public void setRange(int start, int end, int visibleCount) {
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] points) {
        DataProvider provider = getAdapter().getProvider();
        if (provider == null || !provider.hasData(dataKey)) {
            return;
        }
        List<ValuePoint> items = provider.getItems(dataKey);
        float[] range = provider.getValues(dataKey, start, end);
        float max = range[0];
        float min = range[1];
        if (capital) {
            max = Math.max(max, 0f);
            min = Math.min(min, 0f);
        }
        if (max <= min) {
            return;
        }
        path.reset();
        boolean first = true;
        for (int i = start; i <= end && i < items.size(); i++) {
            ValuePoint item = items.get(i);
            if (item.timestamp == 0) {
                continue;
            }
            point[0] = i;
            point[1] = 0;
            renderer.mapPoints(point);
            float y = bounds.top + (max - item.value) * bounds.height() / (max - min);
            if (first) {
                path.moveTo(point[0], y);
                first = false;
            } else {
                path.lineTo(point[0], y);
            }
        }
        canvas.drawPath(path, linePaint);
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void onRefresh() {
    }
}
