/*
 * Crops a centred square from a bitmap into a new ARGB_8888 bitmap whose side is even. It then
 * passes that bitmap's canvas, the paint and a path covering the whole square to
 * ShapeEffects.drawShape with the config. Every public method ends in createShapedBitmap:
 * cropWithRect gives scale 1 and the caller's rect, cropWithScale gives no rect, and cropDefault
 * is cropWithScale at 1.
 */
package com.melritec.account.utils.bitmaphelp.shape.square;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import drawing.ShapeEffects;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

/**
 * Description: 矩形实现类.
 */

class SquareShapeable implements Shapeable {

    private Bitmap createShapedBitmap(Bitmap source, float scale, Rect srcRect, ShapeConfig config) {
        if (source == null) {
            return null;
        }
        int maxWidth = source.getWidth();
        int maxHeight = source.getHeight();
        // Scales outside (0, 1], such as 0 or 1.5, fall back to the full size.
        if (scale <= 0 || scale > 1.0f) {
            scale = 1.0f;
        }
        int width = (int) (maxWidth * scale);
        int height = (int) (maxHeight * scale);
        // A srcRect overrides the scaled size. Without one, the scaled square is still centred on
        // the whole source: 400x300 at 0.5 gives size 150, left 125, top 75.
        if (srcRect != null) {
            width = srcRect.width();
            height = srcRect.height();
        }
        int size = Math.min(width, height);
        // Rounding down to even turns 301 into 300, while a side of 0 or 1 yields 0, which
        // Bitmap.createBitmap rejects with an exception.
        size = (size / 2) * 2;
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        // A square of the rounded size is taken from the centre of the rect, or of the source
        // without one, e.g. 400x300 at scale 1 gives left 50, top 0, size 300.
        if (srcRect == null) {
            srcRect = new Rect(0, 0, maxWidth, maxHeight);
        }
        int left = srcRect.left + (srcRect.width() - size) / 2;
        int top = srcRect.top + (srcRect.height() - size) / 2;
        // A new Rect is assigned here, so the caller's rect is left unchanged.
        srcRect = new Rect(left, top, left + size, top + size);
        Rect destRect = new Rect();
        destRect.set(0, 0, size, size);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(source, srcRect, destRect, paint);
        Path path = new Path();
        path.addRect(new RectF(destRect), Path.Direction.CW);
        ShapeEffects.drawShape(canvas, paint, path, config);
        return target;
    }

    @Override
    public Bitmap cropWithRect(Bitmap source, Rect srcRect, ShapeConfig cornerRadius) {
        return createShapedBitmap(source, 1.0f, srcRect, cornerRadius);
    }

    @Override
    public Bitmap cropWithScale(Bitmap source, float scale, ShapeConfig cornerRadius) {
        return createShapedBitmap(source, scale, null, cornerRadius);
    }

    @Override
    public Bitmap cropDefault(Bitmap source, ShapeConfig cornerRadius) {
        return cropWithScale(source, 1.0f, cornerRadius);
    }

}
