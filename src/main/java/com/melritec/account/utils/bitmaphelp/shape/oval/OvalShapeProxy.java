/*
 * Forwards each oval request unchanged to a wrapped Shape, by default the package-private
 * OvalShape, so another Shape can be plugged in behind the same calls.
 */
package com.melritec.account.utils.bitmaphelp.shape.oval;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

public class OvalShapeProxy implements Shape {

    private Shape shape;

    public Shape getShape() {
        return shape;
    }

    /**
     * A null argument is ignored, which keeps the delegate non-null once constructed.
     */
    public void setShape(Shape shape) {
        if( shape == null )return;
        this.shape = shape;
    }

    public OvalShapeProxy () {
        this(new OvalShape());
    }

    /**
     * Fails fast with IllegalArgumentException on null, because every forwarding method
     * dereferences the delegate.
     */
    public OvalShapeProxy (Shape shapeable) {
        super();
        if( shapeable == null ) {
            throw new IllegalArgumentException("shapeable can not be null!");
        }
        this.shape = shapeable;
    }

    @Override
    public Bitmap applyScale(Bitmap bitmap, float scale, ShapeConfig config) {
        return shape.applyScale(bitmap, scale, config);
    }

    @Override
    public Bitmap applyDefault(Bitmap bitmap, ShapeConfig config) {
        return shape.applyDefault(bitmap, config);
    }

    @Override
    public Bitmap applyBounds(Bitmap bitmap, float left, float top, float right, float bottom, ShapeConfig config) {
        return shape.applyBounds(bitmap, left, top, right, bottom, config);
    }

    @Override
    public Bitmap applyRect(Bitmap bitmap, Rect bounds, ShapeConfig config) {
        return shape.applyRect(bitmap, bounds, config);
    }
}
