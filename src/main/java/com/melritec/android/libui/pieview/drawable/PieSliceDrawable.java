/*
 * Draws one pie slice as a filled wedge and slides it outward along its mid-angle when it is
 * selected. onBoundsChange sets the center and radius from the bounds, stores them through a FULL
 * update and builds the square rect that drawArc uses. The animator then moves centerX3 and
 * centerY3 frame by frame, offsetting rect and sending MOVE updates so listeners can follow.
 * rotate changes only the item's start angle, which draw reads each time, and marks the animator
 * for rebuilding.
 */
package com.melritec.android.libui.pieview.drawable;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;

import k3.PieItem;
import m3.PieGeometry;

public class PieSliceDrawable extends PieDrawable<PieItem> {
  private Paint paint;

  private RectF rect;
  /**
   * scale gives radius3 as a fraction of the shorter bounds side; the selection move is radius3 *
   * (0.5 - scale) * offset.
   */
  private float scale;
  private float offset;
  /**
   * -1 marks that no move has happened yet, so the first moveTo offsets by zero.
   */
  private int lastX = -1;
  private int lastY = -1;
  private ValueAnimator animator;
  private int radius3;
  private int centerX3;
  private int centerY3;

  /**
   * Set by rotate so that the next animateIn or animateOut builds an animator for the new
   * mid-angle.
   */
  private boolean animationDirty;

  public static final float DEFAULT_SCALE = 0.4f;
  public static final float DEFAULT_OFFSET = 0.9f;

  public PieSliceDrawable(PieItem item) {
    this(item, DEFAULT_SCALE, DEFAULT_OFFSET);
  }

  public PieSliceDrawable(PieItem item, float scale, float
      offset) {
    super(item);
    this.scale = scale;
    this.offset = offset;
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(item.getColor());
    paint.setStyle(Paint.Style.FILL);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    float size = Math.min(bounds.width(), bounds.height());
    // For example, 300x200 bounds with the default scale give the center (150, 100) and radius3
    // 80.
    centerX3 = (int) (bounds.width() / 2f);
    centerY3 = (int) (bounds.height() / 2f);
    radius3 = (int) (size * scale);
    // Stores the resting center in the base class, which is the animator's start point and the
    // value onAnimationStart compares against.
    dispatchUpdate(getItem(), centerX3, centerY3, radius3, UpdateType.FULL);
    buildRect(centerX3, centerY3);
  }

  private void buildRect(int centerX, int centerY) {
    rect = new RectF(
        centerX - radius3, centerY - radius3, centerX
        + radius3, centerY + radius3);
  }

  private void createAnimator() {
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        setCenterX(PieSliceDrawable.this, ((Number) animation.getAnimatedValue("cx")).intValue());
        setCenterY(PieSliceDrawable.this, ((Number) animation.getAnimatedValue("cy")).intValue());
        applyPosition(PieSliceDrawable.this, getCenterX(PieSliceDrawable.this), getCenterY(PieSliceDrawable.this));
        invalidateSelf();
      }
    };
    // The animation runs from the resting center to this point on the mid-angle. With radius3 80
    // and the defaults, the point is (int) 7.2 = 7 px away.
    PointF target = PieGeometry.getPointByAngle(getItem().getStartAngle() + (getItem().getSweepAngle()
        / 2f), (int) (radius3 * (0.5 - scale)
        * offset), getCenterX(), getCenterY());
    animator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofInt("cx", getCenterX(), (int)
            target.x), PropertyValuesHolder.ofInt("cy", getCenterY(), (int)
            target.y));
    animator.setInterpolator(new AccelerateInterpolator());
    animator.addUpdateListener(updateListener);
    animator.setDuration(300L);
    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        // True only when a run starts at rest, which marks a move out. A reversed run from the
        // target clears it.
        setSelected(centerX3 == getCenterX() && centerY3 == getCenterY());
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
   * Offsets rect by the change since the previous call, then reports the new center to listeners.
   * For example, a last center of (150, 100) and a new one of (155, 104) shift rect by (5, 4).
   */
  private void moveTo(int cx, int cy) {
    if (lastX == -1) {
      lastX = cx;
    }
    if (lastY == -1) {
      lastY = cy;
    }
    rect.offset(cx - lastX, cy - lastY);
    dispatchUpdate(getItem(), cx, cy, radius3, UpdateType.MOVE);
    lastX = cx;
    lastY = cy;
  }

  /**
   * Package-level accessors that the animator listener uses for the current center.
   */
  static int getCenterX(PieSliceDrawable drawable) {
    return drawable.centerX3;
  }

  static int getCenterY(PieSliceDrawable drawable) {
    return drawable.centerY3;
  }

  static void setCenterX(PieSliceDrawable drawable, int centerX2) {
    drawable.centerX3 = centerX2;
  }

  static void setCenterY(PieSliceDrawable drawable, int centerY2) {
    drawable.centerY3 = centerY2;
  }

  static void applyPosition(PieSliceDrawable drawable, int centerX2, int
      centerY2) {
    drawable.moveTo(centerX2, centerY2);
  }

  // A slice whose end passes 360 degrees is checked as two angle ranges.
  @Override
  public boolean containsPoint(float x, float y) {
    if (getItem() == null) {
      return false;
    }
    PieItem item = getItem();
    float angle = PieGeometry.getAngle(x, y, centerX3, centerY3, radius3);
    // Only the angle is tested, not the distance. For example, start 300 with sweep 90 ends at
    // 390, so [300, 360] or [0, 30] match.
    if (Float.compare(item.getStartAngle() + item.getSweepAngle(), 360f) == 1) {
      return PieGeometry.isAngleBetween(angle, item.getStartAngle(), 360f) ||
          PieGeometry.isAngleBetween(angle, 0f, (item.getStartAngle() + item.getSweepAngle()) % 360f);
    }
    return PieGeometry.isAngleBetween(angle, item.getStartAngle(), item.getStartAngle() + item.getSweepAngle());
  }

  @Override
  public void draw(Canvas canvas) {
    if (item == null || rect == null) {
      return;
    }
    // Color and angles are read from the item on every draw, so item changes show on the next
    // invalidate.
    paint.setColor(item.getColor());
    canvas.drawArc(rect, item.getStartAngle(), item.getSweepAngle(), true, paint);
  }

  @Override
  public void rotate(float rotateAngle) {
    // (start + 360 + rotateAngle) % 360 stays in [0, 360) for any rotateAngle above -360; for
    // example, 350 + 20 gives 10.
    item.setStartAngle((item.getStartAngle() + 360f + rotateAngle) % 360f);
    // ROTATE is sent with the resting center held by the base class.
    dispatchUpdate(item, getCenterX(), getCenterY(), radius3, UpdateType.ROTATE);
    animationDirty = true;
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
    // Only an idle animator is started, so repeated calls during a move out are ignored.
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
    // A half-done move-out is reversed in place so it turns back from its current point.
    if (animator.isRunning()) {
      animator.reverse();
      // reverse on a running animator fires no start callback, which is why the flag is cleared
      // here.
      setSelected(false);
      return;
    }
    // Plays the finished move out backwards; onAnimationStart then sees the target center and
    // clears the selection.
    animator.reverse();
  }
}
