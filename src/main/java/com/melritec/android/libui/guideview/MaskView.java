/*
 * Draws a guide's dimmed layer and places its component children around the highlighted target.
 * Callers set the target rect, colour, alpha, corner, style and padding. Each target or padding
 * setter recomputes highlightRect, which onLayout uses as the anchor for children and onDraw
 * erases from the mask. Children are placed by MaskView.LayoutParams. When added, a child with
 * such params can also replace the mask's alpha and corner.
 */
package com.melritec.android.libui.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * The dimmed layer of a guide: it fills its bounds with the mask colour, leaves the target's rect
 * (grown by the padding) clear as a rounded rect or a circle, and lays its children (the guide
 * components) out beside that rect by their {@link LayoutParams}.
 */
public class MaskView extends ViewGroup {

    /**
     * targetRect is the raw target, and highlightRect is that rect grown by padding plus the
     * per-side padding. Layout and drawing both use highlightRect.
     */
    private final RectF targetRect = new RectF();
    private final RectF highlightRect = new RectF();
    private final Paint fullingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int fullingColor = Color.BLACK;
    private int fullingAlpha = 150;
    private int corner;
    private int style = Configuration.STYLE_ROUND_RECT;
    private boolean overlayTarget;
    /**
     * Stays false until setTargetRect is called. Until then nothing is erased and getTargetRect
     * returns null, but children are still placed against a highlightRect built from the empty
     * rect at 0,0.
     */
    private boolean hasTarget;
    private int padding;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public MaskView(Context context) {
        super(context);
        // ViewGroup skips onDraw by default; without this the mask would never be painted.
        setWillNotDraw(false);
        // A clickable view consumes touches in onTouchEvent, so taps land on the mask instead of
        // passing through it.
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // CLEAR turns the pixels it covers fully transparent, which is what cuts the highlight
        // hole.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTargetRect(Rect rect) {
        // The rect must be in this view's coordinates, since layout and drawing use it as given.
        targetRect.set(rect);
        hasTarget = true;
        updateHighlightRect();
    }

    /** The target's rect in this view's coordinates, without padding; null before one is set. */
    public RectF getTargetRect() {
        return hasTarget ? new RectF(targetRect) : null;
    }

    public void setFullingColor(int color) {
        fullingColor = color;
    }

    public void setFullingAlpha(int alpha) {
        // Clamped to 0..255: 300 becomes 255 and -5 becomes 0.
        fullingAlpha = Math.max(0, Math.min(255, alpha));
    }

    public void setHighTargetCorner(int corner) {
        // None of these setters invalidate. A new corner, colour, style or alpha shows on the next
        // draw, for example after invalidateMask.
        this.corner = corner;
    }

    public void setHighTargetGraphStyle(int style) {
        this.style = style;
    }

