/*
 * Marks time points that carry milestones with circles along the top edge of the candle area,
 * through the drawMilestones hook of CandleDrawing. The adapter supplies the milestones for an
 * item's time and the bitmaps for those filtered as normal. Nothing is drawn unless the adapter's
 * callback exists and asks for milestones, and both lists are non-empty.
 */
package com.ll.chart.drawing.liveTrading;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.candle.CandleDrawing;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.drawing.util.MilestoneUtils;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import java.util.List;

import chart.ChartPoint;

/**
 * 实时交易图中的里程碑圆点
 */

public class LiveTradingMilestoneDrawing extends CandleDrawing {

  protected final Paint milestonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  @Override protected void drawMilestones(Canvas canvas, int i, float x) {

    if (null != renderer.getAdapter().getCallback()
        && renderer.getAdapter().getCallback().isShowMilestone()) {

      final ChartPoint item = renderer.getAdapter().getItem(i);
      final List<KlineMilestone> milestones =
          renderer.getAdapter().getMilestones(item.getTime());

      final float milestoneRadius = chartStyle.markerRadius;

      if (null == milestones || milestones.size() == 0) {
        return;
      }

      // Only x is mapped to pixels; y is then set in pixel space so the circle's top touches
      // bounds.top.
      final PointF milestonesPoint = new PointF();
      milestonesPoint.x = x;
      renderer.mapPoint(milestonesPoint);
      milestonesPoint.y = bounds.top + milestoneRadius;

      final List<KlineMilestone> normalMilestones = MilestoneUtils.filterNormalMilestones(milestones);
      final List<Bitmap> milestoneBitmaps = renderer.getAdapter().getMilestoneBitmaps(normalMilestones);

      if (null == milestoneBitmaps || milestoneBitmaps.size() == 0) {
        return;
      }

      // One circle is drawn per bitmap, all at the same point, so several bitmaps produce
      // overlapping circles.
      for (int j = 0; j < milestoneBitmaps.size(); j++) {

        canvas.drawCircle(milestonesPoint.x, milestonesPoint.y, milestoneRadius, milestonePaint);//圈圈

      }
    }
  }

  @Override public void init(CandleRender renderer, ChartModule module) {
    super.init(renderer, module);
    // The stroke width reuses markerRadius, the same value as the circle radius.
    milestonePaint.setStyle(chartStyle.axisPaintStyle);
    milestonePaint.setStrokeWidth(chartStyle.markerRadius);
    milestonePaint.setColor(chartStyle.dealBoardPriceColor);
  }
}
