/*
 * Draws a selectable ring segment for one slice and slides it outward along the slice's mid-angle
 * when it is selected. onBoundsChange sets the center and radius, sends a FULL update and builds
 * the rects and the path. animateIn and animateOut run one ValueAnimator forwards or in reverse,
 * and each frame moves centerX2 and centerY2, offsets the path and sends a MOVE update to the
 * listeners. rotate advances the start angle, rebuilds the path, sends ROTATE and marks the
 * animator stale so the next move uses the new direction. Hit testing uses the moving center.
 */
package com.melritec.android.libui.pieview.drawable;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;

import k3.PieItem;
import k3.PieSlice;
import m3.PieGeometry;

public class PieSelectionDrawable extends PieDrawable<PieSlice> {
  private RectF outerRect;
  private RectF innerRect;
  private Paint paint;
  private Path path;
  private float innerRadius;
  /**
   * scale sets radius2 as a fraction of the shorter bounds side and also shapes the move distance;
   * offset shrinks that distance further.
   */
  private float scale;
  private float offset;

  /**
   * -1 means no move has happened yet, so the first moveTo offsets by zero.
   */
  private int lastX = -1;
  private int lastY = -1;
  private ValueAnimator animator;

  /**
   * Set by rotate so that the next animateIn or animateOut rebuilds the animator for the new
   * mid-angle.
   */
  private boolean animationDirty;

  /**
   * The current center, moved by the animator; radius2 is set only in onBoundsChange.
   */
  private int centerX2;
  private int centerY2;
  private int radius2;

  private static final float MIN_RATIO = 0.2f;
  private static final float DEFAULT_SCALE = 0.4f;
  private static final float DEFAULT_OFFSET = 0.9f;

  public PieSelectionDrawable(PieSlice item) {
    this(item, DEFAULT_SCALE, DEFAULT_OFFSET);
  }

  public PieSelectionDrawable(PieSlice item, float scale, float offset) {
    super(item);
    this.scale = scale;
    this.offset = offset;
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(item.getColor());
  }

  /**
   * Traces the segment as an arc at innerRadius along the slice, a line out to radius2 at the end
   * angle, the radius2 arc swept back, and a line in to innerRadius at the start angle. buildRects
   * must have run first.
   */
  private void buildPath(int centerX, int centerY) {
    path = new Path();
    path.arcTo(outerRect, getItem().getStartAngle(), getItem().getSweepAngle());
    PointF pointF = PieGeometry.getPointByAngle(getItem().getStartAngle() + getItem().getSweepAngle(),
        radius2, centerX, centerY);
    path.lineTo(pointF.x, pointF.y);
    path.arcTo(innerRect, getItem().getStartAngle() + getItem().getSweepAngle(), -getItem().getSweepAngle());
    pointF = PieGeometry.getPointByAngle(getItem().getStartAngle(), (int) innerRadius, centerX, centerY);
    path.lineTo(pointF.x, pointF.y);
  }

  /**
   * innerRadius is the slice's inner ratio times radius2, or 0.2 times radius2 when the ratio is 0
   * or less. outerRect spans innerRadius, and insetting a copy by the negative innerRadius -
   * radius2 grows innerRect to radius2. For example, ratio 0.5 with radius2 160 gives innerRadius
   * 80 and an inset of -80.
   */
  private void buildRects(int centerX, int centerY) {
    innerRadius = (isZero(getItem().getInnerRadiusRatio()) ? MIN_RATIO
        : getItem().getInnerRadiusRatio()) * radius2;
    outerRect = new RectF(centerX - innerRadius, centerY - innerRadius,
        centerX
            + innerRadius, centerY + innerRadius);
    float offsetRadius = innerRadius - radius2;
    innerRect = new RectF(outerRect);
    innerRect.inset(offsetRadius, offsetRadius);
  }

  // True for zero or negative values.
  private boolean isZero(float value) {
    int v = Float.compare(value, 0f);
    return v == 0 || v == -1;
  }

