/*
 * Renders a hashtag share card. bindHashTag fills the title, then either the description or the
 * two count labels, then starts an asynchronous background-image load. The listener is called only
 * when that load ends, whether it succeeded or failed, so a caller that snapshots the card should
 * wait for it. The child views are looked up lazily, after init has inflated the layout into this
 * frame.
 */
package com.melritec.libcomment.ui.postershare

import android.content.Context
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.callback.CompletionCallback
import com.melritec.android.libui.span.ImageTextSpan
import com.melritec.common.global.entity.js.JsBridgeShowShareHashTag
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.BitmapUtils
import com.melritec.libcomment.R
import common.view.widget.ViewActionListener
import skin.support.widget.SkinCompatFrameLayout
import unnamed.setAllGone
import unnamed.setAllVisible

class HashTagShareView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy lookups run on first use, which is after init has inflated the layout, so the children
     * exist by then.
     */
    private val tvContent by lazyFindView<TextView>(R.id.tv_content)
    private val llViewCount by lazyFindView<LinearLayout>(R.id.ll_view_count)
    private val tvTopicInfo by lazyFindView<TextView>(R.id.tv_topic_info)
    private val tvTopicCount by lazyFindView<TextView>(R.id.tv_topic_count)
    private val tvViewCount by lazyFindView<TextView>(R.id.tv_view_count)
    private val ivHashtagImg by lazyFindView<ImageView>(R.id.iv_hashtag_img)

    init {
        inflate(context, R.layout.common_layout_share_hashtag_view, this)
    }

    fun bindHashTag(hashTag: JsBridgeShowShareHashTag, listener: ViewActionListener?) {
        val name = hashTag.name
        if (!TextUtils.isEmpty(name)) {
            tvContent.setAllVisible()
            // The badge is used only when label text exists and the tag is not a subject. A
            // subject never gets a badge or a '#'.
            if (!TextUtils.isEmpty(hashTag.label_text) && !hashTag.isSubject) {
                // The first character is replaced by an image of the rendered tag view
                val ssb = SpannableStringBuilder("   #$name")
                // The badge layout is inflated with no parent and used only as the source of the
                // captured bitmap. It is never added to this view.
                val textView = View.inflate(context, R.layout.item_tag_view, null)
                val tvTag = textView.findViewById<TextView>(R.id.tv_tag)
                tvTag.text = hashTag.label_text
                ssb.setSpan(ImageTextSpan(context, BitmapUtils.captureViewFull(textView)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tvContent.text = ssb
            } else {
                tvContent.text = if (hashTag.isSubject) name else "#$name"
            }
        } else {
            tvContent.setAllGone()
        }
        // Description and counts exclude each other. An empty or null description shows the count
        // row and hides the info text; otherwise the reverse.
        if (TextUtils.isEmpty(hashTag.description)) {
            llViewCount.setAllVisible()
            tvTopicInfo.setAllGone()
            tvTopicCount.text = "话题讨论: ${hashTag.topics_count}"
            tvViewCount.text = "阅读: ${hashTag.views_count}"
        } else {
            tvTopicInfo.setAllVisible()
            llViewCount.setAllGone()
            tvTopicInfo.text = hashTag.description
        }
        // The bitmap is requested at 200 by 155 converted to pixels. Both callbacks notify the
        // listener. On failure the image view keeps whatever it already showed.
        ImageLoader2.loadBitmap(context, hashTag.background_image, 200.toPx(), 155.toPx(), object : CompletionCallback<Bitmap> {
            override fun onSuccess(data: Bitmap?) {
                ivHashtagImg.setImageBitmap(data)
                listener?.perform(this@HashTagShareView)
            }

            override fun onFail() {
                listener?.perform(this@HashTagShareView)
            }
        })
    }
}
