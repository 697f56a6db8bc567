/*
 * Static Android helpers that decode images from files, assets, resources, byte arrays and base64,
 * render views, RecyclerViews and WebViews offscreen into bitmaps, stack, scale, rotate and fade
 * bitmaps, and write them out as PNG, JPEG or WEBP bytes, base64 strings, files or gallery
 * entries. Decoding by file funnels into decodeFileWithConfig, which sizes inSampleSize through
 * calcPowerOfTwoSample and calcInSampleSize, or into decodeImageScaled, which combines
 * decodeScaledFile with the EXIF angle from readExifRotation. Size-driven compression runs
 * compressImageFile, then decodeSampledFile, rotateBitmap and compressToFileLimit, while
 * compressImage runs compressAndSave and then saveBitmapToFile. Many methods read the application
 * context from AppContextHolder and the screen size from DensityUtils, so that holder must be set
 * before they run. The only mutable shared state is the public isSaving flag, raised around
 * saveToGallery.
 */
package com.melritec.core.uitls;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LruCache;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.core.R;
import com.melritec.core.image.ImageLoader;
import com.melritec.core.network.HttpManager;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;
import callback.RequestCallback2;
import kotlin.text.Regex;
import top.zibin.luban.Luban;

public class BitmapUtils {
    public static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.JPEG;
    public static final String TAG = "BitmapUtils";
    /**
     * The same 4096 bound that limitToMaxSize passes to scaleDown for both sides.
     */
    public static final int MAX_SIZE = 4096;

