/*
 * Draws the short-sell intraday area chart. The renderer calls `setRange` for each visible index
 * in order, building a stroked line path and a fill path closed against the bottom edge.
 * `drawData` draws both paths clipped to the bounds and resets them. It then hit-tests each
 * visible bar against the touch x to update the adapter's current index. `drawForeground` reports
 * the current and previous items to the `ChartTheme` listener while a touch is active.
 */
package com.ll.chart.drawing.shortSell;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;

import chart.CandlePoint;
import chart.ChartPoint;
import chart.style.CandleChartStyle;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import skin.support.SkinCompatManager;
import app.chart.callback.ChartTheme;

/**
 * 沽空分时面积图渲染
 */
public class ShortSellAreaDrawing extends BaseDrawing<CandleRender> {
  private final Paint linePaint = new Paint();
  private final Path linePath = new Path();
  private float baseWidth = 0;
  /**
   * [0] is the bar's left edge x, [1] the close and [2] the bar centre x; once mapped, [2] - [0]
   * is the pixel width of half a data unit.
   */
  private final float[] points = new float[4];
  private final Paint fillPaint = new Paint();
  private final Path fillPath = new Path();
  private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private final Rect textBounds = new Rect();
  private final float[] coords = new float[2];
  private final float[] segment = new float[4];
  private float halfBarWidth = 0.0f;
  private CandleChartStyle settings;
  private float rightX;

  /**
   * 添加线段
   *
   * @param visibleMin   可见索引最小值
   * @param visibleMax   可见索引最大值（当前值 + 1）
   * @param currentIndex 当前索引
   */
  @Override
  public void setRange(int visibleMin, int visibleMax, int currentIndex) {
    CandlePoint candlePoint = renderer.getAdapter().getItem(currentIndex);

    // Index n is centred at n + 0.5 in data space; points[0] holds the bar's left edge so that
    // after mapping points[2] - points[0] is the mapped width of half a data unit.
    points[0] = (float) currentIndex;
    points[1] = (float) (double) candlePoint.getClose().value;
    points[2] = (float) currentIndex + 0.5f;
    renderer.mapPoints(points);

    // The first visible index starts the line; the fill starts at the bottom edge and climbs to
    // the first point so its area closes against the bottom.
    if (currentIndex == visibleMin) {
      linePath.moveTo(points[2], points[1]);
      fillPath.moveTo(points[2], bounds.bottom);
      fillPath.lineTo(points[2], points[1]);
      return;
    }

    // The last point extends half a bar past its centre, e.g. mapped left 300 and centre 310 give
    // x0 320. The fill then drops to the bottom to close. A single-index range returns in the
    // branch above and never reaches this one.
    if (currentIndex == visibleMax - 1) {
      // 最右侧一点宽度的空白
      float x0 = (points[2] + (points[2] - points[0]));
      linePath.lineTo(x0, points[1]);

      fillPath.lineTo(x0, points[1]);
      fillPath.lineTo(x0, bounds.bottom);
      return;
    }

    this.linePath.lineTo(points[2], points[1]);
    this.fillPath.lineTo(points[2], points[1]);
  }

