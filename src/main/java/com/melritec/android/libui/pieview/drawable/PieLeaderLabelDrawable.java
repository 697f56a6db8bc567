/*
 * Draws a slice's label outside the pie, joined to the slice by a two-segment leader line. layout
 * runs a line from a point inside the ring out to an elbow beyond radius r, then horizontally
 * towards the side the slice faces, and places the text just past its end; draw only paints what
 * layout built. Colors and text size are reset only on FULL updates, and ROTATE rebuilds the
 * geometry. A MOVE update leaves a non-empty label's line in place, so the label does not move
 * while the slice animates.
 */
package com.melritec.android.libui.pieview.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.TextUtils;

import com.melritec.core.uitls.DensityUtils;

import k3.PieItem;
import k3.PieSlice;
import m3.PieGeometry;

public class PieLeaderLabelDrawable extends PieLayerDrawable<PieSlice> {
  private Paint linePaint;
  private Paint textPaint;
  private Path linePath;
  /**
   * Horizontal space between the end of the line and the text, 4dp.
   */
  private float gap;

  private static final int DEFAULT_TEXT_SIZE = 12;
  private static final int DEFAULT_LINE_COLOR = Color.BLACK;
  private static final int DEFAULT_TEXT_COLOR = Color.BLACK;
  /**
   * The elbow reaches at most 15% of r past the outer radius, and the horizontal segment is at
   * most half of r long.
   */
  private static final float LINE_RATIO = 0.15f;
  private static final float HALF_RATIO = 0.5f;

  public PieLeaderLabelDrawable(Context context) {
    super(context);
    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    linePaint = new Paint();
    linePaint.setAntiAlias(true);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(DensityUtils.dp2px(context, 1f));
    gap = DensityUtils.dp2px(context, 4f);
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (getItem() == null) {
      return;
    }
    if (linePath == null) {
      return;
    }
    if (!getItem().isLabelVisible()) {
      return;
    }
    canvas.drawPath(linePath, linePaint);
    canvas.drawText(getItem().getLabel(),
        anchor.x, anchor.y, textPaint);
  }

  @Override
  public void layout(PieSlice item, int cx, int cy, int r,
                     int updateType) {
    // With no label there is no line, and draw skips the label because linePath is null.
    if (TextUtils.isEmpty(item.getLabel())) {
      linePath = null;
      return;
    }
    if (updateType == PieDrawable.UpdateType.MOVE) {
      return;
    }
    if (updateType == PieDrawable.UpdateType.FULL) {
      // A color of 0 counts as unset and falls back to black; a text size of 0 or less falls back
      // to 12sp.
      textPaint.setColor(item.getLabelColor() == 0 ?
          DEFAULT_TEXT_COLOR :
          item.getLabelColor());
      textPaint.setTextSize(item.getLabelTextSize() <= 0 ?
          DensityUtils.sp2px(getContext(),
              DEFAULT_TEXT_SIZE) :
          DensityUtils.sp2px(getContext(), item.getLabelTextSize()));
      linePaint.setColor(item.getLineColor() == 0 ?
          DEFAULT_LINE_COLOR :
          item.getLineColor());
    }
    // The leader line starts halfway between the inner and the outer radius.
    PointF start = PieGeometry.getArcMidPoint(item.getStartAngle(),
        item.getSweepAngle(), (int) ((item.getInnerRadiusRatio() * r +
            (r - item.getInnerRadiusRatio() * r) / 2f)),
        cx, cy);
    // The start radius above works out to r(1 + ratio)/2, so an inner ratio of 0.5 with r 100
    // gives 50 + 25 = 75.
    linePath = new Path();
    linePath.moveTo(start.x, start.y);
    PointF corner = PieGeometry.getArcMidPoint(item.getStartAngle(),
        item.getSweepAngle(), computeElbowOffset(item, r),
        cx, cy);
    linePath.lineTo(corner.x, corner.y);

    // end keeps the elbow's y, so the second segment is horizontal.
    PointF end = computeLabelAnchor(item, corner, r);
    linePath.lineTo(end.x, end.y);
    float x = end.x;
    // Text is left-aligned after a rightward segment and right-aligned before a leftward one, each
    // offset by gap. A zero-length segment, which happens at a mid-angle of exactly 0 or 180,
    // takes the right-aligned branch.
    if (Float.compare(end.x, corner.x) == 1) {
      textPaint.setTextAlign(Paint.Align.LEFT);
      x = end.x + gap;
    } else {
      textPaint.setTextAlign(Paint.Align.RIGHT);
      x = end.x - gap;
    }
    // The baseline sits half the text size below the line, so the text is roughly centred on the
    // horizontal segment.
    anchor = new PointF(x, corner.y + textPaint.getTextSize() / 2f);
    invalidateSelf();
  }

