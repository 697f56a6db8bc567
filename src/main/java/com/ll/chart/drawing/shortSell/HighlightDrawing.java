/*
 * Draws the touch crosshair and its markers over the candle chart. On touch, `drawForeground`
 * computes the pixel rectangle of the current candle and builds three labels: the date, the
 * touched value in the main module, and the touched value in the short-sell module. Each marker
 * then lays itself out and writes its box into `barRect`. The vertical and horizontal line extents
 * are chosen to stop at that box, the lines are drawn, and the markers are drawn on top. `init`
 * calls `init` only on markers already added through `addMarker`.
 */
package com.ll.chart.drawing.shortSell;

import android.graphics.Canvas;
import android.graphics.Paint;

import chart.CandlePoint;
import chart.style.CandleChartStyle;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DateLabels;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.marker.AbsMarker;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import java.util.ArrayList;
import java.util.List;

/**
 * 十字线渲染
 */
public class HighlightDrawing extends BaseDrawing<CandleRender> {
  private static final String TAG = "HighlightDrawing";
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Written by the markers' layout calls. Indices 1 and 3 bound the box vertically and 0 and 2
   * horizontally; a value of 0 or less makes drawForeground fall back to the content rect edge.
   */
  private final float[] barRect = new float[4];
  private final float[] point = new float[2];
  private final float[] bar = new float[4];
  private final float[] labelPoint = new float[2];
  /**
   * 0 is the date, 1 the main-module value and 2 the short-sell value; entry 2 keeps its earlier
   * text when the short-sell module is not of type SHORT_SELL.
   */
  private final String[] labels = new String[3];
  private ChartModule indicator = null;
  private CandleChartStyle settings;
  private float halfBarWidth = 0.0f;
  private final List<AbsMarker> markers = new ArrayList<>();

  /**
   * e.g. index 10 with halfBarWidth 0.1 spans x 10.1 to 10.9 in data space; y runs from the higher
   * of open/close to the lower, then all four values are mapped to pixels.
   */
  private void computeBar(int currentIndex) {
    CandlePoint candlePoint = renderer.getAdapter().getItem(currentIndex);

    this.bar[0] = currentIndex + this.halfBarWidth;
    this.bar[2] = (currentIndex + 1) - this.halfBarWidth;
    if (candlePoint.getOpen().value > candlePoint.getClose().value) {
      this.bar[1] = (float) (double) candlePoint.getOpen().value;
      this.bar[3] = (float) (double) candlePoint.getClose().value;
    } else {
      this.bar[1] = (float) (double) candlePoint.getClose().value;
      this.bar[3] = (float) (double) candlePoint.getOpen().value;
    }
    renderer.mapPoints(this.bar);
  }

  /**
   * Only the y of labelPoint is refreshed from the touch point before inverting it through the
   * given module's matrix; the result uses the adapter's offset as the decimal count.
   */
  private String formatPrice(ChartModule module) {
    this.labelPoint[1] = this.point[1];
    renderer.invertMapPoints(module.getMatrix(), this.labelPoint);
    return ChartNumberFormat.formatFixed(labelPoint[1], renderer.getAdapter().getOffset());
  }

  private String formatVolume(ChartModule module) {
    this.labelPoint[1] = this.point[1];
    renderer.invertMapPoints(module.getMatrix(), this.labelPoint);
    // Volume values are shown as a ratio against the floored unit of the adapter's zoom.
    double zoom = ChartNumberFormat.unitFloor(renderer.getAdapter().getZoom());
    return ChartNumberFormat.formatRatio(labelPoint[1], zoom);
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
  }

