/*
 * Builds a new ARGB_8888 bitmap the size of a Path's bounds and passes its canvas and the path to
 * ShapeEffects for clipping. It then draws a source region into it and passes the same path to
 * ShapeEffects for a border. Both public methods go through one helper: shapeToPath centers the
 * region on the source, and shapeToPathInRect uses the caller's rectangle.
 */
package com.melritec.account.utils.bitmaphelp.shape.path;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import drawing.ShapeEffects;
import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

class PathShapeImpl implements PathShapeConfig {
    /**
     * Returns null for a null source. With a path, the output size is the path's bounds truncated
     * to int, so a width of 100.4 gives 100; without a path it is the source size.
     * Bitmap.createBitmap throws if either side comes out as zero.
     */
    private Bitmap createShapedBitmap(Bitmap src, Path path, Rect clipRect, boolean uniform, boolean isPathfromSrc, ShapeConfig sc) {
        if (src == null) {
            return null;
        }

        int width = 0;
        int height = 0;
        width = src.getWidth();
        height = src.getHeight();

        int w = 0;
        int h = 0;

        if (path != null) {
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            w = (int) bounds.width();
            h = (int) bounds.height();
            if (isPathfromSrc) {
                // Moves the caller's Path object itself so its bounds start at 0,0, the output
                // bitmap's origin.
                path.offset(-bounds.left, -bounds.top);
            }
        } else {
            w = width;
            h = height;
        }

        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Rect src2 = clipRect;
        if (uniform) {
            src2 = new Rect();
            // Centers a w-by-h window on the source: a 200x100 source with 80x60 bounds gives
            // (60,20,140,80).
            int left = (width - w) / 2;
            int top = (height - h) / 2;
            src2.set(left, top, left + w, top + h);
        }

        Rect dst = new Rect();
        dst.set(0, 0, w, h);

        if (path != null) {
            ShapeEffects.clipToShape(canvas, path, sc);
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(src, src2, dst, paint);

        // draw shape border
        ShapeEffects.drawShapeBorder(canvas, paint, path, sc);

        return result;
    }

    @Override
    public Bitmap shapeToPath(Bitmap src, Path path, boolean isPathformSrc, ShapeConfig sc) {
        return createShapedBitmap(src, path, null, true, isPathformSrc, sc);
    }

    @Override
    public Bitmap shapeToPathInRect(Bitmap src, Path path, Rect r, boolean isPathSize, ShapeConfig sc) {
        return createShapedBitmap(src, path, r, false, isPathSize, sc);
    }
}
