/*
 * A row of up to five preset value chips and an "other" chip, shown above a profit/loss keyboard.
 * The constructor inflates the layout, then attaches a click handler to each chip and passes it to
 * ViewHelper.applyStyle. setData and setOtherData only ever show chips and never hide them. Each
 * tap goes to clickListener as that chip's current text.
 */
package com.melritec.mdtrade.widget.deal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.trade.R
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone
import helper.ViewHelper

class DealProfitLossKeyboardTopContainer : SkinCompatLinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    /**
     * The layout is inflated into this container first so that the child views with these ids
     * exist before listeners are attached.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.deal_profit_loss_key_board_top_container, this, true)
        tv1?.setOnClickListener(::onTv1Clicked)
        tv2?.setOnClickListener(::onTv2Clicked)
        tv3?.setOnClickListener(::onTv3Clicked)
        tv4?.setOnClickListener(::onTv4Clicked)
        tv5?.setOnClickListener(::onTv5Clicked)
        tvOther?.setOnClickListener(::onTvOtherClicked)

        ViewHelper.applyStyle(tv1)
        ViewHelper.applyStyle(tv2)
        ViewHelper.applyStyle(tv3)
        ViewHelper.applyStyle(tv4)
        ViewHelper.applyStyle(tv5)
        ViewHelper.applyStyle(tvOther)
    }

    /**
     * 点击选项文案的回调接口
     */
    interface OnValueClickListener {
        fun onValueSelected(data: String)
    }

    private val tv1 by bindView<TextView>(R.id.tv1)
    private val tv2 by bindView<TextView>(R.id.tv2)
    private val tv3 by bindView<TextView>(R.id.tv3)
    private val tv4 by bindView<TextView>(R.id.tv4)
    private val tv5 by bindView<TextView>(R.id.tv5)
    private val tvOther by bindView<TextView>(R.id.tv_other)

    /**
     * A null listener means taps are ignored. It is read on every click, so it can be replaced at
     * any time.
     */
    var clickListener: OnValueClickListener? = null

    /**
     * Entries at indices 0 to 4 fill chips tv1 to tv5, and any later entries are ignored. A null
     * list, or a null from getOrDefault, leaves that chip as it was. So chips shown by an earlier
     * call keep their old text and visibility.
     */
    fun setData(list: ArrayList<String>?) {
        list?.run {
            val tv1Text = getOrDefault(0)
            if (tv1Text != null) {
                tv1.setVisibleOrGone(true)
                tv1.text = tv1Text
            }

            val tv2Text = getOrDefault(1)
            if (tv2Text != null) {
                tv2.setVisibleOrGone(true)
                tv2.text = tv2Text
            }

            val tv3Text = getOrDefault(2)
            if (tv3Text != null) {
                tv3.setVisibleOrGone(true)
                tv3.text = tv3Text
            }

            val tv4Text = getOrDefault(3)
            if (tv4Text != null) {
                tv4.setVisibleOrGone(true)
                tv4.text = tv4Text
            }

            val tv5Text = getOrDefault(4)
            if (tv5Text != null) {
                tv5.setVisibleOrGone(true)
                tv5.text = tv5Text
            }
        }
    }

    /**
     * Null is a no-op and does not hide the chip.
     */
    fun setOtherData(otherData: CharSequence?) {
        if (otherData == null) return

        tvOther.visibility = View.VISIBLE
        tvOther.text = otherData
    }

    /**
     * Drops tv3's weight so its width wraps its text, with 12dp start and end padding. The cast
     * requires tv3's parent to be a LinearLayout.
     */
    fun setTv3WrapContent() {
        val params = tv3.layoutParams as LinearLayout.LayoutParams
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT
        params.weight = 0f
        tv3.setPaddingRelative(12.intDpToPx().toInt(), 0, 12.intDpToPx().toInt(), 0)
        tv3.layoutParams = params
    }

    private fun onTv1Clicked(view: View) {
        clickListener?.onValueSelected(tv1.text.toString())
    }

    private fun onTv2Clicked(view: View) {
        clickListener?.onValueSelected(tv2.text.toString())
    }

    private fun onTv3Clicked(view: View) {
        clickListener?.onValueSelected(tv3.text.toString())
    }

    private fun onTv4Clicked(view: View) {
        clickListener?.onValueSelected(tv4.text.toString())
    }

    private fun onTv5Clicked(view: View) {
        clickListener?.onValueSelected(tv5.text.toString())
    }

    /**
     * Sends the fixed key "other" instead of tvOther's label. Listeners can therefore tell this
     * chip apart even after setOtherData changes its text.
     */
    private fun onTvOtherClicked(view: View) {
        clickListener?.onValueSelected("other")
    }
}
