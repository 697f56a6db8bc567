/*
 * Locates and creates app directories, reads and writes whole files as bytes or UTF-8 text, copies
 * files and content Uris, and deletes file trees. I/O failures come back as false, null or an
 * empty string instead of exceptions. Directory helpers fall back from external to internal
 * storage and create what is missing, and the write helpers create missing parent directories
 * before writing. Methods without a Context parameter take it from AppContextHolder, and
 * getUriForFile needs a FileProvider registered under the package name plus ".fileprovider".
 */
package com.melritec.core.uitls;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import appcontext.AppContextHolder;

/**
 * 文件工具：应用目录、读写、复制、删除。content Uri 由 "包名.fileprovider" 提供。
 */
public class FileUtils {

    // ---------------------------------------------------------------- directories

    /** cacheDir/name (external cache when preferExternal and mounted), created when missing. */
    public static File getCacheDirectory(Context context, String name, boolean preferExternal) {
        // External cache is used only when asked for and available; getExternalCacheDir gives null
        // when shared storage is unavailable, and the internal cache is used then.
        File root = preferExternal ? context.getExternalCacheDir() : null;
        if (root == null) {
            root = context.getCacheDir();
        }
        // An empty or null name means the root itself.
        File dir = TextUtils.isEmpty(name) ? root : new File(root, name);
        if (!dir.exists()) {
            // Missing directories, parents included, are created; the File is returned either way.
            dir.mkdirs();
        }
        return dir;
    }

    public static File getCacheDir(Context context, String name, boolean preferExternal) {
        return getCacheDirectory(context, name, preferExternal);
    }

    public static File getDiskCacheDir(Context context, String name, boolean preferExternal) {
        return getCacheDirectory(context, name, preferExternal);
    }

    /** filesDir/name (external files dir when preferExternal), created when missing. */
    public static File getAppFilesDir(Context context, String name, boolean preferExternal) {
        // getExternalFilesDir(null) gives the app's external files root, or null when unavailable,
        // which falls back to the internal filesDir.
        File root = preferExternal ? context.getExternalFilesDir(null) : null;
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = TextUtils.isEmpty(name) ? root : new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getOrCreateDir(String name) {
        return getAppFilesDir(AppContextHolder.getContext(), name, false);
    }

    public static String getOrCreateDirPath(String name) {
        return getOrCreateDir(name).getPath();
    }

    public static String getLogDir() {
        return getAppFilesDir(AppContextHolder.getContext(), "log", false).getPath();
    }

    public static String getLogPath(String fileName) {
        return getLogDir() + File.separator + fileName;
    }

    public static Uri getUriForFile(Object file) {
        Context context = AppContextHolder.getContext();
        // A File is used as it is; anything else, a path string for instance, becomes a File
        // through String.valueOf.
        File f = file instanceof File ? (File) file : new File(String.valueOf(file));
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under one of its configured paths, or FileProvider throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", f);
    }

    // ---------------------------------------------------------------- queries

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean hasFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static long getFileLength(File file) {
        // Null gives 0, and File.length also gives 0 for a missing file.
        return file == null ? 0 : file.length();
    }

    /** "a/b/c.txt" -> "c.txt" */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        // Only '/' separates, so a path using backslashes is returned whole.
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    /** The file name of a URL, without query or fragment. */
    public static String getUrlFileName(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        // The query is cut before the fragment; either may be absent, and a URL ending in '/'
        // gives an empty name.
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return getFileName(path);
    }

    /** "c.txt" -> "txt"; "" when there is no suffix. */
    public static String getSuffixOf(String fileName) {
        String name = getFileName(fileName);
        // The last dot wins, so "a.tar.gz" gives "gz" and ".hidden" gives "hidden".
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getMimeType(File file) {
        // The extension is lower-cased because MimeTypeMap matches lower-case extensions; an
        // unknown one falls back to the generic binary type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getSuffixOf(file.getName()).toLowerCase(Locale.US));
        return type == null ? "application/octet-stream" : type;
    }

    /** Characters a file name can't hold become "_". */
    public static String removeIllegalChars(String fileName) {
        // Backslash, slash, colon, asterisk, question mark, double quote, angle brackets and pipe
        // each become '_'.
        return fileName == null ? "" : fileName.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    public static String formatSize(long bytes) {
        // Units step by 1024: 1536 bytes is 1.5 KB, passed to NumberUtils.formatNumber with one
        // decimal.
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return NumberUtils.formatNumber(bytes / 1024.0, 1) + "KB";
        }
        if (bytes < 1024L * 1024 * 1024) {
            return NumberUtils.formatNumber(bytes / (1024.0 * 1024), 1) + "MB";
        }
        return NumberUtils.formatNumber(bytes / (1024.0 * 1024 * 1024), 1) + "GB";
    }

    public static List<String> listFileNames(String dirPath) {
        List<String> names = new ArrayList<>();
        // listFiles gives null when the path is no directory or can't be read, which yields an
        // empty list.
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File f : files) {
                names.add(f.getName());
            }
        }
        return names;
    }

