/*
 * Forwards each Shapeable call unchanged to a wrapped implementation. The wrapped implementation
 * is SquareShapeable unless another is passed in, and setShapeable can swap it at runtime.
 */
package com.melritec.account.utils.bitmaphelp.shape.square;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

/**
 * Description: 代理.
 */

public class ShapeableDelegate implements Shapeable {

    private Shapeable shapeable;

    public ShapeableDelegate() {
        this(new SquareShapeable());
    }

    /**
     * A null implementation is rejected here but silently ignored by setShapeable, so the field is
     * never null and every forwarded call has a target.
     */
    public ShapeableDelegate(Shapeable shapeable) {
        if (shapeable == null) {
            throw new IllegalArgumentException("shapeable can not be null!");
        }
        this.shapeable = shapeable;
    }

    @Override
    public Bitmap cropWithRect(Bitmap source, Rect srcRect, ShapeConfig cornerRadius) {
        return shapeable.cropWithRect(source, srcRect, cornerRadius);
    }

    @Override
    public Bitmap cropWithScale(Bitmap source, float scale, ShapeConfig cornerRadius) {
        return shapeable.cropWithScale(source, scale, cornerRadius);
    }

    @Override
    public Bitmap cropDefault(Bitmap source, ShapeConfig cornerRadius) {
        return shapeable.cropDefault(source, cornerRadius);
    }

    public Shapeable getShapeable() {
        return shapeable;
    }

    public void setShapeable(Shapeable shapeable) {
        if (shapeable == null) {
            return;
        }
        this.shapeable = shapeable;
    }
}
