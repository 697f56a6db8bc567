/*
 * Extracts a zip archive into a directory entry by entry, refusing entries that would land outside
 * it, and creates files along with any missing parent directories. unzip calls createOrExistsFile
 * before writing each file and copy to stream its bytes.
 */
package com.melritec.core.uitls;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 压缩包工具：解压 zip 到目录，以及创建文件（含父目录）。
 */
public final class ZipUtils {

    private ZipUtils() {
    }

    /**
     * 把 zipFilePath 解压到 outPath 目录下，目录不存在时创建；已有同名文件被覆盖。
     * 条目路径跳出 outPath 时抛出 IOException。
     */
    public static void unzip(String zipFilePath, String outPath) throws IOException {
        File outDir = new File(outPath);
        if (!outDir.exists() && !outDir.mkdirs()) {
            throw new IOException("cannot create " + outPath);
        }
        // The trailing separator makes the prefix check exact: for an output dir "/out", a path
        // under "/out2" would otherwise pass.
        String outCanonical = outDir.getCanonicalPath() + File.separator;
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFilePath))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File file = new File(outDir, entry.getName());
                // Canonical paths resolve ".." and symlinks, so an entry named "../x" throws here
                // before anything is written for it.
                if (!file.getCanonicalPath().startsWith(outCanonical)) {
                    throw new IOException("entry outside target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!file.exists() && !file.mkdirs()) {
                        throw new IOException("cannot create " + file);
                    }
                } else {
                    // This fails when the path already exists as a directory; an existing file is
                    // kept and then truncated by FileOutputStream, so its content is replaced.
                    if (!createOrExistsFile(file)) {
                        throw new IOException("cannot create " + file);
                    }
                    // copy closes only the file stream, leaving the zip stream open for the next
                    // entry; the one buffer is reused across all entries.
                    copy(zis, new BufferedOutputStream(new FileOutputStream(file)), buffer);
                }
                zis.closeEntry();
            }
        }
    }

    /**
     * 文件已存在时返回它是否为普通文件；否则创建父目录和文件，成功返回 true。
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        try (OutputStream os = out) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        }
    }
}
