/*
 * Draws the horizontal grid lines and value labels of the live trading chart's axis. init reads
 * the style and picks the line count by chart type. onRefresh turns the current bounds into line
 * spacing and label x positions. drawData reuses those cached values on every frame, so init must
 * run before onRefresh, and onRefresh before drawing. Each label is the line's pixel y converted
 * back into a data value by the renderer and formatted with the adapter's offset.
 */
package com.ll.chart.drawing.liveTrading;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.LineExtension;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;

import chart.style.ChartStyle;

/**
 * 实时交易图的坐标轴样式
 */

public class AxisLiveTradingDrawing extends BaseDrawing<AbsRender> {
  private static final String TAG = "AxisLiveTradingDrawing";
  private final TextPaint leftLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private final TextPaint rightLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect textBounds = new Rect();
  /**
   * Scratch point for inverting a pixel y into a data value; only index 1 is written.
   */
  private final float[] pointBuffer = new float[2];
  /**
   * Holds two segments as x0,y0,x1,y1 pairs, so in ALL mode a single drawLines call draws the left
   * and right pieces around the labels.
   */
  private final float[] linesBuffer = new float[8];
  private ChartStyle settings;

  private int lineCount;
  private float lineSpacing;
  private float labelOffsetY;
  private float labelLeftX;
  private float labelRightX;

  @Override public void setRange(int maxHighIdx, int minLowIdx, int lastIndex) {
  }

  @Override public void drawData(Canvas canvas, int preIndex, int curIndex, float[] touchPoint) {
    // Starts at 1, so the top edge gets no line, while i = lineCount - 1 lands on the bottom edge;
    // e.g. lineCount 5 and height 400 give lines at top + 100, 200, 300 and 400.
    for (int i = 1; i < lineCount; i++) {
      pointBuffer[1] = linesBuffer[1] = linesBuffer[3] = bounds.top + lineSpacing * i;
      renderer.invertMapAll(pointBuffer);

      String text = ChartNumberFormat.formatFixed(pointBuffer[1], renderer.getAdapter().getOffset());

      // In ALL mode the line is split into a left piece that ends before the left label and a
      // right piece that starts after the right label. Both labels are drawn, with the baseline
      // moved down by half the measured text height.
      if ( settings.axisAlign == LineExtension.ALL) {  //左右都显示, 贯穿全画面
        linesBuffer[5] = linesBuffer[7] = linesBuffer[1];
        linesBuffer[0] = bounds.left;
        linesBuffer[2] = labelLeftX - settings.labelSpacing;
        linesBuffer[4] = labelRightX + settings.labelSpacing;
        linesBuffer[6] = bounds.right;
        canvas.drawLines(linesBuffer, linePaint);
        canvas.drawText(text, labelLeftX, linesBuffer[1] + labelOffsetY, leftLabelPaint);
        canvas.drawText(text, labelRightX, linesBuffer[5] + labelOffsetY, rightLabelPaint);
      } else {
        linesBuffer[0] = bounds.left;
        linesBuffer[2] = bounds.right;
        canvas.drawLine(linesBuffer[0], linesBuffer[1], linesBuffer[2], linesBuffer[3], linePaint);

        //每隔一条线显示一次标签
        if (settings.axisAlign != LineExtension.NONE && i % 2 == 0) {
          if (settings.axisAlign == LineExtension.LEFT) {
            canvas.drawText(text, labelLeftX, linesBuffer[1] + textBounds.top + settings.markerRadius,
                leftLabelPaint);
          } else {
            canvas.drawText(text, labelRightX, linesBuffer[1] + textBounds.top + settings.markerRadius,
                rightLabelPaint);
          }
        }
      }
    }
  }

  @Override public void drawForeground(Canvas canvas) {

  }

  @Override public void init(AbsRender renderer, ChartModule module) {
    super.init(renderer, module);

    settings = renderer.getConfig();
    leftLabelPaint.setTypeface(ChartFonts.typeface);
    leftLabelPaint.setTextSize(settings.labelTextSize);
    leftLabelPaint.setColor(settings.labelTextColor);

    rightLabelPaint.setTypeface(ChartFonts.typeface);
    rightLabelPaint.setTextSize(settings.labelTextSize);
    rightLabelPaint.setColor(settings.labelTextColor);
    rightLabelPaint.setTextAlign(Paint.Align.RIGHT);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(settings.tickLength);
    linePaint.setColor(settings.axisColor);
    DensityUtil.getTextBounds(leftLabelPaint, textBounds);
    labelOffsetY = textBounds.height() / 2.0F;
    //重新设置不同的axis标签数量情况
    switch (this.module.getChartType()) {
      case CANDLE:
        lineCount = settings.axisPrecision;
        break;
      default:
        lineCount = settings.volumeDigits;
        break;
    }
  }

  @Override public void onRefresh() {
    // The height is divided into lineCount - 1 gaps so that the last line sits on the bottom edge;
    // lineCount is only set in init.
    lineSpacing = bounds.height() / (lineCount - 1);

    labelLeftX = bounds.left + settings.labelSpacing;
    labelRightX = bounds.right - settings.labelSpacing;
    // In ALL mode both labels move further inward by legendTextSize, which also widens the gaps
    // that drawData leaves in each line around the labels.
    if (settings.axisAlign == LineExtension.ALL) {
      labelLeftX += settings.legendTextSize;
      labelRightX -= settings.legendTextSize;
    }
  }
}