    /**
     * Decodes with an integer inSampleSize and then resizes exactly to outWidth x outHeight. For
     * example, in 3000x2000 and out 1200x800 gives min(2, 2) = 2, a 1500x1000 decode, then an
     * unfiltered resize to 1200x800. BitmapFactory rounds a sample size that is not a power of two
     * down to one, so a ratio of 3 decodes at half size.
     */
    public static Bitmap decodeScaledFile(String filename, int inWidth, int inHeight, int outWidth, int outHeight) {
        // How much to scale down by
        int scale = Math.min(inWidth / outWidth, inHeight / outHeight);
        if (scale < 1) {
            // Can't scale up
            scale = 1;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;

        Bitmap scaled = BitmapFactory.decodeFile(filename, options);
        // The decoded bitmap is returned as-is only when sampling alone hit the exact requested
        // size, such as 4000x3000 sampled by 4 for 1000x750.
        if (outWidth == scaled.getWidth() && outHeight == scaled.getHeight()) {
            return scaled;
        }
        Bitmap clipped = Bitmap.createScaledBitmap(scaled, outWidth, outHeight, false);
        // The guard keeps the bitmap being returned from being recycled if createScaledBitmap
        // hands back its input.
        if (scaled != clipped) {
            releaseBitmap(scaled);
        }
        return clipped;
    }
    
    
    public static Bitmap mergeVertically(List<Bitmap> bitmapLists) {
        // Stacks the bitmaps with no gap between them.
        return mergeVertically(bitmapLists, 0);
    }

    /**
     * Builds one bitmap as wide as the widest input and as tall as all heights plus one spacing
     * per non-null entry after the first. For example, 100x50, 80x30 and 120x20 with spacing 10
     * give 120x120, with the images drawn at y 0, 60 and 100. Every image is left-aligned at x 0.
     */
    public static Bitmap mergeVertically(List<Bitmap> bitmapLists, int spacing) {
        // An empty or null list gives null, while a single entry is returned as the same instance
        // rather than a merged copy.
        if (bitmapLists == null || bitmapLists.size() == 0) {
            return null;
        } else if (bitmapLists.size() == 1) {
            return bitmapLists.get(0);
        }

        Bitmap basicBitmap = bitmapLists.get(0);
        // Only a null first entry aborts the whole merge; later null entries are skipped by both
        // loops.
        if (basicBitmap == null) {
            return null;
        }
        try {
            // 计算总长度
            int width = basicBitmap.getWidth();
            int height = basicBitmap.getHeight();

            for (int i = 1; i < bitmapLists.size(); i++) {
                // 计算新的长宽值
                Bitmap bitmap = bitmapLists.get(i);
                if (bitmap == null) {
                    continue;
                }
                // The width rule skips the first bitmap's width in the loop because it already
                // seeded width above.
                if (width < bitmap.getWidth()) {
                    width = bitmap.getWidth();
                }
                height = height + bitmap.getHeight() + spacing;
            }
            // ARGB_8888 leaves the area to the right of narrower images transparent.
            Bitmap mergedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mergedBitmap);
            int heightOffset = 0;
            for (int i = 0; i < bitmapLists.size(); i++) {
                Bitmap bitmap = bitmapLists.get(i);
                if (bitmap == null) {
                    continue;
                }
                canvas.drawBitmap(bitmap, 0, heightOffset, null);
                // Spacing is added after every drawn bitmap, so the last gap falls past the bottom
                // edge and never appears in the output.
                heightOffset = heightOffset + bitmap.getHeight() + spacing;
            }
            return mergedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * A BitmapDrawable with a bitmap returns that bitmap itself, shared with the drawable, so
     * recycling it affects the drawable too. Any other drawable is rendered into a new bitmap at
     * its intrinsic size, or at 1x1 when it reports none, as a ColorDrawable does with -1. RGB_565
     * is picked only when the drawable reports itself opaque, halving memory because there is no
     * alpha channel.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = null;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 :
                            Bitmap.Config.RGB_565);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, drawable.getOpacity() !=
                    PixelFormat.OPAQUE ? Bitmap
                    .Config.ARGB_8888 : Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        // Drawables paint only within their bounds, so they are set to the full canvas; this
        // overwrites the bounds of the caller's drawable.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 获取当前view的屏幕缩略图
     */
    public static Bitmap captureView(View view) {
        // Color 0 is Color.TRANSPARENT, so no background is painted and uncovered pixels stay
        // transparent.
        return captureViewWithBackground(view, 0);
    }

    /**
     * Uses the size the view already has from layout, so it returns null before the first layout
     * pass. The view is measured with EXACTLY specs of that same size but is not laid out again,
     * so its current layout is what gets drawn.
     */
    public static Bitmap captureViewWithBackground(View view, @ColorInt int color) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bodyBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bodyBitmap);
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        // 画背景色后画控件
        if (color != Color.TRANSPARENT) {
            canvas.drawColor(color);
        }
        view.draw(canvas);
        return bodyBitmap;
    }

    /**
     * Draws the view at its entry size into a density-aware bitmap, then scales it uniformly so
     * one side matches size. For example, a view 540 wide captured with size 1080 and isWidth true
     * gives a scale of 2.0 and a 1080-wide, filtered result. The height is re-measured UNSPECIFIED
     * and the view re-laid out, but the bitmap keeps the entry height, so only that much of the
     * view is kept.
     */
    public static Bitmap captureViewScaled(View view, @ColorInt int color, int size, boolean isWidth) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap originBitmap = Bitmap.createBitmap(view.getResources().getDisplayMetrics(), view.getWidth(), view.getHeight(), Bitmap.Config
                .ARGB_8888);
        Canvas canvas = new Canvas(originBitmap);
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // 画背景色后画控件
        if (color != Color.TRANSPARENT) {
            canvas.drawColor(color);
        }
        view.draw(canvas);
        // The divisor is read after the layout call, so with isWidth false the height may be the
        // re-laid-out one rather than the bitmap's height.
        float scale = size * 1.0F / (isWidth ? view.getWidth() : view.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap bm = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(), originBitmap.getHeight(), matrix, true);

        return bm;
    }

    /**
     * 获取view所在视图生成的截图,背景为白色
     *
     */
    public static Bitmap captureViewWhite(View tagerView) {
        // A view with no size yet from layout gives null rather than a zero-sized bitmap, which
        // createBitmap would reject.
        if (tagerView.getWidth() == 0 || tagerView.getHeight() == 0) {
            return null;
        }
        Bitmap bodyBitmap = Bitmap.createBitmap(tagerView.getWidth(), tagerView.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bodyBitmap);
        // Filling with opaque white first means transparent parts of the view come out white
        // instead of transparent.
        canvas.drawRGB(255, 255, 255);
        tagerView.measure(View.MeasureSpec.makeMeasureSpec(tagerView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(tagerView.getHeight(), View.MeasureSpec.EXACTLY));
        tagerView.draw(canvas);
        return bodyBitmap;
    }

    /**
     * bitmap to byte[]
     *
     */
    public static byte[] toPngBytes(final Bitmap bitmap) {
        // A null bitmap yields an empty array rather than null. PNG is lossless and ignores the
        // quality value, and closing a ByteArrayOutputStream has no effect, so the bytes are still
        // readable afterward.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (bitmap == null) {
            return baos.toByteArray();
        }
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }


    /**
     * byte[] to bitmap
     *
     */
    public static Bitmap bytesToBitmap(final byte[] bytes) {
        // Null input gives null, and bytes that do not form a decodable image also give null
        // through decodeByteArray.
        if (bytes != null) {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }


    public static Bitmap decodeFile(File imageFile) {
        // Passing 0 for both sizes skips downsampling, so the file decodes at full resolution.
        return decodeFileWithConfig(imageFile, 0, 0, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap decodeFileSized(final File imageFile, final int width, final int height) {
        // One of width or height may be 0, and decodeFileWithConfig then derives it from the
        // file's aspect ratio.
        return decodeFileWithConfig(imageFile, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Decodes in two passes: bounds only to read the stored size, then the pixels with a sample
     * size from calcPowerOfTwoSample. For 4000x3000 with newWidth 800 and newHeight 0, the height
     * becomes 800*3000/4000 = 600, calcInSampleSize returns 5, and that rounds up to 8, so the
     * decoded bitmap is 500x375. A missing file, an exception or an OutOfMemoryError gives null.
     */
    public static Bitmap decodeFileWithConfig(final File imageFile, int newWidth, int newHeight, Bitmap.Config config) {
        if (imageFile == null || !imageFile.exists()) {
            return null;
        }
        try {
            BitmapFactory.Options opts_norm = new BitmapFactory.Options();
            // 获取到这个图片的原始宽度和高度
            opts_norm.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getPath(), opts_norm);
            // With both sizes 0 the sample size stays at its default of 1.
            if (newWidth > 0 || newHeight > 0) {
                int oriWidth = opts_norm.outWidth;
                int oriHeight = opts_norm.outHeight;
                if (newWidth == 0) {
                    newWidth = (newHeight * oriWidth / oriHeight);
                }
                if (newHeight == 0) {
                    newHeight = (newWidth * oriHeight / oriWidth);
                }
                int minSize = Math.min(newWidth, newHeight);
                // The smaller target side and the target pixel count are passed into the
                // minSideLength and maxNumOfPixels slots, which calcInSampleSize receives as
                // reqWidth and reqHeight.
                opts_norm.inSampleSize = calcPowerOfTwoSample(
                        opts_norm, minSize, newWidth * newHeight);
            }
            // 开始读入图片，此时把options.inJustDecodeBounds 设回false，表示解析位图
            opts_norm.inJustDecodeBounds = false;
            // inPreferredConfig is a preference; BitmapFactory may still pick another config for
            // some images.
            opts_norm.inPreferredConfig = config;
            Bitmap bmp;
            bmp = BitmapFactory.decodeFile(imageFile.getPath(), opts_norm);
            return bmp;
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }


    public static Bitmap decodeFromPath(String absoluteImgPath) {
        // Wraps the path in a File, so a missing path returns null rather than throwing.
        return decodeFileWithConfig(new File(absoluteImgPath), 0, 0, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap decodeFromPathSized(String path, int newWidth, int newHeight) {
        return decodeFileWithConfig(new File(path), newWidth, newHeight, Bitmap.Config.ARGB_8888);
    }


    /**
     * The EXIF angle is read from the file before decoding, because BitmapFactory ignores the
     * orientation tag. rotateBitmapBy passes a null bitmap or a 0 angle straight through.
     */
    public static Bitmap decodeFileOriented(String absoluteFilePath, int newWidth, int newHeight) {
        int degree = readExifRotation(absoluteFilePath);
        Bitmap bitmap = decodeFromPathSized(absoluteFilePath, newWidth, newHeight);
        return rotateBitmapBy(bitmap, degree);
    }

    /**
     * 获取view所在视图生成的截图（解决View过长的情况）
     *
     */
    public static Bitmap captureLayout(View tagerView) {
        // Unlike the size checks in the other capture methods, this one measures the view itself,
        // so it also works on a view that was never attached or laid out.
        if (tagerView == null) {
            return null;
        }
        // Forces software rendering for the capture; the layer type stays set on the view after
        // the method returns.
        tagerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The width is pinned to the screen width while an UNSPECIFIED height lets the view report
        // its full content height, so views longer than the screen are captured whole.
        tagerView.measure(View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenWidth(AppContextHolder.getContext()), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenHeight(AppContextHolder.getContext()), View.MeasureSpec.UNSPECIFIED));
        tagerView.layout(0, 0, tagerView.getMeasuredWidth(), tagerView.getMeasuredHeight());
        tagerView.setDrawingCacheEnabled(true);
        tagerView.buildDrawingCache();
        // The bitmap is sized from the measurement, so a view that measures 0 px on either side
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(tagerView.getMeasuredWidth(), tagerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, tagerView.getMeasuredHeight(), paint);
        tagerView.draw(canvas);

        return bitmap;
    }


    /**
     * 加载assets图片
     *
     */
    public static Bitmap decodeAsset(String path) {
        // The path is relative to the assets root. A missing asset raises an IOException that is
        // caught, and an undecodable one makes decodeStream return null; both cases return null.
        AssetManager am = AppContextHolder.getContext().getResources().getAssets();
        Bitmap bitmap = null;
        try {
            InputStream is = am.open(path);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * 加载drawable图片
     *
     */
    public static Bitmap decodeDrawableResource(@DrawableRes int drawable) {
        // The stream constructor of BitmapDrawable is given no Resources, so the bitmap is not
        // scaled for screen density the way resource loading would scale it. For a resource that
        // is not a bitmap file, such as a vector or shape XML, nothing decodes and the result can
        // be null.
        InputStream input = AppContextHolder.getContext().getResources().openRawResource(drawable);
        BitmapDrawable bd = new BitmapDrawable(input);
        try {
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bd.getBitmap();
    }


    /**
     * 加载文件图片尺寸
     *
     */
    public static int[] getImageSize(String absoluteImgPath) {
        // Only the header is read, so no pixel memory is allocated. For an unreadable file
        // BitmapFactory sets both outWidth and outHeight to -1, which this method returns as they
        // are.
        int[] resultWH = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(absoluteImgPath, options);
        resultWH[0] = options.outWidth;
        resultWH[1] = options.outHeight;
        return resultWH;
    }

    /**
     * Fade a color with white and return the result.
     *
     * @param color The intended color.
     * @return The faded color.
     */
    private static int fadeColor(int color) {
        // Composites the color over opaque white and returns it fully opaque. For example, alpha
        // 128 with red 0 gives 0*128/255 + 255 - 128 = 127, while alpha 255 keeps each channel and
        // alpha 0 gives pure white.
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        r = fadeAlpha(r, a);
        g = fadeAlpha(g, a);
        b = fadeAlpha(b, a);
        return Color.rgb(r, g, b);
    }

    /**
     * Computes channel*alpha/255 plus the white share 255 - alpha in integer math; the min keeps
     * the result at or below 255.
     */
    private static int fadeAlpha(int color, int a) {
        int r = (color * a / 255 + 255 - a);
        return Math.min(r, 255);
    }


    public static File getPictureDir() {
        // Prefers the directory returned by FileUtils and falls back to the app's internal cache
        // directory when that is null.
        File cacheDir = FileUtils.getCacheDirectory(AppContextHolder.getContext(), null, true);
        if (cacheDir == null) {
            cacheDir = AppContextHolder.getContext().getCacheDir();
        }
        File pictureDir = new File(cacheDir, "lb_pictures");
        // The subfolder is created on first use and reused afterward.
        if (!pictureDir.exists()) {
            pictureDir.mkdirs();
        }
        return pictureDir;
    }

    /**
     * 生成randomImgPath
     *
     */
    public static String generateImagePath() {
        // Names the file with a .png extension; no file is created, only a path is returned.
        return generateFilePath(true);
    }

    public static String generateFilePath(boolean isPng) {
        // The name is the millisecond clock followed by the text of a random double in [0, 1000),
        // such as 523.9183..., then the extension. Two calls in the same millisecond differ only
        // by that random part.
        String randomImgPath = "" + System.currentTimeMillis() + (Math.random() * 1000) +
                (isPng ? ".png" : ".jpg");
        File imgPath = new File(getPictureDir(), randomImgPath);
        return imgPath.getPath();
    }


    /**
     * Decodes the raw resource bytes with default options, so BitmapFactory applies no density
     * scaling, and an undecodable resource gives null.
     */
    public static Bitmap decodeResource(Context ctx,@RawRes int rawResId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        InputStream is = ctx.getResources().openRawResource(rawResId);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Returns the input unchanged for null or a 0 angle; otherwise creates a new, unfiltered
     * bitmap and leaves the original for the caller to release. A 90 or 270 degree turn swaps
     * width and height, so 400x300 becomes 300x400.
     */
    public static Bitmap rotateBitmapBy(Bitmap bitmap, float angle) {
        if (bitmap == null || angle == 0.0f) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(angle);
        int x = 0;
        int y = 0;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return Bitmap.createBitmap(bitmap, x, y, w, h, m, false);
    }


    public static String toBase64(Bitmap originBitmap) {
        // Uses quality 100, which PNG ignores in any case.
        return toBase64(originBitmap, 100);
    }

    /**
     * A null bitmap gives an empty string rather than null. Base64.DEFAULT inserts line breaks in
     * the output, so callers needing a single line must strip them.
     */
    public static String toBase64(Bitmap originBitmap, int quality) {
        if (originBitmap == null) {
            return "";
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        originBitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
        byte[] contentAsBytes = bos.toByteArray();

        return Base64.encodeToString(contentAsBytes, Base64.DEFAULT);
    }

    public static Bitmap halveBitmap(Bitmap originBitmap) {
        // Halves both sides with filtering, leaving a quarter of the pixels; the input is not
        // recycled and must not be null.
        Matrix matrix = new Matrix();
        matrix.setScale(0.5F, 0.5F);
        return Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(), originBitmap.getHeight(), matrix, true);
    }


    /**
     * The width comes from the head bitmap only, so a wider bottom bitmap is cut off at that width
     * and a narrower one leaves a transparent strip. For example, 720x100 over 720x300 gives
     * 720x400, with the bottom drawn at y 100.
     */
    public static Bitmap concatVertically(Bitmap headBitmap, Bitmap bottomBitmap) {
        if (headBitmap == null || bottomBitmap == null ||
                headBitmap.getWidth() <= 0 || headBitmap.getHeight() <= 0 ||
                bottomBitmap.getWidth() <= 0 || bottomBitmap.getHeight() <= 0) {
            return null;
        }
        int sumHeight = headBitmap.getHeight() + bottomBitmap.getHeight();
        Bitmap mergedBitmap = Bitmap.createBitmap(headBitmap.getWidth(), sumHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(mergedBitmap);

        canvas.drawBitmap(headBitmap, 0, 0, null);
        canvas.drawBitmap(bottomBitmap, 0, headBitmap.getHeight(), null);
        return mergedBitmap;
    }

    /**
     * widSpec and heightSpec are MeasureSpec modes such as EXACTLY, AT_MOST or UNSPECIFIED, not
     * sizes; both are combined with the screen dimensions.
     */
    public static void measureAndLayout(View tagerView, int widSpec, int heightSpec) {
        tagerView.measure(View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenWidth(AppContextHolder.getContext()), widSpec),
                View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenHeight(AppContextHolder.getContext()), heightSpec));
        tagerView.layout(0, 0, tagerView.getMeasuredWidth(), tagerView.getMeasuredHeight());
    }


    public static Drawable toDrawable(Bitmap bitmap) {
        if (bitmap == null) return null;
        // The drawable gets the application Resources, so it reports its intrinsic size using the
        // display density.
        return new BitmapDrawable(AppContextHolder.getResources(), bitmap);
    }


    /**
     * 读取照片exif信息中的旋转角度
     *
     */
    private static int readExifRotation(String path) {
        // Only the plain 90, 180 and 270 rotation tags map to an angle. Flipped or transposed
        // orientations, a missing tag, an empty path or a read failure all give 0, and exceptions
        // are printed rather than thrown.
        int degree = 0;
        if (TextUtils.isEmpty(path)) {
            return degree;
        }
        try {
            ExifInterface exifInterface = new ExifInterface(path);

            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    degree = 90;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    degree = 180;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_270: {
                    degree = 270;
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return degree;
    }


    /**
     * bitmap使用webp格式压缩后转为base64
     *
     */
    public static String compressToWebpBase64(Bitmap originBitmap) {
        // The quality is fixed at 40 and the encoded size is logged. Unlike toBase64 there is no
        // null check, so the bitmap must be non-null.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        originBitmap.compress(Bitmap.CompressFormat.WEBP, 40, out);
        byte[] contentAsBytes = out.toByteArray();
        LogUtils2.log("压缩后的大小=" + contentAsBytes.length);
        return Base64.encodeToString(contentAsBytes, Base64.DEFAULT);
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // A null or already recycled bitmap is left alone, so a second call on the same bitmap
        // does nothing.
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static int proportionalWidth(int width, int height, int originalWidth) {
        // The product and the division run in int math before the float multiply, so the result
        // truncates. For example, width 3, height 2 and originalWidth 100 give 200 / 3 = 66.
        return (int) (height * originalWidth / width * 1.0F);
    }

    public static void releaseBitmap(Bitmap bitmap) {
        // Same guard as recycleBitmap: null or already recycled bitmaps are skipped.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static int proportionalHeight(int width, int height, int originalWidth) {
        // Divides in float before multiplying, so width 3, height 2 and originalWidth 100 give
        // 100/3*2 = 66.66, truncated to 66.
        return (int) (originalWidth * 1.0F / width * height);
    }

    public static Bitmap captureRecyclerView(RecyclerView childrenView) {
        // No spacing between items and no item limit.
        return captureRecyclerViewSpaced(childrenView, 0);
    }


    public static Bitmap captureWebViewPicture(WebView webview) {
        // capturePicture records the whole page content rather than just the visible part. RGB_565
        // drops the alpha channel and halves memory compared with ARGB_8888, and an empty page
        // gives null.
        Picture screenshot = webview.capturePicture();
        int width = screenshot.getWidth();
        int height = screenshot.getHeight();
        if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            screenshot.draw(canvas);
            return bitmap;
        }
        return null;
    }


    public static Bitmap captureRecyclerViewSpaced(RecyclerView childrenView, int space) {
        // A limit of 0 means every adapter item is captured.
        return captureRecyclerViewLimited(childrenView, space, 0);
    }


    public static Bitmap captureWebView(WebView webView) {
        // Switches the process to drawing the whole WebView document instead of only the visible
        // region, which costs more memory and time for every WebView in the app.
        WebView.enableSlowWholeDocumentDraw();
        webView.setDrawingCacheEnabled(true);
        Picture screenshot1 = webView.capturePicture();
        if (screenshot1.getWidth() <= 0 || screenshot1.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap1 = Bitmap.createBitmap(screenshot1.getWidth(),
                screenshot1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap1);
        screenshot1.draw(canvas1);
        return bitmap1;
    }

    /**
     * Screen cap the RecyclerView items
     *
     * @param childrenView the RecyclerView
     * @param space        vertical space between items
     * @param limit        maximum item count, no limit when not positive
     */
    public static Bitmap captureRecyclerViewLimited(RecyclerView childrenView, int space, int limit) {
        // Creates and binds a fresh ViewHolder for every position through the adapter instead of
        // reusing the visible children, so off-screen items are captured too. Each item is
        // measured at the RecyclerView's width with unspecified height, drawn into its own bitmap,
        // and then all are stacked into a screen-wide result. A null adapter gives null.
        RecyclerView.Adapter listAdapter = childrenView.getAdapter();
        if (listAdapter == null) {
            return null;
        }
        // For example, limit 5 over 12 items captures 5, while limit 0 or less captures all 12.
        int itemCount = limit > 0 ? Math.min(limit, listAdapter.getItemCount()) : listAdapter.getItemCount();

        Paint paint = new Paint();

        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024);

        int screenWidth = DensityUtils.getScreenWidth(AppContextHolder.getContext());
        // Horizontal offset of each item within the screen-wide result
        int leftOffset = (screenWidth - childrenView.getWidth()) / 2;
        // Set the maximum size of the cache to 1/8 of the application maximum
        int cacheSize = maxSize / 8;


        // LruCache counts entries unless sizeOf is overridden, so this limit is an entry count; a
        // 256 MB heap gives 262144 / 8 = 32768 entries.
        LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(cacheSize);

        int totalHeight = 0;
        for (int i = 0; i < itemCount; i++) { // Draw each item into its own cached bitmap and sum up the heights

            int type = listAdapter.getItemViewType(i);
            RecyclerView.ViewHolder viewHolder = listAdapter.createViewHolder(childrenView, type);
            listAdapter.onBindViewHolder(viewHolder, i);

            viewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(childrenView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            viewHolder.itemView.layout(0, 0, viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView
                    .getMeasuredHeight());
            // An item that measures 0 px on either side makes createBitmap throw, and nothing in
            // this loop catches it.
            Bitmap drawingCache = Bitmap.createBitmap(viewHolder.itemView.getWidth(), viewHolder.itemView.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas cacheCanvas = new Canvas(drawingCache);
            viewHolder.itemView.draw(cacheCanvas);

            if (drawingCache != null) {
                bitmapCache.put(String.valueOf(i), drawingCache);
            }

            // Spacing follows every item, including the last, so items of 200, 150 and 100 px with
            // space 10 give a 480 px result.
            totalHeight += viewHolder.itemView.getMeasuredHeight() + space;
        }

        if (totalHeight <= 0) {
            return null;
        }

        Bitmap resultBitmap = Bitmap.createBitmap(screenWidth, totalHeight, Bitmap.Config.ARGB_8888);

        Canvas mCanvas = new Canvas(resultBitmap);

        // Only a plain color background is reproduced; any other background leaves the gaps
        // transparent.
        Drawable background = childrenView.getBackground();
        if (background instanceof ColorDrawable) {
            ColorDrawable lastBackground = (ColorDrawable) background;
            mCanvas.drawColor(lastBackground.getColor());
        }

        int top = 0;

        for (int i = 0; i < itemCount; i++) {
            try {
                // A position missing from the cache throws in drawBitmap; the catch skips it
                // without advancing top, so later items move up.
                Bitmap bitmap = bitmapCache.get(String.valueOf(i));

                mCanvas.drawBitmap(bitmap, leftOffset, top, paint);
                top += bitmap.getHeight() + space;
                // Each item bitmap is recycled right after being drawn, so peak memory is the item
                // bitmaps plus the final result.
                bitmap.recycle();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return resultBitmap;
    }

    /**
     * Flattens every pixel over white with fadeColor and builds a new opaque ARGB_8888 bitmap; the
     * input is not modified or recycled. Pixels are read one getPixel call at a time in row-major
     * order, which is slow on large bitmaps.
     */
    public static Bitmap fadeBitmap(Bitmap input) {
        if (input == null) {
            return input;
        }

        int bm_width = input.getWidth();
        int bm_height = input.getHeight();
        int[] pixels = new int[bm_width * bm_height];
        int pixelStartIndex = 0;

        for (int i = 0; i < bm_height; ++i) {
            for (int j = 0; j < bm_width; ++j) {
                int color = input.getPixel(j, i);
                int newColor = fadeColor(color);
                pixels[pixelStartIndex++] = newColor;
            }
        }

        return Bitmap.createBitmap(pixels, bm_width, bm_height, Bitmap.Config.ARGB_8888);
    }


    /**
     * Rotates with filtering into a new bitmap and leaves the original alive; decodeImageScaled
     * compares the two and recycles the input when they differ.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap originBitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(),
                originBitmap.getHeight(), matrix, true);
    }


    /**
     * First doubles inSampleSize while both halved sides stay above the request, then replaces it
     * with the larger ceiling ratio when that ratio exceeds 1. For 4000x3000 with 1000x750, the
     * loop gives 2 and the ratios give 4, so the decode is 1000x750. For 3000x2000 with 1000x1000,
     * the ratio 3 wins, BitmapFactory rounds it down to 2, and the result is 1500x1000.
     */
    public static Bitmap decodeSampledFile(String imagePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //这个标志位，允许你加载图片，而不申请内存空间
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(imagePath, options);
        final int imgHeight = options.outHeight;
        final int imgWidth = options.outWidth;

        //这是用于保存图片的缩放比例。1表示没有缩放，2表示这张图片的宽宽/高都是原来的1/2,依次类推。
        int inSampleSize = 1;

        if (imgHeight > reqHeight || imgWidth > reqWidth) {
            final int halfHeight = imgHeight / 2;
            final int halfWidth = imgWidth / 2;

            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        //设置完就必须设置成false
        options.inJustDecodeBounds = false;
        //使用Options去做缩放


        int heightRatio = (int) Math.ceil((float) options.outHeight / reqHeight);
        int widthRatio = (int) Math.ceil((float) options.outWidth / reqWidth);

        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                options.inSampleSize = heightRatio;
            } else {
                options.inSampleSize = widthRatio;
            }
        }
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * Creates the file if missing, writes the compressed bitmap through a buffer and returns the
     * same path. An IOException gives null, which includes a parent directory that does not exist.
     */
    public static String saveBitmap(String filePath, Bitmap imageBitmap, int quality, Bitmap.CompressFormat format) {
        try {
            File dstFile = ensureFileExists(filePath);
            FileOutputStream fos = new FileOutputStream(filePath);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            imageBitmap.compress(format, quality, bos);
            bos.flush();
            bos.close();
            return filePath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * maxSize is in thousands of pixels, and each side is capped at the square root of
     * maxSize*1000. For example, maxSize 1000 caps both sides at 1000, so 4000x3000 scales by
     * min(0.25, 0.333) = 0.25 to 1000x750. A bitmap already within the cap is returned as the same
     * instance.
     */
    public static Bitmap scaleToPixelLimit(Bitmap bitmap, int maxSize) {
        double maxPixelCount = Math.sqrt(maxSize * 1000);
        if ((bitmap.getWidth() > maxPixelCount) || (bitmap.getHeight() > maxPixelCount)) {
            Matrix matrix = new Matrix();
            // The smaller of the two ratios is used, so both axes end up within the limit.
            float scaleFactor = (float) Math.min(
                    maxPixelCount / bitmap.getWidth(),
                    maxPixelCount / bitmap.getHeight());
            matrix.postScale(scaleFactor, scaleFactor);

            return Bitmap.createBitmap(
                    bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }


    public static void saveBitmapToFile(Bitmap.CompressFormat format, Bitmap bitmap, String filename, int quality) {
        // Null or empty bitmaps are ignored silently, and IOExceptions are printed, so the caller
        // gets no signal whether the file was written.
        if (bitmap == null || bitmap.getHeight() == 0 || bitmap.getWidth() == 0) {
            return;
        }
        try {
            FileOutputStream Fout = new FileOutputStream(filename);
            BufferedOutputStream bos = new BufferedOutputStream(Fout);
            bitmap.compress(format, quality, bos);
            if (bitmap.isMutable() && bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
                bitmap.setConfig(Bitmap.Config.ARGB_8888);
            }
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static File compressImage(ImageLoader image, float scale, int quality) {
        Bitmap.CompressFormat format;
        // Only a .png extension, in any case, keeps PNG; every other file is re-encoded as JPEG.
        if (image.getPath().toLowerCase().endsWith(".png")) {
            format = Bitmap.CompressFormat.PNG;
        } else {
            format = Bitmap.CompressFormat.JPEG;
        }
        return compressAndSave(image, format, scale, quality);
    }

    public static void saveAsJpeg(Bitmap bitmap, String dstPath) {
        // Quality 100 gives the least JPEG loss; an existing file at dstPath is overwritten.
        saveBitmapToFile(Bitmap.CompressFormat.JPEG, bitmap, dstPath, 100);
    }

    public static File compressImageWithQuality(ImageLoader image, int quality) {
        // A scale of -1 makes decodeImageScaled derive the scale from the image's own limits.
        return compressImage(image, -1, quality);
    }

    /**
     * maxLen is in kilobytes and becomes bytes here. If the bitmap's in-memory byte count is
     * already within it, the image is saved at JPEG quality 100 without measuring the encoded
     * size. Otherwise the quality drops from 100 in steps of 6 (94, 88, ..., 10, 4) until the
     * output fits or 4 is reached, and the last attempt is written even if still over.
     */
    public static File compressToFileLimit(String outPath, Bitmap image, long  maxLen) {
        File resultFile = new File(outPath);
        // outPath needs a parent directory component, because getParentFile returns null for a
        // bare file name.
        resultFile.getParentFile().mkdirs();
        maxLen = maxLen * 1024;
        if (image.getByteCount() <= maxLen) {
            saveAsJpeg(image, outPath);
            return resultFile;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length > maxLen && options > 6) {
            baos.reset();
            options -= 6;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        try (FileOutputStream fos = new FileOutputStream(outPath)) {
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultFile;
    }

    public static File compressAndSave(ImageLoader image, Bitmap.CompressFormat format, float scale, int quality) {

        // The decoded bitmap is already scaled and EXIF-rotated, and a missing source file returns
        // null before any output file is created.
        Bitmap bitmap = decodeImageScaled(image, scale);
        if (bitmap == null)
            return null;
        File dest = null;
        // Only PNG gets a .png name; JPEG and WEBP output both get a .jpg name in the picture
        // directory.
        if (Bitmap.CompressFormat.PNG.equals(format)) {
            dest = new File(generateFilePath(true));
        } else {

            dest = new File(generateFilePath(false));
        }
        try {
            dest.createNewFile();
            saveBitmapToFile(format, bitmap, dest.getPath(), quality);
            LogUtils2.logWithTag(TAG, bitmap.getWidth() + "x" + bitmap.getHeight() + " - " + dest.getPath());
            // The intermediate bitmap is recycled once written; the caller only receives the file.
            releaseBitmap(bitmap);
            return dest;
        } catch (Throwable e) {
            // Any failure, including errors, is reduced to a null result.
            return null;
        }
    }

    /**
     * Raised at the start of saveToGallery and lowered at its end; an unchecked exception escaping
     * that method leaves it true.
     */
    public static boolean isSaving;

    /**
     * save bitmap to gallery
     * 保存图片
     */
    public static boolean saveToGallery(Context context, Bitmap bitmap) {
        // On Android 11 and later the image is inserted through MediaStore under the Pictures
        // directory, named by the millisecond clock, then written and published by clearing
        // IS_PENDING and DATE_EXPIRES. A failed insert or write returns false, and a failed write
        // also deletes the new row. Older versions write a file under external storage and
        // broadcast a media scan, and that branch always returns true.
        isSaving = true;
        boolean success = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentResolver resolver = context.getApplicationContext().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "maplecrest");
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, String.valueOf(System.currentTimeMillis()));
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (insertUri != null) {
                try {
                    OutputStream outputStream = resolver.openOutputStream(insertUri);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                    // 将 IS_PENDING 重新置为0
                    values.clear();
                    // IS_PENDING is the shared MediaColumns column, so reaching it through
                    // Video.Media still updates the image row.
                    values.put(MediaStore.Video.Media.IS_PENDING, 0);
                    values.putNull(MediaStore.Video.Media.DATE_EXPIRES);
                    resolver.update(insertUri, values, null, null);


                } catch (IOException e) {
                    resolver.delete(insertUri, null, null);
                    success = false;
                }

            } else {

                success = false;
            }

        } else {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/maplecrest/pictures/";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The name mixes the millisecond clock with a random double below 100 so that repeated
            // saves do not collide.
            path = path + System.currentTimeMillis() + Math.random() * 100 + ".png";
            saveAsJpeg(bitmap, path);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(path));
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
        isSaving = false;

        return success;
    }


    /**
     * Chooses a target size and a kilobyte budget from the aspect ratio and long side, then
     * decodes, rotates by the EXIF angle and compresses to dstPath. Small enough sources are
     * returned as the source File itself, so callers must not assume dstPath was written;
     * compressToPath handles that case. A missing source gives null.
     */
    public static File compressImageFile(String srcPath, String dstPath) {
        File srcFile = new File(srcPath);
        if (!srcFile.exists()) {
            return null;
        }
        int degree = readExifRotation(srcPath);
        int[] imageSize = getImageSize(srcPath);
        int originalWidth = imageSize[0];
        int originalHeight = imageSize[1];

        // Odd sizes are rounded up to even, so a 1079x1439 image is treated as 1080x1440.
        if (originalWidth % 2 == 1) {
            originalWidth++;
        }
        if (originalHeight % 2 == 1) {
            originalHeight++;
        }

        double compressQuality;
        int compressWidth = originalWidth;
        int compressHeight = originalHeight;
        final double MAX_SHORT_SIDE = 1280;
        final double MIN_LONG_SIDE = 1664;

        int longSide = Math.max(originalWidth, originalHeight);
        int shortSide = Math.min(originalWidth, originalHeight);

        double scale = shortSide / (double) longSide;
        // Covers shapes from square down to, but not including, the 0.5625 ratio.
        if (scale <= 1 && scale > 0.5625) {
            //1:1 - 9:16
            if (longSide < MIN_LONG_SIDE) {
                if (srcFile.length() / 1024 < 150) {
                    return srcFile;
                }
                double defaultValue = 60;
                // For 1080x1440 over 150 KB, the budget is 1080*1440/1664^2*150 = 84.25, truncated
                // later to 84 KB, and the size stays unchanged.
                compressQuality = shortSide * longSide / Math.pow(MIN_LONG_SIDE, 2) * 150;
                compressQuality = compressQuality < defaultValue ? defaultValue :
                        compressQuality;
            } else if (longSide < 4990) {
                // For 3000x4000 the target is 1500x2000 and the budget 1500*2000/2495^2*300 =
                // 144.6, so 144 KB.
                compressWidth = shortSide / 2;
                compressHeight = longSide / 2;
                double defaultPixels = 60;
                compressQuality = compressWidth * compressHeight / Math.pow(2495, 2) * 300;
                compressQuality = compressQuality < defaultPixels ? defaultPixels :
                        compressQuality;
            } else if (longSide < 1280 * 8) {
                compressWidth = shortSide / 4;
                compressHeight = longSide / 4;
                double defaultPixels = 200;
                compressQuality = compressWidth * compressHeight / Math.pow(2560, 2) * 300;
                compressQuality = compressQuality < defaultPixels ? defaultPixels :
                        compressQuality;
            } else {
                // Long sides of 10240 or more are divided by long/1280, so 12000 gives a ratio of
                // 9 and a long side of 1333.
                int ratio = longSide / (int) MAX_SHORT_SIDE;
                if (ratio == 0) {
                    ratio = 1;
                }
                compressWidth = shortSide / ratio;
                compressHeight = longSide / ratio;
                double defaultPixels = 200;
                compressQuality = compressWidth * compressHeight / Math.pow(2560, 2) * 300;
                compressQuality = compressQuality < defaultPixels ? defaultPixels :
                        compressQuality;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            //9:16 - 1:2
            if (longSide < MAX_SHORT_SIDE && srcFile.length() / 1024 < 200) {
                return srcFile;
            }
            int ratio = longSide / (int) MAX_SHORT_SIDE;
            if (ratio == 0) {
                ratio = 1;
            }
            compressWidth = shortSide / ratio;
            compressHeight = longSide / ratio;
            double defaultPixels = 200;
            compressQuality = compressWidth * compressHeight / 3686400d * 400;
            compressQuality = compressQuality < defaultPixels ? defaultPixels :
                    compressQuality;
        } else {
            //小于1:2
            double defaultScale = 1280d / scale;
            int ratio = (int) Math.ceil(longSide / defaultScale);
            if (ratio == 0) {
                ratio = 1;
            }
            compressWidth = shortSide / ratio;
            compressHeight = longSide / ratio;
            double defaultPixels = 200;
            compressQuality = compressWidth * compressHeight / (defaultScale * MAX_SHORT_SIDE) * 500;
            compressQuality = compressQuality < defaultPixels ? defaultPixels :
                    compressQuality;
        }
        // The targets act as required sizes, and sampling may leave the bitmap larger than them;
        // see decodeSampledFile.
        Bitmap bitmap = decodeSampledFile(srcPath, compressWidth, compressHeight);

        Bitmap rotationBitmap = rotateBitmap(degree, bitmap);
        // The budget is truncated to whole kilobytes before compressToFileLimit converts it to
        // bytes.
        return compressToFileLimit(dstPath, rotationBitmap, (long) compressQuality);
    }

    public static void saveImageFromUrl(final String url, SaveListener listener) {
        if (url.startsWith("file")) {
            File file = new File(url.replace("file://", ""));
            if (file.exists()) {
                if (listener != null) {
                    listener.onSuccess(file.getParentFile().getAbsolutePath());
                }
                return;
            }
        }
        try {
            if(!url.startsWith("http")) {
                File file = new File(url);
                if (file.exists()) {
                    if (listener != null) {
                        listener.onSuccess(file.getParentFile().getAbsolutePath());
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String path = BitmapUtils.generateImagePath();
        HttpManager.getInstance().downloadFile(url, path, false, new RequestCallback2<File>() {
            @Override
            public void onReqSuccess(File file) {
                // The result of saveToGallery is not checked, so success is reported once the
                // download succeeds.
                BitmapUtils.saveToGallery(AppContextHolder.getContext(), BitmapUtils.decodeFile(file));
                if (listener != null) {
                    listener.onSuccess(path);
                }
            }

            @Override
            public void onReqFailed(int code, String message) {
                if (listener != null) {
                    // Failures report a localized message from the string resources instead of the
                    // HTTP code or message.
                    listener.onFailure(AppContextHolder.getResources().getString(R.string.save_pic_fail));
                }
            }
        });

    }


    public static File compressToPath(String srcFile, String targetPath) {
        // compressImageFile hands back the source File unchanged when the image is already small;
        // in that case it is copied so the caller always gets targetPath.
        File file = compressImageFile(srcFile, targetPath);
        if (file == null)
            return null;
        if (TextUtils.equals(file.getPath(), srcFile)) {
            FileUtils.copyFile(new File(srcFile), targetPath);
            return new File(targetPath);
        }
        return file;
    }

    /**
     * Fits the bitmap inside the box while keeping its aspect ratio, and picks the side that
     * overshoots by more pixels. For example, 4000x3000 into 1080x1920 overshoots width by 2920
     * and height by 1080, so the result is 1080x810. A recycled or already-fitting bitmap is
     * returned as-is, and the new bitmap is unfiltered.
     */
    public static Bitmap scaleDown(Bitmap originBitmap, int maxWidth, int maxHeight) {
        int bmWidth = originBitmap.getWidth();
        int bmHeight = originBitmap.getHeight();
        if (bmWidth <= maxWidth && bmHeight <= maxHeight) {
            return originBitmap;
        }
        float ratio = bmWidth * 1.0F / bmHeight;
        if (bmWidth - maxWidth > bmHeight - maxHeight) {
            bmHeight = (int) (maxWidth / ratio);
            bmWidth = maxWidth;
        } else {
            bmHeight = maxHeight;
            bmWidth = (int) (maxHeight * ratio);
        }
        if (!originBitmap.isRecycled()) {
            return Bitmap.createScaledBitmap(originBitmap, bmWidth, bmHeight, false);
        }
        return originBitmap;
    }

    /**
     * saveImageFromUrl reports either a directory or a file path through onSuccess, depending on
     * whether the image was already local.
     */
    public interface SaveListener {
        void onSuccess(String path);

        void onFailure(String msg);
    }



    /**
     * 图片压缩转换工具-luban
     *
     * @param filePath     需要压缩的文件
     * @param imgDirectory 压缩之后的目标文件夹
     */
    public static File compressWithLuban(String filePath, String imgDirectory) {
        // Luban's synchronous get() does the compression on the calling thread. Empty paths and
        // .gif files are excluded by the filter, and only the first output file is returned; an
        // IOException or an empty result gives null.
        try {
            List<File> files = Luban.with(AppContextHolder.getContext())
                    .load(filePath)
                    .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                    .setTargetDir(imgDirectory)
                    .get();
            if (files != null && files.size() > 0) {
                return files.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 压缩图片
     *
     * 该方法如果不确定期望图片为不压缩缩放的情况，请勿使用
     *
     * @param bitmap bitmap
     * @param width  width
     * @param height height
     * @return 返回图片
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Scales each axis on its own, so the aspect ratio follows the requested size; 400x300 to
        // 200x200 uses 0.5 across and 0.667 down. The result is filtered, the input is kept, and a
        // null bitmap gives null.
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) width / w);
        float scaleHeight = ((float) height / h);
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    private static int calcInSampleSize(
            BitmapFactory.Options options,
            int reqWidth,
            int reqHeight
    ) {
        // Returns the larger of two estimates: the square root of stored pixels over the pixel
        // target, rounded up, and the smaller floored ratio of each side to reqWidth. A -1 for
        // reqHeight makes the first estimate 1, a -1 for reqWidth makes the second 128 and lets
        // the first win, and -1 for both gives 1. For 4000x3000 with 600 and 480000, both
        // estimates are 5.
        final double bmWidth = options.outWidth;
        final double bmHeight = options.outHeight;
        int orientationBased = (reqHeight == -1 ? 1 : (int) Math.ceil(Math.sqrt((bmWidth *
                bmHeight) / reqHeight)));
        int widthBased = (reqWidth == -1 ? 128 : (int) Math.min(Math.floor(bmWidth / reqWidth),
                Math.floor(bmHeight / reqWidth)));

        if (widthBased >= orientationBased) {
            if (reqHeight == -1 && reqWidth == -1) {
                return 1;
            }
            if (reqWidth != -1) {
                return widthBased;
            }
        }
        return orientationBased;
    }

    public static Bitmap limitToMaxSize(Bitmap originBitmap) {
        // Caps both sides at 4096 while keeping the aspect ratio.
        return scaleDown(originBitmap, 4096, 4096);
    }

    private static int calcPowerOfTwoSample(
            BitmapFactory.Options options,
            int minSideLength,
            int maxNumOfPixels
    ) {
        // Values up to 8 round up to a power of two, so 3 becomes 4 and 5 becomes 8; larger values
        // round up to a multiple of 8, so 13 becomes 16 and 17 becomes 24.
        int initialSize = calcInSampleSize(options, minSideLength, maxNumOfPixels);
        if (initialSize <= 8) {
            int roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
            return roundedSize;
        }
        return ((initialSize + 7) / 8) * 8;
    }

    public static Bitmap captureViewFull(View view) {
        // AT_MOST with the screen size lets the view take its content size up to the screen, with
        // no background and no halving.
        return captureViewWithConfig(view, View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST, Bitmap.Config.ARGB_8888, false);
    }

    /**
     * The result is as wide as the widest input and as tall as the sum of heights, with no
     * spacing, and every image is left-aligned over the background color. RGB_565 has no alpha, so
     * transparent areas show the background, and dithering softens the reduced color depth. An
     * empty list makes both sizes 0, which createBitmap rejects with an exception, and a null
     * entry throws.
     */
    public static Bitmap mergeWithBackground(@ColorInt int background, ArrayList<Bitmap> allBody) {
        int max = 0;
        int heightSum = 0;
        for (Bitmap bitmap : allBody) {
            if (max == 0 || max < bitmap.getWidth()) {
                max = bitmap.getWidth();

            }
            heightSum += bitmap.getHeight();
        }
        //Create bitmap
        Bitmap bitmap = Bitmap.createBitmap(max, heightSum, Bitmap.Config.RGB_565);
        //Create canvas
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        Rect drawRect;
        Rect srcRect;
        int top = 0;
        Paint paint = new Paint();
        paint.setDither(true);
        for (Bitmap bm : allBody) {
            // Source and destination rectangles are the same size, so each image is only offset,
            // never scaled.
            srcRect = new Rect(0, 0, bm.getWidth(), bm.getHeight());
            drawRect = new Rect(0, top, bm.getWidth(), bm.getHeight() + top);
            canvas.drawBitmap(bm, srcRect, drawRect, paint);
            top += bm.getHeight();
        }
        return bitmap;
    }

    public static Bitmap captureViewSized(View view, int width, int height) {
        // Width and height are forwarded into the widSpec and heightSpec slots of
        // captureViewWithConfig.
        return captureViewWithConfig(view, width, height, Bitmap.Config.ARGB_8888, false);
    }

    /**
     * base64转为bitmap
     *
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Expects bare base64 without a data: prefix. Malformed text, a null string or bytes that
        // do not decode all give null.
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * @param half 是否截取图片长宽高的一半 true截取一半 false原图大小
     */
    public static Bitmap captureViewWithSpecs(View view,
                                              int width,
                                              int height,
                                              int widSpec,
                                              int heightSpec,
                                              Bitmap.Config config,
                                              boolean half) {
        // width and height are pixel sizes here, and widSpec and heightSpec are MeasureSpec modes.
        // The bitmap always has the requested size, so a view laid out larger is clipped and a
        // smaller one leaves transparent space. With half set, a new half-size copy is returned
        // and the full-size bitmap is not recycled.
        if (width <= 0 || height <= 0) return null;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, widSpec),
                View.MeasureSpec.makeMeasureSpec(height, heightSpec));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getResources().getDisplayMetrics(),
                width, height, config);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        if (half) {
            return scaleBitmap(bitmap, width / 2, height / 2);
        }
        return bitmap;
    }

    /**
     * data uri(base64)转为bitmap
     */
    public static Bitmap dataUriToBitmap(String data) {
        try {
            // Splits on every comma and decodes the second piece, so
            // "data:image/png;base64,<payload>" decodes the payload. Input with no comma throws an
            // index error, which ends in null like any other failure.
            List<String> split = new Regex(",").split(data, 0);
            String base64 = split.get(1);//注意：此处不用加逗号直接获取第二个index
            byte[] bitmapArray = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap captureViewWithConfig(View context,
                                               int width,
                                               int height,
                                               Bitmap.Config config,
                                               boolean half) {
        // The background argument 0 means no fill; width and height arrive in captureViewImpl as
        // its widSpec and heightSpec.
        return captureViewImpl(context, width, height, config, half, 0);
    }


    /**
     * 确保文件存在
     */
    private static File ensureFileExists(String filePath) {
        // A failed creation is only printed; the File is returned either way, and the caller's
        // next write reports the real error.
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * The spec modes are applied to screen-sized measure specs. The bitmap is the laid-out size.
     * Returns null when the view measures 0px on either side.
     */
    public static Bitmap captureViewImpl(View view,
                                         int widSpec,
                                         int heightSpec,
                                         Bitmap.Config config,
                                         boolean half,
                                         @ColorInt int background) {
        // The laid-out size equals the measured size, so with AT_MOST the capture never exceeds
        // the screen and with UNSPECIFIED it can be taller or wider. The bitmap carries the
        // display density, and a background of 0 skips the fill.
        view.measure(View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenWidth(AppContextHolder.getContext()), widSpec),
                View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenHeight(AppContextHolder.getContext()), heightSpec));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        LogUtils2.print("lbCaptureStart--->" + width + "x" + height);
        view.layout(0, 0, width, height);
        int drawWidth = view.getWidth();
        int drawHeight = view.getHeight();
        if (drawWidth > 0 && drawHeight > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getResources().getDisplayMetrics(), drawWidth, drawHeight, config);
            Canvas canvas = new Canvas(bitmap);
            if (background != 0x00000000) {
                canvas.drawColor(background);
            }
            view.draw(canvas);
            if (half) {
                // The full-size capture is not recycled after the half-size copy is made.
                return scaleBitmap(bitmap, drawWidth / 2, drawHeight / 2);
            }
            return bitmap;
        }
        return null;
    }

    /**
     * 解析
     *
     */
    public static Bitmap decodeImage(ImageLoader image) {
        // A scale of -1 makes decodeImageScaled derive the scale from the image's limits.
        return decodeImageScaled(image, -1);
    }

    public static Bitmap captureViewResized(View view, int size, boolean isWidth) {
        // The full capture re-measures and re-lays out the view, so the scale below uses the
        // view's size after that layout. For example, a view laid out at 1080x3000 with size 540
        // and isWidth true gives 0.5 and a 540x1500 result.
        Bitmap originBitmap = captureViewFull(view);
        float scale = size * 1.0F / (isWidth ? view.getWidth() : view.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        return Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(), originBitmap.getHeight(), matrix, true);
    }

    /**
     * Uses inScale when it lies in (0, 1]; otherwise takes the long-side limit, then the width
     * limit, then 1, and never scales up. For 4000x3000 with a long-side limit of 2000, the scale
     * is 0.5 and decodeScaledFile samples by 2 to exactly 2000x1500. The image's getWidth and
     * getHeight are treated as the stored pixel size, and the EXIF rotation is applied last.
     */
    public static Bitmap decodeImageScaled(ImageLoader image, float inScale) {
        File handle = new File(image.getPath());
        if (!handle.exists()) {
            return null;
        }
        LogUtils2.logWithTag(TAG, "decodeImage " + image);
        LogUtils2.logWithTag("CompressBitmap", "length: " + handle.length());
        int orientation = readExifRotation(image.getPath());
        float scale = inScale;
        // Written with negations so that NaN also fails the range check and falls through to the
        // limits.
        if (!(scale > 0) || !(scale <= 1)) {
            if (image.getLongSideLimit() > 0) {
                int maxOrgSize = Math.max(image.getWidth(), image.getHeight());
                if (image.getLongSideLimit() >= maxOrgSize) {
                    scale = 1;
                } else {
                    scale = ((float) image.getLongSideLimit()) / maxOrgSize;
                }
            } else if (image.getWidthLimit() > 0) {
                int orgSize = image.getWidth();
                // After a 90 or 270 degree turn the stored height becomes the shown width, so that
                // side is compared with the width limit; for a 4000x3000 file turned 90 degrees
                // with a limit of 1500, the scale is 1500/3000 = 0.5.
                if (Math.abs(orientation) % 180 == 90) {
                    orgSize = image.getHeight();
                }
                if (image.getWidthLimit() >= orgSize) {
                    scale = 1;
                } else {
                    scale = ((float) image.getWidthLimit()) / orgSize;
                }
            } else {
                scale = 1;
            }
        }

        Bitmap work;
        // A scale of exactly 1 decodes the full file with no sampling or resizing.
        if (scale < 1) {
            int width = (int) (image.getWidth() * scale);
            int height = (int) (image.getHeight() * scale);
            work = BitmapUtils.decodeScaledFile(image.getPath(), image.getWidth(), image.getHeight(), width, height);
        } else {
            work = BitmapFactory.decodeFile(image.getPath());
        }

        // readExifRotation yields only 0, 90, 180 or 270, so only a 0 angle skips rotation.
        if (orientation % 360 != 0) {
            Bitmap rotated = rotateBitmap(orientation, work);
            if (rotated != work) { // recycle
                releaseBitmap(work);
                work = rotated;
            }
        }

        return work;
    }


    /**
     * 截取图片长宽的一半
     */
    public static Bitmap captureViewHalved(View view, int width, int height) {
        // Measures with the given numbers as specs and returns a half-size copy of the capture.
        return captureViewWithConfig(view, width, height, Bitmap.Config.ARGB_8888, true);
    }

}
