/*
 * Live-share card showing a text line, a cover image and an optional red tip, which reports back
 * once its image step ends. bindShareInfo fills the text and tip synchronously and starts an
 * asynchronous bitmap load. The ViewActionListener is called only from that load's callback, so a
 * caller capturing the view must wait for it.
 */
package com.melritec.libcomment.uilib

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import common.view.widget.ViewActionListener
import app.callback.CompletionCallback
import app.share.ShareData

class LiveShareView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private val tvName: TextView by lazy { findViewById<TextView>(R.id.tv_name) }
    private val imageView: ImageView by lazy { findViewById<ImageView>(R.id.image_view) }
    private val viewRedEnvTip: View by lazy{findViewById<View>(R.id.view_red_env_tip)}
    init {
        // The inflater is cloned so that setting factory2 affects only this inflation and not the
        // context's shared inflater.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        inflater.factory2 = ViewInflaterFactory()
        inflater.inflate(R.layout.common_layout_share_live_view, this, true)
    }

    fun bindShareInfo(shareInfo: ShareData, time:String, showRedTip:Boolean,iDataGetListener: ViewActionListener?) {
        shareInfo.title?.also {
            tvName.visibility = View.VISIBLE
            tvName.text = it
        }
        tvName.visibility = View.VISIBLE
        tvName.text = time
        // The bitmap is requested at 160 by 90, converted to pixels with toPx.
        ImageLoader2.loadBitmap(getContext(), shareInfo.drawableResUrl as String, 160.toPx(), 90.toPx(), object : CompletionCallback<Bitmap> {
            override fun onSuccess(bitmap: Bitmap?) {
                imageView.setImageBitmap(bitmap)
                iDataGetListener?.perform(this@LiveShareView)
            }

            // Failure also notifies the listener, so the caller is not left waiting; the image
            // view then keeps its previous content.
            override fun onFail() {
                iDataGetListener?.perform(this@LiveShareView)
            }
        })
        viewRedEnvTip.visibility = if (showRedTip)View.VISIBLE else View.GONE
    }
}
