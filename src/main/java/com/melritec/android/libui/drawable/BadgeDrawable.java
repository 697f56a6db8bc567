/*
 * Wraps another drawable and paints a small filled circle near its top-right corner as a badge.
 * draw paints the wrapped drawable first and the circle after it, so the dot sits on top.
 * Intrinsic size, opacity, alpha, colour filter and bounds are forwarded to the wrapped drawable
 * so it lays out as if unwrapped. Setters return this for chaining, and setBadgeVisible hides the
 * dot without removing the wrapper.
 */
package com.melritec.android.libui.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.core.uitls.DensityUtils;

public class BadgeDrawable extends Drawable {
    private Drawable drawable;
    private Paint paint;
    private boolean visible = true;
    /**
     * Default radius is 3dp converted to pixels when the drawable is created.
     */
    private int radius = DensityUtils.dpToPx(3.0F);
    private int gravity = Gravity.RIGHT | Gravity.TOP;
    private int offsetX;
    private int offsetY;

    public BadgeDrawable(Drawable drawable) {
        this.drawable = drawable;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setColor(Color.RED);
    }

    public static BadgeDrawable wrap(Drawable drawable) {
        // Returning an existing BadgeDrawable unchanged keeps repeated wrap calls from nesting
        // badges.
        if (drawable instanceof BadgeDrawable) {
            return (BadgeDrawable) drawable;
        }
        return new BadgeDrawable(drawable);
    }

    /**
     * These setters don't call invalidateSelf, so changes show on the next redraw; only
     * setBadgeVisible requests one.
     */
    public BadgeDrawable setColor(int color) {
        paint.setColor(color);
        return this;
    }

    public BadgeDrawable setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BadgeDrawable setOffset(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
        return this;
    }

    public BadgeDrawable setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawable.draw(canvas);
        if (!visible) {
            return;
        }
        // The centre always starts at the top-right corner of the bounds, and gravity only shifts
        // it by one radius. With right=100, top=0, radius=6 and the default RIGHT|TOP, the centre
        // is (106, -6), so the dot lies mostly outside the bounds. LEFT gives cx=94.
        int cx = getBounds().right;
        int cy = getBounds().top;
        // Gravity.LEFT and RIGHT share a bit, as do TOP and BOTTOM, so the whole constant must
        // match rather than any overlapping bit.
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            cx -= radius;
        } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            cx += radius;
        }
        if ((gravity & Gravity.TOP) == Gravity.TOP) {
            cy -= radius;
        } else if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            cy += radius;
        }
        // The pixel offsets are added last, after the gravity shift.
        canvas.drawCircle(cx + offsetX, cy + offsetY, radius, paint);
    }

    public void setBadgeVisible(boolean visible) {
        this.visible = visible;
        invalidateSelf();
    }


    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        // Both overloads update this drawable's bounds, which draw reads, and the wrapped
        // drawable's, so the two stay equal.
        super.setBounds(bounds);
        drawable.setBounds(bounds);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        drawable.setBounds(left, top, right, bottom);
    }
}
