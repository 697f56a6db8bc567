package com.melritec.libsocial.core.util;

import android.text.TextUtils;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import appcontext.AppContextHolder;

/**
 * String and cache-file helpers of the social SDK: a downloaded url is cached under the app's
 * cache dir ("social/", named by the url's MD5).
 */
public class SocialStringUtils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static String getCacheFilePath(String url) {
        File dir = new File(AppContextHolder.getContext().getCacheDir(), "social");
        return new File(dir, md5(url)).getAbsolutePath();
    }

    /** A cached file counts when it exists and is not empty. */
    public static boolean isFileValid(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }

    private static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(str.hashCode());
        }
    }
}
