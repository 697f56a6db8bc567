/*
 * Produces a new ARGB_8888 bitmap holding a source region clipped to a rounded rectangle that
 * fills the output. Every public method ends in one helper. The uniform variants expand one radius
 * into eight values, the scaled variants take a centered region shrunk by a factor, and the InRect
 * variants use the caller's rectangle as the source region.
 */
package com.melritec.account.utils.bitmaphelp.shape.roundRect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import drawing.ShapeEffects;
import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

class RoundRectShapeImpl implements RoundRectShapeConfig {

    /**
     * Returns null for a null source. A non-null src2 fixes both the output size and the source
     * region, so zoomFactor then has no effect; otherwise a centered region of the scaled size is
     * used.
     */
    private Bitmap createShapedBitmap(Bitmap src, float[] roundrect, float zoomFactor, Rect src2, ShapeConfig sc) {
        if (src == null) {
            return null;
        }

        int width = 0;
        int height = 0;


        width = src.getWidth();
        height = src.getHeight();

        // Factors outside (0,1] fall back to 1, so both 0 and 1.5 copy the full size, and the
        // region can only shrink.
        if (zoomFactor <= 0 || zoomFactor > 1.0f) {
            zoomFactor = 1.0f;
        }

        int w = 0;
        int h = 0;

        // Truncated: a 301x201 source at 0.5 gives 150x100, centered at (75,50,225,150).
        w = (int) (width * zoomFactor);
        h = (int) (height * zoomFactor);

        if (src2 != null) {
            w = src2.width();
            h = src2.height();
        }


        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        if (src2 == null) {
            src2 = new Rect();
            int left = (width - w) / 2;
            int top = (height - h) / 2;
            src2.set(left, top, left + w, top + h);
        }

        Rect dst = new Rect();
        dst.set(0, 0, w, h);

        Path p = null;

        if (roundrect != null) {
            p = new Path();
            RectF rect = new RectF(dst);
            // Path.addRoundRect reads eight values, an x and y radius per corner, clockwise from
            // top-left, so the array needs at least eight entries.
            p.addRoundRect(rect, roundrect, Path.Direction.CW);

            // clip to rect
            ShapeEffects.clipToShape(canvas, p, sc);
        }

        // With no radius array, p stays null and the bitmap is drawn unclipped.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(src, src2, dst, paint);

        // draw shape border
        ShapeEffects.drawShapeBorder(canvas, paint, p, sc);

        return result;
    }

    @Override
    public Bitmap shapeToUniformRoundRectInRect(Bitmap bitmap, float radius, Rect rect, ShapeConfig sc) {
        // Negative radii become 0, giving square corners; only the uniform variants clamp, while
        // radius arrays pass through as given.
        if (radius < 0) {
            radius = 0;
        }
        float[] roundrect = {radius, radius, radius, radius, radius, radius, radius,
                radius};
        return this.createShapedBitmap(bitmap, roundrect, 1.0f, rect, sc);
    }

    @Override
    public Bitmap shapeToRoundRectScaled(Bitmap bitmap, float[] roundrect, float scale, ShapeConfig sc) {
        return this.createShapedBitmap(bitmap, roundrect, scale, null, sc);
    }

    @Override
    public Bitmap shapeToRoundRectInRect(Bitmap bitmap, float[] roundrect, Rect rect, ShapeConfig sc) {
        return this.createShapedBitmap(bitmap, roundrect, 1.0f, rect, sc);
    }

    @Override
    public Bitmap shapeToUniformRoundRectScaled(Bitmap bitmap, float radius, float zoomFactor, ShapeConfig sc) {
        if (radius < 0) {
            radius = 0;
        }
        float[] roundrect = {radius, radius, radius, radius, radius, radius, radius,
                radius};
        return shapeToRoundRectScaled(bitmap, roundrect, zoomFactor, sc);
    }


    @Override
    public Bitmap shapeToUniformRoundRect(Bitmap src, float radius, ShapeConfig sc) {
        return this.shapeToUniformRoundRectScaled(src, radius, 1.0f, sc);
    }

    @Override
    public Bitmap shapeToRoundRectCorners(Bitmap src, float[] roundrect, ShapeConfig sc) {
        return this.shapeToRoundRectScaled(src, roundrect, 1.0f, sc);
    }

}
