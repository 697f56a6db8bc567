/*
 * Draws an auxiliary line from each item's second auxiliary value, clipped to the panel. The line
 * is enabled only when `StockMarketUtils.isUsCounter(style.title)` is true at `init`. `setRange`,
 * called per visible index in order, appends the mapped points to `linePath`, and `drawData`
 * strokes the path and resets it for the next frame.
 */
package com.ll.chart.drawing.shortSell;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import chart.ExtendedCandlePoint;

import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.common.quoteCenter.StockMarketUtils;

/**
 * 沽空比渲染
 */
public class ShortSellLineDrawing extends BaseDrawing<CandleRender> {
  private final Paint linePaint = new Paint();
  private final Path linePath = new Path();
  private final float[] point = new float[2];
  private boolean enabled = false;

  /**
   * 添加线段
   *
   * @param visibleMin   可见索引最小值
   * @param visibleMax   可见索引最大值（当前值 + 1）
   * @param currentIndex 当前索引
   */
  @Override
  public void setRange(int visibleMin, int visibleMax, int currentIndex) {
    if (!enabled) {
      return;
    }

    // Items must be ExtendedCandlePoint here, or the cast throws.
    ExtendedCandlePoint point = (ExtendedCandlePoint) renderer.getAdapter().getItem(
        currentIndex);

    // x is the bar centre, index + 0.5 in data space.
    this.point[0] = (float) currentIndex + 0.5f;
    this.point[1] = (float) (double) point.getSecondAuxiliary().value;
    renderer.mapPoints(this.point);

    // NaN values are skipped, and the next valid point joins the last one with lineTo, so a NaN
    // mid-series is bridged rather than breaking the line.
    if (!Float.isNaN(this.point[1])) {
      // moveTo happens at the first visible value, or at the first valid point when the path is
      // still empty because earlier values were NaN.
      if (currentIndex == visibleMin || this.linePath.isEmpty()) {
        this.linePath.moveTo(this.point[0], this.point[1]);
        return;
      }
      this.linePath.lineTo(this.point[0], this.point[1]);
    }
  }

  @Override
  public void drawData(Canvas c, int visibleMin, int visibleMax, float[] visibleYRange) {
    if (!enabled) {
      return;
    }
    c.save();
    c.clipRect(this.bounds);
    c.drawPath(this.linePath, this.linePaint);
    // Reset after drawing so the next frame's setRange starts an empty path.
    this.linePath.reset();
    c.restore();
  }

  @Override
  public void drawForeground(Canvas c) {
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void init(CandleRender render, ChartModule module) {
    super.init(render, module);
    this.linePaint.setAntiAlias(true);
    this.linePaint.setColor(style.auxiliaryLineColor);
    this.linePaint.setStrokeWidth(style.lineStrokeWidth);
    this.linePaint.setStyle(Paint.Style.STROKE);
    this.enabled = StockMarketUtils.isUsCounter(style.title);
  }
}