  private void createAnimator() {
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        setCenterX(PieSelectionDrawable.this,
            ((Number) animation.getAnimatedValue("cx")).intValue());
        setCenterY(PieSelectionDrawable.this,
            ((Number) animation.getAnimatedValue("cy")).intValue());
        applyPosition(PieSelectionDrawable.this, getCenterX
            (PieSelectionDrawable.this),
            getCenterY(PieSelectionDrawable.this));
        invalidateSelf();
      }
    };

    // The target lies on the mid-angle at radius2 * (0.5 - scale) * offset from the resting
    // center. With the defaults, 500x400 bounds give radius2 160 and a move of (int) 14.4 = 14 px.
    PointF pathPoint = PieGeometry.getPointByAngle(
        getItem().getStartAngle() + (getItem().getSweepAngle() / 2f),
        (int) (radius2 * (0.5 - scale) * offset),
        getCenterX(), getCenterY());
    animator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofInt("cx", getCenterX(),
            (int) pathPoint.x),
        PropertyValuesHolder.ofInt("cy", getCenterY(),
            (int) pathPoint.y)
    );
    animator.setInterpolator(new AccelerateInterpolator());
    animator.addUpdateListener(updateListener);
    animator.setDuration(300L);
    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        // Set to selected only when a run starts at the resting center, which is a move out. A
        // reversed run starts at the target and clears the flag.
        setSelected(centerX2 == getCenterX() && centerY2 == getCenterY());
      }

      @Override
      public void onAnimationEnd(Animator animation) {
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  /**
   * Shifts the built path by the change since the last call and reports the new center as MOVE.
   * Only the path is offset; the rects keep the center from onBoundsChange.
   */
  private void moveTo(int cx, int cy) {
    if (lastX == -1) {
      lastX = cx;
    }
    if (lastY == -1) {
      lastY = cy;
    }
    path.offset(cx - lastX, cy - lastY);
    lastX = cx;
    lastY = cy;
    dispatchUpdate(item, cx, cy, radius2, UpdateType.MOVE);
  }

  // A slice whose end passes 360 degrees is checked as two angle ranges.
  @Override
  public boolean containsPoint(float x, float y) {
    if (getItem() == null) {
      return false;
    }
    float angle = PieGeometry.getAngle(x, y, centerX2,
        centerY2, radius2);
    // Only the inner radius limits the distance. For example, start 300 with sweep 90 ends at 390,
    // so angles in [300, 360] or [0, 30] match.
    float dis = PieGeometry.getDistance(centerX2, centerY2, x, y);
    PieItem item = getItem();
    if (Float.compare(item.getStartAngle() + item.getSweepAngle(), 360f) == 1) {
      return Float.compare(dis, innerRadius) == 1
          && (PieGeometry.isAngleBetween(angle,
          item.getStartAngle(), 360f) || PieGeometry.isAngleBetween(angle,
          0f, (item.getStartAngle() + item.getSweepAngle()) % 360f));
    }
    return Float.compare(dis, innerRadius) == 1
        && PieGeometry.isAngleBetween(angle, item.getStartAngle(),
        item.getStartAngle() + item.getSweepAngle());
  }

  @Override
  public void draw(Canvas canvas) {
    // Nothing is drawn until onBoundsChange has built the rects and the path.
    if (outerRect == null) {
      return;
    }
    if (path == null) {
      return;
    }
    if (getItem() == null) {
      return;
    }
    canvas.drawPath(path, paint);
  }

  @Override
  public void rotate(float rotateAngle) {
    if (getItem() == null) {
      return;
    }
    animationDirty = true;
    // Adding 360 before % keeps the angle in [0, 360) for any rotateAngle above -360; for example,
    // 350 + 20 gives 10.
    getItem().setStartAngle((getItem().getStartAngle() + 360f + rotateAngle) % 360f);
    // The path is rebuilt around the resting center held by the base class.
    buildPath(getCenterX(), getCenterY());
    dispatchUpdate(getItem(), centerX2, centerY2, radius2, UpdateType.ROTATE);
    invalidateSelf();
  }

  @Override
  public void animateIn() {
    if (isSelected()) {
      return;
    }
    if (animator == null || animationDirty) {
      createAnimator();
      animationDirty = false;
    }
    // Only an idle animator is started, so repeated calls during a move out do nothing.
    if (!animator.isStarted()) {
      animator.start();
    }
  }

  @Override
  public void animateOut() {
    if (!isSelected()) {
      return;
    }
    if (animator == null || animationDirty) {
      createAnimator();
      animationDirty = false;
    }
    // Reversing a running animator turns a half-done move-out back from where it is; no start
    // callback fires then, so the flag is cleared here.
    if (animator.isRunning()) {
      setSelected(false);
    }
    // On a finished animator this plays from the target back to rest, and onAnimationStart clears
    // the selection.
    animator.reverse();
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // The center is half the bounds' width and height, not offset by left or top, and the radius
    // is scale times the shorter side.
    float size = Math.min(bounds.width(), bounds.height());
    centerX2 = (int) (bounds.width() / 2f);
    centerY2 = (int) (bounds.height() / 2f);
    radius2 = (int) (size * scale);
    // Stores the resting center in the base class; createAnimator starts from it and
    // onAnimationStart compares against it.
    dispatchUpdate(getItem(), centerX2, centerY2, radius2,
        UpdateType.FULL);
    buildRects(centerX2, centerY2);
    buildPath(centerX2, centerY2);
  }

  /**
   * Package-level accessors that the animator listener uses to read and write the current center.
   */
  static int getCenterX(PieSelectionDrawable drawable) {
    return drawable.centerX2;
  }

  static int getCenterY(PieSelectionDrawable drawable) {
    return drawable.centerY2;
  }

  static void setCenterX(PieSelectionDrawable drawable, int centerX2) {
    drawable.centerX2 = centerX2;
  }

  static void setCenterY(PieSelectionDrawable drawable, int centerY2) {
    drawable.centerY2 = centerY2;
  }

  static void applyPosition(PieSelectionDrawable drawable, int centerX2, int
      centerY2) {
    drawable.moveTo(centerX2, centerY2);
  }
}
