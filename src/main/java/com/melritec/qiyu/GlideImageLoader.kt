/*
 * Adapts Glide to the UnicornImageLoader interface. Asynchronous loads decode to a Bitmap that
 * reaches the listener through ImageTarget. Synchronous loads block on a Glide future. Only the
 * application context is kept, so requests follow the application lifecycle rather than a
 * screen's.
 */
package com.melritec.qiyu

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import java.util.concurrent.ExecutionException

class GlideImageLoader(context: Context) : UnicornImageLoader {

    private val appContext = context.applicationContext

    override fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener) {
        var targetWidth = width
        var targetHeight = height
        // A size of zero or less means the size is unknown, so Glide keeps the original dimension:
        // width 0 becomes SIZE_ORIGINAL.
        if (width <= 0) {
            targetWidth = Target.SIZE_ORIGINAL
        }
        if (height <= 0) {
            targetHeight = Target.SIZE_ORIGINAL
        }
        Glide.with(appContext).asBitmap().load(uri).into(
            ImageTarget(targetWidth, targetHeight, listener)
        )
    }

    override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {
        try {
            // The width and height arguments are not applied here, and get() blocks the calling
            // thread; a failure returns null.
            return Glide.with(appContext).asBitmap().load(uri).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return null
    }
}
