/*
 * Thin static pass-throughs to android.util.Base64 that keep its flags; decode throws
 * IllegalArgumentException on malformed input, since nothing here catches it.
 */
package com.melritec.core.aes;

import android.util.Base64;

/**
 * Base64 with android.util.Base64's flags (NO_WRAP, URL_SAFE, NO_PADDING ...).
 */
public class Base64Utils {

    public static String encodeToString(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }

    public static byte[] encode(byte[] input, int flags) {
        return Base64.encode(input, flags);
    }

    public static byte[] decode(String input, int flags) {
        return Base64.decode(input, flags);
    }

    public static byte[] decode(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }
}
