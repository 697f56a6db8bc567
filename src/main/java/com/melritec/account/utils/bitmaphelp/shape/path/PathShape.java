/*
 * Forwards each path-shaping call unchanged to a PathShapeConfig held in one field. The
 * no-argument constructor fills that field with the package's default implementation. The wrapper
 * adds no logic of its own, so results, null handling and exceptions all come from the delegate.
 */
package com.melritec.account.utils.bitmaphelp.shape.path;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

public class PathShape implements PathShapeConfig {
    /**
     * Never null: the constructor taking a delegate throws on null, and setShape ignores null and
     * keeps the current delegate.
     */
    private PathShapeConfig shape;

    public PathShape() {
        this(new PathShapeImpl());
    }

    @Override
    public Bitmap shapeToPath(Bitmap src, Path path, boolean isPathformSrc, ShapeConfig sc) {
        return this.shape.shapeToPath(src, path, isPathformSrc, sc);
    }

    @Override
    public Bitmap shapeToPathInRect(Bitmap src, Path path, Rect r, boolean isPathSize, ShapeConfig sc) {
        return this.shape.shapeToPathInRect(src, path, r, isPathSize, sc);
    }

    public PathShapeConfig getShape() {
        return shape;
    }

    public void setShape(PathShapeConfig shape) {
        if (shape == null) {
            return;
        }
        this.shape = shape;
    }

    public PathShape(PathShapeConfig shape) {
        if (shape == null) {
            throw new IllegalArgumentException("shapeable can not be null!");
        }
        this.shape = shape;
    }
}
