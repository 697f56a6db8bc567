/*
 * Builds a vertical list with one inflated row for each Attachment. Each row shows an icon picked
 * from the lower-cased content type, a title and a type label. Rows are separated by an 8-unit
 * transparent divider. Tapping a row whose url is non-empty opens it through PageOpener, with the
 * url encoded as a query parameter of an in-app page url.
 */
package com.melritec.libcomment.uilib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import helper.ViewHelper
import com.melritec.android.mdcomment.export.entity.Attachment
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.PageOpener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicAttachmentsBinding
import java.net.URLEncoder
import kotlin.jvm.JvmOverloads
import unnamed.setVisibleOrGone
import skin.support.widget.SkinCompatLinearLayout

class TopicAttachmentsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Dividers are drawn only between rows, so a single attachment gets no spacing.
        dividerDrawable = ShapeDrawables.createSizedColorDrawable(R.color.transparent, toPx(8).toFloat())
    }

    /**
     * A null type falls back to the link icon, and so does any type not contained in the listed
     * Attachment groups.
     */
    private fun getAttachmentIconRes(type: String?) = when (type?.lowercase()) {
        null -> R.mipmap.comment_topic_attachment_link
        in Attachment.pdf -> R.mipmap.comment_topic_attachment_pdf
        in Attachment.doc -> R.mipmap.comment_topic_attachment_word
        in Attachment.mp3 -> R.mipmap.comment_topic_attachment_video
        in Attachment.pptx -> R.mipmap.comment_topic_attachment_ppt
        in Attachment.xlsx -> R.mipmap.comment_topic_attachment_xsl
        else -> R.mipmap.comment_topic_attachment_link
    }

    private fun onAttachmentClick(attachment: Attachment, view: View) {
        if (!attachment.url.isNullOrEmpty()) {
            PageOpener
                .openCurrentPageUrl("lb://page/webview/open_attachment?url=${URLEncoder.encode(attachment.url)}")
        }
    }

    fun setData(attachments: List<Attachment>?) {
        // A null or empty list hides the view. Otherwise, old rows are removed first, so repeated
        // calls replace rows rather than appending duplicates.
        if (attachments.isNullOrEmpty()) {
            setVisibleOrGone(false)
        } else {
            setVisibleOrGone(true)
            removeAllViews()
            for (attachment in attachments) {
                val binding = CommentTopicAttachmentsBinding.inflate(LayoutInflater.from(context), this, false)
                binding.icon.setImageResource(getAttachmentIconRes(attachment.content_type))
                ViewHelper.applyStyle(binding.title)

                binding.title.text = attachment.title
                // A null content type is passed as an empty argument, so the text null never
                // appears.
                binding.type.text = resources.getString(R.string.topic_attachment_type, attachment.content_type ?: "")
                addView(binding.root)

                binding.root.setOnClickListener { view ->
                    onAttachmentClick(attachment, view)
                }
            }
        }
    }
}
