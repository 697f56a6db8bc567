/*
 * Cuts a bitmap into the shape bounded by an elliptical arc and its chord. Every public entry
 * point ends in drawArc, which picks a source region and draws it scaled into a new ARGB_8888
 * bitmap of the target size. That draw is wrapped by ShapeEffects.beforeDraw and afterDraw, which
 * both get the same arc path and config. applyDefault goes through applyScale with scale 1, while
 * applyRect passes scale 1 and the caller's bounds, whose size then sets the output.
 */
package com.melritec.account.utils.bitmaphelp.shape.arc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import drawing.ShapeEffects;
import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

class ArcShape implements ArcShapeConfig {

    private Bitmap drawArc(Bitmap bitmap, float startAngle, float sweepAngle, float scale, Rect bounds, ShapeConfig config) {
        if(bitmap == null)return null;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Any scale outside (0, 1] falls back to 1, so without bounds the output is never larger
        // than the source.
        if (scale <= 0 || scale > 1) {
            scale = 1;
        }
        int newWidth = (int)(bitmapWidth * scale);
        int newHeight = (int)(bitmapHeight * scale);
        // Given bounds, their size becomes the output size and they are also the source region, so
        // no centring is done; they need positive width and height because Bitmap.createBitmap
        // rejects a zero size.
        if(bounds != null) {
            newWidth = bounds.width();
            newHeight = bounds.height();
        }

        Bitmap shapesBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shapesBitmap);
        // Without bounds the source region is centred, e.g. a 200x100 bitmap at scale 0.5 gives a
        // 100x50 output read from (50, 25, 150, 75).
        if(bounds == null) {
            bounds = new Rect();
            int left = (bitmapWidth - newWidth) / 2;
            int top = (bitmapHeight - newHeight) / 2;
            bounds.set(left, top, left + newWidth, top + newHeight);
        }

        Rect rect = new Rect();
        rect.set(0, 0, newWidth, newHeight);
        Path path = new Path();
        // The arc is fitted to the whole output, and close() adds the straight chord from its end
        // back to its start, so the path is a closed segment rather than an open curve.
        path.addArc(new RectF(rect), startAngle, sweepAngle);
        path.close();

        ShapeEffects.beforeDraw(canvas, path, config);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The chosen source region is scaled to fill the whole output rectangle.
        canvas.drawBitmap(bitmap, bounds, rect, paint);

        ShapeEffects.afterDraw(canvas, paint, path, config);

        return shapesBitmap;
    }

    @Override
    public Bitmap applyDefault(Bitmap bitmap, float startAngle, float sweepAngle, ShapeConfig config) {
        return applyScale(bitmap, startAngle, sweepAngle, 1, config);
    }

    @Override
    public Bitmap applyScale(Bitmap bitmap, float startAngle, float sweepAngle, float scale, ShapeConfig config) {
        return drawArc(bitmap, startAngle, sweepAngle, scale, null, config);
    }

    @Override
    public Bitmap applyRect(Bitmap bitmap, float startAngle, float sweepAngle, Rect bounds, ShapeConfig config) {
        return drawArc(bitmap, startAngle, sweepAngle, 1, bounds, config);
    }
}
