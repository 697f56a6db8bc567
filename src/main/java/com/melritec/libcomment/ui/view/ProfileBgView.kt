package com.melritec.libcomment.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.callback.CompletionCallback
import com.melritec.core.image.ImageLoader2

/**
 * The profile page's cover (declared nowhere; the profile binding and page name it): shows the
 * cover image and hands its bitmap to the page, which also draws it behind the header.
 */
class ProfileBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var bgBitmapCallback: ((Bitmap) -> Unit)? = null

    fun setBgBitmapCallback(callback: (Bitmap) -> Unit) {
        bgBitmapCallback = callback
    }

    fun setImageUrl(url: String) {
        ImageLoader2.loadBitmap(context, url, width, height, object : CompletionCallback<Bitmap> {
            override fun onSuccess(t: Bitmap) {
                setImageBitmap(t)
                bgBitmapCallback?.invoke(t)
            }

            override fun onFail() {
            }
        })
    }
}
