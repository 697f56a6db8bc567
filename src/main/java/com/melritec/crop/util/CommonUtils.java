/*
 * Small helpers for the crop code: closing and copying streams, dp conversion, dialog dismissal,
 * screen size queries, bitmap recycling, and saving a bitmap under a timestamped name.
 * saveBitmapAndGetPath chooses the storage route by API level and hands the write to BitmapUtils.
 * It builds the matching path from the same EditConfig folder name and returns that path or an
 * empty string. applyWindowInsetsPadding installs a listener that recomputes top and bottom
 * padding from the padding the view had when the listener was installed.
 */
package com.melritec.crop.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melritec.crop.EditConfig;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具类.
 * <p>
 * 提供关闭流、复制流、dp/px 转换、屏幕信息获取等常用功能。
 */
public class CommonUtils {

    /**
     * Closes each non-null argument in order. An IOException from one is logged and the loop
     * continues, so later resources are still closed. A null array and null entries are ignored.
     */
    public static void closeQuietly(Closeable... closeables){
        if(closeables!=null){
            for(Closeable closeable:closeables){
                if(closeable!=null){
                    try {
                        closeable.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 将输入流内容复制到输出流
     *
     * @param inputStream  输入流
     * @param outputStream 输出流
     * @throws IOException IO 异常
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies in 4096-byte chunks until read returns -1; neither stream is closed or flushed,
        // which is left to the caller.
        byte[] buffer = new byte[4096];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }
    }

    /**
     * 将 dp 值转换为 px 值
     *
     * @param context  上下文
     * @param dpValue  dp 值
     * @return 对应的 px 值
     */
    public static int dpToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel: 10dp at
        // density 2.625 is 26.25, plus 0.5 is 26.75, giving 26; at density 2.75 it is 27.5 plus
        // 0.5, giving 28.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 如果对话框正在显示则关闭它
     *
     * @param dialog 要关闭的对话框
     * @return 如果对话框被关闭则返回 true
     */
    public static boolean dismissIfShowing(Dialog dialog) {
        // Returns false for a null dialog or one that is not showing, so callers can tell whether
        // a dismiss happened.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * 格式化时间戳字符串
     *
     * @return 当前时间的格式化字符串，格式为 yyyyMMdd_HHmmss
     */
    private static String formatTimestamp() {
        // Uses the default locale; the pattern gives 15 characters: eight date digits, an
        // underscore and six time digits.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    /**
     * 获取外部存储的应用图片目录路径
     *
     * @param context  上下文
     * @param fileName 文件名
     * @return 应用图片文件完整路径
     */
    public static String getExternalAppImagePath(Context context, String fileName) {
        // The folder sits at the root of external storage and is named from EditConfig; it is
        // created when absent, then the file path inside it is returned.
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + EditConfig.getInstance().getFolderName());
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath() + File.separator + fileName;
    }

    /**
     * 获取公共图片目录路径（Android 10+）
     *
     * @param fileName 文件名
     * @return 公共图片目录中的文件完整路径
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String getPublicImagePath(String fileName) {
        // Mirrors the DCIM/<folder>/ relative path that saveBitmapToGallery asks MediaStore for;
        // nothing is created or checked here.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + EditConfig.getInstance().getFolderName() + File.separator + fileName);
        return file.getPath();
    }

    /**
     * 获取屏幕高度（像素）
     *
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        int screenHeight = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Returns 0 when the window service or its default display is unavailable, so callers must
        // handle a zero height.
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            screenHeight = outMetrics.heightPixels;
        }
        return screenHeight;
    }

    /**
     * 获取屏幕宽度（像素）
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        int screenWidth = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Same lookup as getScreenHeight but reads widthPixels; also 0 when no window manager or
        // display is available.
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            screenWidth = outMetrics.widthPixels;
        }
        return screenWidth;
    }

    /**
     * 回收位图以释放内存
     *
     * @param bitmap 要回收的位图
     */
    public static void recycleBitmap(Bitmap bitmap) {
        // Skips null and already recycled bitmaps, so calling it twice on the same bitmap is
        // harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 保存位图到存储并返回文件路径
     * <p>
     * 根据 Android 版本选择保存方式：
     * - Android 10 及以上：通过 MediaStore 写入 DCIM 目录
     * - Android 10 以下：直接写入外部存储目录
     *
     * @param context 上下文
     * @param bitmap  要保存的位图
     * @return 保存成功则返回文件路径，失败则返回空字符串
     */
    public static String saveBitmapAndGetPath(Context context, Bitmap bitmap) {
        // The name has second resolution, so two saves within the same second produce the same
        // name.
        String name = "image_" + formatTimestamp() + ".jpg";
        String path = "";
        boolean result = false;
        // Android 10 and above write through MediaStore and then derive the path separately; older
        // versions compute the path first and write the JPEG straight to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            result = BitmapUtils.saveBitmapToGallery(context, bitmap, name);
            // 获取公共图片目录路径
            path = getPublicImagePath(name);
        } else {
            path = getExternalAppImagePath(context, name);
            result = BitmapUtils.saveBitmapToFile(bitmap, path);
        }
        // Failure is signalled by an empty string, not null.
        if (result) {
            // 保存成功
            return path;
        } else {
            return "";
        }
    }

    /**
     * @hide
     * <p>
     * 根据系统窗口边衬区为视图补充上下内边距
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void applyWindowInsetsPadding(View view, boolean requireApi35) {
        if (view == null)
            return;
        // With requireApi35 the listener is installed only on API 35 and above; with false it is
        // installed on every version.
        if (requireApi35 && Build.VERSION.SDK_INT < 35)
            return;
        // Padding is captured once, before the listener exists, so each insets dispatch recomputes
        // from these base values instead of stacking insets on earlier results.
        int initialLeft = view.getPaddingLeft();
        int initialTop = view.getPaddingTop();
        int initialRight = view.getPaddingRight();
        int initialBottom = view.getPaddingBottom();

        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                // Example: base top 8 and a 24px top inset give top 32; a later dispatch with the
                // same inset computes 32 again and the check below skips setPadding. Left and
                // right are always reset to their base values.
                int bottom = initialBottom + insets.getSystemWindowInsetBottom();
                int top = initialTop + insets.getSystemWindowInsetTop();
                // 仅在内边距变化时更新
                if (v.getPaddingBottom() != bottom || v.getPaddingTop() != top) {
                    v.setPadding(initialLeft, top, initialRight, bottom);
                }
                // The insets are returned unconsumed, so they continue on to descendants.
                return insets;
            }
        });
    }
}
