/*
 * Contract for turning a bitmap into a new bitmap cut to a Path, with the source region either
 * centered or given as a rectangle.
 */
package com.melritec.account.utils.bitmaphelp.shape.path;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

public interface PathShapeConfig {

    Bitmap shapeToPath(Bitmap bitmap, Path path, boolean pathFromSrc, ShapeConfig sc);

    Bitmap shapeToPathInRect(Bitmap bitmap, Path path, Rect rect, boolean rectFromBitmap, ShapeConfig sc);
}
