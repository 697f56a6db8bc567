/*
 * Draws a filled dot with an expanding, fading ring behind it, driven by an endlessly repeating
 * ValueAnimator. onLayout fixes the centre and the dot radius. onDraw paints the ring from the
 * shared progress value and then makes sure the animator is running. Each animation frame writes
 * progress and schedules another draw, which closes the loop. Detaching cancels the animator, and
 * its cancel callback resets progress to 0 so the ring disappears.
 */
package global.longbridge.libpierui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import global.longbridge.libpierui.R;

import skin.support.widget.SkinCompatView;

/**
 * @功能描述 ：圆形脉冲控件
 */
public class CircleRippleView extends SkinCompatView {

    private Context context;
    private Paint centerPaint, ripplePaint;
    /**
     * Starts as the brand colour and is replaced by the crv_color attribute when attributes are
     * supplied; both paints share it.
     */
    private int rippleColor;

    private ValueAnimator animator;
    private int animDuration = 1500;
    private int pulseInterval = 1000;

    private float baseRadius = 0;
    private float centerX = 0, centerY = 0;
    /**
     * Runs from 0 to 1, written by the animator and read by onDraw; at 0 the ring is skipped.
     */
    private float progress = 0;

    public CircleRippleView(Context context) {
        this(context, null);
    }

    public CircleRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints(context, attrs);
    }

    private void initPaints(Context context, AttributeSet attrs) {
        Resources resources = getResources();
        // Set before the attribute check so a view created from code, with null attrs, still gets
        // the brand colour.
        rippleColor = resources.getColor(R.color.common_color_new_brand, null);
        if (attrs != null) {
            TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.CircleRippleView);
            rippleColor = typedArray.getColor(R.styleable.CircleRippleView_crv_color, getResources().getColor(R.color.common_color_new_brand, null));
            // Reads must finish before recycle, which returns the array to the pool.
            typedArray.recycle();
        }

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(rippleColor);

        ripplePaint = new Paint();
        ripplePaint.setAntiAlias(true);
        ripplePaint.setColor(rippleColor);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling fires onAnimationCancel, which zeroes progress so a stale ring is not drawn.
        if (animator != null && (animator.isStarted() || animator.isRunning())) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress > 0) {
            // The ring fades as it grows. At progress 0.5 the alpha is (int) 127.5 = 127 and the
            // radius is 1.5 × baseRadius.
            ripplePaint.setAlpha((int) (255 - 255 * progress));
            canvas.drawCircle(centerX, centerY, progress * baseRadius * 3, ripplePaint);
        }
        // The dot is drawn after the ring, so while the ring radius is under baseRadius (progress
        // below 1/3) the dot hides it.
        canvas.drawCircle(centerX, centerY, baseRadius, centerPaint);
        // Safe to call on every frame. The animator is built only once and started only when not
        // already started, so a view drawn again after detaching restarts it.
        startAnimation();
    }

    private void startAnimation() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1.0f);
            animator.addUpdateListener((ValueAnimator valueAnimator) -> {
                progress = (float) valueAnimator.getAnimatedValue();
                // Schedules the next frame, which calls onDraw with the new progress.
                postInvalidateOnAnimation();
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Clears the ring once the animation stops.
                    progress = 0;
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    progress = 0;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            animator.setRepeatMode(ValueAnimator.RESTART);
            // With RESTART, each cycle jumps back to 0, so the ring grows outward again every 1500
            // ms.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(animDuration);
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        // The largest ring radius is 3 × min/6 = min/2, so it just reaches the shorter edge. For
        // example, a 120×90 view gives centre (60, 45), a dot radius of 15 and a largest ring of
        // 45.
        baseRadius = Math.min(getWidth(), getHeight()) / 6f;
    }
}
