/*
 * Draws the horizontal grid rows and value labels for the short-sell panel. `init` builds the
 * paints from the renderer's config and measures the label height. `onRefresh` derives the row
 * height and the label x positions from the current bounds. `drawData` then walks the interior
 * rows, turns each row's pixel y back into a data value and draws the grid segments and labels.
 * `init` must run before `onRefresh`, and `onRefresh` before `drawData`, because each step reads
 * fields the earlier one sets.
 */
package com.ll.chart.drawing.shortSell;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import chart.style.ChartStyle;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.LineExtension;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;

/**
 * 坐标轴渲染
 */
public class AxisDrawing extends BaseDrawing<AbsRender> {
  private static final String TAG = "AxisDrawing";
  private final TextPaint leftPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private final TextPaint rightPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Filled once in init from leftPaint; both labelOffset and the label lift in the non-ALL branch
   * of drawData read it.
   */
  private final Rect textBounds = new Rect();
  private final float[] coords = new float[2];
  /**
   * Two segments for drawLines in ALL mode: [0..3] runs from the left edge to just before the left
   * label, [4..7] from just after the right label to the right edge, leaving the middle clear.
   */
  private final float[] lines = new float[8];
  private ChartStyle settings;
  private float labelOffset;
  private float rowHeight;
  private float leftX;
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
  }

  @Override
  public void drawData(Canvas c, int visibleMin, int visibleMax, float[] visibleYRange) {

    // Starts at 1 and stops before axisPrecision, so the top and bottom edges get no row; e.g.
    // axisPrecision 4 gives rows at top + 1, 2 and 3 times rowHeight.
    for (int n = 1; n < this.settings.axisPrecision; n++) {
      // The same pixel y goes into coords for inversion and into both ends of the first segment,
      // keeping it horizontal.
      coords[1] = lines[3] = lines[1] = (bounds.top + (n * rowHeight));
      // Maps the pixel y in coords[1] back into a data value; the label is formatted with the
      // adapter's offset as the decimal count.
      renderer.invertMapAll(this.coords);

      int precision = renderer.getAdapter().getOffset();
      String label = ChartNumberFormat.formatFixed(this.coords[1], precision);
      // When both visible bounds are 0, the label is forced to "0.00" whatever the inverted value
      // is.
      if (visibleMin == 0 && visibleMax == 0) {
        label = "0.00";
      }
      if (this.settings.axisAlign == LineExtension.ALL) {
        lines[5] = lines[7] = lines[1];
        lines[0] = bounds.left;
        // leftX already includes labelSpacing plus legendTextSize, so this segment ends
        // legendTextSize past the left edge.
        lines[2] = leftX - this.settings.labelSpacing;
        lines[4] = rightX + this.settings.labelSpacing;
        lines[6] = bounds.right;

        c.drawLines(this.lines, this.gridPaint);
        c.drawText(label, leftX, lines[1] + labelOffset, this.leftPaint);
        c.drawText(label, rightX, lines[5] + labelOffset, this.rightPaint);
      } else {
        lines[0] = bounds.left;
        lines[2] = bounds.right;
        c.drawLine(lines[0], lines[1], lines[2], lines[3], this.gridPaint);
        // In this mode the line spans the full width, and the single right-aligned label is lifted
        // above it by markerRadius plus the measured text extent.
        c.drawText(label, rightX, lines[1] - textBounds.top - settings.markerRadius - textBounds
            .height(), this.rightPaint);
      }
    }

  }

  @Override
  public void drawForeground(Canvas c) {

  }

  @Override
  public void init(AbsRender render, ChartModule module) {
    super.init(render, module);
    this.settings = renderer.getConfig();

    this.leftPaint.setTypeface(ChartFonts.typeface);
    this.leftPaint.setTextSize(this.settings.labelTextSize);
    this.leftPaint.setColor(this.settings.labelTextColor);

    this.rightPaint.setTypeface(ChartFonts.typeface);
    this.rightPaint.setTextSize(this.settings.labelTextSize);
    this.rightPaint.setColor(this.settings.labelTextColor);
    this.rightPaint.setTextAlign(Paint.Align.RIGHT);

    this.gridPaint.setStyle(Paint.Style.STROKE);
    this.gridPaint.setStrokeWidth(this.settings.tickLength);
    this.gridPaint.setColor(this.settings.crossLineColor);

    DensityUtil.measureTextBounds(leftPaint, this.textBounds);
    // Half the measured text height, added to the line y so the label's baseline sits below the
    // grid line.
    labelOffset = this.textBounds.height() / 2.0f;
  }

  @Override
  public void onRefresh() {
    // e.g. bounds 400 px tall with axisPrecision 4 gives rowHeight 100.
    this.rowHeight = this.bounds.height() / this.settings.axisPrecision;

    leftX = bounds.left + settings.labelSpacing;
    rightX = bounds.right - settings.labelSpacing;

    // ALL mode reserves legendTextSize more on each side, which is the gap the two grid segments
    // leave for the labels.
    if (settings.axisAlign == LineExtension.ALL) {
      leftX += settings.legendTextSize;
      rightX -= settings.legendTextSize;
    }
  }
}
