/*
 * Converts between Bitmap and Base64 text and writes Base64 data to disk, using Android's Base64
 * DEFAULT flag, which adds line breaks when encoding and accepts them when decoding. The decoding
 * and saving methods catch exceptions and return null, so callers get no cause for a failure.
 */
package com.melritec.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object App2{
    /**
     * Bitmap 转 Base64
     */
    @JvmStatic
    fun encodeBitmapToBase64(bitmap: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored and the output depends only on the
        // pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bytes: ByteArray = baos.toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * Base64 转 Bitmap (标准 Base64)
     */
    @JvmStatic
    fun decodeBase64ToBitmap(st: String?): Bitmap? {
        return try {
            val bytes = Base64.decode(st, Base64.DEFAULT)
            // decodeByteArray returns null instead of throwing when the bytes are not an image it
            // can read, so a null result can come from either path.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Base64 转 Bitmap
     * 例如: data:image/jpeg;base64,/9j/4AAQSkZJRgABAgAAAQABAAD...
     */
    @JvmStatic
    fun decodeDataUriToBitmap(imageStr: String): Bitmap? {
        return try {
            // 分割字符串，取出逗号后面真正的 Base64 数据部分
            val pureBase64 = imageStr.split(",".toRegex()).toTypedArray()[1]
            val decodedBytes = Base64.decode(pureBase64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 将 Base64 字符串保存为文件
     * @param base64Str 包含 Data URI 前缀（如 "data:image/png;base64,"）的 base64 字符串
     * @param file 目标文件对象
     * @return 保存成功返回文件路径，失败返回 null
     */
    @JvmStatic
    fun saveBase64ToFile(base64Str: String, file: File): String? {
        return try {
            // 去除 Data URI 前缀
            val pureBase64 = base64Str.split(",".toRegex()).toTypedArray()[1]
            val decodedBytes = Base64.decode(pureBase64, Base64.DEFAULT)

            // 确保父目录存在
            val parent = file.parentFile
            if (!parent.exists()) {
                parent.mkdirs()
            }

            // 写入文件
            FileOutputStream(file).use { outputStream ->
                outputStream.write(decodedBytes)
                outputStream.flush()
            }

            // The path is returned only after use has closed the stream, so the file is complete
            // when the caller opens it.
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
