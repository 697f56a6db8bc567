/*
 * Fills a TextView from a community comment or article. Each method builds a short placeholder
 * from resource strings when the item has images or certain media, wraps it as an HTML paragraph,
 * and joins it with the item's own HTML. The result is rendered with
 * LBTopicMakerEngine.parseHtmlFull at the view's current text size. A ClickableSpanTouchListener
 * is attached only when HTML is rendered. With no HTML body, the plain placeholder text, which may
 * be empty, is shown instead.
 */
package com.melritec.libcomment.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.TextUtils
import android.widget.TextView

import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.core.uitls.CollectionUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.community.target.CommunityTargetArticle
import com.melritec.libcomment.entity.community.target.CommunityTargetComment

object CommunityTextBinder {
    fun bindComment(textView: TextView, comment: CommunityTargetComment) {
        val ctx = textView.context
        var bodyHtml = ""
        // Only images produce a placeholder here; a comment without images has an empty one.
        if (!CollectionUtils.isEmpty(comment.images)) {
            bodyHtml = ctx.getString(R.string.common_posted_his_pic)
        }
        var paragraphHtml = bodyHtml
        if (!TextUtils.isEmpty(bodyHtml)) {
            paragraphHtml = LBTopicMakerEngine.createParagraph(bodyHtml).outerHtml()
        }
        if (!TextUtils.isEmpty(comment.body_html)) {
            var bodyHtmlStr = paragraphHtml
            // The comment's own HTML comes first, and the image paragraph follows after a newline.
            // bindArticle uses the reverse order.
            bodyHtmlStr = if (!TextUtils.isEmpty(bodyHtmlStr)) {
                "${comment.body_html}\n$bodyHtmlStr"
            } else {
                comment.body_html!!
            }
            val spannableString: Spannable = LBTopicMakerEngine.parseHtmlFull(
                ctx,
                bodyHtmlStr,
                textSize = textView.textSize
            )
            textView.setOnTouchListener(ClickableSpanTouchListener())
            textView.text = spannableString
        } else {
            // Shows the placeholder as plain text, not its paragraph-wrapped form; it is empty
            // when there are no images.
            textView.text = bodyHtml
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindArticle(textView: TextView, article: CommunityTargetArticle, isShowTitle: Boolean = false) {
        val ctx = textView.context
        // A topic post with a non-empty title shows only its title, rendered as HTML, and skips
        // the description. isShowTitle defaults to false, so callers must ask for this.
        if (isShowTitle && article.isTopicPost() && !article.title.isNullOrEmpty()) {
            val spannableString: Spannable = LBTopicMakerEngine.parseHtmlFull(
                ctx,
                article.title,
                textSize = textView.textSize
            )
            textView.setOnTouchListener(ClickableSpanTouchListener())
            textView.text = spannableString
            return
        }
        // Images take precedence over media_kind, and topic_type 1 selects a different image
        // label. media_kind 1 and 2 pick the trading-record and holdings labels; any other case
        // has no placeholder.
        val descriptionHtml = if (!CollectionUtils.isEmpty(article.images)) {
            if (1 == article.topic_type) {
                ctx.getString(R.string.common_pic)
            } else {
                ctx.getString(R.string.common_posted_his_pic)
            }
        } else if (article.media_kind == 1) {
            ctx.getString(R.string.common_posted_his_stock_trading_record)
        } else if (article.media_kind == 2) {
            ctx.getString(R.string.common_posted_his_stock_stock_holdings)
        } else {
            ""
        }
        var paragraphHtml = descriptionHtml
        if (!TextUtils.isEmpty(descriptionHtml)) {
            paragraphHtml = LBTopicMakerEngine.createParagraph(descriptionHtml).outerHtml()
        }
        if (!TextUtils.isEmpty(article.description_html)) {
            var descriptionHtmlStr = paragraphHtml
            descriptionHtmlStr = if (!TextUtils.isEmpty(descriptionHtmlStr)) {
                // The placeholder paragraph goes before the description with no separator between
                // them.
                descriptionHtmlStr + article.description_html
            } else {
                article.description_html!!
            }
            val spannableString2: Spannable = LBTopicMakerEngine.parseHtmlFull(
                ctx,
                descriptionHtmlStr,
                textSize = textView.textSize
            )
            textView.setOnTouchListener(ClickableSpanTouchListener())
            textView.text = spannableString2
        } else {
            textView.text = descriptionHtml
        }
    }
}
