/*
 * Draws one bar per visible index, coloured as rising or falling. The bar's top is the mapped
 * previous close of the item and its bottom is the area's bottom edge. Bar x extents come from the
 * index slot inset by barOffset, and all drawing is clipped to the drawing bounds between save and
 * restore.
 */
package com.ll.chart.drawing.liveTrading;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ll.chart.drawing.kline.VolumeDrawing;

import chart.CandlePoint;


public class LiveTradingBarDrawing extends VolumeDrawing {

  @Override public void setRange(int visibilityStart, int visibilityEnd, int lastIndex) {

  }

  @Override public void drawData(Canvas canvas,
      final int visibilityStart, final int visibilityEnd, float[] point) {
    canvas.save();
    canvas.clipRect(this.bounds);

    for (int i = visibilityStart; i < visibilityEnd; i++) {
      CandlePoint p = renderer.getAdapter().getItem(i);
      CandlePoint p2 = renderer.getAdapter().getItem(i - 1);

      Paint paint;
      final Paint fillPaint;
      // Close below open is falling, and an unchanged close is compared with the previous item's
      // close; e.g. open 10, close 10 and previous close 11 give falling. Everything else is
      // rising, including an unchanged close with no previous item.
      if (p.getClose().value < p.getOpen().value) {//收盘低于开盘
        paint = fallPaint;
        fillPaint = fallFillPaint;
      } else if (p.getClose().value == p.getOpen().value && p2 != null) {//平盘时与前一根比较
        if (p2.getClose().value > p.getClose().value) {
          paint = fallPaint;
          fillPaint = fallFillPaint;
        } else {
          paint = risePaint;
          fillPaint = riseFillPaint;
        }
      } else {
        paint = risePaint;
        fillPaint = riseFillPaint;
      }


      barRect[0] = i + barOffset;
      barRect[1] = 0;
      barRect[2] = i + 1 - barOffset;
      barRect[3] = 0;
      renderer.mapPoints(barRect);

      // Only indices 1 and 3 matter here: mapping the previous close and 0 gives the pixel top and
      // the baseline used to measure height.
      volumeRect[0] = 0;
      volumeRect[1] = p.getPreviousClose().value;
      volumeRect[2] = 0;
      volumeRect[3] = 0;
      renderer.mapPoints(volumeRect);

      float width = barRect[2] - barRect[0];
      float height = volumeRect[3] - volumeRect[1];

      // A stroke paint is inset by strokeInset when both width and height exceed strokeThreshold;
      // smaller bars switch to the matching fill paint.
      if (paint.getStyle() == Paint.Style.STROKE) {
        if (width > strokeThreshold && height > strokeThreshold) {//宽高足够时，向内缩进描边
          barRect[0] += strokeInset;
          barRect[2] -= strokeInset;
          volumeRect[1] += strokeInset;
          volumeRect[3] -= strokeInset;
        } else {//否则改用填充画笔
          paint = fillPaint;
        }
      }

      // avoid 0 case
      if (height < 2) volumeRect[1] -= 2;

      // Items whose previous close is 0 or negative get no bar.
      if (p.getPreviousClose().value > 0) {
        canvas.drawRect(barRect[0], volumeRect[1],
            barRect[2], bounds.bottom, paint);
      }
    }
    canvas.restore();
  }
}