  /**
   * Returns the end of the horizontal segment at origin's y, shifted by 0 to r/2 in proportion to
   * the mid-angle's distance in degrees from the horizontal axis. Mid-angles from 90 up to 270
   * shift left and the others shift right. For example, a mid-angle of 45 with r 100 gives a diff
   * of 25 to the right. An angle outside [0, 360), such as a negative one, matches no branch and
   * gives no shift.
   */
  private PointF computeLabelAnchor(PieItem item, PointF
      origin, int r) {
    float diff = 0f;
    float startAngle = item.getStartAngle();
    float sweepAngle = item.getSweepAngle();
    float angle = (startAngle + (sweepAngle / 2f)) % 360f;
    boolean isRightOrigin = false;
    if (isAtLeast(angle, 0f)
        && Float.compare(angle, 90f) == -1) {
      diff = HALF_RATIO * r * angle / 90f;
      isRightOrigin = false;
    } else if (isAtLeast(angle, 90f)
        && Float.compare(angle, 180f) == -1) {
      diff = HALF_RATIO * r * (90f - (angle % 90f)) / 90f;
      isRightOrigin = true;
    } else if (isAtLeast(angle, 180f)
        && Float.compare(angle, 270f) == -1) {
      diff = HALF_RATIO * r * ((angle % 180f)) / 90f;
      isRightOrigin = true;
    } else if (isAtLeast(angle, 270f)
        && Float.compare(angle, 360f) == -1) {
      diff = HALF_RATIO * r *
          ((90f - (angle % 270f))) / 90f;
      isRightOrigin = false;
    }
    return new PointF(isRightOrigin ? origin.x - diff :
        origin.x
            + diff, origin.y);
  }

  /**
   * Returns the elbow radius, from r up to 1.15r. elbowDiff is the mid-angle's distance in degrees
   * from the horizontal axis: 0 at 0 and 180, and 90 at 90 and 270. For example, a mid-angle of
   * 135 with r 100 gives elbowDiff 45 and (int) 107.5 = 107.
   */
  private int computeElbowOffset(PieItem item, int r) {
    float startAngle = item.getStartAngle();
    float sweepAngle = item.getSweepAngle();
    float angle = (startAngle + (sweepAngle / 2f)) % 360f;
    float elbowDiff = 0f;
    if (isAtLeast(angle, 0f)
        && Float.compare(angle, 90f) == -1) {
      elbowDiff = angle;
    } else if (isAtLeast(angle, 90f)
        && Float.compare(angle, 180f) == -1) {
      elbowDiff = (90f - (angle % 90f));
    } else if (isAtLeast(angle, 180f)
        && Float.compare(angle, 270f) == -1) {
      elbowDiff = angle % 180f;
    } else if (isAtLeast(angle, 270f)
        && Float.compare(angle, 360f) == -1) {
      elbowDiff = (90f - (angle % 270f));
    }
    int elbowOffset = (int) (r + LINE_RATIO * r *
        elbowDiff / 90f);
    return elbowOffset;
  }

  /**
   * Same as f1 >= f2, written with Float.compare.
   */
  private boolean isAtLeast(float f1, float f2) {
    return Float.compare(f1, f2) == 1 || Float.compare(f1, f2)
        == 0;
  }
}
