/*
 * Loads bitmaps from a content URI with sampling and EXIF rotation, and saves bitmaps as JPEG.
 * loadBitmapFromUri opens the URI three times: decodeBoundsOptions reads only the dimensions,
 * ExifInterface reads the orientation, and decodeRotatedBitmap decodes with a sample size from
 * calculateInSampleSize and then rotates. Saving either writes straight to a file path
 * (saveBitmapToFile) or inserts a MediaStore row under DCIM and the EditConfig folder and streams
 * the JPEG into it. A failed insert is retried once with a timestamped display name. The
 * EditConfig singleton supplies the folder name and the optional size cap.
 */
package com.melritec.crop.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.melritec.crop.EditConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 位图操作工具类.
 * <p>
 * 提供位图的加载、压缩、旋转、保存等功能。
 */
public class BitmapUtils {

    /**
     * 生成带时间戳的文件名
     *
     * @param fileName 原始文件名
     * @return 在扩展名前插入 "(当前毫秒时间戳)" 后的文件名
     */
    private static String timestampName(String fileName) {
        // The suffix is the current epoch millisecond count in parentheses, so the retry name
        // differs from the first attempt, but two calls within one millisecond produce the same
        // name.
        return insertBeforeExtension(fileName, "(" + System.currentTimeMillis() + ")");
    }

