/*
 * Epoxy row that uses the view_topic_comment_more layout as its default and exposes one click
 * callback for the whole row.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatLinearLayout

/**
 * 显示更多View
 */
@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.view_topic_comment_more)
class TopicCommentMoreView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1,
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    @CallbackProp
    fun setClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }
}
