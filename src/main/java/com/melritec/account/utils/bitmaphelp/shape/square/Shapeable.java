/*
 * Contract for turning a source bitmap into a shaped one, from a given rectangle, a scale of the
 * whole source, or defaults, each styled by a ShapeConfig.
 */
package com.melritec.account.utils.bitmaphelp.shape.square;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.melritec.account.utils.bitmaphelp.shape.ShapeConfig;

/**
 * Description: 形状裁剪.
 */

public interface Shapeable {

    Bitmap cropWithRect(Bitmap source, Rect srcRect, ShapeConfig config);

    Bitmap cropWithScale(Bitmap source, float scale, ShapeConfig config);

    Bitmap cropDefault(Bitmap source, ShapeConfig config);

}
