/*
 * Builds an Epoxy section header from its XML layout: a bold title, an optional tail text and a
 * tail icon. Child views are found lazily on first access and then cached for every later setter.
 * Clicks on the whole header and clicks on the tail text go to separate listeners. The tail icon's
 * visibility is its own prop, apart from the tail text.
 */
package com.melritec.common.uiLib.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyFindViewById
import helper.ViewHelper
import skin.support.widget.SkinCompatLinearLayout

/**
 *
 * 通用的分组头部View
 *
 */
@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.common_view_header_layout)
class CommonHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs when a setter first touches the view, after the layout is already inflated
     * into this view.
     */
    private val tvHeaderTitleLazy = lazyFindViewById<TextView>(R.id.tv_header_title)
    private val tvHeaderTitle by tvHeaderTitleLazy

    private val tvHeaderTailLazy = lazyFindViewById<TextView>(R.id.tv_header_tail)
    private val tvHeaderTail by tvHeaderTailLazy

    private val ivHeaderTailLazy = lazyFindViewById<ImageView>(R.id.iv_header_tail)
    private val ivHeaderTail by ivHeaderTailLazy

    @TextProp
    fun setHeaderTitle(title: CharSequence?) {
        ViewHelper.setBold(tvHeaderTitle)
        tvHeaderTitle.text = title
    }

    @CallbackProp
    fun setHeaderClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    /**
     * Index 0 is the top padding and index 1 the bottom; left and right are fixed at 20. With the
     * default array the call becomes setPadding(20, 8, 20, 8), each value converted by intDpToPx.
     * An array shorter than 2 throws.
     */
    @ModelProp
    @JvmOverloads
    fun setHeaderPaddingVertical(
        paddingVertical: IntArray = IntArray(2) { 8.intDpToPx().toInt() }
    ) {
        val d20 = 20.intDpToPx().toInt()
        setPadding(d20, paddingVertical[0], d20, paddingVertical[1])
    }

    @CallbackProp
    fun setHeaderTailClickListener(listener: OnClickListener?) {
        // Only the tail text gets this listener; the tail icon has none.
        tvHeaderTail.setOnClickListener(listener)
    }

    @TextProp
    fun setHeaderTailDesc(desc: CharSequence?) {
        // isNullOrBlank also hides text that is only whitespace. The text is cleared so no earlier
        // value stays in the view.
        if (desc.isNullOrBlank()) {
            tvHeaderTail.visibility = View.GONE
            tvHeaderTail.text = ""
        } else {
            tvHeaderTail.visibility = View.VISIBLE
            tvHeaderTail.text = desc
        }
    }

    @ModelProp(defaultValue = "HEADER_TAIL_VISIBILITY")
    fun setHeaderTailVisibility(visibility: Int) {
        // Takes a View visibility constant and applies it to the tail icon only; the tail text
        // follows setHeaderTailDesc.
        ivHeaderTail.visibility = visibility
    }

    companion object {
        const val HEADER_TAIL_VISIBILITY = View.VISIBLE
    }
}
