/*
 * Crops a bitmap to an ellipse that fills the output. applyDefault and applyScale reach drawOval
 * without bounds, and applyRect passes bounds with scale 1. applyBounds first turns four float
 * edges into a Rect and then calls applyRect. drawOval picks the source region and draws it scaled
 * into a new ARGB_8888 bitmap, wrapped by ShapeEffects.beforeDraw and afterDraw with the oval path
 * and config.
 */
package com.melritec.account.utils.bitmaphelp.shape.oval;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import drawing.ShapeEffects;
import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

class OvalShape implements Shape {

    private Bitmap drawOval(Bitmap bitmap, float scale, Rect bounds, ShapeConfig config) {
        if(bitmap == null)return null;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Scale outside (0, 1] becomes 1.
        if (scale <= 0 || scale > 1) {
            scale = 1;
        }
        int newWidth = (int)(bitmapWidth * scale);
        int newHeight = (int)(bitmapHeight * scale);
        // Given bounds, their size becomes the output size and they are also the source region, so
        // no centring is done.
        if(bounds != null) {
            newWidth = bounds.width();
            newHeight = bounds.height();
        }

        Bitmap shapesBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shapesBitmap);
        // Without bounds a centred region of the scaled size is taken, e.g. 300x200 at scale 0.5
        // yields 150x100 read from (75, 50, 225, 150).
        if(bounds == null) {
            bounds = new Rect();
            int left = (bitmapWidth - newWidth) / 2;
            int top = (bitmapHeight - newHeight) / 2;
            bounds.set(left, top, left + newWidth, top + newHeight);
        }

        Rect rect = new Rect();
        rect.set(0, 0, newWidth, newHeight);
        Path path = new Path();
        path.addOval(new RectF(rect), Path.Direction.CW);

        ShapeEffects.beforeDraw(canvas, path, config);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(bitmap, bounds, rect, paint);

        ShapeEffects.afterDraw(canvas, paint, path, config);

        return shapesBitmap;
    }

    @Override
    public Bitmap applyScale(Bitmap bitmap, float scale, ShapeConfig config) {
        return drawOval(bitmap, scale, null, config);
    }

    @Override
    public Bitmap applyDefault(Bitmap bitmap, ShapeConfig config) {
        return applyScale(bitmap, 1, config);
    }

    @Override
    public Bitmap applyBounds(Bitmap bitmap, float left, float top, float right, float bottom, ShapeConfig config) {
        Rect rect = new Rect();
        RectF rectF = ShapeEffects.makeRect(left, top, right, bottom);
        // roundOut widens to whole pixels by flooring left and top and taking the ceiling of right
        // and bottom, so (10.4, 5.6, 50.2, 40.1) becomes (10, 5, 51, 41).
        rectF.roundOut(rect);
        return applyRect(bitmap, rect, config);
    }

    @Override
    public Bitmap applyRect(Bitmap bitmap, Rect bounds, ShapeConfig config) {
        return drawOval(bitmap, 1, bounds, config);
    }

}
