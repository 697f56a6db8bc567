/*
 * Converts between strings or raw bytes and gzip-compressed byte arrays, using UTF-8 unless an
 * encoding is named. Each method works fully in memory and returns null for null or empty input.
 * None of them passes exceptions on; they catch them. The string helpers delegate to their charset
 * variants.
 */
package com.melritec.common.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    /**
     * 默认的字符集
     */
    public static final String DEFAULT_CHARSET = "UTF-8";


    /**
     * 使用  UTF-8 编码压缩字符串，并返回压缩后的字节数组。
     *
     * @param unzipSting 需要压缩的字符串
     * @return 字节数组
     * @throws IOException
     */
    public static byte[] compressString(String unzipSting) throws IOException {
        return compressStringWithCharset(unzipSting, DEFAULT_CHARSET);
    }

    /**
     * 使用指定编码压缩字符串，并返回压缩后的字节数组。
     *
     * @param unzipSting 需要压缩的字符串
     * @param encoding   指定的字符集
     * @return 字节数组
     */
    public static byte[] compressStringWithCharset(String unzipSting, String encoding) {
        if (unzipSting == null || unzipSting.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(unzipSting.getBytes(encoding));
            // close finishes the deflater and writes the CRC and length trailer; without it the
            // array would hold an incomplete stream.
            gzip.close();
        } catch (Exception e) {
            // On failure the partial output is still returned. An unknown encoding name throws
            // after the constructor has written the 10-byte gzip header, so the caller gets just
            // those 10 bytes.
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * 使用gzip压缩字节数组，返回压缩后的字节数组
     *
     * @param unzippedBytes 需要压缩的字节
     * @return 字节数组
     */
    public static byte[] compressBytes(byte[] unzippedBytes) {
        if (unzippedBytes == null || unzippedBytes.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(unzippedBytes);
            gzip.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * 使用gzip解压缩
     *
     * @param zippedBytes 需要解压缩的字节
     * @return 字节
     */
    public static byte[] decompressBytes(byte[] zippedBytes) {
        if (zippedBytes == null || zippedBytes.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(zippedBytes);
        try (GZIPInputStream gunzip = new GZIPInputStream(in)) {
            byte[] buffer = new byte[256];
            int n;
            // read returns -1 at end of stream; the output grows in chunks of up to 256 bytes.
            while ((n = gunzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Data that is not gzip, or is truncated or corrupt, ends here with null rather than
            // partial output.
            return null;
        }
        return out.toByteArray();
    }

    /**
     * 使用  UTF-8 编码将压缩的byte字节数组解压缩成逻辑串
     *
     * @param zippedBytes 压缩的byte字节数组
     * @return 压缩前的逻辑字符串
     */
    public static String decompressToString(byte[] zippedBytes) {
        return decompressToStringWithCharset(zippedBytes, DEFAULT_CHARSET);
    }

    /**
     * 使用 指定 编码将压缩的byte字节数组解压缩成逻辑串
     *
     * @param zippedBytes 压缩的byte字节数组
     * @return 压缩前的逻辑字符串
     */
    public static String decompressToStringWithCharset(byte[] zippedBytes, String encoding) {
        if (zippedBytes == null || zippedBytes.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(zippedBytes);
        try (GZIPInputStream ungzip = new GZIPInputStream(in)) {
            byte[] buffer = new byte[256];
            int n;
            while ((n = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            // Decoding happens once, after all bytes are read, so multibyte characters split
            // across 256-byte chunks stay whole; an unknown encoding falls to the catch and gives
            // null.
            return out.toString(encoding);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
