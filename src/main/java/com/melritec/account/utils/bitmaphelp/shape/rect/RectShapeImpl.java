/*
 * Copies a rectangular region of a bitmap into a new ARGB_8888 bitmap of that region's size. It
 * then passes a rectangle outlining the whole result to ShapeEffects for a border. All public
 * methods end in one helper: the centered variants keep only the rectangle's size, and the float
 * variants first convert their values into a Rect.
 */
package com.melritec.account.utils.bitmaphelp.shape.rect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import drawing.ShapeEffects;
import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

class RectShapeImpl implements RectShapeConfig {

    /**
     * Returns null for a null source. A null src2 copies the whole bitmap at its own size, because
     * Canvas.drawBitmap treats a null source rect as the full bitmap.
     */
    private Bitmap createShapedBitmap(Bitmap src, Rect src2, boolean uniform, ShapeConfig sc) {
        if (src == null) {
            return null;
        }

        int width = 0;
        int height = 0;
        width = src.getWidth();
        height = src.getHeight();

        int w = 0;
        int h = 0;

        if (src2 != null) {
            w = src2.width();
            h = src2.height();
        } else {
            w = width;
            h = height;
        }

        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        if (uniform) {
            // Keeps the size of src2 but centers it on the source: a 100x50 rect on a 300x200
            // source becomes (100,75,200,125).
            src2 = new Rect();
            int left = (width - w) / 2;
            int top = (height - h) / 2;
            src2.set(left, top, left + w, top + h);
        }

        Rect dst = new Rect();
        dst.set(0, 0, w, h);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(src, src2, dst, paint);

        // draw shape border
        Path path = new Path();
        RectF rect = new RectF(dst);
        path.addRect(rect, Path.Direction.CW);
        ShapeEffects.drawShapeBorder(canvas, paint, path, sc);
        return result;
    }

    @Override
    public Bitmap shapeToRect(Bitmap src, Rect src2, ShapeConfig sc) {
        return createShapedBitmap(src, src2, false, sc);
    }

    @Override
    public Bitmap shapeToRectF(Bitmap bitmap, float left, float top, float right, float bottom, ShapeConfig sc) {
        Rect src2 = new Rect();
        RectF rectf = ShapeEffects.toRectF(left, top, right, bottom);
        // roundOut floors left and top and ceils right and bottom, so 10.2,5.5,20.3,9.0 becomes
        // 10,5,21,9.
        rectf.roundOut(src2);
        return this.shapeToRect(bitmap, src2, sc);
    }

    @Override
    public Bitmap shapeToRectCentered(Bitmap src, Rect dstSize, ShapeConfig sc) {
        return createShapedBitmap(src, dstSize, true, sc);
    }

    @Override
    public Bitmap shapeToRectFCentered(Bitmap bitmap, float left, float top, float right, float bottom, ShapeConfig sc) {
        Rect src2 = new Rect();
        RectF rectf = ShapeEffects.toRectF(left, top, right, bottom);
        rectf.roundOut(src2);
        return this.shapeToRectCentered(bitmap, src2, sc);
    }
}