  @Override
  public void drawData(Canvas c, int visibleMin, int visibleMax, float[] visibleYRange) {
    float[] pointTouch;

    c.save();
    c.clipRect(this.bounds);

    // With one visible index the path holds only a moveTo, so a single point is drawn at the last
    // mapped coordinates instead.
    if (visibleMax - visibleMin == 1) {
      c.drawPoint(this.points[2], this.points[1], this.linePaint);
    } else {
      c.drawPath(this.linePath, this.linePaint);
      c.drawPath(this.fillPath, this.fillPaint);
      // Reset so the next frame's setRange calls build fresh paths.
      linePath.reset();
      fillPath.reset();
    }

    // Bars are inset by halfBarWidth on each side, so a touch in the gap between bars selects
    // nothing; when spans overlap, the later index wins.
    for (int n = visibleMin; n < visibleMax; n++) {
      CandlePoint candlePoint = renderer.getAdapter().getItem(n);

      this.segment[0] = n + this.halfBarWidth;
      this.segment[2] = (n + 1) - this.halfBarWidth;
      if (candlePoint.getOpen().value > candlePoint.getClose().value) {
        this.segment[1] = (float) (double) candlePoint.getOpen().value;
        this.segment[3] = (float) (double) candlePoint.getClose().value;
      } else {
        this.segment[1] = (float) (double) candlePoint.getClose().value;
        this.segment[3] = (float) (double) candlePoint.getOpen().value;
      }

      renderer.mapPoints(this.segment);
      if (renderer.isTouchHit()) {
        pointTouch = new float[]{renderer.getTouchPoint().x, renderer.getTouchPoint().y};

        if (segment[0] <= pointTouch[0] && pointTouch[0] <= segment[2]) {
          renderer.getAdapter().setCurrentIndex(n);
        }
      }
    }
    c.restore();
  }

  @Override
  public void drawForeground(Canvas c) {
    int currentIndex = renderer.getAdapter().getCurrentIndex();
    ChartPoint currentItem = renderer.getAdapter().getCurrentItem();
    ChartTheme theme = renderer.getAxisListener();

    // The previous item is null for index 0.
    if (currentItem != null && theme != null) {
      if (renderer.isTouchHit()) {
        theme.onKlineUpdated(
            currentItem,
            currentIndex > 0 ? renderer.getAdapter().getItem(currentIndex - 1) : null,
            null,
            currentIndex,
            renderer.getTouchPoint().x,
            renderer.getTouchPoint().y);
      }
    }
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void init(CandleRender render, ChartModule module) {
    super.init(render, module);
    this.settings = renderer.getConfig();
    this.linePaint.setAntiAlias(true);
    this.linePaint.setStyle(Paint.Style.STROKE);
    this.linePaint.setStrokeWidth(this.settings.candleZoomRadius);
    this.linePaint.setColor(this.settings.lineColor);
    this.baseWidth = this.settings.extremumTextSize;
    this.labelPaint.setStyle(Paint.Style.FILL);
    this.labelPaint.setTypeface(ChartFonts.typeface);
    this.labelPaint.setTextSize(this.settings.legendHeight);
    this.labelPaint.setColor(this.settings.candleExtremumColor);
    // The gradient is fixed to the bounds known at init. The night skin replaces it with the night
    // colours, and the light skin sets the same colours as the default.
    this.fillPaint.setShader(
        new LinearGradient(
            0.0f,
            this.bounds.top,
            0.0f,
            this.bounds.bottom,
            new int[]{this.settings.fillStartColor, this.settings.fillEndColor},
            null,
            Shader.TileMode.REPEAT));

    // 夜晚主题
    if ("night".equals(SkinCompatManager.getInstance().getCurSkinName())) {
      fillPaint.setShader(
          new LinearGradient(
              0.0f,
              bounds.top,
              0.0f,
              bounds.bottom,
              new int[]{settings.nightFillStartColor, settings.nightFillEndColor},
              null,
              Shader.TileMode.REPEAT));
    } else if ("light".equals(SkinCompatManager.getInstance().getCurSkinName())) {
      fillPaint.setShader(
          new LinearGradient(
              0.0f,
              bounds.top,
              0.0f,
              bounds.bottom,
              new int[]{settings.fillStartColor, settings.fillEndColor},
              null,
              Shader.TileMode.REPEAT));
    }
    // Half of candleZoomDotSize / candleZoomHeight in data units, matching the inset
    // HighlightDrawing uses, so hit areas line up with the highlighted bar.
    this.halfBarWidth = (this.settings.candleZoomDotSize / this.settings.candleZoomHeight) / 2.0f;
    rightX = bounds.right - 150;
  }
}
