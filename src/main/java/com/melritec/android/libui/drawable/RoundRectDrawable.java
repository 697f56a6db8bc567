/*
 * Paints a filled rounded rectangle in a state-dependent colour. It uses one radius through
 * drawRoundRect or, when per-corner radii are given, a Path built from inset bounds. Bounds,
 * radius and shadow-size changes all go through updateBounds, which rebuilds the path and drawing
 * rectangle. onStateChange re-reads the colour and tint for the current drawable state, and draw
 * applies the tint filter only for one paint call. The padding helpers add room for a shadow and
 * for a curved corner at 45 degrees.
 */
package com.melritec.android.libui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * A rounded rectangle drawable with an optional per-corner radii path and insets.
 */
public class RoundRectDrawable extends Drawable {
    // used to calculate content padding
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    /**
     * Vertical shadow padding is 1.5 times the shadow size; horizontal padding uses the shadow
     * size as is.
     */
    private static final float SHADOW_MULTIPLIER = 1.5f;
    private final Paint paint;
    private final RectF boundsF;
    private final Rect bounds;
    private float radius;
    /**
     * Drawn only when cornerRadii is set; otherwise it is reset and left empty.
     */
    private Path path;
    /**
     * Per-corner radii in Path.addRoundRect order, an x and y pair per corner, so eight values are
     * needed. A non-null array switches draw to the path.
     */
    private float[] cornerRadii;
    /**
     * Left, top, right and bottom distances, in that order, taken off the bounds before the path
     * is built.
     */
    private float[] insets;
    private ColorStateList backgroundColor;
    private PorterDuffColorFilter tintFilter;
    private ColorStateList tint;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    private boolean addPaddingForCorners;
    private boolean useCompatPadding;
    private float shadowSize;

    public RoundRectDrawable(ColorStateList backgroundColor, float radius) {
        addPaddingForCorners = false;
        useCompatPadding = true;
        tintMode = PorterDuff.Mode.SRC_IN;
        path = new Path();
        this.radius = radius;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        applyColor(backgroundColor);
        boundsF = new RectF();
        bounds = new Rect();
    }

    public RoundRectDrawable(@ColorInt int color, float radius) {
        addPaddingForCorners = false;
        useCompatPadding = true;
        tintMode = PorterDuff.Mode.SRC_IN;
        path = new Path();
        this.radius = radius;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        applyColor(ColorStateList.valueOf(color));
        boundsF = new RectF();
        bounds = new Rect();
    }

    /**
     * This form leaves radius at 0. getOutline therefore uses cornerRadii[0], and the corner
     * padding adds only the shadow size.
     */
    public RoundRectDrawable(@ColorInt int color, float[] cornerRadii, float[] insets) {
        addPaddingForCorners = false;
        useCompatPadding = true;
        tintMode = PorterDuff.Mode.SRC_IN;
        path = new Path();
        this.cornerRadii = cornerRadii;
        this.insets = insets;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        applyColor(ColorStateList.valueOf(color));
        boundsF = new RectF();
        bounds = new Rect();
    }