  @Override
  public void drawForeground(Canvas c) {
    float left, right, top, bottom;

    // Nothing is drawn unless the renderer reports a touch.
    if (!renderer.isTouchHit()) {
      return;
    }

    int index = renderer.getAdapter().getCurrentIndex();
    CandlePoint candlePoint = renderer.getAdapter().getItem(index);

    computeBar(index);

    ChartModule mainModule = renderer.getMainModule();
    ChartModule shortSellModule = renderer.findModule(IndicatorType.SHORT_SELL);
    ChartModule floatModule = renderer.findModule(IndicatorType.FLOAT);

    if (mainModule == null) {
      return;
    }

    labels[0] = DateLabels.format(
        candlePoint.getDate(),
        renderer.getAdapter().getPeriod(),
        renderer.getAdapter().getMarket(),
        renderer.getAdapter().getMarketName());

    // SHORT_SELL formats labels[1] as a price from the short-sell module; VOLUME uses the main
    // module's volume format.
    switch (mainModule.getChartType()) {
      case SHORT_SELL:
        this.point[0] = renderer.getTouchPoint().x;
        this.point[1] = renderer.getTouchPoint().y;
        this.labels[1] = formatPrice(shortSellModule);
        break;
      case VOLUME:
        this.point[0] = renderer.getTouchPoint().x;
        this.point[1] = renderer.getTouchPoint().y;
        this.labels[1] = formatVolume(mainModule);
        break;
      default:
        this.point[0] = renderer.getTouchPoint().x;
        this.point[1] = renderer.getTouchPoint().y;
        this.labels[1] = formatPrice(mainModule);
        break;
    }

    switch (shortSellModule.getChartType()) {

      case SHORT_SELL:
        this.point[0] = renderer.getTouchPoint().x;
        this.point[1] = renderer.getTouchPoint().y;
        this.labels[2] = formatPrice(shortSellModule);
      default:
        break;
    }


    // Every marker is laid out in the float module's content rect, anchored at the current bar's
    // centre x and the touch y.
    for (AbsMarker marker : markers) {
      marker.layout(
          floatModule.getContentRect(),
          mainModule.getMatrix(), (bar[0] + bar[2]) / 2.0f, point[1],
          labels,
          this.barRect);
    }

    // If the marker box is in the upper half of the main content, the vertical line runs from
    // below the box to the bottom; otherwise it runs from the top to just above the box.
    if (this.barRect[1]
        < mainModule.getContentRect().top + mainModule.getContentRect().height() / 2.0f) {
      top = this.barRect[3] > 0 ? this.barRect[3] : mainModule.getContentRect().top;
      bottom = mainModule.getContentRect().bottom;
    } else {
      top = mainModule.getContentRect().top;
      bottom = this.barRect[1] > 0 ? this.barRect[1] : mainModule.getContentRect().bottom;
    }

    // The horizontal line is trimmed the same way, starting past the box if it is on the left half
    // and ending before it if it is on the right.
    if (this.barRect[0]
        < mainModule.getContentRect().left + mainModule.getContentRect().width() / 2.0f) {
      left = this.barRect[2] > 0 ? this.barRect[2] : mainModule.getContentRect().left;
      right = mainModule.getContentRect().right;
    } else {
      left = mainModule.getContentRect().left;
      right = this.barRect[0] > 0 ? this.barRect[0] : mainModule.getContentRect().right;
    }

    fillPaint.setStrokeWidth(settings.showCrosshair ? renderer.getExtraWidth() : settings.tickLength);
    // A touch at or right of the bar's right edge snaps the vertical line to the bar centre;
    // otherwise the line follows the touch x. mapClipped limits it to the content rect.
    if (this.bar[2] <= point[0]) {
      float[] lines = renderer.getRenderHelper()
          .mapClipped((this.bar[0] + this.bar[2]) / 2.0f,
              (this.bar[0] + this.bar[2]) / 2.0f, top, bottom,
              mainModule.getContentRect());
      c.drawLines(lines,
          this.fillPaint);
    } else {
      float[] lines = renderer.getRenderHelper()
          .mapClipped(
              point[0], point[0],
              top,
              bottom,
              mainModule.getContentRect());
      c.drawLines(lines,
          this.fillPaint);
    }

    strokePaint.setStrokeWidth(settings.showMarkerLine ? renderer.getExtraWidth() : settings.tickLength);
    c.drawLine(left, point[1], right, point[1], this.strokePaint);

    // Markers are drawn after both lines so they sit on top.
    for (AbsMarker marker : markers) {
      marker.draw(c, labels);
    }
  }

  @Override
  public void onRefresh() {
    this.indicator = renderer.getMainModule();
  }

  public void addMarker(AbsMarker marker) {
    this.markers.add(marker);
  }

  @Override
  public void init(CandleRender render, ChartModule module) {
    super.init(render, module);
    this.settings = renderer.getConfig();
    this.halfBarWidth = (this.settings.candleZoomDotSize / this.settings.candleZoomHeight) / 2.0f;
    this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    this.fillPaint.setColor(this.settings.xHighlightColor);
    this.strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    this.strokePaint.setColor(this.settings.yHighlightColor);
    // Only markers added before init get init(render); later additions are laid out and drawn
    // without it.
    if (markers.size() > 0) {
      for (AbsMarker marker : markers) {
        marker.init(render);
      }
    }
  }
}