    /**
     * Splits at the last dot, so only the final extension stays after the suffix: with suffix
     * "(5)", "a.b.jpg" becomes "a.b(5).jpg", "name" becomes "name(5)", and ".jpg" (dot at index 0)
     * becomes "(5).jpg".
     */
    private static String insertBeforeExtension(String fileName, String suffix) {
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex == -1) {
            return fileName + suffix;
        }
        if (dotIndex == 0) {
            return suffix + fileName;
        }
        return fileName.substring(0, dotIndex) + suffix + fileName.substring(dotIndex);
    }

    /**
     * 计算图片的采样率
     * <p>
     * 根据目标尺寸和原始图片尺寸计算合适的采样率，用于高效加载大图。
     *
     * @param options   图片选项，包含原始图片尺寸
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     * @return 采样率（2的幂次方）
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Reads outHeight and outWidth, so options must already hold the source dimensions from a
        // bounds-only decode such as decodeBoundsOptions.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Doubles the factor while the halved image divided by it still meets both requested
        // sides, so the decoded size never drops below the request. Example: a 4000x3000 source
        // with a 1000x1000 request has halves of 2000x1500; factor 1 passes, factor 2 gives
        // 1000x750 and fails on height, so the result is 2 and the decode is 2000x1500.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 从输入流解码旋转后的位图
     * <p>
     * 根据 EXIF 信息自动旋转图片到正确方向，并按目标尺寸进行采样。
     *
     * @param is         输入流
     * @param option     位图选项
     * @param exifReader EXIF 信息读取器
     * @param reqWidth   目标宽度
     * @param reqHeight  目标高度
     * @param exactDecode 是否按配置的最大尺寸限制宽高
     * @return 解码后的位图
     * @throws IOException IO 异常
     */
    public static Bitmap decodeRotatedBitmap(InputStream is,
                                             BitmapFactory.Options option,
                                             ExifInterface exifReader,
                                             int reqWidth,
                                             int reqHeight,
                                             boolean exactDecode) throws IOException {
        Matrix rotateMatrix;
        // No bounds decode runs between these two assignments, so the sample size depends entirely
        // on the outWidth and outHeight that option already carries when it arrives.
        option.inJustDecodeBounds = true;
        option.inSampleSize = BitmapUtils.calculateInSampleSize(option, reqWidth, reqHeight);
        option.inJustDecodeBounds = false;
        // Full decode at the chosen sample size; a null result skips the rotation block and null
        // is returned.
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, option);
        if (exifReader != null && bitmap != null) {
            // Only the three pure-rotation EXIF values change the matrix; undefined, normal and
            // mirrored orientations leave it as identity.
            int orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix m = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotateMatrix = m;
                m.postRotate(90.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotateMatrix = m;
                rotateMatrix.postRotate(180.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotateMatrix = m;
                rotateMatrix.postRotate(270.0f);
            } else {
                rotateMatrix = m;
            }

            // right holds the decoded height and bottom the width; createBitmap below takes width
            // then height, so the subset is duration wide and right tall, starting at the top-left
            // corner.
            int right = bitmap.getHeight();
            int bottom = bitmap.getWidth();
            int duration;
            // The getDuration() value from EditConfig is used here as a pixel cap on each side.
            int max = EditConfig.getInstance().getDuration();
            // With exactDecode each side is clamped to max on its own: a 3000x2000 bitmap with max
            // 2048 is cut to 2048x2000 from the top-left, and that subset is then rotated. Without
            // exactDecode the full bitmap is used.
            if (exactDecode) {
                if (bitmap.getHeight() > max) {
                    right = max;
                }
                if (bitmap.getWidth() > max) {
                    duration = max;
                } else {
                    duration = bottom;
                }
            } else {
                duration = bottom;
            }
            // The matrix is applied to the subset, so a 90 or 270 degree rotation swaps the
            // result's width and height; filter true smooths the transformed pixels.
            return Bitmap.createBitmap(bitmap, 0, 0, duration, right, rotateMatrix, true);
        }
        return bitmap;
    }

    /**
     * 从 URI 加载位图
     * <p>
     * 根据图片原始尺寸和目标尺寸自动选择最优的采样率。
     *
     * @param context   上下文
     * @param uri       图片 URI
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     * @return 加载的位图，失败返回 null
     */
    public static Bitmap loadBitmapFromUri(Context context, Uri uri, int reqWidth, int reqHeight) {
        // A null URI returns null without touching the resolver; any later exception, such as a
        // missing stream or an undecodable image, is logged and also yields null.
        if (uri == null) {
            return null;
        }
        Bitmap resizedBitmap = null;
        InputStream optionsInputStream = null;
        InputStream orientationInputStream = null;
        InputStream decodeInputStream = null;

        try {
            // Each stage opens its own stream because the bounds decode, the EXIF parse and the
            // full decode each consume input from the start.
            optionsInputStream = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options option = decodeBoundsOptions(optionsInputStream);

            optionsInputStream.close();
            orientationInputStream = context.getContentResolver().openInputStream(uri);
            ExifInterface ei = new ExifInterface(orientationInputStream);
            orientationInputStream.close();

            decodeInputStream = context.getContentResolver().openInputStream(uri);
            // exactDecode is false here, so the result is the sampled, EXIF-rotated bitmap without
            // the EditConfig size cap.
            resizedBitmap = BitmapUtils.decodeRotatedBitmap(decodeInputStream, option, ei, reqWidth, reqHeight, false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes again the streams already closed above, and also whichever stream was still
            // open when an exception occurred.
            CommonUtils.closeQuietly(decodeInputStream, orientationInputStream, optionsInputStream);
        }
        return resizedBitmap;
    }

    /**
     * 快速解码位图边界
     * <p>
     * 只读取图片尺寸信息，不解码完整位图，用于计算采样率。
     *
     * @param is 输入流
     * @return 包含图片尺寸的 BitmapFactory.Options
     */
    public static BitmapFactory.Options decodeBoundsOptions(InputStream is) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // In this mode BitmapFactory fills outWidth, outHeight and outMimeType without allocating
        // pixels, and the decode itself returns null.
        options.inJustDecodeBounds = true;
        // The wrapper keeps BitmapFactory's skips moving on streams whose skip returns 0, by
        // falling back to single-byte reads.
        SkipInputStream skipInputStream = new SkipInputStream(is);
        BitmapFactory.decodeStream(skipInputStream, null, options);
        try {
            // Closing the filter also closes the wrapped stream, so the caller's stream comes back
            // closed.
            skipInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return options;
    }

    /**
     * 插入图片到 MediaStore，插入失败时换用带时间戳的文件名重试一次
     *
     * @param resolver 内容解析器
     * @param imagesCollection 图片集合 URI
     * @param values 图片元数据
     * @return 插入后的 URI，失败返回 null
     */
    private static Uri insertWithFallbackName(ContentResolver resolver,
                                              Uri imagesCollection,
                                              ContentValues values) {
        // insert returns null when the row cannot be created. The retry writes the timestamped
        // name into the caller's ContentValues, so that object keeps the new name afterwards.
        // DISPLAY_NAME must be present, and saveBitmapToGallery always sets it.
        Uri uri = resolver.insert(imagesCollection, values);
        if (uri == null) {
            values.put(MediaStore.Images.Media.DISPLAY_NAME,
                    timestampName(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME)));
            // Only one retry; a second null goes back to the caller.
            uri = resolver.insert(imagesCollection, values);
        }
        return uri;
    }

    /**
     * 保存位图到文件
     * <p>
     * 将位图以 JPEG 格式保存到指定路径。
     *
     * @param bitmap 要保存的位图
     * @param path   目标文件路径
     * @return 是否保存成功
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        OutputStream outputStream = null;
        // A null bitmap fails before any file is touched.
        if (bitmap == null) {
            return false;
        }
        try {
            File file = new File(path);
            // Missing parent directories and the file are created first; an existing file is
            // overwritten by the FileOutputStream.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            outputStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality. The method returns true when the stream
            // opened and flushed without an IOException.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            CommonUtils.closeQuietly(outputStream);
        }
    }

    /**
     * 保存位图到公共图片目录
     * <p>
     * 在 Android 10+ 上使用 MediaStore，确保保存的图片可见于系统中。
     *
     * @param context  上下文
     * @param bitmap   要保存的位图
     * @param fileName 文件名
     * @return 是否保存成功
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        // RELATIVE_PATH puts the file under DCIM/<folder>/, using the folder name from EditConfig.
        // The column exists from Android 10, and saveBitmapAndGetPath only calls this method on Q
        // and above.
        values.put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + EditConfig.getInstance().getFolderName() + File.separator);

        Uri imagesCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        Uri uri = insertWithFallbackName(resolver, imagesCollection, values);
        if (uri != null) {
            // try-with-resources closes the output stream; a null stream from the resolver falls
            // through to false.
            try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                if (outputStream != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
