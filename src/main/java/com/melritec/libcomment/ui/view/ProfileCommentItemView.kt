package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.libcomment.R
import com.melritec.libcomment.util.LBTopicMakerEngine

/**
 * The comment row of an activity card (view_profile_comment_item, whose root is this view): the
 * comment's body, and a tap that opens it.
 */
class ProfileCommentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var commentBody: String? = null

    var commentClickAction: (() -> Unit)? = null

    fun afterPropsSet() {
        val text = findViewById<TextView>(R.id.tv_comment_content)
        text.text = LBTopicMakerEngine.parseHtmlFull(context, commentBody, 0, null, text.textSize)
        setOnClickListener { commentClickAction?.invoke() }
    }
}
