/*
 * A frame layout that inflates a news-share layout into itself, fills its source and content text
 * views from a NewsShareEntity, and then passes itself to a listener.
 */
package com.melritec.libcomment.uilib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.melritec.android.mdcomment.export.entity.NewsShareEntity
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.libcomment.R
import common.view.widget.ViewActionListener
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatFrameLayout

class NewsShareView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val tvSource: TextView by bindView(R.id.tv_source)
    private val tvContent: TextView by bindView(R.id.tv_content)

    init {
        View.inflate(context, R.layout.mimi_share_news, this)
    }

    fun bindNewsShare(newsShare: NewsShareEntity, iShareViewCompleteListener: ViewActionListener) {
        tvSource.text = newsShare.sourceTimeDisString
        tvContent.text = newsShare.description

        // The listener runs only after both texts are set, so it receives the view with its
        // content already in place.
        iShareViewCompleteListener.perform(this)
    }
}
