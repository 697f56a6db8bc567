/*
 * Draws the zoomed price line: a close-price path with a blurred glow copy, a dot on the latest
 * close that pulses with the adapter's animation, and touch snapping to index slots. setRange is
 * called once per visible index and extends both paths by one point; drawData strokes them and
 * then resets them, so each frame needs its setRange calls before drawData. The line colour
 * follows the trend between the first and last visible closes and is reported to the renderer's
 * axis listener. init creates dotPaint and glowPaint, so it must run before setRange.
 */
package com.ll.chart.drawing.liveTrading;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;

import chart.CandlePoint;
import chart.ChartPoint;
import chart.style.CandleChartStyle;
import app.chart.callback.ChartTheme;

/**
 * 放大线
 */

public class ZoomLineDrawing extends BaseDrawing<CandleRender> {

  private static final String TAG = "KlineZoomLineDrawing";

  /**
   * Distinct codes returned by trendDirection.
   */
  public static final int UP_TREND   = 100;
  public static final int DOWN_TREND = 101;

  private final Paint linePaint = new Paint();
  private final Paint glowLinePaint = new Paint();
  private       Paint dotPaint;
  private       Paint glowPaint;

  private       int   lineColor;
  private final Path  linePath     = new Path();
  private final Path  glowPath     = new Path();
  private final float[]  pointXY       = new float[2];
  private final float[]  glowPointXY       = new float[2];
  private final PointF    dotPosition   = new PointF();
  private final float[]   dotPoint   = new float[2];
  private final float[]   barRect    = new float[4];//用于记算K线真实区域
  private final float[]   hitRect    = new float[4];//记算点击区域
  final int       upColor   ;
  final int       downColor ;
  /**
   * K线柱体左右内缩量
   */
  private float barHalfWidth = 0;
  private float dotRadius = 0;
  /**
   * Pulse progress of the dot's glow ring, kept between frames; 0 hides the ring.
   */
  private float animProgress = 0f;
  /**
   * Part of the adapter's fraction already added into animProgress, so the next frame adds only
   * the difference.
   */
  private float animationOffset;
  private CandleChartStyle style11;
  private ChartTheme zoomRenderer;
  CandlePoint startItem;
  CandlePoint endItem;
  private CandlePoint latestItem;
  private int endIndex;
  private final AccountService accountService;

  /**
   * Rise and fall colours are read once here and kept in final fields.
   */
  public ZoomLineDrawing() {
    accountService = RouterTable.INSTANCE.openAccountService().getHolder().getService();
    upColor = accountService.getRiseColor();
    downColor = accountService.getFallColor();
  }

  private void drawDot(Canvas canvas) {

    // While animating, a ring grows to three dot radii and fades out; e.g. progress 0.5 gives
    // alpha 127 and a radius of 1.5 times dotRadius. The solid dot is drawn afterwards, on top.
    if ( animProgress > 0 && style11.showGrid) {
      int alpha = (int) (255 - animProgress * 255);
      glowPaint.setAlpha(alpha);

      canvas.drawCircle(dotPosition.x, dotPosition.y, animProgress * dotRadius * 3, glowPaint);
    }

    canvas.drawCircle(dotPosition.x, dotPosition.y, dotRadius, dotPaint);
  }

  /**
   * 判断周期线趋势
   */
  private int trendDirection(final int firstIndex, int lastIndex) {

    startItem = renderer.getAdapter().getItem(firstIndex);
    endItem   = renderer.getAdapter().getItem(lastIndex);

    // Equal closes count as up.
    boolean isUpTrend = endItem.getClose().value >= startItem.getClose().value;
    return isUpTrend ? UP_TREND : DOWN_TREND;
  }