    public void setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
    }

    public void setPadding(int padding) {
        // The general padding adds to every side's own padding, so both count at once.
        this.padding = padding;
        updateHighlightRect();
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        updateHighlightRect();
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        updateHighlightRect();
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        updateHighlightRect();
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
        updateHighlightRect();
    }

    /** Redraws the mask after its target rect changed. */
    public void invalidateMask() {
        updateHighlightRect();
        invalidate();
    }

    private void updateHighlightRect() {
        // Example: target left 100, padding 8 and paddingLeft 4 give a highlight left of 88.
        // Negative padding shrinks the rect.
        highlightRect.set(targetRect.left - padding - paddingLeft, targetRect.top - padding - paddingTop,
                targetRect.right + padding + paddingRight, targetRect.bottom + padding + paddingBottom);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A component may ask for its own mask alpha and highlight corner.
        if (child.getLayoutParams() instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.fullingAlpha >= 0) {
                setFullingAlpha(lp.fullingAlpha);
            }
            if (lp.highTargetCorner >= 0) {
                setHighTargetCorner(lp.highTargetCorner);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The mask always takes the full size of the spec, whatever its mode.
        setMeasuredDimension(width, height);
        // AT_MOST lets wrap-content children size themselves without growing past the mask.
        // Margins are not subtracted, because 0 is passed as padding below.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(childWidthSpec, 0, lp.width),
                    getChildMeasureSpec(childHeightSpec, 0, lp.height));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed against the padded highlight, not the raw target.
        RectF target = highlightRect;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // A child without MaskView.LayoutParams gets the defaults: anchored below, centred, no
            // margins.
            LayoutParams lp = child.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) child.getLayoutParams() : generateDefaultLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            float x;
            float y;
            switch (lp.anchor) {
                case GuideView.ANCHOR_LEFT:
                    // The child's right edge sits leftMargin left of the highlight, while
                    // topMargin shifts it along that side.
                    x = target.left - w - lp.leftMargin;
                    y = fit(lp.fitPosition, target.top, target.centerY(), target.bottom, h) + lp.topMargin;
                    break;
                case GuideView.ANCHOR_RIGHT:
                    x = target.right + lp.leftMargin;
                    y = fit(lp.fitPosition, target.top, target.centerY(), target.bottom, h) + lp.topMargin;
                    break;
                case GuideView.ANCHOR_TOP:
                    x = fit(lp.fitPosition, target.left, target.centerX(), target.right, w) + lp.leftMargin;
                    // For the top anchor, topMargin is the gap above the highlight and leftMargin
                    // shifts the child sideways.
                    y = target.top - h - lp.topMargin;
                    break;
                case GuideView.ANCHOR_OVER:
                    x = fit(lp.fitPosition, target.left, target.centerX(), target.right, w) + lp.leftMargin;
                    // ANCHOR_OVER puts the child's top on the highlight's top, so the child
                    // overlaps the highlight.
                    y = target.top + lp.topMargin;
                    break;
                case GuideView.ANCHOR_BOTTOM:
                // Any unknown anchor value is laid out like ANCHOR_BOTTOM.
                default:
                    x = fit(lp.fitPosition, target.left, target.centerX(), target.right, w) + lp.leftMargin;
                    y = target.bottom + lp.topMargin;
                    break;
            }
            // Kept on screen horizontally.
            int left = (int) Math.max(0, Math.min(x, getWidth() - w));
            int top = (int) y;
            child.layout(left, top, left + w, top + h);
        }
    }

    /**
     * Example: FIT_CENTER with start 100, end 300 and size 80 returns 200 - 40 = 160. Every value
     * other than FIT_END and FIT_CENTER, FIT_START included, returns start.
     */
    private static float fit(int fitPosition, float start, float center, float end, int size) {
        if (fitPosition == GuideView.FIT_END) {
            return end - size;
        }
        if (fitPosition == GuideView.FIT_CENTER) {
            return center - size / 2f;
        }
        return start;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer makes CLEAR erase only the mask's own pixels, not what the window
        // has already drawn beneath it.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        fullingPaint.setColor(fullingColor);
        // Setting alpha after the colour replaces whatever alpha the colour carried.
        fullingPaint.setAlpha(fullingAlpha);
        canvas.drawRect(0, 0, getWidth(), getHeight(), fullingPaint);
        if (hasTarget && !overlayTarget) {
            if (style == Configuration.STYLE_CIRCLE) {
                // The radius is half the larger side, so the circle covers the whole rect: a
                // 200x80 rect gives radius 100.
                canvas.drawCircle(highlightRect.centerX(), highlightRect.centerY(),
                        Math.max(highlightRect.width(), highlightRect.height()) / 2f, eraserPaint);
            } else {
                canvas.drawRoundRect(highlightRect, corner, corner, eraserPaint);
            }
        }
        // Restoring composites the layer, now holding the hole, back onto the canvas.
        canvas.restoreToCount(save);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Plain params fail this check, so the child's params are passed to generateLayoutParams
        // when it is added.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height are kept. Margins, anchor and fit fall back to the defaults below.
        return new LayoutParams(p.width, p.height);
    }

    /**
     * Where a component goes: its anchor side and alignment to the target, its margins (the gap
     * along the anchor side and the shift across it), and the mask alpha and corner it asks for
     * (-1: none).
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * These defaults match GuideView's own: anchored below the target and centred on it.
         */
        public int anchor = GuideView.ANCHOR_BOTTOM;
        public int fitPosition = GuideView.FIT_CENTER;
        public int highTargetCorner = -1;
        public int fullingAlpha = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
