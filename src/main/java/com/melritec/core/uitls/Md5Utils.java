/*
 * Computes MD5 digests of a file, stream, string, byte buffer or byte array and renders each as
 * lowercase hex, two characters per byte, 32 characters in all. Each call builds its own
 * MessageDigest, so the methods keep no state between calls. Caught failures are printed and give
 * an empty or partial string instead of an exception, while a null string gives null.
 */
package com.melritec.core.uitls;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    private static final String ALGORITHM = "MD5";
    private static final String HEX_FORMAT = "%02x";
    private static final int BUFFER_SIZE = 1024;
    private static final String CHARSET_UTF8 = "UTF-8";


    public static String md5OfFile(File file) {
        StringBuilder builder = new StringBuilder();
        try {
            // A missing file is printed and yields an empty string; otherwise md5OfStream reads
            // the stream and closes it.
            builder.append(md5OfStream(new FileInputStream(file)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * The stream is read to the end and always closed; after a read error the result is an empty
     * or partial hex string.
     */
    public static String md5OfStream(InputStream stream) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance(ALGORITHM);
            byte[] buffer = new byte[BUFFER_SIZE];
            int dataLength = -1;

            while ((dataLength = stream.read(buffer)) > 0) {
                digest.update(buffer, 0, dataLength);
            }

            final byte[] b = digest.digest();

            for (byte n : b) {
                // Formatting a Byte with %x treats it as unsigned, so byte -1 becomes "ff" and
                // byte 10 becomes "0a".
                builder.append(String.format(HEX_FORMAT, n));
            }
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    public static String md5OfString(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        try {
            // Encoding as UTF-8 makes the digest independent of the platform's default charset.
            byte[] digest = MessageDigest.getInstance(ALGORITHM).digest(str.getBytes(StandardCharsets.UTF_8));
            for (byte n : digest) {
                builder.append(String.format(HEX_FORMAT, n));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static String md5OfBuffer(ByteBuffer buffer) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance(ALGORITHM);
            // This consumes the bytes from the buffer's position to its limit and leaves the
            // position at the limit, so hashing the same buffer again without rewinding digests
            // empty input.
            digest.update(buffer);
            byte[] b = digest.digest();
            for (byte n : b) {
                builder.append(String.format(HEX_FORMAT, n));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static String md5OfBytes(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance(ALGORITHM);
            // Only NoSuchAlgorithmException is caught, so a null array throws NullPointerException
            // out of this method.
            digest.update(bytes, 0, bytes.length);
            byte[] b = digest.digest();
            for (byte n : b) {
                builder.append(String.format(HEX_FORMAT, n));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