    /** Number of files under dir, at any depth. */
    public static int countFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return 0;
        }
        int count = 0;
        for (File f : files) {
            // Directories are descended into but not counted themselves, and an unreadable
            // directory adds 0.
            count += f.isDirectory() ? countFiles(f) : 1;
        }
        return count;
    }

    public static String getFileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each digest byte becomes two lower-case hex digits, giving 32 characters for
                // MD5.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, a missing file or an unavailable algorithm included, gives "".
            return "";
        }
    }

    // ---------------------------------------------------------------- reading and writing

    public static byte[] readBytes(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // The whole stream is held in memory, so the size that can be read is bounded by the heap.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The file's text (UTF-8), or null when it can't be read. */
    public static String readFileToString(String path) {
        // An empty path and a read failure both give null; bytes are decoded as UTF-8.
        byte[] bytes = TextUtils.isEmpty(path) ? null : readBytes(path);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static String readFileOrEmpty(String path) {
        String text = readFileToString(path);
        return text == null ? "" : text;
    }

    public static boolean writeBytes(byte[] bytes, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent directories are created first, and an existing file is overwritten.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Appends (or writes) a line of text to the file at path. */
    public static boolean writeToSd(String path, String text, boolean append) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // append false truncates the file; a newline follows text in both modes.
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write((text + "\n").getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes text to filesDir/fileName. */
    public static boolean writeInternalFile(Context context, String fileName, String text) {
        // Null text writes an empty file.
        return writeBytes(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8),
                new File(context.getFilesDir(), fileName).getPath());
    }

    public static boolean createNewFile(String path) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // An existing file counts as success and is left untouched.
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyFile(File src, String targetPath) {
        try (InputStream in = new FileInputStream(src)) {
            // The whole source is read into memory, then written through writeBytes, which creates
            // the target's parent directories.
            return writeBytes(readAll(in), targetPath);
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies what a content Uri holds to targetPath; false when it can't be read. */
    public static boolean copyUriToFile(Context context, Uri uri, String targetPath) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream may give null when the provider has nothing to open; that case and a
            // missing read permission both give false.
            return in != null && writeBytes(readAll(in), targetPath);
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- deleting

    public static boolean deleteFile(File file) {
        // A file that is already absent counts as deleted, while a non-empty directory fails
        // because File.delete needs it empty.
        return file != null && (!file.exists() || file.delete());
    }

    /** Deletes the file, or the directory with all it holds. */
    public static boolean deleteRecursive(File file) {
        return deleteTree(file, true);
    }

    /** Deletes what dir holds, and dir itself when deleteSelf. */
    public static boolean deleteTree(File dir, boolean deleteSelf) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete cannot remove a non-empty directory; a
                // failure is remembered, but the remaining children are still tried.
                ok &= deleteTree(child, true);
            }
        }
        // dir.delete() runs before ok is checked, so dir is still attempted when a child failed,
        // and that attempt fails if anything is left in it.
        return deleteSelf ? dir.delete() && ok : ok;
    }

    /** Deletes everything in dir except keep. */
    public static void deleteExcept(File dir, File keep) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Only direct children are compared by absolute path, so keep is spared only when it
            // sits directly in dir; a keep deeper down is deleted along with its parent.
            if (keep == null || !child.getAbsolutePath().equals(keep.getAbsolutePath())) {
                deleteRecursive(child);
            }
        }
    }

    /** Deletes the entries of dir the filter accepts. */
    public static void deleteByFilter(File dir, FileFilter filter) {
        // A null filter accepts every entry, so the whole content of dir is deleted.
        File[] children = dir == null ? null : dir.listFiles(filter);
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
    }
}
