/*
 * Shared by OvalShape and OvalShapeProxy; each method takes a source bitmap and a ShapeConfig and
 * picks the source region by default size, a scale factor, a Rect or four float edges.
 */
package com.melritec.account.utils.bitmaphelp.shape.oval;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

public interface Shape {

    Bitmap applyScale(Bitmap bitmap, float scale, ShapeConfig config);

    Bitmap applyDefault(Bitmap bitmap, ShapeConfig config);

    Bitmap applyBounds(Bitmap bitmap, float left, float top, float right, float bottom, ShapeConfig config);

    Bitmap applyRect(Bitmap bitmap, Rect bounds, ShapeConfig config);

}
