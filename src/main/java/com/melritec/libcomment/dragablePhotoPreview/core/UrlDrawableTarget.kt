/*
 * A fixed-size Glide Drawable target that also carries a settable URL string.
 */
package com.melritec.libcomment.dragablePhotoPreview.core

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget

abstract class UrlDrawableTarget(width: Int, height: Int, var url: String = "") : CustomTarget<Drawable>(width, height)
