/*
 * Draws a slice's text centred in the middle of its ring. layout recomputes the anchor on every
 * update, MOVE included, so the text follows the slice while it animates; color and size are reset
 * only on FULL updates. draw paints nothing before the first layout or while the item's text is
 * hidden.
 */
package com.melritec.android.libui.pieview.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import k3.PieSlice;
import m3.PieGeometry;
import m3.SizeUtils;

public class PieTextDrawable extends PieLayerDrawable<PieSlice> {
  private Paint textPaint;

  private static final int DEFAULT_TEXT_SIZE = 12;
  private static final int DEFAULT_TEXT_COLOR = Color.WHITE;

  public PieTextDrawable(Context context) {
    super(context);
    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  public void layout(PieSlice item, int cx, int cy, int r,
                     int updateType) {
    if (updateType == PieDrawable.UpdateType.FULL) {
      // A color of 0 counts as unset and gives white; a size of 0 or less gives 12sp, and sizes
      // are converted with sp2px.
      textPaint.setColor(item.getTextColor() == 0 ?
          DEFAULT_TEXT_COLOR :
          item.getTextColor());
      textPaint.setTextSize(item.getTextSize() <= 0
          ? SizeUtils.sp2px(getContext(),
          DEFAULT_TEXT_SIZE)
          : SizeUtils.sp2px(getContext(),
          item.getTextSize()));
    }
    // The text sits halfway between the inner and the outer radius.
    PointF pointF = PieGeometry.getArcMidPoint(item.getStartAngle(),
        item.getSweepAngle(), (int) ((item.getInnerRadiusRatio() * r +
            (r - item.getInnerRadiusRatio() * r) / 2f)),
        cx, cy);
    // For example, inner ratio 0 with r 100 puts the text at radius 50, and ratio 0.6 puts it at
    // 60 + 20 = 80.
    anchor = pointF;
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (getItem() == null) {
      return;
    }
    if (anchor == null) {
      return;
    }
    if (!getItem().isTextVisible()) {
      return;
    }
    canvas.drawText(getItem().getText(), anchor.x, anchor.y,
        textPaint);
  }
}
