/*
 * Contract for copying a rectangular part of a bitmap into a new bitmap, with the rectangle given
 * as a Rect or as four floats, and placed either where given or centered on the source.
 */
package com.melritec.account.utils.bitmaphelp.shape.rect;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

public interface RectShapeConfig {

    Bitmap shapeToRect(Bitmap bitmap, Rect rect, ShapeConfig sc);

    Bitmap shapeToRectF(Bitmap bitmap, float pecentLeft, float pecentTop, float pecentRight, float pecentBottom, ShapeConfig sc);

    Bitmap shapeToRectCentered(Bitmap bitmap, Rect rect, ShapeConfig sc);

    Bitmap shapeToRectFCentered(Bitmap bitmap, float pecentLeft, float pecentTop, float pecentRight, float pecentBottom, ShapeConfig sc);
}
