package com.melritec.account.utils.bitmaphelp.shape.arc;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

/**
 * Crops a bitmap to the circular segment of an arc (start and sweep in degrees, as
 * {@link android.graphics.Path#addArc}); {@link ArcShape} does it, {@link ArcShapeProxy} forwards to it.
 */
public interface ArcShapeConfig {

    Bitmap applyDefault(Bitmap bitmap, float startAngle, float sweepAngle, ShapeConfig config);

    Bitmap applyScale(Bitmap bitmap, float startAngle, float sweepAngle, float scale, ShapeConfig config);

    Bitmap applyRect(Bitmap bitmap, float startAngle, float sweepAngle, Rect bounds, ShapeConfig config);
}
