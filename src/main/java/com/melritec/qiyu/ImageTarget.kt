/*
 * A Glide target of a fixed requested size that passes only a successful Bitmap on to the optional
 * listener. Failure, clear and start callbacks do nothing, so the listener is never told about a
 * failed load.
 */
package com.melritec.qiyu

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener

class ImageTarget(width: Int, height: Int, private val listener: ImageLoaderListener?) :
    CustomTarget<Bitmap>(width, height) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener?.onLoadComplete(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onLoadStarted(placeholder: Drawable?) {
    }
}
