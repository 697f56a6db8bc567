/*
 * Crops a bitmap to a circle. applyDefault and applyScale reach drawCircle without bounds, and
 * applyRect passes bounds with scale 1. drawCircle reduces the target to a square with an even
 * side and takes a centred square of the source. It then draws that square into a new ARGB_8888
 * bitmap, wrapped by ShapeEffects.beforeDraw and afterDraw with the circle path and config.
 */
package com.melritec.account.utils.bitmaphelp.shape.circle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import drawing.ShapeEffects;
import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

class CircleShape implements CircleShapeConfig {

    @Override
    public Bitmap applyDefault(Bitmap bitmap, ShapeConfig config) {
        return applyScale(bitmap, 1, config);
    }

    @Override
    public Bitmap applyRect(Bitmap bitmap, Rect bounds, ShapeConfig config) {
        return drawCircle(bitmap, 1, bounds, config);
    }

    @Override
    public Bitmap applyScale(Bitmap bitmap, float scale, ShapeConfig config) {
        return drawCircle(bitmap, scale, null, config);
    }

    private Bitmap drawCircle(Bitmap bitmap, float scale, Rect bounds, ShapeConfig config) {
        if(bitmap == null)return null;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Scale outside (0, 1] is treated as 1.
        if (scale <= 0 || scale > 1) {
            scale = 1;
        }
        int newWidth = (int)(bitmapWidth * scale);
        int newHeight = (int)(bitmapHeight * scale);

        // With bounds given, their size sets the square, which is cropped from their centre.
        if(bounds != null) {
            newWidth = bounds.width();
            newHeight = bounds.height();
        }

        // The side is the smaller dimension, halved and doubled so it equals twice the integer
        // radius: 81x120 gives radius 40 and a side of 80.
        int min = newWidth < newHeight ? newWidth : newHeight;
        int radius = (min / 2);
        min = radius * 2;
        newWidth = min;
        newHeight = min;

        Bitmap shapesBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shapesBitmap);
        // Without bounds the crop is centred in the whole source even when scale shrinks the
        // output, e.g. 200x100 at scale 0.5 gives a 50 pixel side cut from (75, 25, 125, 75).
        if(bounds == null) {
            bounds = new Rect(0, 0, bitmapWidth, bitmapHeight);
        }
        // Centres the square crop in the bounds or the source, e.g. 120x80 gives left 20, top 0.
        int left = bounds.left + (bounds.width() - min) / 2;
        int top = bounds.top + (bounds.height() - min) / 2;
        bounds = new Rect(left, top, left + min, top + min);

        Rect rect = new Rect();
        rect.set(0, 0, newWidth, newHeight);
        Path path = new Path();
        float cx = radius, cy = radius, r = radius;
        // Centre and radius both equal half the side, so the circle touches all four edges of the
        // square output.
        path.addCircle(cx, cy, r, Path.Direction.CW);

        ShapeEffects.beforeDraw(canvas, path, config);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(bitmap, bounds, rect, paint);

        ShapeEffects.afterDraw(canvas, paint, path, config);

        return shapesBitmap;
    }
}
