/*
 * Draws vertical grid lines at each trading-day boundary of a five-day chart, on the shared
 * interval grid, starting lineOffset below the top.
 */
package com.ll.chart.drawing.fiveday;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.ll.chart.drawing.timeLine.TimeLineGridDrawer;

public class FiveDayGridDrawer extends TimeLineGridDrawer {
    @Override
    protected void drawVerticalLines(Canvas canvas){
        boolean[] flags= renderer.getAdapter().getFlags();
        int totalSpace = 0;
        for (int i = 0; i < 5 && i < flags.length; i++) {
            int currentIntervalCount = flags[i] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount();
            // 求前n日的区间个数；
            totalSpace += currentIntervalCount-1;
        }
        float unitSpace = bounds.width() / totalSpace;
        PointF lastPoint = new PointF();
        // Same boundary walk as the width sum, but over all flags. With day spans of 60 and 30 at
        // 2px, lines fall at 120 and 180.
        for(int i=0;i<flags.length;i++){
            // 此处简单处理，每个交易日间隔绘制一个分割线
            lastPoint.x += ((flags[i] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1) * unitSpace;
            canvas.drawLine(lastPoint.x, bounds.top + lineOffset, lastPoint.x, bounds.bottom, linePaint);
        }
    };
}
