package com.melritec.account.utils.bitmaphelp.shape.circle;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

/**
 * Crops a bitmap to a circle; {@link CircleShape} does it, {@link CircleShapeProxy} forwards to it.
 */
public interface CircleShapeConfig {

    Bitmap applyDefault(Bitmap bitmap, ShapeConfig config);

    Bitmap applyRect(Bitmap bitmap, Rect bounds, ShapeConfig config);

    Bitmap applyScale(Bitmap bitmap, float scale, ShapeConfig config);
}
