/*
 * Draws a pulsing, colored dot centered on a chart point, which shows briefly after each price
 * change. A reversing, endless animator drives the scale between 0.8 and 1.0 with a matching alpha
 * and requests a redraw every frame. onValueChanged sets the color, makes the view visible and
 * restarts a timer that hides it. setLastDoneXY moves the view by margins so that its center lands
 * on the point. The dot is drawn only once two different values have arrived. The animator starts
 * in the constructor, stops on detach and restarts on attach.
 */
package com.melritec.market.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.ll.chart.enumeration.ColorScheme;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;

import skin.support.widget.SkinCompatView;

/**
 * 实时行情详情图上LastDone圆点
 *
 */
public class TimeLastDoneShrinkView extends SkinCompatView {
    private static final long ANIMATION_DURATION = 2000L;
    /**
     * 2000 * 195 / 100 = 3900 ms, just short of one full grow-and-shrink cycle of 4000 ms.
     */
    private static final long HIDE_DELAY = ANIMATION_DURATION * 195 / 100;
    private int upColor;
    private int downColor;
    private ColorScheme upDown = ColorScheme.RED_UP;

    /**
     * -1 means no value yet. onDraw requires previousValue to be at least 0.
     */
    private float previousValue = -1;
    private float currentValue = -1;
    /**
     * null until the first direction is known, so the first comparison always applies a color.
     */
    private Boolean lastDirectionUp = null;

    /**
     * -1 means no color has been chosen; onDraw skips drawing while it holds.
     */
    protected int currentColor;
    private Paint paint;
    private PointF lastDonePoint;


    private float scale = 1;
    private float alpha = 0.5f;
    private ValueAnimator animator;

    /**
     * Resolved once per instance. setUpDownMode reads the up and down colors from it.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    public TimeLastDoneShrinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentColor = -1;
        updateColors(upDown);
        currentColor = upColor;

        startShrinkAnimation();
    }

    private void startShrinkAnimation() {
        // REVERSE with INFINITE repeats 0.8 to 1.0 and back, each leg lasting 2000 ms.
        animator = ValueAnimator.ofFloat(0.8f, 1.0f);
        animator.setDuration(ANIMATION_DURATION);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this::onShrinkAnimationUpdate);
        animator.start();
    }

    private boolean reversedColors;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    private void onShrinkAnimationUpdate(ValueAnimator animation) {
        // For example, scale 0.9 gives alpha 0.1 + 0.1 * 0.9 / 0.2, which is about 0.55.
        scale = (float) animation.getAnimatedValue();
        // maps the scale range 0.8..1.0 onto an alpha of 0.1..1.0
        alpha = 0.1f + (scale - 0.8f) * 0.9f / 0.19999999f;
        // Schedules onDraw for the next animation frame.
        postInvalidateOnAnimation();
    }

    private void scheduleHide() {
        // Any pending hide is removed first, so each new show restarts the full 3900 ms window and
        // repeated updates keep the dot visible.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, HIDE_DELAY);
    }

    private void updateColors(ColorScheme upDown) {
    }

    /**
     * Acts only when the params are MarginLayoutParams, and expects lastDonePoint to be set, as
     * setLastDoneXY ensures. Margins are the point minus half the view size, truncated to int. For
     * example, point (100, 50) on a 20x20 view gives margins 90 and 40. Layout, visibility and
     * hiding change only when a margin actually moves.
     */
    private void updateLayoutPosition() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) lp;
            int lastMargin = lp2.leftMargin;
            int lastMarginTop = lp2.topMargin;
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            PointF p = lastDonePoint;
            float x = p.x;
            float y = p.y;
            if (lastMargin != (int) (x - centerX) || lastMarginTop != (int) (y - centerY)) {
                lp2.leftMargin = (int) (x - centerX);
                lp2.topMargin = (int) (y - centerY);
                setLayoutParams(lp2);
                setVisibility(VISIBLE);

                scheduleHide();
            }
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        updateColors(upDown);
    }

    /**
     * @param up true for the up color, otherwise the down color.
     * @return the chosen color.
     */
    @ColorInt
    public int getColor(boolean up) {
        return up ? upColor : downColor;
    }

    /**
     * The flag also switches onValueChanged to compare against the reference price instead of the
     * previous value.
     */
    public void setUpDownMode(boolean reversed) {
        reversedColors = reversed;
        upColor = accountService.getBackgroundColor(reversedColors);
        downColor = accountService.getSelectedColor(reversedColors);
    }

    public void onValueChanged(float newValue, float referPrice) {
        // A repeated value is ignored. The first value is only recorded, because previousValue is
        // still -1. In normal mode, values 10, 11, 12 color the dot up at 11 and leave it alone at
        // 12. A later 11.5 flips it to down. In reversed mode, every change recolors by comparing
        // with referPrice, and equal counts as up.
        if (currentValue != newValue) {
            previousValue = currentValue;
            currentValue = newValue;

            if (previousValue != -1) {
                if (reversedColors) {
                    currentColor = getColor(newValue - referPrice >= 0);

                    setVisibility(VISIBLE);

                    scheduleHide();
                    postInvalidateOnAnimation();
                    return;
                }

                // A drop gives false, so it takes the down color. Equal values never reach this
                // line.
                boolean up = newValue > previousValue;
                if (lastDirectionUp == null || lastDirectionUp != up) {
                    lastDirectionUp = up;
                    currentColor = getColor(up);
                    setVisibility(VISIBLE);

                    scheduleHide();
                    postInvalidateOnAnimation();
                }
            }
        }
    }

    public void setLastDonePoint(PointF p) {
        // A null point is ignored and the current position is kept.
        if (p != null) {
            setLastDoneXY(p.x, p.y);
        }
    }

    public void setLastDoneXY(float x, float y) {
        if (lastDonePoint == null) {
            // One PointF is created lazily and then reused for every position.
            lastDonePoint = new PointF();
        }

        lastDonePoint.set(x, y);

        updateLayoutPosition();
    }

    public void setUpDown(ColorScheme upDown) {
        this.upDown = upDown;
        updateColors(upDown);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // animator is null only after a detach, so reattaching restarts the pulse.
        if (animator == null) {
            startShrinkAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The hide callback is removed and the animator cancelled, so neither runs after detach.
        // scale and alpha keep their last values.
        removeCallbacks(hideRunnable);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paint is created once, on the first draw that passes these checks. The circle's
        // radius is half the smaller side, scaled about the center. For example, a 20x30 view
        // draws a radius of 10 that pulses down to 8.
        if (!(previousValue < 0)
                && previousValue != currentValue
                && lastDonePoint != null
                && currentColor != -1) {
            if (paint == null) {
                paint = new Paint();
                paint.setAntiAlias(true);
            }

            paint.setColor(currentColor);
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            // save is matched by the restore after drawing.
            canvas.save();
            canvas.scale(scale, scale, centerX, centerY);
            // The alpha is set after setColor, because setColor replaces the paint's alpha with
            // that of the color.
            paint.setAlpha((int) (alpha * 255));
            canvas.drawCircle(centerX, centerY, radius, paint);
            canvas.restore();
        }
    }
}
