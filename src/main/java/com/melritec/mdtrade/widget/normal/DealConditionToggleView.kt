/*
 * A row that pairs a title, read from the t_title_text styled attribute, with a DealToggleView.
 * Setting items, selecting by index or tag, and enabling the toggle are all passed straight to the
 * toggle.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.trade.R
import global.longbridge.libpierui.segment.PieSegmentItem

class DealConditionToggleView(
        context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val tv_title: TextView by bindView(R.id.tv_title)
    /**
     * Public, so callers can also reach the toggle directly.
     */
    val si_toggle: DealToggleView by bindView(R.id.si_toggle)

    init {
        LayoutInflater.from(context).inflate(R.layout.item_deal_condition_toggle_view,this, true)

        // The attributes are read once and recycled straight after the title is taken; the title
        // is applied only after recycling.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DealConditionToggleView)
        val titleText = typedArray.getString(R.styleable.DealConditionToggleView_t_title_text)
        typedArray.recycle()
        tv_title?.text = titleText
    }

    fun setButtonTexts(strArray: List<PieSegmentItem>?) {
        si_toggle.setItems(strArray)
    }

    fun setSelectedByIndex(index: Int) {
        si_toggle.setSelectedByIndex(index)
    }

    fun setSelectedByTag(selectTag: String?) {
        si_toggle.setSelectedByTag(selectTag)
    }

    fun setToggleEnable(isEnable: Boolean) {
        si_toggle.setToggleEnable(isEnable)
    }
}