  @Override public void setRange(int visibilityStart, int visibilityEnd, int lastIndex) {

    CandlePoint p = renderer.getAdapter().getItem(lastIndex);
    // Each point sits at the slot centre (index + 0.5) at the close price, mapped to pixels.
    pointXY[0] = lastIndex + .5f;
    pointXY[1] = p.getClose().value;
    renderer.mapPoints(pointXY);

    //暂时，光晕情况
    glowPointXY[0] = pointXY[0] + com.yuyakaido.android.cardstackview.internal.DisplayUtil.dpToPx(style11.context, 2);
    glowPointXY[1] = pointXY[1] + com.yuyakaido.android.cardstackview.internal.DisplayUtil.dpToPx(style11.context, 7);

    // The first visible index starts a new contour; later indices extend it.
    if (visibilityStart == lastIndex) {
      linePath.moveTo(pointXY[0], pointXY[1]);
      glowPath.moveTo(glowPointXY[0], glowPointXY[1]);
    } else {
      linePath.lineTo(pointXY[0], pointXY[1]);
      glowPath.lineTo(glowPointXY[0], glowPointXY[1]);
    }

    // The dot tracks the adapter's last item, not the index passed in.
    endIndex = renderer.getAdapter().getLastIndex();
    latestItem = renderer.getAdapter().getLastItem();
    this.dotPosition.x = endIndex + .5f;
    dotPosition.y = latestItem.getClose().value;
    renderer.mapPoint(dotPosition);

    //周期线趋势
    boolean isUpTrend = trendDirection(visibilityStart, visibilityEnd - 1) == UP_TREND;
    lineColor = isUpTrend ? upColor : downColor;

    linePaint.setColor(lineColor);//根据周期线趋势，动态更换颜色
    dotPaint.setColor(lineColor);
    glowPaint.setColor(lineColor);
    glowLinePaint.setColor(lineColor);
    // setColor also replaces alpha, so the glow's alpha is set again afterwards.
    glowLinePaint.setAlpha(120);

    zoomRenderer.onColorChanged(lineColor, isUpTrend);
  }

  @Override public void drawData(Canvas canvas,
      final int visibilityStart, final int visibilityEnd, float[] point) {

    canvas.save();
    canvas.clipRect(this.bounds);

    //绘制周期线（趋势线）
    if (visibilityEnd - visibilityStart == 1) {
      canvas.drawPoint(pointXY[0], pointXY[1], linePaint);
      canvas.drawPoint(glowPointXY[0], glowPointXY[1], glowLinePaint);
    } else {
      canvas.drawPath(linePath, linePaint);
      canvas.drawPath(glowPath, glowLinePaint);
      linePath.reset();
      glowPath.reset();
    }

    //根据触摸位置更新当前索引
    for (int i = visibilityStart; i < visibilityEnd; i++) {
      CandlePoint p = renderer.getAdapter().getItem(i);
      dotPoint[0] = i + 0.5f;
      dotPoint[1] = p.getClose().value;
      renderer.mapPoints(dotPoint);

      barRect[0] = i + barHalfWidth;
      barRect[2] = i + 1 - barHalfWidth;
      // The body's top is the larger of open and close, so the rectangle is ordered before
      // mapping.
      if (p.getOpen().value > p.getClose().value) {
        barRect[1] = p.getOpen().value;
        barRect[3] = p.getClose().value;
      } else {
        barRect[1] = p.getClose().value;
        barRect[3] = p.getOpen().value;
      }
      renderer.mapPoints(barRect);

      //拖动点击圆点
      hitRect[0] = i;
      hitRect[2] = i + 1;
      hitRect[1] = barRect[1];
      hitRect[3]= barRect[3];
      renderer.mapPoints(hitRect);
      //如果拖动光标达到圆点
      if (renderer.isTouchHit() && hitRect[0] <= renderer.getTouchPoint().x && renderer.getTouchPoint().x <= hitRect[2]) {
        renderer.getTouchPoint().x = dotPoint[0];//吸附到该点的中心
        renderer.getAdapter().setCurrentIndex(i);
      }
    }

    float newProgress = renderer.getAdapter().getAnimatedFraction();
    // A rising or equal fraction is adopted directly, with 1 turned into 0 so the ring vanishes at
    // the end. A fraction of 0 keeps the current progress unless it reached 1. A smaller nonzero
    // fraction adds only its increase over animationOffset, capped at 1; e.g. progress 0.8 with
    // fraction 0.3 and offset 0 gives 1 and offset 0.3.
    if (newProgress > animProgress) {
      animProgress = newProgress == 1 ? 0 : newProgress;
      animationOffset = 0;
    } else if (newProgress == animProgress) {
      animProgress = newProgress == 1 ? 0 : newProgress;
      animationOffset = 0;
    } else if (newProgress == 0) {
      animProgress = animProgress == 1 ? 0 : animProgress;
      animationOffset = 0;
    } else if(animProgress < 1){
      animProgress = Math.min(animProgress + (newProgress - animationOffset), 1);
      animationOffset = newProgress;
    }

    drawDot(canvas);

    // The adapter is asked to start its animation on every draw.
    renderer.getAdapter().startAnimation();
    canvas.restore();
  }

