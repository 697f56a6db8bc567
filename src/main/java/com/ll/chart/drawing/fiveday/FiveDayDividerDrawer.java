/*
 * Draws a vertical divider at each day boundary of a five-day chart, on the same interval grid the
 * price chart uses. Each line runs from y 0 to the bottom of the bounds.
 */
package com.ll.chart.drawing.fiveday;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.ll.chart.drawing.timeLine.TimeLineGridDrawing;

public class FiveDayDividerDrawer extends TimeLineGridDrawing {
    @Override
    protected void drawVerticalLines(Canvas canvas){
        boolean[] flags= renderer.getAdapter().getFlags();
        // 先设置总宽度，由于只要显示5天，就不存在缩放情况，所以直接将总区间 * 5设置即可；
        int totalSpace = 0;
        for (int i = 0; i < 5 && i < flags.length; i++) {
            int currentIntervalCount = flags[i] ? renderer.getAdapter().getAnimCount()
                    : renderer.getAdapter().getNormalCount();
            // 求前n日的区间个数；
            totalSpace += currentIntervalCount - 1;
        }
        float unitSpace = bounds.width() / totalSpace;
        PointF lastPoint = new PointF();
        // x starts at zero and adds each day's interval span, so dividers fall at day ends. Unlike
        // the width sum above, this loop visits every flag, not just the first five.
        for(int i=0;i<flags.length;i++){
            // 此处简单处理，每个分时间隔绘制一个分割线
            lastPoint.x += ((flags[i] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1) * unitSpace;
            canvas.drawLine(lastPoint.x, 0, lastPoint.x, bounds.bottom, gridPaint);
        }
    };
}
