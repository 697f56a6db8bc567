/*
 * An Epoxy-bound row that shows a configurable label, forwards clicks on the whole row to a
 * caller-supplied listener and accepts optional start and top padding overrides.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatLinearLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_item_view_child_comment_more)
class CommentChildMoreView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * The view is looked up lazily on first access, which first happens in setMoreText.
     */
    private val tvContent: TextView by lazy {
        findViewById<TextView>(R.id.tv_content)
    }

    @CallbackProp
    fun setClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    @ModelProp
    fun setMoreText(text: String) {
        tvContent.text = text
    }

    @ModelProp
    fun setPaddingStart(start: Int?) {
        // A null value leaves the current padding untouched. A non-null start is applied as the
        // left padding, and each setter rewrites only its own side and rereads the others.
        start?.let {
            setPadding(it, paddingTop, paddingRight, paddingBottom)
        }
    }

    @ModelProp
    fun setPaddingTop(top: Int?) {
        top?.let {
            setPadding(paddingStart, it, paddingRight, paddingBottom)
        }
    }
}
