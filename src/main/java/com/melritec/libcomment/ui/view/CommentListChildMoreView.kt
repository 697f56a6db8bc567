/*
 * Epoxy row built from its default layout that shows a "more" label and passes taps on the whole
 * row to a callback. Each padding prop replaces one side and reads the other sides from the
 * current values. A null prop leaves its side unchanged, and props applied in any order combine.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import helper.ViewHelper
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatLinearLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_list_child_more_view)
class CommentListChildMoreView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }

    @ModelProp
    fun setMoreText(text: String) {
        ViewHelper.applyTextStyle(tvContent)
        tvContent.text = text
    }

    @ModelProp
    fun setPaddingStart(padding: Int?){
        padding?.let {
            setPadding(it,paddingTop,paddingRight,paddingBottom)
        }
    }

    @ModelProp
    fun setPaddingTop(padding: Int?){
        padding?.let {
            setPadding(paddingStart,it,paddingRight,paddingBottom)
        }
    }

    @ModelProp
    fun setPaddingBottom(padding: Int?){
        padding?.let {
            setPadding(paddingStart,paddingTop,paddingRight,it)
        }
    }

    @CallbackProp
    fun setClickListener(clickListener: OnClickListener?){
        // Passing null clears the row's click listener, which is what Epoxy passes when the
        // callback prop is unset.
        setOnClickListener(clickListener)
    }
}
