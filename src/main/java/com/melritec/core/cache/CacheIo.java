/*
 * Static helpers shared by the cache stores: converting bitmaps and Serializable objects to and
 * from bytes, sizing and expiry checks for stored values, MD5 key hashing, and locating, measuring
 * and emptying cache directories. Failures in serialization, deserialization, closing and editor
 * commits are logged and swallowed, so callers get null or nothing instead of an exception.
 */
package com.melritec.core.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import appcontext.AppContextHolder;

import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.LogUtils2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CacheIo {

  private static final String TAG = "s";

  /**
   * Commits a DiskLruCache edit, logging any exception instead of throwing; a null editor is
   * ignored.
   */
  static void commitQuietly(com.jakewharton.disklrucache.DiskLruCache.Editor editor) {
        if (editor != null) {
            try {
                editor.commit();
            } catch (Exception e) {
                LogUtils2.error(TAG, e);
            }
        }
    }

  /**
     * Convert Bitmap to byte array for caching.
     */
    static byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect and every pixel is kept.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bytes = stream.toByteArray();
        closeQuietly(stream);
        return bytes;
    }

    /**
     * Convert byte array back to Bitmap.
     */
    static Bitmap bytesToBitmap(byte[] bytes) {
        if (bytes == null) return null;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Deserialize an object from a byte array stored via {@link #serialize(Object)}.
     */
    static Object deserialize(byte[] data) {
        // Null input, unreadable bytes or an unknown class all end in the catch block, giving null
        // after logging.
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new ByteArrayInputStream(data));
            return ois.readObject();
        } catch (Exception e) {
            LogUtils2.error(TAG, e);
            return null;
        } finally {
            closeQuietly(ois);
        }
    }

    /**
     * Weight of one entry is 8 for the expiration long plus the payload length, so a 100-byte
     * value counts as 108; a null value counts as 1 so it still weighs something.
     */
    static int sizeOf(DiskLruCacheStore.CachedValue value) {
        if (value == null) {
            return 1;
        }
        int size = 8; // expiration field: long = 8 bytes
        if (value.bytes != null) {
            size += value.bytes.length;
        }
        return size;
    }

    // ---- Helpers ----
    // Deletes all files below the directory; the directories themselves are kept.
    static void deleteRecursive(File directory) {
        // listFiles gives null when the path is not a readable directory, which leaves it
        // untouched.
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteRecursive(child);
                } else {
                    child.delete();
                }
            }
        }
    }

    /**
     * Serialize an object to byte array for Serializable caching.
     */
    static byte[] serialize(Object obj) {
        // Returns null when writing fails, such as when the object graph holds a non-serializable
        // member.
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            return baos.toByteArray();
        } catch (Exception e) {
          LogUtils2.error(TAG, e);
            return null;
        } finally {
            closeQuietly(oos);
        }
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
              LogUtils2.error(TAG, e);
            }
        }
    }

    /**
     * Creates the subdirectory when missing; the same File is returned whether or not creation
     * succeeded.
     */
    static File getCacheSubDir(String dirName) {
        File dir = new File(getDiskCacheDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

  /**
     * Get the base cache directory: the internal cache dir when external storage is
     * unmounted and removable, otherwise the one resolved by FileUtils.
     */
   static File getDiskCacheDir() {
        if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            return AppContextHolder.getContext().getCacheDir();
        }
        return FileUtils.getCacheDirectory(AppContextHolder.getContext(), null, true);
    }

    /**
     * Check if a cache entry is expired.
     */
    static boolean isExpired(DiskLruCacheStore.CachedValue value) {
        // An expiration of 0 means never expires; otherwise the entry is expired only once the
        // clock is strictly past that millisecond, and a null value is never expired.
        return value != null && value.expiration != 0 && System.currentTimeMillis() > value.expiration;
    }

    /**
     * Calculate MD5 hash of a string for use as a cache key.
     */
    static String md5Hash(String input) {
        // If MD5 is unavailable the key becomes the decimal hashCode, which may carry a minus sign
        // and differs in form from hex keys.
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(input.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as positive; toString(16) drops leading zeros, so a digest
            // starting with byte 0x0a gives a key starting with a and shorter than 32 characters.
            BigInteger bi = new BigInteger(1, bytes);
            return bi.toString(16);
        } catch (NoSuchAlgorithmException e) {
            // Fallback: use hashCode
            return String.valueOf(input.hashCode());
        }
    }

    /**
     * Sums file lengths recursively; a directory that cannot be listed adds 0.
     */
    static long dirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? dirSize(f) : f.length();
            }
        }
        return size;
    }
}