  @Override public void drawForeground(Canvas canvas) {
    //正常显示十字序线的数据
    int currentIndex = renderer.getAdapter().getCurrentIndex();
    ChartPoint currentItem = renderer.getAdapter().getCurrentItem();
    ChartTheme theme = renderer.getAxisListener();
    // Reports only while the touch hits and both the item and the listener exist; the previous
    // item is null at index 0.
    if (currentItem != null && theme != null && renderer.isTouchHit()) {
      theme.onKlineUpdated(
          currentItem, currentIndex > 0 ? renderer.getAdapter().getItem(currentIndex - 1) : null, null, currentIndex,
          renderer.getTouchPoint().x, renderer.getTouchPoint().y);
    }
  }



  @Override public void onRefresh() {
  }

  @Override public void init(CandleRender renderer, ChartModule module) {
    super.init(renderer, module);
    style11 = renderer.getConfig();
    Context context = style11.context;
    CornerPathEffect defaultPathEffect = new CornerPathEffect(DensityUtils.dpToPx(context, 2));

    linePaint.setAntiAlias(true);//线条平滑（抗锯齿）
    linePaint.setStyle(Paint.Style.STROKE);
    lineColor = style11.highlightColor;
    linePaint.setColor(lineColor);
    linePaint.setStrokeWidth(style11.axisStrokeWidth);
    linePaint.setDither(true);//图像进行抖动处理
    linePaint.setStrokeCap(Paint.Cap.ROUND);
    linePaint.setPathEffect(defaultPathEffect);
    int shadowRadius = 8;
    BlurMaskFilter blurMaskFilter = new BlurMaskFilter(DensityUtils.dpToPx(context, shadowRadius), BlurMaskFilter.Blur.NORMAL);
    glowLinePaint.setAntiAlias(true);
    glowLinePaint.setDither(true);
    glowLinePaint.setStyle(Paint.Style.STROKE);
    glowLinePaint.setStrokeWidth(DensityUtils.dpToPx(context, 2));
    glowLinePaint.setColor(style11.highlightColor);
    glowLinePaint.setStrokeCap(Paint.Cap.ROUND);
    glowLinePaint.setPathEffect(defaultPathEffect);
    glowLinePaint.setMaskFilter(blurMaskFilter);
    glowLinePaint.setAlpha(120);

    zoomRenderer = renderer.getAxisListener();
    // Body inset in index units; e.g. candleZoomDotSize 4 and candleZoomHeight 20 give 0.1 off
    // each side of a slot.
    barHalfWidth = style11.candleZoomDotSize / style11.candleZoomHeight / 2.0F;
    dotPaint = new Paint();
    dotPaint.setAntiAlias(true);
    dotPaint.setColor(lineColor);
    glowPaint = new Paint();
    glowPaint.setAntiAlias(true);
    glowPaint.setColor(lineColor);
    dotRadius = DensityUtil.dpToPx(context, 3);
  }
}
