/*
 * A RecyclerView that creates and attaches its own WealthGirdAdapter and shows GirdDetailBean
 * items as cells whose alignment depends on their position within each group of three. On each
 * bind, the adapter fills the title and content text. It sets or clears an optional tip icon and
 * link arrow along with their click callbacks. It then applies the blur and text colours and wires
 * the whole cell to the item's onClick. Holders are recycled, so every visual property is written
 * on every bind, in both branches.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.GirdDetailBean
import skin.support.content.res.SkinCompatResources
import skin.support.recycle.SkinCompatRecyclerView
import viewext.addInputFilter

class WealthGirdView : SkinCompatRecyclerView {
    lateinit var girdAdapter: WealthGirdAdapter

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Starts with no data, and both shorter constructors delegate here, so girdAdapter is
        // always initialised before callers fill it.
        girdAdapter = WealthGirdAdapter(null)
        adapter = girdAdapter
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    class WealthGirdAdapter(data: MutableList<GirdDetailBean>?) : BaseQuickAdapter<GirdDetailBean, BaseViewHolder>(R.layout.wealth_item_gird_view, data) {

        /**
         * An InputFilter that returns null keeps the typed input as it is, so this filter accepts
         * all text unchanged.
         */
        val filter = InputFilter { source, start, end, dest, dstart, dend -> null }

        override fun convert(helper: BaseViewHolder, item: GirdDetailBean?) {
            // A null item is skipped, leaving whatever the recycled holder last showed.
            if (item == null) {
                return
            }
            val title = helper.getView<TextView>(R.id.wealth_tv_title)
            val content = helper.getView<WealthBlurNumberTextView>(R.id.wealth_tv_content)
            title.addInputFilter(filter)
            content.addInputFilter(filter)
            val llParent = helper.getView<LinearLayout>(R.id.wealth_ll_parent)
            // The else branches clear the drawable and listener so that a previous item's icon or
            // tap action does not stay on a reused holder.
            if (item.showTipIcon) {
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(mContext, R.mipmap.common_ic_tip_gl2), null)
                title.setOnClickListener {
                    item.onTipClick()
                }
            } else {
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                title.setOnClickListener(null)
            }
            if (item.showLinkArrow) {
                content.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(mContext, R.mipmap.market_icon_arrow_right), null)
                content.setOnClickListener {
                    item.onLinkClick()
                }
            } else {
                content.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                content.setOnClickListener(null)
            }

            // Position mod 3 picks the column, for example 6 gives 0 (start), 4 gives 1 (centred
            // with 4dp padding on each side) and 5 gives 2 (end-aligned).
            when (helper.layoutPosition % 3) {
                0 -> {
                    llParent.gravity = Gravity.START
                    title.gravity = Gravity.START
                    content.gravity = Gravity.START
                    llParent.setPaddingRelative(0, 0, 0, 0)
                }

                else -> {
                    /// 顺序0,1,2  位置下标：0,1,2
                    if (helper.layoutPosition % 3 != 2) {
                        llParent.gravity = Gravity.CENTER_HORIZONTAL
                        title.gravity = Gravity.START
                        content.gravity = Gravity.START
                        llParent.setPaddingRelative(4.intDpToPx().toInt(), 0, 4.intDpToPx().toInt(), 0)
                    } else {
                        llParent.gravity = Gravity.END
                        title.gravity = Gravity.END
                        content.gravity = Gravity.END
                        llParent.setPaddingRelative(0, 0, 0, 0)
                    }
                }
            }
            title.text = item.title
            content.text = item.content
            // A null blurColor resets the blur colour to 0 rather than keeping the previous item's
            // value.
            if (item.blurColor != null) {
                content.blurTextColor = item?.blurColor!!
            } else {
                content.blurTextColor = 0
            }

            // A contentColor of 0 counts as unset and falls back to the skin's text_color_1, so a
            // colour value of exactly 0 cannot be chosen.
            if (item.contentColor == null || item.contentColor?.toInt() == 0) {
                content.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
            } else {
                content.setTextColor(item.contentColor?.toInt()!!)
            }
            // The whole cell always forwards taps to item.onClick, whatever the tip and link flags
            // are.
            llParent.setOnClickListener {
                item.onClick()
            }
            // View.setOnClickListener(null) still leaves a view clickable, which would swallow
            // taps meant for llParent. Recomputing clickability from hasOnClickListeners makes
            // title and content clickable only when a tip or link listener was set.
            content.isClickable = content.hasOnClickListeners()
            title.isClickable = title.hasOnClickListeners()
        }

    }
}
