package com.melritec.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File
import java.io.FileOutputStream

/**
 * Images handed over as base64 text (plain, or a data URI "data:image/png;base64,...").
 */
object Base64ImageUtils {

    @JvmStatic
    fun decodeBase64ToBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /** The part after the first comma of a data URI is the base64 payload. */
    @JvmStatic
    fun decodeDataUriToBitmap(dataUri: String?): Bitmap? {
        if (dataUri.isNullOrEmpty()) return null
        return decodeBase64ToBitmap(dataUri.substringAfter(','))
    }

    /** Writes the decoded image to file and returns its path. */
    @JvmStatic
    fun saveBase64ToFile(base64: String, file: File): String {
        val bytes = Base64.decode(base64.substringAfter(','), Base64.DEFAULT)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { it.write(bytes) }
        return file.absolutePath
    }
}