    /**
     * The corner term is (1 - cos 45°) times the radius, about 0.29r, how far the arc's 45° point
     * sits in from each edge. With shadow 4 and radius 10 the vertical padding is 4*1.5 + 2.93 =
     * 8.93.
     */
    static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        } else {
            return maxShadowSize * SHADOW_MULTIPLIER;
        }
    }

    /**
     * Same as the vertical form without the 1.5 factor; shadow 4 and radius 10 give 6.93.
     */
    static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius,
                                            boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        } else {
            return maxShadowSize;
        }
    }


    private PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
        if (tint == null || tintMode == null) {
            return null;
        }
        // The tint colour is taken for the current state, falling back to transparent when the
        // list has no entry for it.
        final int color = tint.getColorForState(getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }

    private void applyColor(ColorStateList color) {
        // Substituting a transparent list keeps backgroundColor non-null, which onStateChange
        // dereferences without a check.
        if (color == null) {
            color = ColorStateList.valueOf(Color.TRANSPARENT);
        }

        backgroundColor = color;
        // Paint.setColor replaces alpha too, so alpha set through setAlpha is lost whenever a
        // colour is applied again.
        paint.setColor(backgroundColor.getColorForState(getState(), backgroundColor.getDefaultColor()));
    }

    private void updateBounds(Rect bounds) {
        if (bounds == null) {
            // Null comes from setShadowSize and setRadius, which reuse the current bounds.
            bounds = getBounds();
        }
        // The path is rebuilt from scratch each time so earlier shapes don't accumulate.
        path.reset();
        if (insets != null) {
            boundsF.set(bounds.left + insets[0], bounds.top + insets[1], bounds.right - insets[2],
                    bounds.bottom - insets[3]);
        } else {
            boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
        this.bounds.set(bounds);
        // The path is built here, before the corner padding below, so shadow padding never shrinks
        // the per-corner path.
        if (cornerRadii != null) {
            path.addRoundRect(boundsF, cornerRadii, Path.Direction.CW);
        }
        // With shadow 4 and radius 10 the offsets are 6.93 and 8.93, rounded up to insets of 7 and
        // 9 pixels. Overwriting boundsF from this.bounds drops the custom insets for the
        // single-radius rectangle.
        if (addPaddingForCorners) {
            float vOffset = calculateVerticalPadding(shadowSize,
                    radius, addPaddingForCorners);
            float hOffset = calculateHorizontalPadding(shadowSize,
                    radius, addPaddingForCorners);
            this.bounds.inset((int) Math.ceil(hOffset), (int) Math.ceil(vOffset));
            boundsF.set(this.bounds);
        }
    }

    public ColorStateList getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void draw(Canvas canvas) {
        boolean clearColorFilter;
        // The tint is used only when setColorFilter set no filter, so an explicit filter wins.
        // Clearing it after drawing keeps the tint from being mistaken for an explicit filter next
        // time.
        if (tintFilter != null && paint.getColorFilter() == null) {
            paint.setColorFilter(tintFilter);
            clearColorFilter = true;
        } else {
            clearColorFilter = false;
        }
        if (cornerRadii != null) {
            canvas.drawPath(path, paint);
        } else {
            canvas.drawRoundRect(boundsF, radius, radius, paint);
        }

        if (clearColorFilter) {
            paint.setColorFilter(null);
        }
    }

    float getShadowSize() {
        return shadowSize;
    }

    public float getRadius() {
        // With per-corner radii this reports the first value, the top-left x radius.
        return cornerRadii != null ? cornerRadii[0] : radius;
    }

    @Override
    public int getOpacity() {
        // Always translucent because the areas outside the curved corners stay unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void getOutline(Outline outline) {
        // A single radius wins, and per-corner shapes are approximated by their first radius. With
        // neither set, the outline is left untouched. The outline uses bounds, which includes
        // corner padding but not insets.
        if (radius != 0) {
            outline.setRoundRect(bounds, radius);
        } else if (cornerRadii != null) {
            outline.setRoundRect(bounds, cornerRadii[0]);
        }
    }

    public void setColor(@Nullable ColorStateList color) {
        applyColor(color);
        invalidateSelf();
    }

    void setShadowSize(float shadowSize, boolean addPaddingForCorners, boolean useCompatPadding) {
        // Returning early when nothing changed skips the bounds rebuild and the redraw.
        if (shadowSize == this.shadowSize && this.addPaddingForCorners == addPaddingForCorners
                && this.useCompatPadding == useCompatPadding) {
            return;
        }
        this.shadowSize = shadowSize;
        this.addPaddingForCorners = addPaddingForCorners;
        this.useCompatPadding = useCompatPadding;
        updateBounds(null);
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        // Reporting stateful when either colour list varies makes the framework deliver state
        // changes to onStateChange.
        return (tint != null && tint.isStateful())
                || (backgroundColor != null && backgroundColor.isStateful())
                || super.isStateful();
    }

    void setRadius(float radius) {
        // An exactly equal value skips the rebuild and invalidation.
        if (radius == this.radius) {
            return;
        }
        this.radius = radius;
        updateBounds(null);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        final int newColor = backgroundColor.getColorForState(stateSet,
                backgroundColor.getDefaultColor());
        final boolean colorChanged = newColor != paint.getColor();
        if (colorChanged) {
            paint.setColor(newColor);
        }
        // Whenever a tint is set, the filter is rebuilt for the new state and reported as a
        // change, so a redraw follows.
        if (tint != null && tintMode != null) {
            tintFilter = createTintFilter(tint, tintMode);
            return true;
        }
        return colorChanged;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha goes on the paint only and is overwritten by the next colour change.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        // Both tint setters rebuild the filter from the current tint and mode; a null in either
        // removes tinting.
        tintFilter = createTintFilter(tint, tintMode);
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        tintFilter = createTintFilter(tint, tintMode);
        invalidateSelf();
    }

}
