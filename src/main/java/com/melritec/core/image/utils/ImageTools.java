/*
 * Static helpers that build new ARGB_8888 bitmaps by compositing, circular cropping and recoloring
 * existing ones, plus one that tints an ImageView in place. Compositing and circle cropping share
 * createTargetBitmap, which reuses a bitmap from an optional Glide BitmapPool before allocating
 * one, and both return null when the source is null. Overlay placement comes from
 * getGravityOffset. The circle's fill comes from createCenterCropShader, which scales the source
 * to cover the output. tint recycles its input, while toGrayscale leaves its input usable.
 */
package com.melritec.core.image.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.melritec.core.uitls.DensityUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * android 常用的Bitmap工具类
 */
public class ImageTools {

    /**
     * The nine positions form a 3x3 grid numbered row by row, so value / 3 gives the row (top,
     * center, bottom) and value % 3 gives the column (left, center, right); SOURCE retention means
     * the annotation only guides lint checks and is gone at runtime.
     */
    @IntDef({TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER_LEFT, CENTER,
            CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    private @interface Gravity {
    }

    private final static int TOP_LEFT = 0;
    private final static int TOP_CENTER = 1;
    private final static int TOP_RIGHT = 2;
    private final static int CENTER_LEFT = 3;
    private final static int CENTER = 4;
    private final static int CENTER_RIGHT = 5;
    private final static int BOTTOM_LEFT = 6;
    private final static int BOTTOM_CENTER = 7;
    private final static int BOTTOM_RIGHT = 8;

    /**
     * 把一个bitmap放到另外一个bitmap的中央
     *
     * @param back       要做背景的bitmap
     * @param front      要放到上面的bitmap
     * @param backWidth  要做背景的bitmap的最终宽度
     * @param backHeight 要做背景的bitmap的最终高度
     * @return 组合后的bitmap
     */
    public static Bitmap overlayAtCenter(Bitmap back, Bitmap front, int backWidth, int backHeight) {
        // No pool is passed, so the result is always a freshly allocated bitmap.
        return overlayWithGravity(back, front, backWidth, backHeight, CENTER, null);
    }

    /**
     * 把一个bitmap按指定位置放到另外一个bitmap上
     *
     * @param back       要做背景的bitmap
     * @param front      要放到上面的bitmap
     * @param backWidth  要做背景的bitmap的最终宽度
     * @param backHeight 要做背景的bitmap的最终高度
     * @param gravity    要叠加的bitmap相对与背景bitmap的位置
     * @param pool       缓存池
     * @return 组合后的bitmap
     */
    public static Bitmap overlayWithGravity(Bitmap back, Bitmap front,
                                            int backWidth, int backHeight, @Gravity int gravity, @Nullable BitmapPool pool) {
        // Sizes of zero or below fall back to the background's own size, and a null background
        // makes this return null before any drawing.
        Bitmap newBitmap = createTargetBitmap(back, backWidth, backHeight, pool);
        if (newBitmap == null) {
            return null;
        }
        Canvas cv = new Canvas(newBitmap);
        // The whole background is stretched into the whole target, so its aspect ratio changes
        // when backWidth and backHeight differ in proportion from the background's own size.
        Rect fromRect = new Rect(0, 0, back.getWidth(), back.getHeight());
        Rect toRect = new Rect(0, 0, newBitmap.getWidth(), newBitmap.getHeight());
        // 缩放后绘制背景
        cv.drawBitmap(back, fromRect, toRect, null);
        // 画叠加目标
        Point point = getGravityOffset(newBitmap.getWidth(), newBitmap.getHeight(),
                front.getWidth(), front.getHeight(), gravity);
        // The front bitmap is drawn unscaled with its top-left corner at the offset; if it is
        // larger than the target, the offset turns negative and the parts outside the target are
        // clipped.
        cv.drawBitmap(front, point.x, point.y, null);
        return newBitmap;
    }


    /**
     * 转换成圆形图片,使用一个dp作为border
     *
     * @param bitmap 要处理的bitmap
     * @param width  图片的最终宽度
     * @return 圆形的图片
     */
    public static Bitmap toCircle(Bitmap bitmap, int width) {
        // The single width is used for both sides, giving a square output with a one-dp white
        // ring.
        return createCircleBitmap(bitmap, width, width, DensityUtils.dp2px(1.0F), Color.WHITE, null);
    }

    /**
     * 转换成圆形图片
     *
     * @param bitmap      要处理的bitmap
     * @param borderWidth 圆形bitmap的border宽度
     * @param borderColor 圆形bitmap的border颜色
     * @return 圆形的图片
     */
    public static Bitmap toCircleWithBorder(Bitmap bitmap, int borderWidth, int borderColor) {
        // Zero sizes make the output the same size as the source bitmap.
        return createCircleBitmap(bitmap, 0, 0, borderWidth, borderColor, null);
    }

    /**
     * 创建圆形图片
     *
     * @param bitmap      要处理的bitmap
     * @param width       输出图片的宽度,0表示和原bitmap相同的宽度
     * @param height      输出图片的高度,0表示和原bitmap相同的高度
     * @param borderWidth 圆形bitmap的border宽度. 0表示没有Border
     * @param borderColor border的颜色
     * @param pool        缓存池
     * @return 圆形的图片
     */
    public static Bitmap createCircleBitmap(Bitmap bitmap, int width, int height, int borderWidth, @ColorInt int borderColor, @Nullable BitmapPool pool) {
        if (bitmap == null) {
            return null;
        }
        if (width == 0) {
            width = bitmap.getWidth();
        }
        if (height == 0) {
            height = bitmap.getHeight();
        }

        Bitmap output = createTargetBitmap(bitmap, width, height, pool);
        if (output == null) {
            return null;
        }

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(output);
        // The radius is half the shorter side of the output, so a 120x80 output gives a radius of
        // 40.
        float radius = Math.min(output.getWidth(), output.getHeight()) / 2.f;

        // 画圆形边缘
        if (borderWidth > 0) {
            paint.setColor(borderColor);
            canvas.drawCircle(radius, radius, radius, paint);
        }
        // 画圆形图片
        paint.setShader(createCenterCropShader(bitmap, width, height));
        canvas.drawCircle(radius, radius, radius - borderWidth, paint);

        return output;
    }

    /**
     * 使Bitmap变成灰色
     *
     * @param bitmap bitmap
     */
    public static Bitmap tintGray(Bitmap bitmap) {
        // Multiplying by gray darkens every channel rather than removing color, and the input is
        // recycled inside tint; toGrayscale gives a desaturated copy instead.
        return tint(bitmap, Color.GRAY);
    }

    /**
     * 使ImageView的内容变成灰色
     *
     * @param view ImageView
     * @param gray 是否变成灰色
     */
    public static void setGrayFilter(ImageView view, boolean gray) {
        if (gray) {
            // The multiply filter darkens the drawable's pixels, and clearColorFilter removes any
            // color filter on the view, including one set elsewhere.
            view.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        } else {
            view.clearColorFilter();
        }
    }

    /**
     * 修改Bitmap的着色
     *
     * @param sourceBitmap Bitmap
     * @param color        颜色
     * @return 着色后的Bitmap
     */
    public static Bitmap tint(Bitmap sourceBitmap, @ColorInt int color) {
        Bitmap dest = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // MULTIPLY multiplies each source pixel by color, so white areas take on the color and
        // black stays black; a translucent color also lowers the output alpha.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        // The source is recycled after drawing, so callers must not use or draw the bitmap they
        // passed in once this returns.
        sourceBitmap.recycle();
        return dest;
    }

    /**
     * Returns null only for a null source; otherwise it returns a pooled ARGB_8888 bitmap of the
     * requested size when the pool has one, or a new allocation. Sizes of zero or below fall back
     * to the source's dimensions.
     */
    private static Bitmap createTargetBitmap(Bitmap bitmap, int width, int height, @Nullable BitmapPool pool) {
        if (bitmap == null) {
            return null;
        }
        if (width <= 0) {
            width = bitmap.getWidth();
        }
        if (height <= 0) {
            height = bitmap.getHeight();
        }

        Bitmap result = null;
        if (pool != null) {
            result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        }

        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        return result;
    }


    /**
     * Builds a shader that scales the source uniformly until it covers dstWidth by dstHeight and
     * centers the overflow, as a center crop does; CLAMP repeats edge pixels outside the source.
     */
    private static BitmapShader createCenterCropShader(Bitmap bitmap, int dstWidth, int dstHeight) {
        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();

        if (dstWidth == 0) {
            dstWidth = bitmapWidth;
        }
        if (dstHeight == 0) {
            dstHeight = bitmapHeight;
        }

        float scale;
        float dx = 0;
        float dy = 0;

        // Cross-multiplying compares aspect ratios without division. A source wider than the
        // target is scaled to the target's height and shifted left by half the excess; for
        // example, 400x200 into 100x100 gives 40000 > 20000, a scale of 0.5, a scaled width of 200
        // and a dx of -50.
        if (bitmapWidth * dstHeight > dstWidth * bitmapHeight) {
            scale = (float) dstHeight / (float) bitmapHeight;
            dx = (dstWidth - bitmapWidth * scale) * 0.5f;
        } else {
            scale = (float) dstWidth / (float) bitmapWidth;
            dy = (dstHeight - bitmapHeight * scale) * 0.5f;
        }

        final Matrix shaderMatrix = new Matrix();

        shaderMatrix.setScale(scale, scale);
        // Adding 0.5 and casting rounds positive offsets to the nearest pixel, but the cast
        // truncates toward zero, so a dx of -50 becomes -49.
        shaderMatrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        return shader;
    }

    /**
     * 算出子图片应该显示的位置
     *
     * @param backWidth    背景图片的宽
     * @param backHeight   背景图片的高
     * @param overlayWidth 叠加图片的宽
     * @param overlayHeight 叠加图片的高
     * @param gravity      叠加的位置
     * @return 偏移量
     */
    public static Point getGravityOffset(int backWidth, int backHeight, int overlayWidth, int overlayHeight, @Gravity int gravity) {
        // Returns the overlay's top-left coordinates inside the background. Edge positions are
        // inset by 10% of the free space on each axis, and center positions take half of it.
        // Example: a 200x100 background with a 50x20 overlay leaves free space of 150x80 and
        // insets of 15 and 8, so TOP_RIGHT is (135, 8) and CENTER is (75, 40).
        Point point = new Point();
        int xDistance = backWidth - overlayWidth;
        int yDistance = backHeight - overlayHeight;
        int xOffset = (int) (xDistance * 0.1f);  // 边缘偏移量
        int yOffset = (int) (yDistance * 0.1f);

        switch (gravity) {
            case TOP_LEFT:
                point.set(xOffset, yOffset);
                break;
            case TOP_CENTER:
                point.set((int) (xDistance * 0.5f), yOffset);
                break;
            case TOP_RIGHT:
                point.set(xDistance - xOffset, yOffset);
                break;
            case CENTER_LEFT:
                point.set(xOffset, (int) (yDistance * 0.5f));
                break;
            case CENTER:
                point.set((int) (xDistance * 0.5f), (int) (yDistance * 0.5f));
                break;
            case CENTER_RIGHT:
                point.set(xDistance - xOffset, (int) (yDistance * 0.5f));
                break;
            case BOTTOM_LEFT:
                point.set(xOffset, yDistance - yOffset);
                break;
            case BOTTOM_CENTER:
                point.set((int) (xDistance * 0.5f), yDistance - yOffset);
                break;
            case BOTTOM_RIGHT:
                point.set(xDistance - xOffset, yDistance - yOffset);
                break;
            // An unknown gravity leaves the point at (0, 0), which puts the overlay flush in the
            // top-left corner without the inset.
            default:
                // Do nothing
                break;
        }
        return point;
    }

    /**
     * 把图片转为灰色
     *
     * @param bitmap 传入的bitmap
     * @return 转换后的bitmap
     */
    public static Bitmap toGrayscale(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(result);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps each pixel to a luminance-weighted gray and keeps alpha; unlike tint,
        // the input bitmap is not recycled.
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
