/*
 * Forwards each circle request unchanged to a wrapped CircleShapeConfig, by default the
 * package-private CircleShape.
 */
package com.melritec.account.utils.bitmaphelp.shape.circle;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

public class CircleShapeProxy implements CircleShapeConfig {

    private CircleShapeConfig shape;

    public CircleShapeConfig getShape() {
        return shape;
    }

    /**
     * Null is ignored, so after the constructor's check the delegate cannot become null.
     */
    public void setShape(CircleShapeConfig shape) {
        if( shape == null )return;
        this.shape = shape;
    }

    public CircleShapeProxy () {
        this(new CircleShape());
    }

    /**
     * Throws IllegalArgumentException for a null delegate.
     */
    public CircleShapeProxy (CircleShapeConfig shapeable) {
        super();
        if( shapeable == null ) {
            throw new IllegalArgumentException("shapeable can not be null!");
        }
        this.shape = shapeable;
    }


    /**
     * Each method passes its arguments straight through, so scale limits and null-bitmap handling
     * are the delegate's.
     */
    @Override
    public Bitmap applyDefault(Bitmap bitmap, ShapeConfig config) {
        return shape.applyDefault(bitmap, config);
    }

    @Override
    public Bitmap applyRect(Bitmap bitmap, Rect bounds, ShapeConfig config) {
        return shape.applyRect(bitmap, bounds, config);
    }

    @Override
    public Bitmap applyScale(Bitmap bitmap, float scale, ShapeConfig config) {
        return shape.applyScale(bitmap, scale, config);
    }
}
