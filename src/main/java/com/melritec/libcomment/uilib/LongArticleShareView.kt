/*
 * Share card for a long article that shows a source line and the article body, first as plain text
 * and then as rich text. bindArticle sets the source and stripped text right away and posts
 * renderContent. That method parses the HTML with LBTopicMakerEngine at the view's current text
 * size and then calls the listener.
 */
package com.melritec.libcomment.uilib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.libcomment.R
import com.melritec.libcomment.util.LBTopicMakerEngine
import common.view.widget.ViewActionListener
import skin.support.widget.SkinCompatFrameLayout

class LongArticleShareView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : SkinCompatFrameLayout(context, attrs, defStyle) {

    private val tvSource: TextView by bindView(R.id.tv_source)
    private val tvContent: TextView by bindView(R.id.tv_content)

    init {
        inflate(context, R.layout.mimi_share_news, this)
    }

    private fun renderContent(content: String?, completeListener: ViewActionListener) {
        // The parse uses the TextView's current size in pixels so the rich text matches the plain
        // text it replaces.
        val rawTextSize = tvContent.textSize
        val richTextContent = LBTopicMakerEngine.parseHtmlFull(
            context, content, 0, null, rawTextSize, null, false,
            null, null, true
        )
        tvContent.text = richTextContent
        completeListener.perform(this)
    }

    fun bindArticle(source: String, htmlContent: String?, completeListener: ViewActionListener) {
        tvSource.text = source
        val content = LBTopicMakerEngine.stripHtml(htmlContent)
        tvContent.text = content
        // Posting defers the HTML parse to a later main-thread message, so the plain text shows
        // first and the listener fires only after the rich text is set.
        tvContent.post { renderContent(htmlContent, completeListener) }
    }
}
