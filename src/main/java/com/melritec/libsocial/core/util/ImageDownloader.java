/*
 * Returns a background Task that reads all the bytes, either from a URL or from a file. Bytes
 * within the limit are returned unchanged; otherwise the image is decoded once and compressed step
 * by step.
 */
package com.melritec.libsocial.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import bolts.Task;

/**
 * Loads a shared image's bytes in the background, from a file path or an http(s) url; an image
 * over maxBytes is re-encoded as JPEG at lower quality until it fits.
 */
public class ImageDownloader {

    public static Task<byte[]> download(String path, int maxBytes) {
        return Task.callInBackground(() -> {
            byte[] bytes;
            // Any path starting with "http", including "https", is opened as a URL, and any other
            // path as a file. An exception thrown here faults the task instead of being thrown to
            // the caller.
            try (InputStream in = path.startsWith("http") ? new URL(path).openStream() : new FileInputStream(new File(path))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, and that ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                bytes = out.toByteArray();
            }
            // Returning here avoids decoding, so data within the limit is returned as it is, even
            // if it is not an image.
            if (bytes.length <= maxBytes) {
                return bytes;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // decodeByteArray returns null for bytes it cannot decode, and the exception then
            // faults the task.
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + path);
            }
            // The loop tries qualities 90, 80 and so on down to 10, which is nine attempts. If
            // even quality 10 is over maxBytes, those bytes are still returned. For example, with
            // maxBytes 100000, sizes of 180000 at 90, 120000 at 80 and 95000 at 70 stop the loop
            // at 70.
            for (int quality = 90; quality > 0; quality -= 10) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                bytes = out.toByteArray();
                if (bytes.length <= maxBytes) {
                    break;
                }
            }
            return bytes;
        });
    }
}
