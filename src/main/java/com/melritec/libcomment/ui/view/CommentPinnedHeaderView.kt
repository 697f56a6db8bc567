/*
 * Epoxy view for a pinned-article header whose arrow shows whether the list is expanded. Tapping
 * the divider does not change the view's own state. It only reports the opposite of the current
 * value to the listener, and the arrow moves only after setExpand and a new refreshArrow.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.libcomment.databinding.CommentPinnedArticleHeaderViewBinding
import skin.support.constraint.SkinCompatConstraintLayout
import helper.ViewHelper

@com.airbnb.epoxy.ModelView(autoLayout = com.airbnb.epoxy.ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommentPinnedHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1) :
    SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = CommentPinnedArticleHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as true, which matches the Epoxy default named in setExpand's ModelProp.
     */
    private var expand: Boolean = DEFAULT_IS_EXPAND
    private var expandListener: ((isExpand: Boolean) -> Unit)? = null
    companion object {
        const val DEFAULT_IS_EXPAND = true
    }

    init {
        ViewHelper.applyTextStyle(binding.title)
    }


    /**
     * Epoxy calls this after all props are set, so the arrow matches the latest expand value. It
     * is 0° when expanded and 180° when collapsed.
     */
    @com.airbnb.epoxy.AfterPropsSet
    fun refreshArrow() {
        if (expand) {
            binding.icon.rotation = 0f
        } else {
            binding.icon.rotation = 180f
        }
        binding.divider.setOnClickListener{
            onHeaderClick(this)
        }
    }

    private fun onHeaderClick(v: CommentPinnedHeaderView){
        // For example, while expanded the listener receives false, and expand stays true until
        // setExpand is called.
        expandListener?.invoke(!expand)
    }

    @com.airbnb.epoxy.ModelProp(defaultValue = "DEFAULT_IS_EXPAND")
    fun setExpand(isExpand: Boolean) {
        expand = isExpand
    }

    fun isExpand() = expand

    fun getExpandListener(): ((isExpand: Boolean) -> Unit)? = expandListener

    /**
     * As a CallbackProp it may be null, in which case header taps do nothing.
     */
    @com.airbnb.epoxy.CallbackProp
    fun setExpandListener(listener: ((isExpand: Boolean) -> Unit)?) {
        expandListener = listener
    }

}
