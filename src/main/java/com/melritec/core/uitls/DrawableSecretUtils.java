/*
 * Loads a drawable as a bitmap, has BitmapSplitter cut it into tiles and SecretDecoder turn them
 * into a string, then logs and returns that string. An undecodable resource yields an empty
 * string.
 */
package com.melritec.core.uitls;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

import com.melritec.core.secret.BitmapSplitter;
import com.melritec.core.secret.SecretDecoder;

public class DrawableSecretUtils {
    public static String encodeDrawableResource(@DrawableRes int resId) {
        Bitmap sourceBitmap = BitmapUtils.decodeDrawableResource(resId);
        String result = "";
        if (sourceBitmap != null) {
            result = SecretDecoder.decodeBitmaps(BitmapSplitter.splitIntoTiles(sourceBitmap));
        }
        LogUtils2.i("Security", "result--->" + result);
        return result;
    }
}
