/*
 * Contract for cutting a bitmap to a rounded rectangle. The corners take either one radius or an
 * array of radii, and the source region is chosen by a scale factor, a given Rect, or the whole
 * bitmap.
 */
package com.melritec.account.utils.bitmaphelp.shape.roundRect;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

public interface RoundRectShapeConfig {
    Bitmap shapeToUniformRoundRectInRect(Bitmap bitmap, float radius, Rect rect, ShapeConfig sc);

    Bitmap shapeToRoundRectScaled(Bitmap bitmap, float[] roundrect, float scale, ShapeConfig sc);

    Bitmap shapeToRoundRectInRect(Bitmap bitmap, float[] roundrect, Rect rect, ShapeConfig sc);

    Bitmap shapeToUniformRoundRectScaled(Bitmap bitmap, float radius, float scale, ShapeConfig sc);

    Bitmap shapeToUniformRoundRect(Bitmap bitmap, float radius, ShapeConfig sc);

    Bitmap shapeToRoundRectCorners(Bitmap bitmap, float[] roundrect, ShapeConfig sc);
}
