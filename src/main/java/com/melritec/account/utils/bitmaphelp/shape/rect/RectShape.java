/*
 * Forwards each rectangle-shaping call to a RectShapeConfig, which defaults to the package's
 * implementation and can be swapped through setShape. No call checks or changes its arguments, so
 * behaviour on null bitmaps or odd rectangles is decided by the delegate.
 */
package com.melritec.account.utils.bitmaphelp.shape.rect;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

public class RectShape implements RectShapeConfig {
    /**
     * Stays non-null: the constructor taking a delegate throws IllegalArgumentException on null,
     * and setShape returns early on null, leaving the previous delegate in place.
     */
    private RectShapeConfig shape;

    public RectShape() {
        this(new RectShapeImpl());
    }

    @Override
    public Bitmap shapeToRect(Bitmap src, Rect src2, ShapeConfig sc) {
        return this.shape.shapeToRect(src, src2, sc);
    }

    @Override
    public Bitmap shapeToRectF(Bitmap bitmap, float left, float top, float right, float bottom, ShapeConfig sc) {
        return this.shape.shapeToRectF(bitmap, left, top, right, bottom, sc);
    }

    @Override
    public Bitmap shapeToRectCentered(Bitmap src, Rect dstSize, ShapeConfig sc) {
        return this.shape.shapeToRectCentered(src, dstSize, sc);
    }

    @Override
    public Bitmap shapeToRectFCentered(Bitmap bitmap, float left, float top, float right, float bottom, ShapeConfig sc) {
        return this.shape.shapeToRectFCentered(bitmap, left, top, right, bottom, sc);
    }

    public RectShapeConfig getShape() {
        return shape;
    }

    public void setShape(RectShapeConfig shape) {
        if (shape == null) {
            return;
        }
        this.shape = shape;
    }

    public RectShape(RectShapeConfig shape) {
        if (shape == null) {
            throw new IllegalArgumentException("shapeable can not be null!");
        }
        this.shape = shape;
    }
}
