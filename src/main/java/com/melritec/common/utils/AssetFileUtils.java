/*
 * Copies, checks and reads files packaged in the app's assets through the application context's
 * asset manager. copyAssetDir walks an asset tree recursively and hands each leaf stream to
 * writeStreamToPath. That method turns the path into a File, creates parent directories and the
 * file through ensureFile and ensureDirectory, then streams the bytes in BUFFER_SIZE chunks. Text
 * reads go from readAssetText to readAssetTextSafe to readAssetTextWithCharset, which drains the
 * asset through readStreamToByteArray and readStreamToBytes before decoding. Once a read or copy
 * loop starts, it closes the input stream in a finally block, and most IO failures are printed and
 * turned into false, null or an empty string.
 */
package com.melritec.common.utils;

import android.util.Log;

import com.melritec.common.router.ServiceLocator;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import appcontext.AppContextHolder;

public class AssetFileUtils
{
    /**
     * Chunk size in bytes for both copy loops; a 20000-byte asset is read as 8192, 8192 and 3616
     * bytes.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * description 复制asset目录下所有的文件和文件夹到指定的目录下
     *
     * @param originDirPath originDirPath
     * @param destPath destPath
     * @return 是否全部复制成功
     * @note 这里不要以文件分割符(/)为结束符;
     */
    public static boolean copyAssetDir(String originDirPath, String destPath)
    {
        // Starts false so that an IOException thrown by list() makes the whole call return false.
        boolean ret = false;
        try
        {
            //获取assets目录下的所有文件和目录名
            String[] fileNames = AppContextHolder.getContext().getAssets().list(originDirPath);
            // 如果fileNames非空，则originDirPath是目录，应继续读; 否则，originDirPath是文件，应该读此文件
            if (fileNames != null && fileNames.length > 0)
            {
                // Starts true so the &= below ANDs every child result; one failed child makes the
                // result false, but since &= does not short-circuit the remaining children are
                // still copied.
                ret = true;
                //复制每一个文件和目录
                for (String name : fileNames)
                {
                    // Paths are joined with one slash, e.g. "fonts" and "/data/x" with child
                    // "a.ttf" become "fonts/a.ttf" copied to "/data/x/a.ttf".
                    String fileOrDirPath = originDirPath + "/" + name;
                    String toFileOrDirPath = destPath + "/" + name;
                    ret &= copyAssetDir(fileOrDirPath, toFileOrDirPath);
                }
            } else
            {
                // A null or empty listing means originDirPath is opened as a file; a missing asset
                // makes open throw and the catch yields false; append is false so an existing
                // destination is overwritten from the start.
                ret = writeStreamToPath(destPath, AppContextHolder.getContext().getAssets().open(originDirPath), false);
                return ret;
            }

        } catch (IOException e)
        {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * 确保文件夹存在
     */
    private static boolean ensureDirectory(File dirFile) {
        if(dirFile == null) {
            return false;
        }
        // An existing path counts only if it is a directory; a missing one is created together
        // with all missing parents, and mkdirs reports false on failure.
        if (dirFile.exists()) {
            return dirFile.isDirectory();
        }
        return dirFile.mkdirs();
    }

    /**
     * 确保file文件存在
     *
     * @return 是否创建成功(包括已经存在但是不是文件的情况)
     */
    private static boolean ensureFile(File file) {
        if (file == null) {
            return false;
        }
        // An existing directory at this path returns false rather than being replaced.
        if (file.exists()) {
            return file.isFile();
        }
        // Parent directories must exist before createNewFile, which otherwise throws.
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static File toFileOrNull(String filePath) {
        // Null and whitespace-only paths map to null, which writeStreamToFile rejects.
        if (isBlank(filePath)) {
            return null;
        }
        return new File(filePath);
    }

//########################Asset操作#########################
    public static boolean assetExists(String assetPath,String assetName)
    {
        boolean exists = false;
        try
        {
            // Lists only the direct children of assetPath and compares names exactly, so a nested
            // asset is found only by passing its own folder; "" lists the assets root.
            String[] fileNames = AppContextHolder.getContext().getAssets().list(assetPath);
            if ( fileNames == null || fileNames.length == 0 )
            {
                return false;
            }
            ArrayList<String> assetList = new ArrayList<>(Arrays.asList(fileNames));
            return assetList.contains(assetName);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        // exists is never set, so an IOException from list also ends in false.
        return exists;
    }

    public static ByteArrayOutputStream readStreamToBytes(InputStream is)
    {
        if (is == null)
        {
            return null;
        }
        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[BUFFER_SIZE];
            int len;
            // read returns -1 only at end of stream; each chunk of len bytes, which can be fewer
            // than BUFFER_SIZE, is appended as is.
            while ((len = is.read(buf, 0, BUFFER_SIZE)) != -1)
            {
                bos.write(buf, 0, len);
            }
            return bos;
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            try
            {
                // The stream is closed even after a read error, so the caller must not reuse it.
                is.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // Reached only after an IOException; bytes already collected are dropped.
        return null;
    }

    static byte[] readStreamToByteArray(InputStream is)
    {
        if (is == null)
        {
            return null;
        }
        ByteArrayOutputStream buf = readStreamToBytes(is);
        // Copies the collected bytes into a new array of exactly the stream's length.
        return buf.toByteArray();
    }

    /**
     * Null and any all-whitespace text such as " \t" are blank; " a" is not.
     */
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        for ( int idx = 0, len = str.length(); idx < len; ++ idx) {
            if (!Character.isWhitespace(str.charAt(idx))) {
                return false;
            }
        }
        return true;
    }

    public static String readAssetText(String assetName) {
        // A null charset makes readAssetTextWithCharset decode with the platform default charset.
        return readAssetTextSafe(assetName, null);
    }

    public static String readAssetTextSafe(String assetName, String charset)
    {
        // Starts empty so that any failure, such as a missing asset or an unknown charset, returns
        // "" after the stack trace is logged under tag AssetUtil through the service locator.
        String result = "";
        try {
            result = readAssetTextWithCharset(assetName, charset);
        } catch (Exception e) {
            e.printStackTrace();
            ServiceLocator.getVolcengineService().e("AssetUtil", Log.getStackTraceString(e));
        }
        return result;
    }

    public static String readAssetTextWithCharset(String assetName, String charset) throws Exception
    {
        byte[] data = readStreamToByteArray(AppContextHolder.getContext().getAssets().open(assetName));
        String result = null;
        if (data == null)
        {
            result = "";
        }
        else if (isBlank(charset))
        {
            // The platform default charset decodes the bytes when no charset is named.
            result = new String(data);
        }
        else
        {
            // An unsupported charset name throws here, which readAssetTextSafe catches.
            result = new String(data, charset);
        }
        return result;
    }

    private static boolean writeStreamToFile(File file, InputStream source, boolean useExists) {
        // The target must be creatable as a regular file; an existing directory at the path fails
        // here.
        if (file == null || !ensureFile(file)) {
            return false;
        }
        if (source == null) {
            return false;
        }
        OutputStream out = null;
        try {
            // useExists is FileOutputStream's append flag: true writes after existing content,
            // false truncates it first.
            out = new BufferedOutputStream(new FileOutputStream(file, useExists));
            byte[] buf = new byte[BUFFER_SIZE];
            int len;
            while ((len = source.read(buf, 0, BUFFER_SIZE)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Closing out is what flushes the last buffered chunk to the file.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static boolean writeStreamToPath(String filePath, InputStream source, boolean useExists) {
        // A blank filePath becomes a null File, which makes the write return false.
        return writeStreamToFile(toFileOrNull(filePath), source, useExists);
    }
}
