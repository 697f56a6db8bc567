/*
 * Swaps a target view out of its parent for a frame that holds the inflated skeleton layout, and
 * swaps it back on hide. SkeletonLayer does the swap, reading the target, layout, colour, duration
 * and angle from the shared SkeletonBuilder. ShimmerFrame draws a gradient band over its children,
 * moved by an endless animator that runs between start() and stop().
 */
package com.melritec.android.libui.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Puts the skeleton layout in its target view's place in the parent (same index and layout
 * params), with a shimmer band sweeping across it, and puts the target back on {@link #hide()}.
 */
public class SkeletonLayer implements SkeletonScreen {
    private final SkeletonBuilder builder;
    private ShimmerFrame skeletonView;
    private boolean shown;

    SkeletonLayer(SkeletonBuilder builder) {
        this.builder = builder;
    }

    /** The skeleton in the target's place, or null before the first show. */
    public View getSkeletonView() {
        return skeletonView;
    }

    @Override
    public void show() {
        View target = builder.target;
        // Does nothing while already shown, without a target, or when the target has no ViewGroup
        // parent whose slot it can take.
        if (shown || target == null || !(target.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) target.getParent();
        // The frame is made and inflated on the first show only; a show after a hide reuses it.
        if (skeletonView == null) {
            skeletonView = new ShimmerFrame(target.getContext(), builder);
            if (builder.layoutRes != 0) {
                LayoutInflater.from(target.getContext()).inflate(builder.layoutRes, skeletonView, true);
            }
        }
        // The index is read before the removal, so the skeleton takes the target's exact slot with
        // the target's layout params.
        int index = parent.indexOfChild(target);
        parent.removeView(target);
        parent.addView(skeletonView, index, target.getLayoutParams());
        skeletonView.start();
        shown = true;
    }

    @Override
    public void hide() {
        if (!shown) return;
        shown = false;
        skeletonView.stop();
        // Shown is already cleared and the animation stopped; if the skeleton has no ViewGroup
        // parent any more, the target is not put back.
        if (!(skeletonView.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        int index = parent.indexOfChild(skeletonView);
        parent.removeView(skeletonView);
        parent.addView(builder.target, index, skeletonView.getLayoutParams());
    }

    /** Frame that draws a moving, tilted band of the shimmer colour over its children. */
    static class ShimmerFrame extends FrameLayout {
        private final SkeletonBuilder builder;
        private final Paint paint = new Paint();
        private final Matrix matrix = new Matrix();
        private ValueAnimator animator;
        private float progress;

        ShimmerFrame(Context context, SkeletonBuilder builder) {
            super(context);
            this.builder = builder;
            setWillNotDraw(false);
        }

        void start() {
            // No animator runs when the colour's alpha is 0, and a second start keeps the running
            // one; either way dispatchDraw then draws nothing over the children.
            if (!builder.shimmer() || animator != null) return;
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(builder.duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }

        void stop() {
            if (animator != null) animator.cancel();
            animator = null;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (animator == null || getWidth() == 0) return;
            // The band is a third of the width. The gradient fades from transparent (the colour's
            // RGB with alpha 0) to the colour and back, and CLAMP keeps everything outside the
            // band transparent.
            float band = getWidth() / 3f;
            if (paint.getShader() == null) {
                int c = builder.color;
                paint.setShader(new LinearGradient(0, 0, band, 0, new int[]{c & 0x00FFFFFF, c, c & 0x00FFFFFF},
                        null, Shader.TileMode.CLAMP));
            }
            matrix.setRotate(builder.angle);
            // The offset runs from -band to the full width. At 300 px wide the band is 100 px and
            // moves from x = -100 (progress 0) through 100 (0.5) to 300 (1), so it enters and
            // leaves just off the edges.
            matrix.postTranslate(-band + progress * (getWidth() + band), 0);
            paint.getShader().setLocalMatrix(matrix);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }

        @Override
        protected void onDetachedFromWindow() {
            // Stopping here ends the endless invalidate loop once the frame leaves the window.
            stop();
            super.onDetachedFromWindow();
        }
    }
}
