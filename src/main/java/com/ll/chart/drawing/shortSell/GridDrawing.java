package com.ll.chart.drawing.shortSell;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import chart.CandlePoint;
import chart.style.CandleChartStyle;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DateLabels;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

/**
 * 网格渲染
 */
public class GridDrawing extends BaseDrawing<CandleRender> {
  private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float[] coords = new float[2];
  private static final String TAG = "GridDrawing";
  private CandleChartStyle settings;
  private float textY;
  /**
   * Data-space width, candleZoomDotSize / candleZoomHeight, subtracted from visibleMax to place
   * the end label when few bars are shown.
   */
  private float gap;

  /**
   * Returns "" for a missing item, so measureText gives 0 and drawText draws nothing visible.
   */
  private String formatLabel(int index) {
    CandlePoint candlePoint = renderer.getAdapter().getItem(index);
    if (candlePoint == null) {
      return "";
    }
    return DateLabels.format(
        renderer.getAdapter().getItem(index).getDate(),
        renderer.getAdapter().getPeriod(),
        renderer.getAdapter().getMarket(),
        renderer.getAdapter().getMarketName());
  }

  /**
   * 添加线段
   *
   * @param visibleMin   可见索引最小值
   * @param visibleMax   可见索引最大值（当前值 + 1）
   * @param currentIndex 当前索引
   */
  @Override
  public void setRange(int visibleMin, int visibleMax, int currentIndex) {
  }

  @Override
  public void drawData(Canvas c, int visibleMin, int visibleMax, float[] visibleYRange) {
    // Used only as a bar-count threshold: more bars than this gives a right-edge end label, more
    // than half gives a middle label.
    float gridCount = this.settings.gridSpacing;
    int barCount = visibleMax - visibleMin;

    // 左侧起始标签
    String startLabel = formatLabel(visibleMin);
    // textPaint is centre-aligned, so x = left + half width + labelSpacing puts the start label's
    // left edge labelSpacing in from the border.
    float startWidth = this.textPaint.measureText(startLabel);
    c.drawText(
        startLabel,
        this.bounds.left + (startWidth / 2) + settings.labelSpacing,
        textY,
        this.textPaint);

    // 中间
    int midIndex = (int) (gridCount / 2);
    coords[0] = (this.bounds.left + this.bounds.right) / 2;
    // The panel's centre x becomes a fractional index; the cast below truncates it to the bar
    // under the centre.
    renderer.invertMapAll(coords);

    String midLabel = formatLabel((int) coords[0]);
    float midWidth = this.textPaint.measureText(midLabel);
    if (barCount > midIndex) {
      c.drawText(midLabel, (this.bounds.left + this.bounds.right) / 2, textY, this.textPaint);

      coords[0] = this.bounds.right;
      renderer.invertMapAll(coords);

      String endLabel = formatLabel((int) coords[0]);
      float endWidth = this.textPaint.measureText(endLabel);
      // 绘制末端标签
      if (barCount > gridCount) {
        c.drawText(endLabel, this.bounds.right - (endWidth / 2), textY, this.textPaint);
      } else if (barCount > midIndex) {
        // The end label is skipped when it matches the middle label. Otherwise it is placed at the
        // mapped x of visibleMax + 0.5, capped at the right edge and kept at least 8dp clear of
        // the middle label. e.g. centre 500, midWidth 60, endWidth 40, 8dp = 24 px gives a minimum
        // x of 574.
        if (!midLabel.equalsIgnoreCase(endLabel)) {
          coords[0] = visibleMax + 0.5f;
          renderer.mapPoints(coords);
          float itemX = Math.min(coords[0], this.bounds.right - (endWidth / 2f));
          itemX = Math.max(
              itemX,
              (this.bounds.left + this.bounds.right) / 2
                  + (midWidth / 2)
                  + (endWidth / 2)
                  + DensityUtil.dp(settings.context, 8));
          c.drawText(endLabel, itemX, textY, this.textPaint);
        }
      }
    } else {
      // Few bars: the end label follows the data, placed gap data units before visibleMax.
      coords[0] = visibleMax - gap;
      renderer.mapPoints(coords);

      // visibleMax is one past the last visible index, so the label is taken from visibleMax - 1.
      String endLabel = formatLabel(visibleMax - 1);
      float endWidth = this.textPaint.measureText(endLabel);
      // Kept far enough right not to overlap the start label; min is applied last, so the right
      // edge wins when both limits conflict.
      float labelX = Math.max(this.coords[0], this.bounds.left + startWidth + endWidth);
      labelX = Math.min(this.bounds.right - (endWidth / 2f), labelX);
      // Identical start and end labels, e.g. all bars on one day, are drawn once.
      if (!startLabel.equalsIgnoreCase(endLabel)) {
        c.drawText(endLabel, labelX, textY, this.textPaint);
      }
    }
    // 绘制 X 轴下方 border
    c.drawLine(bounds.left, bounds.bottom + DensityUtil.dp(settings.context, 18), bounds.right,
        bounds.bottom + DensityUtil.dp(settings.context, 18), gridPaint);
  }


  @Override
  public void drawForeground(Canvas c) {
  }

  @Override
  public void onRefresh() {
    // Label baseline sits zoomY above the bottom of the bounds.
    this.textY = this.bounds.bottom - this.settings.zoomY;
  }

  @Override
  public void init(CandleRender render, ChartModule module) {
    super.init(render, module);

    this.settings = renderer.getConfig();
    this.gap = settings.candleZoomDotSize / settings.candleZoomHeight;

    this.textPaint.setTypeface(ChartFonts.typeface);
    this.textPaint.setTextSize(this.settings.labelTextSize);
    this.textPaint.setColor(this.settings.labelTextColor);
    this.textPaint.setTextAlign(Paint.Align.CENTER);

    this.gridPaint.setStyle(Paint.Style.STROKE);
    this.gridPaint.setStrokeWidth(this.settings.tickLength);
    this.gridPaint.setColor(this.settings.gridDividerColor);

    // 绘制border
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(settings.legendStrokeWidth);
    borderPaint.setColor(this.settings.gridDividerColor);
  }
}
