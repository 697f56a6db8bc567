/*
 * Forwards every arc request unchanged to a wrapped ArcShapeConfig, by default the package-private
 * ArcShape, so code outside the package can use it or plug in another implementation.
 */
package com.melritec.account.utils.bitmaphelp.shape.arc;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

public class ArcShapeProxy implements ArcShapeConfig {

    private ArcShapeConfig shape;

    public ArcShapeConfig getShape() {
        return shape;
    }

    /**
     * Null is ignored rather than stored, so together with the constructor check the delegate is
     * never null.
     */
    public void setShape(ArcShapeConfig shape) {
        if( shape == null )return;
        this.shape = shape;
    }

    public ArcShapeProxy () {
        this(new ArcShape());
    }

    /**
     * Rejects a null delegate with IllegalArgumentException, so the forwarding methods need no
     * null check.
     */
    public ArcShapeProxy (ArcShapeConfig shapeable) {
        super();
        if( shapeable == null ) {
            throw new IllegalArgumentException("shapeable can not be null!");
        }
        this.shape = shapeable;
    }

    @Override
    public Bitmap applyDefault(Bitmap bitmap, float startAngle, float sweepAngle, ShapeConfig config) {
        // Arguments pass through untouched, so scale limits and null-bitmap handling belong to the
        // delegate.
        return shape.applyDefault(bitmap, startAngle, sweepAngle, config);
    }

    @Override
    public Bitmap applyScale(Bitmap bitmap, float startAngle, float sweepAngle, float scale, ShapeConfig config) {
        return shape.applyScale(bitmap, startAngle, sweepAngle, scale, config);
    }

    @Override
    public Bitmap applyRect(Bitmap bitmap, float startAngle, float sweepAngle, Rect bounds, ShapeConfig config) {
        return shape.applyRect(bitmap, startAngle, sweepAngle, bounds, config);
    }

}
