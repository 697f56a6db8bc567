/*
 * Wraps a RoundRectShapeConfig and forwards each of its six rounded-rectangle calls unchanged.
 * Clamping of radius and scale and all null handling therefore happen in the delegate. The
 * no-argument constructor installs the package's default implementation; a caller can supply
 * another through the other constructor or through setShape.
 */
package com.melritec.account.utils.bitmaphelp.shape.roundRect;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

public class RoundRectShape2 implements RoundRectShapeConfig {
    /**
     * Non-null after construction: the delegate constructor throws IllegalArgumentException on
     * null, and setShape returns early on null, leaving the previous delegate in place.
     */
    private RoundRectShapeConfig shape;


    public RoundRectShape2() {
        this(new RoundRectShapeImpl());
    }


    @Override
    public Bitmap shapeToUniformRoundRectInRect(Bitmap bitmap, float radius, Rect rect, ShapeConfig sc) {
        return this.shape.shapeToUniformRoundRectInRect(bitmap, radius, rect, sc);
    }

    /**
     * Passes the caller's radius array reference straight through, with no copy or length check at
     * this level.
     */
    @Override
    public Bitmap shapeToRoundRectScaled(Bitmap bitmap, float[] roundrect, float scale, ShapeConfig sc) {
        return this.shape.shapeToRoundRectScaled(bitmap, roundrect, scale, sc);
    }

    @Override
    public Bitmap shapeToRoundRectInRect(Bitmap bitmap, float[] roundrect, Rect rect, ShapeConfig sc) {
        return this.shape.shapeToRoundRectInRect(bitmap, roundrect, rect, sc);
    }

    @Override
    public Bitmap shapeToUniformRoundRectScaled(Bitmap bitmap, float radius, float zoomFactor, ShapeConfig sc) {
        return this.shape.shapeToUniformRoundRectScaled(bitmap, radius, zoomFactor, sc);
    }

    @Override
    public Bitmap shapeToUniformRoundRect(Bitmap src, float radius, ShapeConfig sc) {
        return this.shape.shapeToUniformRoundRect(src, radius, sc);
    }

    @Override
    public Bitmap shapeToRoundRectCorners(Bitmap src, float[] roundrect, ShapeConfig sc) {
        return this.shape.shapeToRoundRectCorners(src, roundrect, sc);
    }


    public RoundRectShapeConfig getShape() {
        return shape;
    }

    public void setShape(RoundRectShapeConfig shape) {
        if (shape == null) {
            return;
        }
        this.shape = shape;
    }

    public RoundRectShape2(RoundRectShapeConfig shape) {
        if (shape == null) {
            throw new IllegalArgumentException("shapeable can not be null!");
        }
        this.shape = shape;
    }


}
