/*
 * Epoxy row that only inflates its layout and forwards taps: after Epoxy sets the props,
 * bindClickListener puts itemClickListener on the whole view.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.databinding.CommentHotEventBoxBottomViewBinding
import skin.support.widget.SkinCompatFrameLayout

/**
 * @Description 热点箱点击更多

 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HotEventBoxBottomView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : SkinCompatFrameLayout(context, attrs, defStyle) {

    private val binding = CommentHotEventBoxBottomViewBinding.inflate(LayoutInflater.from(context), this, true)

    // As a @CallbackProp it may be null and is left out when Epoxy compares models.
    @set:CallbackProp
    var itemClickListener: View.OnClickListener? = null

    @AfterPropsSet
    fun bindClickListener() {
        // This replaces any listener left by an earlier bind of a reused view. Passing null
        // removes it.
        setOnClickListener(itemClickListener)
    }
}
