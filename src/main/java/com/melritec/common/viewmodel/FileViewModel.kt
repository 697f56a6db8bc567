/*
 * Saves bitmaps as PNG files in the app's cache folder after compositing them onto an opaque
 * background colour. Each save method resolves its target files through the companion
 * FileCacheUtil, does the drawing and writing on an IO coroutine in viewModelScope, and hands the
 * resulting absolute paths back on the main thread.
 */
package com.melritec.common.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.R
import com.melritec.core.uitls.BitmapUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import appcontext.AppContextHolder

class FileViewModel : ViewModel() {

    /**
     * Returns a new ARGB_8888 bitmap the size of the source, filled with the colour and then
     * overdrawn with the source at its top-left corner, so transparent pixels show the colour; the
     * source bitmap itself is not drawn on.
     */
    fun withBackgroundColor(
        bitmap: Bitmap,
        @ColorInt backgroundColor: Int = Color.WHITE
    ): Bitmap {
        val bitmapWithBackground =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapWithBackground)
        canvas.drawColor(backgroundColor)
        canvas.drawBitmap(bitmap, 0f, 0f, Paint())
        return bitmapWithBackground
    }

    fun saveBitmap(
        dir: String,
        name: String,
        bitmap: Bitmap,
        callback: (path: String) -> Unit
    ) {
        // The file is resolved, and its folder created, on the caller's thread before the
        // coroutine starts.
        val file = FileCacheUtil.getCacheFile(dir, name)
        viewModelScope.launch(Dispatchers.IO) {
            val bitmapWithBackground = withBackgroundColor(bitmap)
            BitmapUtils.saveBitmapToFile(
                Bitmap.CompressFormat.PNG,
                bitmapWithBackground,
                file.absolutePath,
                100
            )
            // The callback runs on the main thread; if the ViewModel is cleared first, the scope
            // is cancelled and the callback may never run.
            withContext(Dispatchers.Main) {
                callback(file.absolutePath)
            }
        }
    }

    fun saveBitmaps(
        dir: String,
        name: String,
        bitmaps: Array<Bitmap?>,
        callback: (paths: ArrayList<String>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val paths = arrayListOf<String>()
            // Counts only non-null entries, so for [a, null, b] the files are name+1.png and
            // name+2.png and the paths list holds two entries in that order.
            var index = 1
            bitmaps.forEach {
                if (it != null) {
                    // index++ uses the current value and then increments, so right after the first
                    // non-null bitmap index is 2, which is what the colour check below tests.
                    val file = FileCacheUtil.getCacheFile(dir, name + "+${index++}.png")
                    // Only the first saved bitmap gets the day background color
                    val bitmapWithBackground = withBackgroundColor(
                        it,
                        ContextCompat.getColor(
                            AppContextHolder.get(),
                            if (index == 2) {
                                R.color.front_bg_color_1
                            } else {
                                R.color.front_bg_color_1_night
                            }
                        )
                    )
                    BitmapUtils.saveBitmapToFile(
                        Bitmap.CompressFormat.PNG,
                        bitmapWithBackground,
                        file.absolutePath,
                        100
                    )
                    paths.add(file.absolutePath)
                }
            }
            withContext(Dispatchers.Main) {
                callback(paths)
            }
        }
    }

    companion object FileCacheUtil {

        fun getCacheDirectory(dir: String): File {
            // Prefers the external cache folder and falls back to the internal one when
            // externalCacheDir is null.
            var cacheDir = AppContextHolder.get().externalCacheDir
            if (cacheDir == null) {
                cacheDir = AppContextHolder.get().cacheDir
            }
            // dir is appended as raw text, so it needs its own leading separator: dir "/img" gives
            // <cache>/img.
            val imgCacheFolder = cacheDir?.absolutePath + dir
            val folder = File(imgCacheFolder)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            return folder
        }

        fun getCacheFile(dir: String, name: String): File {
            val directory = getCacheDirectory(dir)
            // name is joined the same way, without a separator, so it too should start with one.
            return File(directory.absolutePath + name)
        }
    }
}
