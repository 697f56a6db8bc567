package com.melritec.core.uitls;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import appcontext.AppContextHolder;

/**
 * Reads a resource of the app as it is stored.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** The bytes of the resource as UTF-8 text, or "" when it can't be read. */
    public static String readResourceText(int resId) {
        try (InputStream in = AppContextHolder.getAppContext().getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | Resources.NotFoundException e) {
            return "";
        }
    }
}
