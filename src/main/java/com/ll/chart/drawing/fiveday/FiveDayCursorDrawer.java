package com.ll.chart.drawing.fiveday;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.timeLine.TimeLineCrosshair;

import chart.BandPoint;

/**
 * Draws the five-day crosshair; x comes from the flattened index times the interval width.
 */
public class FiveDayCursorDrawer extends TimeLineCrosshair {
    @Override
    protected void drawVerticalCursor(Canvas canvas){
        // 触点位置获取的原则是当前位置所能展示数据的数据中心点位置；
        int index = renderer.getAdapter().getCurrentIndex();
        boolean[] flags = renderer.getAdapter().getFlags();
        // 先设置总宽度
        int totalSpace = 0;
        for (int i = 0; i < 5 && i < flags.length; i++) {
            int currentIntervalCount = flags[i] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount();
            // 求前n日的区间个数；
            totalSpace += currentIntervalCount - 1;
        }
        float unitSpace = bounds.width() / totalSpace;
        // Uses the flattened index without the per-day minus-one shift used by the price path,
        // then clamps to the right edge.
        float intervalPosition = index * unitSpace;

        float verticalCursorX = intervalPosition > bounds.right ? bounds.right : intervalPosition;
        RectF drawRegion = bounds;

        canvas.drawLine(verticalCursorX, drawRegion.top, verticalCursorX, drawRegion.bottom, crosshairPaint);
        String text = formatCursorLabel(getPointAt(index));
        PointF labelPoint = new PointF();
        labelPoint.x = verticalCursorX;

        // 绘制长方形
        int width = DensityUtil.textWidth(labelTextPaint, text);
        // Moves the label inward so it never overflows the left or right edge of the chart.
        if (labelPoint.x + width / 2f > drawRegion.right){
            labelPoint.x = drawRegion.right - width / 2;
        }
        else if (labelPoint.x - width / 2f < drawRegion.left){
            labelPoint.x = drawRegion.left + width / 2;
        }
        RectF label = new RectF();
        label.left = labelPoint.x - width / 2;
        label.right = labelPoint.x + width / 2;
        // The label box sits 1.5dp inside an 18dp band below the renderer bounds: top at +1.5dp,
        // bottom at +16.5dp.
        label.bottom = renderer.getRenderer().getBounds().bottom + DensityUtil.dp(FiveDayDimens.context,18)
                - DensityUtil.dp(FiveDayDimens.context,1.5f);
        label.top = renderer.getRenderer().getBounds().bottom + DensityUtil.dp(FiveDayDimens.context,18)
                - DensityUtil.dp(FiveDayDimens.context,18)
                + DensityUtil.dp(FiveDayDimens.context,1.5f);
        canvas.drawRoundRect(label, FiveDayDimens.cornerRadius, FiveDayDimens.cornerRadius, labelBackgroundPaint); // 背景
        canvas.drawText(text, labelPoint.x, getLabelBaselineY(), labelTextPaint);
    };
    @Override
    protected String formatCursorLabel(BandPoint point){
        return renderer.getAdapter().getDrawer().formatLabel(point);
    }

    /**
     * Walks the days in order, counting points until the flat index matches; returns null when the
     * index is past the end.
     */
    private BandPoint getPointAt(int index) {
        int currentCount = 0;
        // 对五个线组进行遍历；
        for (int j = 0; j < renderer.getAdapter().getDecorator().getGroups().size(); j++) {
            for (int i =0; i < renderer.getAdapter().getDecorator().getGroups().get(j).size(); i++) {
                if (currentCount == index) {
                    return (BandPoint) renderer.getAdapter().getDecorator().getGroups().get(j).get(i);
                }
                currentCount++;
            }
        }
        return null;
    }
}
