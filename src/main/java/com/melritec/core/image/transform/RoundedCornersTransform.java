/*
 * Glide transformation that center-crops the image to the output size minus margin on each side,
 * rounds its corners and draws it centred on a transparent canvas of the full output size. For
 * example, with a 200x100 output and margin 10, the image is cropped to 180x80, rounded, and drawn
 * at (10, 10).
 */
package com.melritec.core.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to its view's size and rounds its corners by radius pixels, leaving margin
 * pixels clear on each side.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private final int radius;
    private final int margin;

    public RoundedCornersTransform(Context context, int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Math.max keeps the crop at least 1 pixel wide and tall, even when twice the margin
        // reaches the output size.
        int width = Math.max(1, outWidth - 2 * margin);
        int height = Math.max(1, outHeight - 2 * margin);
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, width, height);
        Bitmap rounded = TransformationUtils.roundedCorners(pool, cropped, radius);
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        // The corners and margin must stay transparent, and a reused pool bitmap may not have
        // alpha set.
        result.setHasAlpha(true);
        new Canvas(result).drawBitmap(rounded, margin, margin, null);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius and margin are part of the key so that different settings never share a cached
        // result. The "_" keeps, for example, radius 1 with margin 23 apart from radius 12 with
        // margin 3.
        messageDigest.update(("RoundedCornersTransform" + radius + "_" + margin).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Must agree with the disk cache key and with hashCode, because Glide's memory cache
        // compares transformations by equals.
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius
                && ((RoundedCornersTransform) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // For example, radius 8 and margin 2 give 31*8+2 = 250.
        return 31 * radius + margin;
    }
}
